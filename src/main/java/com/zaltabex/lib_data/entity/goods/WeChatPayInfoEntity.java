/*
 * Holds the server's answer for a WeChat order, filled by Gson from JSON. Each field takes the
 * JSON key of the same name, so renaming a field breaks that mapping unless it gets a
 * @SerializedName. The getters and setters only read and write the fields, with no checks, so any
 * value is null when its key is absent.
 */
package com.zaltabex.lib_data.entity.goods;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat app-pay order: the fields the WeChat pay request is built from.
 */
public class WeChatPayInfoEntity {
    private String order_id;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;
    /**
     * package is a Java keyword and cannot be a field name, so the JSON key "package" is mapped
     * onto packageValue here.
     */
    @SerializedName("package")
    private String packageValue;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }
}
