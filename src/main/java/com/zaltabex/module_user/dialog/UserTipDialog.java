/*
 * Shows a 110dp square toast-like dialog with an optional icon and message. It closes itself 1.5
 * seconds after show. The static show helper builds the dialog, shows it and returns it.
 */
package com.zaltabex.module_user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.databinding.DialogUserTipBinding;

public class UserTipDialog extends Dialog {

    private DialogUserTipBinding binding;
    /**
     * 0 and the empty string mean "keep the icon or text from the layout".
     */
    private int tipIcon = 0;
    private String tipStr = "";

    public UserTipDialog(@NonNull Context context) {
        super(context, R.style.StyleBaseDialog);
    }

    public UserTipDialog(@NonNull Context context,int tipIcon,String tipStr) {
        super(context, R.style.StyleBaseDialog);
        this.tipIcon = tipIcon;
        this.tipStr = tipStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogUserTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        WindowManager.LayoutParams win_params = getWindow().getAttributes();
        win_params.width = SizeUtils.dp2px(110);
        win_params.height = SizeUtils.dp2px(110);
        getWindow().setAttributes(win_params);


        if(!tipStr.isEmpty()){
            binding.tvTipStr.setText(tipStr);
        }

        if(tipIcon!=0){
            binding.ivIcon.setImageResource(tipIcon);
        }


    }

    @Override
    public void show() {
        super.show();

        // super.show() runs onCreate on first display, so binding is set by the time this line
        // runs. The delayed dismiss is posted to the message view's handler and fires 1500ms
        // later.
        binding.tvTipStr.postDelayed(()->{
            dismiss();
        },1500L);
    }

    /**
     * The returned dialog lets the caller dismiss it early. Without that, it closes on its own
     * after 1.5 seconds.
     */
    public static UserTipDialog show(Context context,int tipIcon,String tipStr){
        UserTipDialog dialog = new UserTipDialog(context,tipIcon,tipStr);
        dialog.show();
        return dialog;
    }
}
