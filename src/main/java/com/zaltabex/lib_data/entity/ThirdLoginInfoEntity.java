package com.zaltabex.lib_data.entity;

/**
 * One third-party login of a user (an entry of the user's login_list), as the server answers it.
 */
public class ThirdLoginInfoEntity {
    private String third_type;
    private String account;
    private String third_token;

    public String getThird_type() {
        return third_type;
    }

    public void setThird_type(String third_type) {
        this.third_type = third_type;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getThird_token() {
        return third_token;
    }

    public void setThird_token(String third_token) {
        this.third_token = third_token;
    }
}
