/*
 * A callback pair for a load; fail gets data of the same type as success.
 */
package com.by.yuquan.base.liftful;

public interface OnLoadListener<T> {
    void success(T data);

    void fail(T data);
}
