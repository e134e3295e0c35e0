/*
 * Holds two strings, h5_url and referer, with plain getters and setters, no checks, and both null
 * at first.
 */
package com.zaltabex.module_user.constants;

public class H5PayInfoEntity {
    private String h5_url;
    private String referer;

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }
}
