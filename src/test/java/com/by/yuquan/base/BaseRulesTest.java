/*
 * Robolectric tests of the base helpers: typed preference storage, request URLs built from a base
 * address and biz id, a tap throttle, an SMS resend countdown, and a listener wrapper that drops
 * callbacks once its liveness check turns false. The timing tests move the main looper's clock
 * forward with idleFor instead of sleeping, so every delay they check is exact.
 */
package com.by.yuquan.base;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;

import com.by.yuquan.app.AppTestCase;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class BaseRulesTest extends AppTestCase {

    @Test
    public void sharedPreferencesKeepEachType() {
        SharedPreferencesUtils.put(app(), "i", 3);
        SharedPreferencesUtils.put(app(), "b", true);
        SharedPreferencesUtils.put(app(), "l", 5L);
        SharedPreferencesUtils.put(app(), "f", 1.5f);
        SharedPreferencesUtils.put(app(), "s", "text");
        assertEquals(3, SharedPreferencesUtils.get(app(), "i", 0));
        assertEquals(true, SharedPreferencesUtils.get(app(), "b", false));
        assertEquals(5L, SharedPreferencesUtils.get(app(), "l", 0L));
        assertEquals(1.5f, SharedPreferencesUtils.get(app(), "f", 0f));
        assertEquals("text", SharedPreferencesUtils.get(app(), "s", ""));
        // A key that was never stored gives back the default passed in, and after remove a stored
        // key does the same.
        assertEquals("none", SharedPreferencesUtils.get(app(), "missing", "none"));
        SharedPreferencesUtils.remove(app(), "s");
        assertEquals("", SharedPreferencesUtils.get(app(), "s", ""));
    }

    @Test
    public void urlFollowsBaseAddressAndBizId() {
        // Url is one shared instance, so the test saves BASEURL and puts it back with BIZID 1 at
        // the end; setAttributeValue runs after each change, and api is only checked after it has
        // run.
        Url url = Url.getInstance();
        String saved = url.BASEURL;
        url.BASEURL = "http://127.0.0.1:9";
        url.BIZID = 7;
        url.setAttributeValue();
        assertEquals("http://127.0.0.1:9/api/user/info?biz_id=7", url.api("user/info"));
        url.BASEURL = saved;
        url.BIZID = 1;
        url.setAttributeValue();
    }

    @Test
    public void clickUtilsRefusesARepeatTapUntilTheDelayPasses() {
        // The first tap passes and an immediate second one is refused. At 499 ms it is still
        // refused, and at 1099 ms in total it passes again, so the refusal window is longer than
        // 499 ms and at most 1099 ms.
        assertTrue(ClickUtils.isClickAllowed());
        assertFalse(ClickUtils.isClickAllowed());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(499));
        assertFalse(ClickUtils.isClickAllowed());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(ClickUtils.isClickAllowed());
    }

    @Test
    public void countDownSendsCodeOnceThenSecondsThenReset() {
        List<String> messages = new ArrayList<>();
        Handler handler = new Handler(getMainLooper(), msg -> messages.add(msg.what + ":" + msg.arg1));
        int[] sent = {0};
        CountDownTime countDown = new CountDownTime();
        countDown.start(handler, () -> sent[0]++);
        // A second start while the count is running must not call the sender again or begin a
        // second countdown, so sent stays at 1.
        countDown.start(handler, () -> sent[0]++);
        // Two seconds give three messages: 60 at once, then 59 and 58. Each has what 0 and the
        // seconds left in arg1.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, sent[0]);
        assertEquals(List.of("0:60", "0:59", "0:58"), messages);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("1:0", messages.get(messages.size() - 1));
        // Sixty more seconds end with what 1 and arg1 0. The total of 61 is the 60 ticks from 60
        // down to 1 plus that one reset message.
        assertEquals(61, messages.size());
        // After the reset, start calls the sender again at once, before any looper time passes.
        countDown.start(handler, () -> sent[0]++);
        assertEquals(2, sent[0]);
    }

    @Test
    public void lifefulListenerDeliversOnlyWhileTheScreenIsAlive() {
        boolean[] alive = {true};
        List<String> got = new ArrayList<>();
        OnLoadLifefulListener<String> listener = new OnLoadLifefulListener<>(new OnLoadListener<String>() {
            @Override
            public void success(String data) {
                got.add("ok " + data);
            }

            @Override
            public void fail(String data) {
                got.add("fail " + data);
            }
        }, () -> alive[0]);
        listener.success("1");
        // Once the liveness check gives false, both success and fail are dropped, so only the
        // first call reaches the inner listener.
        alive[0] = false;
        listener.success("2");
        listener.fail("3");
        assertEquals(List.of("ok 1"), got);
    }
}
