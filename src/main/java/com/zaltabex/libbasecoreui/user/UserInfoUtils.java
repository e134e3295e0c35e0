/*
 * Keeps the login result as one Gson JSON string under KEY_USER_INFO in MMKV and answers login and
 * membership questions from it. Each read parses afresh and hands back a new object, so changes to
 * that object stay unsaved until passed to saveUserInfoEntity; the update methods read, change and
 * write back the whole entity. Membership checks go through getVipInfo, which gives no membership
 * without a token and user.
 */
package com.zaltabex.libbasecoreui.user;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.Gson;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The signed-in user. The login is kept in MMKV as JSON, so it survives a restart; every read
 * goes to MMKV, so there is no second copy to fall out of step.
 */
public class UserInfoUtils {

    public static final String KEY_USER_INFO = "user_info_entity";

    /**
     * vip_type codes: 1 to 4 are one-off periods, 101 and 102 renewing subscriptions; isVip counts
     * any value above VIP_TYPE_NONE as a membership, unlisted codes included.
     */
    public static final int VIP_TYPE_NONE = 0;
    public static final int VIP_TYPE_MONTH = 1;
    public static final int VIP_TYPE_QUARTER = 2;
    public static final int VIP_TYPE_YEAR = 3;
    public static final int VIP_TYPE_FOREVER = 4;
    public static final int VIP_TYPE_SUBSCRIBE_MONTH = 101;
    public static final int VIP_TYPE_SUBSCRIBE_YEAR = 102;

    private final Gson gson = new Gson();

    private UserInfoUtils() {
    }

    /**
     * Holder idiom: INSTANCE is built when the holder class is first touched, so creation is lazy
     * and runs once across threads without locking.
     */
    public static UserInfoUtils getInstance() {
        return UserInfoUtilsHolder.INSTANCE;
    }

    private static class UserInfoUtilsHolder {
        private static final UserInfoUtils INSTANCE = new UserInfoUtils();
    }

    /**
     * The stored login, or null when nobody is logged in.
     */
    public UserInfoEntity getUserInfoEntity() {
        String json = MmkvUtils.mmkv.decodeString(KEY_USER_INFO, "");
        // An absent key yields the empty default, so a missing and an empty value both mean nobody
        // is logged in.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return gson.fromJson(json, UserInfoEntity.class);
    }

    /**
     * 保存登录信息（登录、注册的结果）
     */
    public void saveUserInfoEntity(UserInfoEntity userInfoEntity) {
        // Saving null removes the key, the same as clearLoginInfo.
        if (userInfoEntity == null) {
            clearLoginInfo();
            return;
        }
        MmkvUtils.mmkv.encode(KEY_USER_INFO, gson.toJson(userInfoEntity));
    }

    /**
     * Replaces the stored user's information and keeps its token. Does nothing when logged out.
     */
    public void updateUserInfo(UserInfoEntity.UserInfoBean userInfo) {
        UserInfoEntity entity = getUserInfoEntity();
        if (entity == null || userInfo == null) {
            return;
        }
        entity.setUserInfo(userInfo);
        saveUserInfoEntity(entity);
    }

    /**
     * Replaces the stored user's VIP state. Does nothing when logged out.
     */
    public void updateVipInfo(UserInfoEntity.UserInfoBean.VipInfoBean vipInfo) {
        UserInfoEntity entity = getUserInfoEntity();
        if (entity == null || entity.getUserInfo() == null || vipInfo == null) {
            return;
        }
        entity.getUserInfo().setVipInfo(vipInfo);
        saveUserInfoEntity(entity);
    }

    public void clearLoginInfo() {
        MmkvUtils.mmkv.removeValueForKey(KEY_USER_INFO);
    }

    public boolean isLogin() {
        UserInfoEntity entity = getUserInfoEntity();
        // All three are needed: a stored entity, a non-empty token and a user object; an entity
        // without a token counts as logged out.
        return entity != null && !TextUtils.isEmpty(entity.getToken()) && entity.getUserInfo() != null;
    }

    /**
     * A VIP has a VIP type and, unless forever, an expiry time not yet passed.
     */
    public boolean isVip() {
        UserInfoEntity.UserInfoBean.VipInfoBean vipInfo = getVipInfo();
        if (vipInfo == null || vipInfo.getVip_type() <= VIP_TYPE_NONE) {
            return false;
        }
        // A missing expiry time counts as active, like a forever membership.
        if (vipInfo.getVip_type() == VIP_TYPE_FOREVER || TextUtils.isEmpty(vipInfo.getVip_expire_time())) {
            return true;
        }
        try {
            // The expiry is parsed as "yyyy-MM-dd HH:mm:ss" in the device's default time zone; a
            // time not yet reached gives true, a past one false, and text that does not parse goes
            // to the catch and counts as a member.
            Date expire = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(vipInfo.getVip_expire_time());
            return expire == null || expire.getTime() > System.currentTimeMillis();
        } catch (ParseException e) {
            return true;
        }
    }

    public boolean isForeverVip() {
        UserInfoEntity.UserInfoBean.VipInfoBean vipInfo = getVipInfo();
        return vipInfo != null && vipInfo.getVip_type() == VIP_TYPE_FOREVER;
    }

    /**
     * Whether the account is a phone-number account: its phone is a mobile number.
     */
    public boolean isPhoneNum() {
        if (!isLogin()) {
            return false;
        }
        // isLogin has checked the entity and user object, and this chain relies on that.
        String phone = getUserInfoEntity().getUserInfo().getPhone();
        return !TextUtils.isEmpty(phone) && RegexUtils.isMobileSimple(phone);
    }

    /**
     * 会员名称
     */
    public String getVipNameByType() {
        // Non-members, expired ones included, get the plain-user name even if vip_type still holds
        // a type.
        if (!isVip()) {
            return "普通用户";
        }
        switch (getVipInfo().getVip_type()) {
            case VIP_TYPE_MONTH:
                return "月度会员";
            case VIP_TYPE_QUARTER:
                return "季度会员";
            case VIP_TYPE_YEAR:
                return "年度会员";
            case VIP_TYPE_FOREVER:
                return "永久会员";
            case VIP_TYPE_SUBSCRIBE_MONTH:
                return "连续包月会员";
            case VIP_TYPE_SUBSCRIBE_YEAR:
                return "连续包年会员";
            default:
                // An unlisted code shows the server's vip_name, or the generic name when that is
                // empty.
                return TextUtils.isEmpty(getVipInfo().getVip_name()) ? "会员" : getVipInfo().getVip_name();
        }
    }

    /**
     * 会员剩余天数
     */
    public String getShowVipDaysByType() {
        if (!isVip()) {
            return "0天";
        }
        if (isForeverVip()) {
            return "永久";
        }
        // The day count is shown as stored; it is not worked out from the expiry time.
        return getVipInfo().getVip_days() + "天";
    }

    private UserInfoEntity.UserInfoBean.VipInfoBean getVipInfo() {
        UserInfoEntity entity = getUserInfoEntity();
        // The same test as isLogin, so membership is only read for a logged-in user.
        if (entity == null || TextUtils.isEmpty(entity.getToken()) || entity.getUserInfo() == null) {
            return null;
        }
        return entity.getUserInfo().getVipInfo();
    }
}
