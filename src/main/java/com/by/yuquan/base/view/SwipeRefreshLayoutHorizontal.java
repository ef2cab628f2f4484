/*
 * Decides gesture by gesture whether the refresh layout may take the touches. Once a move has gone
 * farther sideways than the touch slop and also farther sideways than vertically, the rest of that
 * gesture goes to the children. Otherwise the usual refresh interception runs.
 */
package com.by.yuquan.base.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A pull-to-refresh layout that leaves horizontal drags to its children (banners, sliding tabs).
 */
public class SwipeRefreshLayoutHorizontal extends SwipeRefreshLayout {
    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean dragHorizontal;

    public SwipeRefreshLayoutHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The smallest move, in pixels for this screen, that counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                dragHorizontal = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture counts as horizontal it stays so until it ends, even if later
                // moves turn vertical.
                if (dragHorizontal) {
                    return false;
                }
                float distanceX = Math.abs(ev.getX() - startX);
                float distanceY = Math.abs(ev.getY() - startY);
                // With a slop of 8: dx 12 and dy 5 is horizontal; dx 12 and dy 15 falls through to
                // the refresh handling.
                if (distanceX > touchSlop && distanceX > distanceY) {
                    dragHorizontal = true;
                    return false;
                }
                break;
            default:
                // Up, cancel and any other action clear the flag for the next gesture.
                dragHorizontal = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
