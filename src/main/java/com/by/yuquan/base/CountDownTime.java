package com.by.yuquan.base;

import android.os.Handler;
import android.os.Message;

/**
 * The verification-code countdown: start runs execute() (which sends the code), then tells the
 * handler what 0 with the seconds left in arg1 once a second, and what 1 when time is up. A
 * start while counting is ignored.
 */
public class CountDownTime {
    private static final int SECONDS = 60;
    private int left;
    private boolean running;

    public interface OnExecuteChangeListerner {
        void execute();
    }

    public void start(final Handler handler, OnExecuteChangeListerner listerner) {
        if (running) {
            return;
        }
        running = true;
        left = SECONDS;
        listerner.execute();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (left > 0) {
                    Message message = handler.obtainMessage(0);
                    message.arg1 = left--;
                    handler.sendMessage(message);
                    handler.postDelayed(this, 1000);
                } else {
                    running = false;
                    handler.sendEmptyMessage(1);
                }
            }
        });
    }
}
