package com.by.yuquan.base.liftful;

/**
 * A screen whose callbacks may arrive after it is gone; OnLoadLifefulListener asks it first.
 */
public interface Lifeful {
    boolean isAlive();
}
