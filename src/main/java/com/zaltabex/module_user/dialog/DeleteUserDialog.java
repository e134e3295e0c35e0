/*
 * Shows a two-button confirmation dialog 310dp wide. Its title, body and button labels can be
 * overridden through the second constructor. The texts are applied in onCreate, and each one is
 * used only when it is non-empty. Either button first calls the optional listener and then
 * dismisses the dialog.
 */
package com.zaltabex.module_user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.databinding.DialogDeleteUserBinding;

public class DeleteUserDialog extends Dialog {
    /**
     * Empty strings mean "keep the text from the layout". The four-argument constructor must not
     * pass null, because onCreate calls isEmpty on each of these fields.
     */
    private String title = "";
    private String content = "";
    private String leftBtnStr = "";
    private String rightBtnStr = "";
    private DialogDeleteUserBinding binding;
    private OnButtonClickListener onButtonClickListener;

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public DeleteUserDialog(@NonNull Context context) {
        super(context, R.style.StyleBaseDialog);
    }

    public DeleteUserDialog(@NonNull Context context,
                            String title ,
                            String content,
                            String leftBtnStr,
                            String rightBtnStr) {
        super(context,R.style.StyleBaseDialog );
        this.title = title;
        this.content = content;
        this.leftBtnStr = leftBtnStr;
        this.rightBtnStr = rightBtnStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogDeleteUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The width is applied after setContentView, and the window attributes are written back
        // explicitly so that the 310dp width takes effect.
        WindowManager.LayoutParams win_params = getWindow().getAttributes();
        win_params.width = SizeUtils.dp2px(310);
        getWindow().setAttributes(win_params);

        if(!title.isEmpty()){
            binding.textView.setText(title);
        }

        if(!content.isEmpty()){
            binding.textView2.setText(content);
        }

        if(!leftBtnStr.isEmpty()){
            binding.btnCancel.setText(leftBtnStr);
        }

        if(!rightBtnStr.isEmpty()){
            binding.btnConfirm.setText(rightBtnStr);
        }


        // The listener runs before dismiss. Without a listener, either button just closes the
        // dialog.
        binding.btnCancel.setOnClickListener(view -> {
            if(onButtonClickListener!=null){
                onButtonClickListener.onLeftButtonClick();
            }
            dismiss();
        });
        binding.btnConfirm.setOnClickListener(view -> {
            if(onButtonClickListener!=null){
                onButtonClickListener.onRightButtonClick();
            }
            dismiss();
        });
    }

    /**
     * Left maps to btnCancel and right maps to btnConfirm.
     */
    public interface OnButtonClickListener{
        void onLeftButtonClick();
        void onRightButtonClick();
    }
}
