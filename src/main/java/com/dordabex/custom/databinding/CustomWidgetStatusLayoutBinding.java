/*
 * Binds the custom_widget_status_layout views, exposing a LottieAnimationView, a retry Button and
 * a CustomSmartTextView as typed final fields, all rooted in a CustomNestedLinearLayout. inflate
 * builds the tree and always routes through bind. bind resolves the three required children by ID
 * in a fixed order and throws on the first one that is absent.
 */
package com.dordabex.custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teldalin.custom.lauout.CustomNestedLinearLayout;
import com.teldalin.custom.lauout.CustomSmartTextView;
import com.dordabex.custom.R;

public final class CustomWidgetStatusLayoutBinding implements ViewBinding {
    private final CustomNestedLinearLayout rootView;

    public final LottieAnimationView ivStatusIcon;

    public final Button ivStatusRetry;

    public final CustomSmartTextView ivStatusText;

    private CustomWidgetStatusLayoutBinding(CustomNestedLinearLayout rootView,
            LottieAnimationView ivStatusIcon, Button ivStatusRetry,
            CustomSmartTextView ivStatusText) {
        this.rootView = rootView;
        this.ivStatusIcon = ivStatusIcon;
        this.ivStatusRetry = ivStatusRetry;
        this.ivStatusText = ivStatusText;
    }

    @Override
    public CustomNestedLinearLayout getRoot() {
        return rootView;
    }

    public static CustomWidgetStatusLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomWidgetStatusLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below rather than to the inflater; a true attachToParent
        // with a null parent fails on parent.addView.
        View root = inflater.inflate(R.layout.custom_widget_status_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomWidgetStatusLayoutBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after a break it still identifies the missing view. For
        // example, with iv_status_icon and iv_status_retry present but iv_status_text absent, the
        // exception message names iv_status_text.
        missingId: {
            id = R.id.iv_status_icon;
            LottieAnimationView ivStatusIcon = rootView.findViewById(id);
            if (ivStatusIcon == null) {
                break missingId;
            }

            id = R.id.iv_status_retry;
            Button ivStatusRetry = rootView.findViewById(id);
            if (ivStatusRetry == null) {
                break missingId;
            }

            id = R.id.iv_status_text;
            CustomSmartTextView ivStatusText = rootView.findViewById(id);
            if (ivStatusText == null) {
                break missingId;
            }

            // Only reached when all three views exist; the root must be a CustomNestedLinearLayout
            // or the cast throws ClassCastException.
            return new CustomWidgetStatusLayoutBinding((CustomNestedLinearLayout) rootView,
                    ivStatusIcon, ivStatusRetry, ivStatusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
