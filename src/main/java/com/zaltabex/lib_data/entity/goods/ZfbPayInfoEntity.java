package com.zaltabex.lib_data.entity.goods;

/**
 * An Alipay order: order_str is handed to the Alipay pay task as it is.
 */
public class ZfbPayInfoEntity {
    private String order_id;
    private String order_str;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_str() {
        return order_str;
    }

    public void setOrder_str(String order_str) {
        this.order_str = order_str;
    }
}
