package com.by.yuquan.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import com.by.yuquan.app.service.BaseService;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.ClickUtils;

import butterknife.internal.DebouncingOnClickListener;
import com.by.yuquan.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Runs the app's screens against the stub server; taps wait out the app's debounce. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static StubServer server() {
        return StubServerApplication.server;
    }

    /** Stores the session of mobile's account as a login does. */
    protected static void login(String mobile) {
        LoginService.saveUser(app(), new HashMap<>(server().user(mobile)));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Lets the server's answers (other threads) reach the main thread until none is on its way and
     * condition holds, so that an earlier answer can't land after it; the clock moves a frame each
     * turn so that layout passes they ask for run too.
     */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            boolean answered = BaseService.client.dispatcher().runningCallsCount() + BaseService.client.dispatcher().queuedCallsCount() == 0;
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            if (answered && condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting");
    }

    protected static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types value into the open edit dialog and confirms it. */
    protected static void answerDialog(String value) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText(value);
        click(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts shown on the screen, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Each test starts on a fresh clock: the last tap of an earlier test is long past, and a
     * ButterKnife debounce left closed by a screen that went away is open again, and FileProvider
     * forgets the folders of an earlier test's app.
     */
    @Before
    public void forgetLastTap() {
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", -1000L);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    @After
    public void idleLooper() {
        shadowOf(getMainLooper()).idle();
    }
}
