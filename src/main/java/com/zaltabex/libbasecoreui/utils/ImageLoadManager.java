package com.zaltabex.libbasecoreui.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading through Glide, bound to the view's lifecycle.
 */
public class ImageLoadManager {

    public static void loadForImageView(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(url).into(imageView);
    }
}
