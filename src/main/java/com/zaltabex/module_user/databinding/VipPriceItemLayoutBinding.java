/*
 * Binds the views of the VIP price item layout so callers can reach them as typed fields instead
 * of looking them up by id. The inflate overloads create the view tree and pass it to bind. bind
 * finds each required child, and it either builds the binding or throws a NullPointerException
 * that names the first missing id. After that, every field stays set for the life of the binding.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_user.R;

/**
 * Holds one non-null reference per required child and the ConstraintLayout root. Instances come
 * only from bind.
 */
public final class VipPriceItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivSelectedTips;

    @NonNull
    public final TextView tvFirstPrice;

    @NonNull
    public final TextView tvOriginPrice;

    @NonNull
    public final TextView tvSelectedTips;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvVipName;

    private VipPriceItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
            @NonNull ImageView ivSelectedTips, @NonNull TextView tvFirstPrice,
            @NonNull TextView tvOriginPrice, @NonNull TextView tvSelectedTips,
            @NonNull TextView tvTip, @NonNull TextView tvVipName) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivSelectedTips = ivSelectedTips;
        this.tvFirstPrice = tvFirstPrice;
        this.tvOriginPrice = tvOriginPrice;
        this.tvSelectedTips = tvSelectedTips;
        this.tvTip = tvTip;
        this.tvVipName = tvVipName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipPriceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipPriceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params for the root,
        // and attaching is left to the explicit addView below. When attachToParent is true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.vip_price_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipPriceItemLayoutBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a break leaves the labeled block it still
        // holds the resource id of the view that was not found.
        int id;
        // The checks run in field order, so if several views are absent, the exception names the
        // first one in that order.
        missingId: {
            id = R.id.ivBg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivSelectedTips;
            ImageView ivSelectedTips = rootView.findViewById(id);
            if (ivSelectedTips == null) {
                break missingId;
            }

            id = R.id.tvFirstPrice;
            TextView tvFirstPrice = rootView.findViewById(id);
            if (tvFirstPrice == null) {
                break missingId;
            }

            id = R.id.tvOriginPrice;
            TextView tvOriginPrice = rootView.findViewById(id);
            if (tvOriginPrice == null) {
                break missingId;
            }

            id = R.id.tvSelectedTips;
            TextView tvSelectedTips = rootView.findViewById(id);
            if (tvSelectedTips == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvVipName;
            TextView tvVipName = rootView.findViewById(id);
            if (tvVipName == null) {
                break missingId;
            }

            // The root must really be a ConstraintLayout, or this cast throws ClassCastException.
            return new VipPriceItemLayoutBinding((ConstraintLayout) rootView, ivBg, ivSelectedTips,
                    tvFirstPrice, tvOriginPrice, tvSelectedTips, tvTip, tvVipName);
        }
        // Turns the numeric id into its full resource name, so the exception message reads like a
        // layout id rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
