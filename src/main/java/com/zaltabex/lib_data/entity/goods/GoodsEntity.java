/*
 * Holds one product's fields through plain getters and setters with no logic, so every rule about
 * prices, types or status is applied by the callers that read them.
 */
package com.zaltabex.lib_data.entity.goods;

/**
 * One VIP product of the goods list. vip_type above 100 is a subscription, renewed at renew_price.
 */
public class GoodsEntity {
    private int id;
    private String goods_name;
    /**
     * Prices are Strings, not numbers, so a caller that totals or compares them must parse them
     * first, and a price that was never set reads as null rather than zero.
     */
    private String goods_price;
    private String original_price;
    private String renew_price;
    private String goods_badge;
    /**
     * By the rule above, 101 is a subscription while 100 is not; UserInfoEntity's VipInfoBean uses
     * the same above-100 rule for its vip_type.
     */
    private int vip_type;
    private int vip_days;
    /**
     * An int flag kept apart from the vip_type test; nothing here ties the two together, so a
     * caller choosing between them decides which one to trust.
     */
    private int is_sub;
    private String channel;
    /**
     * Like is_sub, reads 0 when never set.
     */
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getRenew_price() {
        return renew_price;
    }

    public void setRenew_price(String renew_price) {
        this.renew_price = renew_price;
    }

    public String getGoods_badge() {
        return goods_badge;
    }

    public void setGoods_badge(String goods_badge) {
        this.goods_badge = goods_badge;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    public int getVip_days() {
        return vip_days;
    }

    public void setVip_days(int vip_days) {
        this.vip_days = vip_days;
    }

    public int getIs_sub() {
        return is_sub;
    }

    public void setIs_sub(int is_sub) {
        this.is_sub = is_sub;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
