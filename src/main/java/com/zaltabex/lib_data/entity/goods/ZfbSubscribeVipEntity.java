package com.zaltabex.lib_data.entity.goods;

/**
 * An Alipay subscription order: the signing page the user opens to agree to the renewals.
 */
public class ZfbSubscribeVipEntity {
    private String order_id;
    private String sign_str;
    private String sign_url;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getSign_str() {
        return sign_str;
    }

    public void setSign_str(String sign_str) {
        this.sign_str = sign_str;
    }

    public String getSign_url() {
        return sign_url;
    }

    public void setSign_url(String sign_url) {
        this.sign_url = sign_url;
    }
}
