package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

/**
 * Stand-in for the carrier one-click sign-in SDK (not served by any registry). The device's own
 * number (TelephonyManager.getLine1Number) is the number the carrier would vouch for: preLogin
 * answers 7000 when there is one; loginAuth opens AuthPageActivity, whose login button answers
 * 6000 with a token "jv." + base64(number) that the app's server turns back into the number.
 * Without a number loginAuth answers 2016 and opens no page.
 */
public class JVerificationInterface {
    static JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder().build();
    static LoginSettings loginSettings;
    static VerifyListener verifyListener;
    static AuthPageActivity authPage;

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    static String deviceNumber(Context context) {
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = telephony.getLine1Number();
            return TextUtils.isEmpty(number) ? null : number.replace("+86", "");
        } catch (SecurityException e) {
            return null;
        }
    }

    static String token(String number) {
        return "jv." + Base64.encodeToString(number.getBytes(), Base64.NO_WRAP);
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (deviceNumber(context) != null) {
            listener.onResult(7000, "preLogin success");
        } else {
            listener.onResult(7001, "no phone number on this device");
        }
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        if (deviceNumber(context) == null) {
            listener.onResult(2016, "no phone number on this device", null);
            return;
        }
        loginSettings = settings;
        verifyListener = listener;
        Intent intent = new Intent(context, AuthPageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
        if (authPage != null) {
            authPage.finish();
            callback.onResult(0, "dismiss success");
        } else {
            callback.onResult(1, "no auth page open");
        }
    }
}
