/*
 * Shows the given text in one non-cancelable dialog, built on first use and reused, until
 * dismissed.
 */
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the prompt library's loading dialog (the library is not served): a plain dialog
 * that shows the given text until dismissed.
 */
public class PromptDialog {
    private final Activity activity;
    private Dialog dialog;
    private TextView textView;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showLoading(String text) {
        if (activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(activity);
            textView = new TextView(activity);
            textView.setGravity(Gravity.CENTER);
            int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            dialog.setContentView(textView);
            dialog.setCancelable(false);
        }
        textView.setText(text);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
