package com.by.yuquan.base.liftful;

/**
 * Hands a result on only while the screen that asked for it is still alive.
 */
public class OnLoadLifefulListener<T> implements OnLoadListener<T> {
    private OnLoadListener<T> listener;
    private Lifeful lifeful;

    public OnLoadLifefulListener(OnLoadListener<T> listener, Lifeful lifeful) {
        this.listener = listener;
        this.lifeful = lifeful;
    }

    @Override
    public void success(T data) {
        if (lifeful.isAlive()) {
            listener.success(data);
        }
    }

    @Override
    public void fail(T data) {
        if (lifeful.isAlive()) {
            listener.fail(data);
        }
    }
}
