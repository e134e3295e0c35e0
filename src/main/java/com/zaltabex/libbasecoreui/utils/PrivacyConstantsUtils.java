package com.zaltabex.libbasecoreui.utils;

/**
 * The app's agreements: each type's title and the page that shows it (shipped in assets/protocol).
 */
public class PrivacyConstantsUtils {

    public enum ProtocolType {
        USER_PROTOCOL("用户协议", "user_protocol.html"),
        PRIVACY("隐私政策", "privacy.html"),
        BUY_PROTOCOL("会员服务协议", "buy_protocol.html"),
        SUBSCRIBE_PROTOCOL("自动续费服务协议", "subscribe_protocol.html");

        private final String title;
        private final String page;

        ProtocolType(String title, String page) {
            this.title = title;
            this.page = page;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return "file:///android_asset/protocol/" + page;
        }
    }
}
