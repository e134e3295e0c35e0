/*
 * Binds the views of the custom_activity_browser layout into one object, so callers reach each
 * child through a typed final field instead of repeated lookups. Either inflate overload builds
 * the view tree and hands it to bind. bind finds every required child by ID and stops at the first
 * one that is missing; otherwise it passes all of them, with the root, to the private constructor.
 * Instances cannot change once built, and getRoot returns the RelativeLayout that contains the
 * whole tree.
 */
package com.dordabex.custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.teldalin.custom.webView.CustomBrowserView;
import com.teldalin.custom.webView.CustomStatusLayout;
import com.dordabex.custom.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CustomActivityBrowserBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final FrameLayout flVideo;

    public final CustomStatusLayout hlBrowserHint;

    public final ImageView ivBrowserBack;

    public final LinearLayout llTop;

    public final ProgressBar pbBrowserProgress;

    public final SmartRefreshLayout slBrowserRefresh;

    public final TextView tvBrowserTitle;

    public final CustomBrowserView wvBrowserView;

    private CustomActivityBrowserBinding(RelativeLayout rootView, FrameLayout flVideo,
            CustomStatusLayout hlBrowserHint, ImageView ivBrowserBack,
            LinearLayout llTop, ProgressBar pbBrowserProgress,
            SmartRefreshLayout slBrowserRefresh, TextView tvBrowserTitle,
            CustomBrowserView wvBrowserView) {
        this.rootView = rootView;
        this.flVideo = flVideo;
        this.hlBrowserHint = hlBrowserHint;
        this.ivBrowserBack = ivBrowserBack;
        this.llTop = llTop;
        this.pbBrowserProgress = pbBrowserProgress;
        this.slBrowserRefresh = slBrowserRefresh;
        this.tvBrowserTitle = tvBrowserTitle;
        this.wvBrowserView = wvBrowserView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no container layout params and stays detached.
     */
    public static CustomActivityBrowserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomActivityBrowserBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so a non-null parent only supplies layout params and
        // addView below does the attaching; a true attachToParent with a null parent fails when
        // addView is called on it.
        View root = inflater.inflate(R.layout.custom_activity_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomActivityBrowserBinding bind(View rootView) {
        int id;
        // Each step stores its ID in id before the lookup, so a break out of this labeled block
        // leaves id naming the first missing view. Because the checks run in this fixed order, if
        // fl_video is found but hl_browser_hint is not, id holds R.id.hl_browser_hint and the
        // later IDs are never looked up.
        missingId: {
            id = R.id.fl_video;
            FrameLayout flVideo = rootView.findViewById(id);
            if (flVideo == null) {
                break missingId;
            }

            id = R.id.hl_browser_hint;
            CustomStatusLayout hlBrowserHint = rootView.findViewById(id);
            if (hlBrowserHint == null) {
                break missingId;
            }

            id = R.id.iv_browser_back;
            ImageView ivBrowserBack = rootView.findViewById(id);
            if (ivBrowserBack == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.pb_browser_progress;
            ProgressBar pbBrowserProgress = rootView.findViewById(id);
            if (pbBrowserProgress == null) {
                break missingId;
            }

            id = R.id.sl_browser_refresh;
            SmartRefreshLayout slBrowserRefresh = rootView.findViewById(id);
            if (slBrowserRefresh == null) {
                break missingId;
            }

            id = R.id.tv_browser_title;
            TextView tvBrowserTitle = rootView.findViewById(id);
            if (tvBrowserTitle == null) {
                break missingId;
            }

            id = R.id.wv_browser_view;
            CustomBrowserView wvBrowserView = rootView.findViewById(id);
            if (wvBrowserView == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
            // rootView is not a RelativeLayout.
            return new CustomActivityBrowserBinding((RelativeLayout) rootView, flVideo,
                    hlBrowserHint, ivBrowserBack, llTop, pbBrowserProgress, slBrowserRefresh,
                    tvBrowserTitle, wvBrowserView);
        }
        // getResourceName gives the package:type/entry form, so the message names the missing ID
        // rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
