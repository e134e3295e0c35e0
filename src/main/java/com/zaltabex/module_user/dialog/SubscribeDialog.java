/*
 * Explains how VIP auto-renewal works and how to cancel it. The phrase 《订阅协议》 inside the text is
 * clickable and opens the subscription agreement. The dialog spans the full width with 32dp side
 * margins on the container, and its single confirm button only dismisses it.
 */
package com.zaltabex.module_user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.zaltabex.module_user.databinding.DialogVipSubscribeBinding;

/****
 * 功能：
 * 1.vip自动订阅提示框
 ****/
public class SubscribeDialog extends Dialog {

    public SubscribeDialog(@NonNull Context context) {
        super(context, R.style.StyleBaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogVipSubscribeBinding binding = DialogVipSubscribeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        WindowManager.LayoutParams win_params = getWindow().getAttributes();
        win_params.width = WindowManager.LayoutParams.MATCH_PARENT;
        win_params.height = WindowManager.LayoutParams.WRAP_CONTENT;


        // This requires llContainer to carry MarginLayoutParams. The margins form the side gutters
        // of the full-width window.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.llContainer.getLayoutParams();
        int dp = SizeUtils.dp2px(32);
        layoutParams.setMarginStart(dp);
        layoutParams.setMarginEnd(dp);
        binding.llContainer.setLayoutParams(layoutParams);


        // The span offsets below are hard-coded against this exact text, so any edit here means
        // recounting them.
        String tips = "\t\t\t\t购买订阅会员后，将根据您购买的订阅会员类型续订。您可以在下一个扣费日期前取消订阅。\n\n" +
                "\t\t\t\t在\u201C支付宝\u201D→\u201C我的\u201D→\u201C右上角设置\u201D→\u201C支付设置\u201D→\u201C免密支付/自动扣款\u201D→找到对应服务\u201C关闭服务\u201D即可取消订阅。\n\n" +
                "\t\t\t\t购买订阅会员表示您已阅读并同意《订阅协议》，如有其他问题可随时联系我们客服，感谢您的使用。";
        // 《订阅协议》 occupies these indices in tips
        int startIndex = 130;
        // Worked count for these offsets: the first paragraph, including its 4 tabs and 2
        // newlines, is 47 characters. The second paragraph is 64 characters, which brings the
        // total to 111. The third paragraph has 4 tabs and 15 characters before 《, which places it
        // at 130. The title is 6 characters long, so it ends at 136.
        int endIndex = 136;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tips);
        ClickableSpan clickSpanPrice = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The link uses the VIP subtitle color with no underline.
                ds.setColor(ContextCompat.getColor(getContext(), R.color.vipCenterSubTextColor));
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.SUBSCRIBE_PROTOCOL);
            }
        };
        //为新设置的文字添加事件
        spannableStringBuilder.setSpan(clickSpanPrice, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        binding.tvContent.setText(spannableStringBuilder);
        //使TextView具备点击功能
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        // The confirm button has no listener hook and only closes the dialog.
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
