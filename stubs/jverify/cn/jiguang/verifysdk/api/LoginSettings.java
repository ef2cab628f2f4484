package cn.jiguang.verifysdk.api;

/*
 * Stand-in for the carrier one-click sign-in SDK (not served by any registry): only the members
 * the app calls, see JVerificationInterface.
 */
public class LoginSettings {
    int timeout;
    boolean autoFinish = true;
    AuthPageEventListener authPageEventListener;

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }

    public void setAuthPageEventListener(AuthPageEventListener listener) {
        this.authPageEventListener = listener;
    }
}
