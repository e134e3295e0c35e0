package com.zaltabex.lib_data.entity.eventbus;

/**
 * One EventBus message: a code from EventBusConstants and an optional payload.
 */
public class EventEntity {
    private int code;
    private Object data;

    public EventEntity(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }
}
