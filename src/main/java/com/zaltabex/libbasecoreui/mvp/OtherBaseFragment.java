/*
 * Inflates the layout a subclass names as this fragment's view, keeps the root for
 * getContentView(), and calls initView only after the view exists, so the subclass can look up
 * children there.
 */
package com.zaltabex.libbasecoreui.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fragment base that inflates the layout named by getContentViewId() and hands it to
 * initView(Bundle) once the view exists.
 */
public abstract class OtherBaseFragment extends BaseFragment {
    private View contentView;

    public abstract int getContentViewId();

    public abstract void initView(Bundle savedInstanceState);

    public View getContentView() {
        return contentView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing the container still lets the layout's root size parameters
        // apply.
        contentView = inflater.inflate(getContentViewId(), container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
    }
}
