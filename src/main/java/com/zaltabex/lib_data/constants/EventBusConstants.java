package com.zaltabex.lib_data.constants;

/**
 * Codes carried by {@link com.zaltabex.lib_data.entity.eventbus.EventEntity} on the EventBus.
 * Subscribers compare them with ==, so each code must be distinct.
 */
public class EventBusConstants {
    public static final int REGISTER_SUCCESS = 1001;
    public static final int LOGIN_SUCCESS = 1002;
    public static final int LOGIN_OUT = 1003;
    public static final int DELETE_USER = 1004;
    public static final int UPDATE_USER_INFO = 1005;
    public static final int PAY_SUCCESS = 1006;
    public static final int PAY_ERROR = 1007;
}
