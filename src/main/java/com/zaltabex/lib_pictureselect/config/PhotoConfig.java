package com.zaltabex.lib_pictureselect.config;

/**
 * What a pick asks the system picker for.
 */
public class PhotoConfig {

    public enum Mode {
        /**
         * Pictures only ("image/*").
         */
        PHOTO
    }
}
