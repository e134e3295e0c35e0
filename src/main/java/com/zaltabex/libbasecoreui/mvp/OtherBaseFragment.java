package com.zaltabex.libbasecoreui.mvp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.widget.CustomProgressDialog;

/**
 * Fragment base that inflates the layout named by getContentViewId() and hands it to
 * initView(Bundle) once the view exists.
 */
public abstract class OtherBaseFragment extends Fragment {
    private View contentView;
    private CustomProgressDialog loadingDialog;

    public abstract int getContentViewId();

    public abstract void initView(Bundle savedInstanceState);

    public View getContentView() {
        return contentView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getContentViewId(), container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
    }

    /**
     * Reuses the open dialog, so repeated calls never stack a second one.
     */
    public void showLoadingDialog() {
        if (getContext() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new CustomProgressDialog(requireContext());
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Replaces any open dialog with one that shows the given tips.
     */
    public void showLoadingDialog(String message) {
        hideLoadingDialog();
        if (getContext() == null) {
            return;
        }
        loadingDialog = new CustomProgressDialog(requireContext(), message);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void onDestroyView() {
        hideLoadingDialog();
        super.onDestroyView();
    }
}
