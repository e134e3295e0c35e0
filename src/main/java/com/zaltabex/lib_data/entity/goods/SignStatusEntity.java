/*
 * Plain fields with no logic: getters return what was last set, so an object never filled reads
 * status 0, not the active 1, and is_subscribe false. The boolean and status are independent
 * values here.
 */
package com.zaltabex.lib_data.entity.goods;

/**
 * Whether the user holds an active subscription (status 1), and its order.
 */
public class SignStatusEntity {
    private boolean is_subscribe;
    private int status;
    private String order_id;
    private int vip_type;

    public boolean isIs_subscribe() {
        return is_subscribe;
    }

    public void setIs_subscribe(boolean is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }
}
