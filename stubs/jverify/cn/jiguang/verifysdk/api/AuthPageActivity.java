/*
 * Builds the sign-in page in code from the shared JVerifyUIConfig: a back arrow, a logo, the
 * device number masked to its first three and last four digits when it has 11, a login button, a
 * privacy line, then the custom views with their callbacks. The login button reports 6000 with the
 * number's token, and finish clears the shared page reference and reports event 2 before closing.
 */
package cn.jiguang.verifysdk.api;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/*
 * Stand-in for the carrier one-click sign-in SDK (not served by any registry): only the members
 * the app calls, see JVerificationInterface.
 */
public class AuthPageActivity extends Activity {
    private String number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JVerificationInterface.authPage = this;
        JVerifyUIConfig config = JVerificationInterface.uiConfig;
        number = JVerificationInterface.deviceNumber(this);
        RelativeLayout page = new RelativeLayout(this);
        page.setBackgroundColor(0xffffffff);

        ImageView back = new ImageView(this);
        back.setImageResource(drawable(config.navReturnImgPath));
        back.setBackgroundColor(config.navColor);
        back.setOnClickListener(v -> finish());
        page.addView(back, at(48, 48, 0, false));

        ImageView logo = new ImageView(this);
        logo.setImageResource(drawable(config.logoImgPath));
        page.addView(logo, at(72, 72, config.logoOffsetY, true));

        TextView numberView = new TextView(this);
        numberView.setText(number.length() == 11 ? number.substring(0, 3) + "****" + number.substring(7) : number);
        numberView.setTextColor(config.numberColor);
        numberView.setTextSize(22);
        page.addView(numberView, at(-2, -2, config.numFieldOffsetY, true));

        Button login = new Button(this);
        login.setText(config.logBtnText);
        login.setTextColor(config.logBtnTextColor);
        int buttonImg = drawable(config.logBtnImgPath);
        if (buttonImg != 0) {
            login.setBackgroundResource(buttonImg);
        }
        login.setOnClickListener(v -> {
            JVerificationInterface.verifyListener.onResult(6000, JVerificationInterface.token(number), "CM");
            if (JVerificationInterface.loginSettings.autoFinish) {
                finish();
            }
        });
        page.addView(login, at(config.logBtnWidth, config.logBtnHeight, config.logBtnOffsetY, true));

        TextView privacy = new TextView(this);
        privacy.setText(config.privacyText[0] + "中国移动认证服务条款" + config.privacyText[3]);
        privacy.setTextColor(config.privacyBaseColor);
        privacy.setGravity(Gravity.CENTER);
        page.addView(privacy, at(-1, -2, config.privacyTopOffsetY, true));

        for (int i = 0; i < config.customViews.size(); i++) {
            final View view = config.customViews.get(i);
            final JVerifyUIClickCallback callback = config.customCallbacks.get(i);
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (callback != null) {
                view.setOnClickListener(v -> callback.onClicked(AuthPageActivity.this, v));
            }
            page.addView(view);
        }
        setContentView(page);
    }

    /** width and height in dp (negative: the ViewGroup constants), placed top offsetY dp down. */
    private RelativeLayout.LayoutParams at(int width, int height, int offsetY, boolean centered) {
        float density = getResources().getDisplayMetrics().density;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                width < 0 ? width : (int) (width * density), height < 0 ? height : (int) (height * density));
        params.topMargin = (int) (offsetY * density);
        if (centered) {
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        return params;
    }

    private int drawable(String name) {
        return name == null ? 0 : getResources().getIdentifier(name, "drawable", getPackageName());
    }

    /** Every way of closing the page tells the app first (event 2). */
    @Override
    public void finish() {
        if (JVerificationInterface.authPage == this) {
            JVerificationInterface.authPage = null;
        }
        AuthPageEventListener listener = JVerificationInterface.loginSettings.authPageEventListener;
        if (listener != null) {
            listener.onEvent(2, "auth page closed");
        }
        super.finish();
    }
}
