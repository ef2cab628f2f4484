package cn.jiguang.verifysdk.api;

/*
 * Stand-in for the carrier one-click sign-in SDK (not served by any registry): only the members
 * the app calls, see JVerificationInterface.
 */
public interface PreLoginListener {
    void onResult(int code, String message);
}
