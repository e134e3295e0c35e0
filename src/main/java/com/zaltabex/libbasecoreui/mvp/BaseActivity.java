package com.zaltabex.libbasecoreui.mvp;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.widget.CustomProgressDialog;

/**
 * Activity base with one loading dialog and a toast helper.
 */
public class BaseActivity extends AppCompatActivity {
    private CustomProgressDialog loadingDialog;

    /**
     * Reuses the open dialog, so repeated calls never stack a second one.
     */
    public void showLoadingDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new CustomProgressDialog(this);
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
        if (isFinishing() || isDestroyed()) {
            return;
        }
        loadingDialog = new CustomProgressDialog(this, message);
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
    protected void onDestroy() {
        // A dialog left open would leak this activity's window.
        hideLoadingDialog();
        super.onDestroy();
    }
}
