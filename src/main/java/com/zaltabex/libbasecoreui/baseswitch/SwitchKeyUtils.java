/*
 * Reads and writes the app's named switches in the shared MmkvUtils.mmkv store. Each switch has a
 * key constant, a getter that falls back to a fixed default while the key was never written, and a
 * setter that overwrites the stored value. PublicFunction reads the pay switch and the
 * free-position list to decide whether a feature may open or must route to login or VIP.
 */
package com.zaltabex.libbasecoreui.baseswitch;

import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/**
 * The app's switches, kept in MMKV. The defaults keep every gate in force: pay on, ads on, no
 * position free.
 */
public class SwitchKeyUtils {

    /**
     * Stored values are found only by these exact strings, so renaming a key leaves values written
     * earlier unread and its getter returns the default again.
     */
    public static final String KEY_PAY_STATUS = "switch_pay_status";
    public static final String KEY_AD_STATUS = "switch_ad_status";
    public static final String KEY_FEEDBACK_TYPE = "switch_feedback_type";
    public static final String KEY_PAY_CHANNEL_TYPE = "switch_pay_channel_type";
    public static final String KEY_WECHAT_PAY_TYPE = "switch_wechat_pay_type";
    public static final String KEY_MQ_SERVER_URL = "switch_mq_server_url";
    public static final String KEY_FREE_FUN_POSITIONS = "switch_free_fun_positions";

    /**
     * 支付开关
     */
    public static boolean getPayStatus() {
        // A stored false makes PublicFunction.checkCanUsedByPosition return true for every
        // position before it looks at VIP, free positions or login.
        return MmkvUtils.mmkv.decodeBool(KEY_PAY_STATUS, true);
    }

    public static void setPayStatus(boolean open) {
        MmkvUtils.mmkv.encode(KEY_PAY_STATUS, open);
    }

    /**
     * 广告开关
     */
    public static boolean getAdStatus() {
        return MmkvUtils.mmkv.decodeBool(KEY_AD_STATUS, true);
    }

    public static void setAdStatus(boolean open) {
        MmkvUtils.mmkv.encode(KEY_AD_STATUS, open);
    }

    /**
     * 反馈页样式：1 或 2
     */
    public static int getFeedbackType() {
        return MmkvUtils.mmkv.decodeInt(KEY_FEEDBACK_TYPE, 1);
    }

    public static void setFeedbackType(int type) {
        MmkvUtils.mmkv.encode(KEY_FEEDBACK_TYPE, type);
    }

    /**
     * 支付渠道：1 支付宝和微信，2 只有微信，3 只有支付宝
     */
    public static int getPayChannelType() {
        // The setter below stores any int as given; nothing in this class holds the value to the
        // listed range, so readers must handle other numbers themselves.
        return MmkvUtils.mmkv.decodeInt(KEY_PAY_CHANNEL_TYPE, 1);
    }

    public static void setPayChannelType(int type) {
        MmkvUtils.mmkv.encode(KEY_PAY_CHANNEL_TYPE, type);
    }

    /**
     * 微信支付方式：1 APP支付，2 H5支付
     */
    public static int getWechatPayType() {
        return MmkvUtils.mmkv.decodeInt(KEY_WECHAT_PAY_TYPE, 1);
    }

    public static void setWechatPayType(int type) {
        MmkvUtils.mmkv.encode(KEY_WECHAT_PAY_TYPE, type);
    }

    /**
     * 客服地址，默认在应用服务器上
     */
    public static String getMQServerUrl() {
        // The default is rebuilt on every read from AppConfigInfo.getUrl(), which always ends in
        // '/', so it follows the configured base URL until a value is written with setMQServerUrl.
        return MmkvUtils.mmkv.decodeString(KEY_MQ_SERVER_URL,
                AppConfigInfo.getUrl() + "chat/chatlink.html?subSource=sub_source_2");
    }

    public static void setMQServerUrl(String url) {
        MmkvUtils.mmkv.encode(KEY_MQ_SERVER_URL, url);
    }

    /**
     * 可免费使用的功能位置，以逗号分隔，例如 "2,4"；默认没有
     */
    public static String getFreeFunPositions() {
        // PublicFunction splits this on commas and trims each item before comparing it with the
        // position's decimal text, so "2, 4" frees positions 2 and 4, while the empty default
        // frees none.
        return MmkvUtils.mmkv.decodeString(KEY_FREE_FUN_POSITIONS, "");
    }

    public static void setFreeFunPositions(String positions) {
        MmkvUtils.mmkv.encode(KEY_FREE_FUN_POSITIONS, positions);
    }
}
