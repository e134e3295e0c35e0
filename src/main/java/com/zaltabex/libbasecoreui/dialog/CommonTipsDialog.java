/*
 * Shows a fixed-width dialog with one message and two buttons. The constructors only store the
 * texts, and onCreate builds the view, fills it and wires both buttons. The click handlers read
 * the listener fields when pressed, so a listener set at any time before the click is the one that
 * runs.
 */
package com.zaltabex.libbasecoreui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.zaltabex.libbasecoreui.R;

/**
 * Tips dialog with one message and two buttons (cancel on the left, confirm on the right). Either
 * button closes the dialog, then runs its listener if one is set.
 */
public class CommonTipsDialog extends Dialog {
    private final String content;
    private final String cancelText;
    private final String confirmText;
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;

    public CommonTipsDialog(@NonNull Context context, String content) {
        // Passes null for both button texts, so onCreate leaves the layout's default labels in
        // place.
        this(context, content, null, null);
    }

    public CommonTipsDialog(@NonNull Context context, String content, String cancelText, String confirmText) {
        // R.style.StyleBaseDialog supplies the window's theme.
        super(context, R.style.StyleBaseDialog);
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_dialog_common_tips);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 290 dp converted for this device, so the width is the same physical size on every
        // screen; at density 3.0 it is 870 px.
        params.width = SizeUtils.dp2px(290);
        getWindow().setAttributes(params);
        // Touching outside does not close it, but the back key still can, since cancelable is left
        // at its default.
        setCanceledOnTouchOutside(false);

        TextView tvContent = findViewById(R.id.tvTipsContent);
        TextView tvCancel = findViewById(R.id.tvTipsCancel);
        TextView tvConfirm = findViewById(R.id.tvTipsConfirm);
        tvContent.setText(content);
        // Empty texts keep the layout's "取消" and "确定".
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            tvConfirm.setText(confirmText);
        }
        tvCancel.setOnClickListener(v -> {
            // dismiss runs before the listener, so a listener that opens another dialog or
            // finishes the activity does so after this one has started closing.
            dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        });
    }
}
