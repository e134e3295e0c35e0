/*
 * Shows a full-width consent dialog whose text holds two clickable titles, one opening the user
 * agreement and one opening the privacy policy in PrivacyWebActivity. onCreate inflates the
 * layout, sets 32dp side margins on the container and builds the spanned text in initPrivacy. It
 * then wires the two buttons so that each one calls the optional listener and then dismisses the
 * dialog.
 */
package com.zaltabex.module_user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.databinding.DialogPrivacyTipBinding;

public class PrivacyTipDialog extends Dialog {

    private DialogPrivacyTipBinding binding;
    private OnButtonClickListener onButtonClickListener;

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public PrivacyTipDialog(@NonNull Context context) {
        super(context, R.style.StyleBaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPrivacyTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        WindowManager.LayoutParams win_params = getWindow().getAttributes();
        // The window spans the full width, and the 32dp start and end margins on llContainer
        // create the side gutters.
        win_params.width = WindowManager.LayoutParams.MATCH_PARENT;
        win_params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // This cast requires llContainer's parent to give it MarginLayoutParams. The params are
        // changed and then set back so that the new margins are laid out.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.llContainer.getLayoutParams();
        int dp = SizeUtils.dp2px(32);
        layoutParams.setMarginStart(dp);
        layoutParams.setMarginEnd(dp);
        binding.llContainer.setLayoutParams(layoutParams);

        // The spans reach the TextView here, once per onCreate.
        initPrivacy();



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
     * Appends the two bracketed titles to the prefix and marks each one with its own
     * ClickableSpan. The prefix is 24 characters long, so startIndex is 24. Each title is 6
     * characters including its brackets, so the user agreement covers [24, 30) and the privacy
     * policy covers [30, 36), which is the end of the string. If any of these strings changes
     * length, the offsets shift with it.
     */
    private void initPrivacy(){
        String minePrivacyStr = "为了更好的保障您的合法权益，请您认真阅读一下协议";
        String privacyStr = minePrivacyStr+"《用户协议》"+"《隐私政策》";

        SpannableString privacySpanStr = new SpannableString(privacyStr);

        int startIndex = minePrivacyStr.length();

        privacySpanStr.setSpan( new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Each span draws in the privacy color with no underline, replacing the default
                // link styling.
                ds.setColor(ContextCompat.getColor(getContext(), R.color.priviceTextColor));
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
            }
        }, startIndex ,startIndex + 6 ,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        privacySpanStr.setSpan( new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.priviceTextColor));
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.PRIVACY);
            }
        }, startIndex + 6  ,privacySpanStr.length() ,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvPrivacy.setText(privacySpanStr);
        // A transparent highlight keeps a tapped span from flashing a background color.
        binding.tvPrivacy.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod, the ClickableSpan onClick handlers never receive touches.
        binding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Left maps to btnCancel and right maps to btnConfirm.
     */
    public interface OnButtonClickListener{
        void onLeftButtonClick();
        void onRightButtonClick();
    }
}
