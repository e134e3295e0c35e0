package com.zaltabex.lib_net.common;

/**
 * The server's envelope around every answer: {"code":200,"msg":"ok","data":...}. Only code 200
 * carries data; any other code carries the reason in msg.
 */
public class BaseResponse<T> {
    public static final int CODE_SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }
}
