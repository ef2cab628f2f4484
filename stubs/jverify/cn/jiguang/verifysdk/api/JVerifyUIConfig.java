/*
 * Holds the page settings that AuthPageActivity reads straight from these package-private fields.
 * The Builder writes into a single instance and build returns that same instance, so setters
 * called later on the Builder still change it. addCustomView keeps views and callbacks in two
 * parallel lists and ignores finishFlag.
 */
package cn.jiguang.verifysdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the carrier one-click sign-in SDK (not served by any registry): only the members
 * the app calls, see JVerificationInterface.
 */
public class JVerifyUIConfig {
    int navColor = 0xffffffff;
    String navReturnImgPath;
    String logoImgPath;
    int logoOffsetY;
    int numberColor = 0xff000000;
    int numFieldOffsetY;
    String logBtnImgPath;
    String logBtnText = "一键登录";
    int logBtnTextColor = 0xffffffff;
    int logBtnOffsetY;
    int logBtnWidth = 300;
    int logBtnHeight = 45;
    String[] privacyText = {"", "", "", ""};
    int privacyBaseColor = 0xff999999;
    int privacyTopOffsetY;
    final List<View> customViews = new ArrayList<>();
    final List<JVerifyUIClickCallback> customCallbacks = new ArrayList<>();

    /**
     * Builds the page's look. The setters for parts this stand-in page does not draw (slogan,
     * privacy check box, nav text) keep nothing.
     */
    public static class Builder {
        private final JVerifyUIConfig config = new JVerifyUIConfig();

        public void setSloganTextColor(int color) { }
        public void setSloganHidden(boolean hidden) { }
        public void setNavTextColor(int color) { }
        public void setPrivacyState(boolean state) { }
        public void setNavTransparent(boolean transparent) { }
        public void setCheckedImgPath(String path) { }
        public void setPrivacyCheckboxHidden(boolean hidden) { }
        public void setPrivacyTextCenterGravity(boolean center) { }
        public void setPrivacyTextSize(int size) { }
        public void setPrivacyOffsetX(int x) { }
        public void setNavColor(int color) { config.navColor = color; }
        public void setNavReturnImgPath(String path) { config.navReturnImgPath = path; }
        public void setLogoImgPath(String path) { config.logoImgPath = path; }
        public void setLogoOffsetY(int y) { config.logoOffsetY = y; }
        public void setNumberColor(int color) { config.numberColor = color; }
        public void setNumFieldOffsetY(int y) { config.numFieldOffsetY = y; }
        public void setLogBtnImgPath(String path) { config.logBtnImgPath = path; }
        public void setLogBtnText(String text) { config.logBtnText = text; }
        public void setLogBtnTextColor(int color) { config.logBtnTextColor = color; }
        public void setLogBtnOffsetY(int y) { config.logBtnOffsetY = y; }
        public void setLogBtnWidth(int width) { config.logBtnWidth = width; }
        public void setLogBtnHeight(int height) { config.logBtnHeight = height; }
        public void setAppPrivacyColor(int baseColor, int clauseColor) { config.privacyBaseColor = baseColor; }
        public void setPrivacyTopOffsetY(int y) { config.privacyTopOffsetY = y; }

        public void setPrivacyText(String start, String and1, String and2, String end) {
            config.privacyText = new String[]{start, and1, and2, end};
        }

        public void addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            config.customViews.add(view);
            config.customCallbacks.add(callback);
        }

        public JVerifyUIConfig build() {
            return config;
        }
    }
}
