/*
 * Wraps the custom_adapter_null layout, whose root is itself a TextView, so binding needs no child
 * lookups. inflate builds the view and optionally adds it to the parent, and bind casts the root
 * and stores it.
 */
package com.dordabex.custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dordabex.custom.R;

public final class CustomAdapterNullBinding implements ViewBinding {
    private final TextView rootView;

    private CustomAdapterNullBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static CustomAdapterNullBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomAdapterNullBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_adapter_null, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Rejects a null root up front with its own NullPointerException; a root that is not a
     * TextView fails the cast with ClassCastException.
     */
    public static CustomAdapterNullBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CustomAdapterNullBinding((TextView) rootView);
    }
}
