/*
 * Holds plain data for a signed-in user: the outer object pairs the token with a nested
 * UserInfoBean, which in turn nests the third-party login entries and a VipInfoBean. Reading VIP
 * state goes getUserInfo(), then getVipInfo(), then its getters. No method computes anything; each
 * getter returns the field as last set, and each nested level stays null until its setter is
 * called, so callers must check every step of that chain.
 */
package com.zaltabex.lib_data.entity;

import java.util.List;

/**
 * A signed-in user as the server answers sign-in and sign-up: the token that identifies the
 * caller, and the user's information with its VIP state.
 */
public class UserInfoEntity {
    /**
     * Null until setToken is called; nothing here checks or changes its form.
     */
    private String token;
    /**
     * Null until set, and the nested getters are reached through it, so check it before reading
     * user or VIP fields.
     */
    private UserInfoBean userInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public static class UserInfoBean {
        /**
         * An int, so a value that was never set reads as 0, not null.
         */
        private int user_id;
        private String user_name;
        private String share_id;
        private String phone;
        private String avatar;
        private String create_time;
        /**
         * Null, not an empty list, until setLogin_list is called, so check it before iterating;
         * the list object is stored as given, so later changes to it show through the getter.
         */
        private List<ThirdLoginInfoEntity> login_list;
        /**
         * Null until set, which differs from a VipInfoBean that is present with vip_type 0.
         */
        private VipInfoBean vipInfo;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getShare_id() {
            return share_id;
        }

        public void setShare_id(String share_id) {
            this.share_id = share_id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public List<ThirdLoginInfoEntity> getLogin_list() {
            return login_list;
        }

        public void setLogin_list(List<ThirdLoginInfoEntity> login_list) {
            this.login_list = login_list;
        }

        public VipInfoBean getVipInfo() {
            return vipInfo;
        }

        public void setVipInfo(VipInfoBean vipInfo) {
            this.vipInfo = vipInfo;
        }

        /**
         * vip_type: 0 none, 1 month, 2 quarter, 3 year, 4 forever, above 100 a subscription.
         * vip_days is the whole days left; vip_expire_time is "yyyy-MM-dd HH:mm:ss", empty for
         * none or forever.
         */
        public static class VipInfoBean {
            /**
             * Defaults to 0 when never set, which the rule above reads as no VIP; with that rule a
             * type of 101 counts as a subscription while 100 does not.
             */
            private int vip_type;
            private String vip_name;
            private int vip_days;
            /**
             * Kept as text; nothing here parses it, so a caller that compares or counts down to
             * the expiry must parse the pattern itself.
             */
            private String vip_expire_time;

            public int getVip_type() {
                return vip_type;
            }

            public void setVip_type(int vip_type) {
                this.vip_type = vip_type;
            }

            public String getVip_name() {
                return vip_name;
            }

            public void setVip_name(String vip_name) {
                this.vip_name = vip_name;
            }

            public int getVip_days() {
                return vip_days;
            }

            public void setVip_days(int vip_days) {
                this.vip_days = vip_days;
            }

            public String getVip_expire_time() {
                return vip_expire_time;
            }

            public void setVip_expire_time(String vip_expire_time) {
                this.vip_expire_time = vip_expire_time;
            }
        }
    }
}
