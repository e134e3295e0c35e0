package com.zaltabex.libbasecoreui.mvp;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.widget.CustomProgressDialog;

/**
 * Fragment base with the loading dialog and the toast that both fragment bases offer.
 */
public abstract class BaseFragment extends Fragment {
    private CustomProgressDialog loadingDialog;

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
