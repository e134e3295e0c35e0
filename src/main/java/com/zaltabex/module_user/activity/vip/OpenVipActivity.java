/*
 * Runs the membership purchase screen for a logged-in user: it lists goods loaded through
 * UserViewModel, lets the user pick one and a payment channel (Alipay or WeChat), and then starts
 * payment through the view model. Goods arrive through the goodsList observer, which selects the
 * first item and refreshes the adapter and the subscription text. Which channel buttons show
 * depends on SwitchKeyUtils values, on whether the WeChat credentials are configured, and on the
 * selected good's vip_type. A PAY_SUCCESS event, an otherStatusData code of 2, or onResume after a
 * payment attempt with WeChat pay type 2 each lead to handlerPaySuccess, which refreshes user info
 * after a one-second delay.
 */
package com.zaltabex.module_user.activity.vip;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.lib_data.entity.goods.GoodsEntity;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.CommonUtils;
import com.zaltabex.libbasecoreui.utils.CustomItemDecoration;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.adapter.VipDescAdapter;
import com.zaltabex.module_user.adapter.VipPriceAdapter;
import com.zaltabex.module_user.databinding.ActivityOpenVipBinding;
import com.zaltabex.module_user.dialog.SubscribeDialog;
import com.zaltabex.module_user.model.UserViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/usermodule/route/USER_OPEN_VIP_ACTIVITY")
public class OpenVipActivity extends UserViewModelBaseActivity implements View.OnClickListener {
    ActivityOpenVipBinding binding;
    @Autowired
    int funType = 0;
    @Autowired
    int parameterFrom = 0;
    private List<GoodsEntity> goodsEntityList;
    /**
     * Null until goods load; onClick ignores every button while it is null, so neither a channel
     * switch nor payment can happen before then.
     */
    private GoodsEntity currentGood;
    private VipPriceAdapter vipPriceAdapter;
    /**
     * Stays "-1" only until initData selects Alipay; it is the channel passed to
     * checkIsSubscribeZfbActive.
     */
    private String payChannel = "-1";
    private int payChannelType = 1;

    /**
     * Returned from setBaseViewModel, so the base activity and this screen share the same view
     * model instance.
     */
    private final UserViewModel userViewModel = new UserViewModel();

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOpenVipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered here and unregistered in onDestroy, so events reach only a live activity.
        EventBus.getDefault().register(this);

        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.btnBuyKnow.setOnClickListener(v -> PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL));

        // Observers are attached before initData asks the view model for the goods list.
        registerObserver();
        initData();
        initVipDesc();
        if (userViewModel != null) {
            // Hands the launch intent to the view model so it can handle an Alipay subscription
            // result that arrives with it.
            userViewModel.handlerZfbSubscribeResult(getIntent(), OpenVipActivity.this, currentGood);
        }
        // Runs last, so its channel rules override the WeChat visibility set earlier by
        // checkWechatPayOpen.
        payChannelshow();
    }

    /**
     * Collects the mipmap icons named user_icon_function_0 plus i+1, so i=0 gives
     * user_icon_function_01 and i=9 gives user_icon_function_010. getIdentifier returns 0 for a
     * missing name, and those entries are skipped, so the list holds only existing icons, in
     * order.
     */
    private void initVipDesc() {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            int drawableId = getResources().getIdentifier("user_icon_function_0" + (i + 1), "mipmap", getPackageName());
            if (drawableId == 0) {
                continue;
            }
            list.add(drawableId);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rclFunctions.setLayoutManager(layoutManager);
        CustomItemDecoration decoration = new CustomItemDecoration(this, ConvertUtils.dp2px(22), ConvertUtils.dp2px(15));
        binding.rclFunctions.addItemDecoration(decoration);
        VipDescAdapter vipDescAdapter = new VipDescAdapter(list);
        binding.rclFunctions.setAdapter(vipDescAdapter);
    }

    /**
     * When the user is not logged in the activity is finished, but the listeners and default
     * channel below are still set because there is no return.
     */
    private void initData() {
        if (UserInfoUtils.getInstance().isLogin()) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            binding.rclGoods.setLayoutManager(layoutManager);
            CustomItemDecoration decoration = new CustomItemDecoration(this, ConvertUtils.dp2px(2), ConvertUtils.dp2px(6));
            binding.rclGoods.addItemDecoration(decoration);
            // Starts empty; the adapter shows nothing until the goodsList observer calls
            // refreshData.
            goodsEntityList = new ArrayList<>();
            vipPriceAdapter = new VipPriceAdapter(this, goodsEntityList);
            // Picking an item makes it the current good and reapplies the subscription text and
            // channel rules for it.
            vipPriceAdapter.setOnItemClick((position, entity) -> {
                currentGood = entity;
                initSubscribeText();
            });
            binding.rclGoods.setAdapter(vipPriceAdapter);
            userViewModel.getGoodsList(this);
        } else {
            ToastUtils.showShort("未登录");
            finish();
        }
        binding.btnAliPay.setOnClickListener(this);
        binding.btnWechatPay.setOnClickListener(this);
        binding.btnPay.setOnClickListener(this);
        // Alipay is the default channel, with its button checked and WeChat unchecked.
        btnPayWayChecked(AppConfigInfo.PAY_CHANNEL_ZFB, true);
        checkWechatPayOpen();
    }

    /**
     * Type 1 or any unknown value only makes Alipay visible; type 2 selects WeChat and shows only
     * WeChat; type 3 selects Alipay and shows only Alipay.
     */
    private void payChannelshow() {
        payChannelType = SwitchKeyUtils.getPayChannelType();
        System.out.println("payChannelType==========" + payChannelType);
        if (payChannelType == 1) {
            binding.btnAliPay.setVisibility(View.VISIBLE);
        } else if (payChannelType == 2) {
            btnPayWayChecked(AppConfigInfo.PAY_CHANNEL_WECHAT, false);
            binding.btnAliPay.setVisibility(View.GONE);
            binding.btnWechatPay.setVisibility(View.VISIBLE);
        } else if (payChannelType == 3) {
            btnPayWayChecked(AppConfigInfo.PAY_CHANNEL_ZFB, true);
            binding.btnAliPay.setVisibility(View.VISIBLE);
            binding.btnWechatPay.setVisibility(View.GONE);
        } else {
            binding.btnAliPay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // A fast repeated click is dropped before anything else is checked.
        if (QuickClickUtils.isFastClick()) return;
        if (currentGood == null) return;
        if (v.getId() == R.id.btnAliPay) {
            btnPayWayChecked(AppConfigInfo.PAY_CHANNEL_ZFB, true);
        } else if (v.getId() == R.id.btnWechatPay) {
            btnPayWayChecked(AppConfigInfo.PAY_CHANNEL_WECHAT, false);
        } else if (v.getId() == R.id.btnPay) {
            checkPay();
        }
    }

    /**
     * The two buttons are always set to opposite states: true checks Alipay, false checks WeChat.
     * Callers pair PAY_CHANNEL_ZFB with true and PAY_CHANNEL_WECHAT with false.
     */
    private void btnPayWayChecked(String payChannel, boolean isChecked) {
        this.payChannel = payChannel;
        binding.btnAliPay.setChecked(isChecked);
        binding.btnWechatPay.setChecked(!isChecked);
    }

    /**
     * Any channel other than PAY_CHANNEL_ZFB is treated as WeChat, and payment stops with a toast
     * if the matching client app is not installed.
     */
    private void checkPay() {
        if (TextUtils.equals(payChannel, AppConfigInfo.PAY_CHANNEL_ZFB)) {
            if (!CommonUtils.checkAliPayInstalled(this)) {
                showToast("请先安装支付宝客户端！");
                return;
            }
        } else {
            if (!CommonUtils.isWeixinAvilible(this)) {
                showToast("请先安装微信客户端！");
                return;
            }
        }
        checkUserIsSubscribeActive();
    }

    /**
     * WeChat pay type 2 always shows the WeChat button; otherwise it is INVISIBLE, keeping its
     * layout space, while the app id or secret begins with "xxxx".
     */
    private void checkWechatPayOpen() {
        int wechatPayType = SwitchKeyUtils.getWechatPayType();
        if (wechatPayType == 2) {
            binding.btnWechatPay.setVisibility(View.VISIBLE);
        } else {
            if (AppConfigInfo.WECHAT_APP_ID.startsWith("xxxx") || AppConfigInfo.WECHAT_APP_SECRET.startsWith("xxxx")) {
                binding.btnWechatPay.setVisibility(View.INVISIBLE);
            } else {
                binding.btnWechatPay.setVisibility(View.VISIBLE);
            }
        }
        payChannelshow();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (userViewModel != null) {
            userViewModel.handlerZfbSubscribeResult(intent, OpenVipActivity.this, currentGood);
        }
    }

    /**
     * Permanent members are stopped with a toast. isPay is set before the request so that onResume
     * can treat the return to this screen as a finished payment.
     */
    private void checkUserIsSubscribeActive() {
        if (UserInfoUtils.getInstance().isForeverVip()) {
            ToastUtils.showLong("您已是永久会员，无须再开通！");
        } else {
            if (userViewModel != null) {
                isPay = true;
                userViewModel.checkIsSubscribeZfbActive(OpenVipActivity.this, currentGood, payChannel);
            }
        }
    }

    /**
     * A vip_type above 100 is treated as an auto-renewing subscription: WeChat is hidden, Alipay
     * is forced, and the renewal text is shown.
     */
    private void initSubscribeText() {
        if (currentGood.getVip_type() > 100) {
            binding.tvSubscribe.setVisibility(View.VISIBLE);
            binding.btnWechatPay.setVisibility(View.INVISIBLE);
            payChannel = AppConfigInfo.PAY_CHANNEL_ZFB;
            btnPayWayChecked(AppConfigInfo.PAY_CHANNEL_ZFB, true);
            String subscribeText = "到期自动续费：¥" + currentGood.getRenew_price() + "  可随时取消 《订阅须知》";
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(subscribeText);
            // The clickable span covers the last 6 characters, which are exactly 《订阅须知》, so only
            // that title opens SubscribeDialog.
            stringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(OpenVipActivity.this, R.color.vipCenterSubTextColor));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    SubscribeDialog subscribeDialog = new SubscribeDialog(OpenVipActivity.this);
                    subscribeDialog.show();

                }
            }, subscribeText.length() - 6, subscribeText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            binding.tvSubscribe.setText(stringBuilder);
            binding.tvSubscribe.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // For other goods the text is hidden and checkWechatPayOpen restores WeChat visibility
            // from the config, then reapplies payChannelshow.
            binding.tvSubscribe.setVisibility(View.INVISIBLE);
            checkWechatPayOpen();
        }
    }

    /**
     * Delivered on the main thread; PAY_ERROR only hides the loading dialog, while PAY_SUCCESS
     * starts the success handling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity code) {
        if (code.getCode() == EventBusConstants.PAY_ERROR) hideLoadingDialog();
        if (code.getCode() == EventBusConstants.PAY_SUCCESS) handlerPaySuccess();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading dialog is hidden before unregistering so it does not outlive the activity.
        hideLoadingDialog();
        EventBus.getDefault().unregister(this);
    }

    private void registerObserver() {
        userViewModel.goodsList.observe(this, new Observer<List<GoodsEntity>>() {
            @Override
            public void onChanged(List<GoodsEntity> list) {
                // The new list replaces the old one, and its first item becomes the default
                // selection.
                goodsEntityList = list;
                currentGood = goodsEntityList.get(0);
                initSubscribeText();
                if (vipPriceAdapter != null) {
                    vipPriceAdapter.refreshData(goodsEntityList);
                }
            }
        });
        // Only code 2 counts as a successful payment; other codes change nothing.
        userViewModel.otherStatusData.observe(this, otherCodeData -> {
            if (otherCodeData.getCode() == 2) {
                handlerPaySuccess();
            } else {
                otherCodeData.getCode();
            }
        });
        userViewModel.signStatus.observe(this, signStatusEntity -> {

        });
    }

    /**
     * Shows the loading dialog, then posts updateUserInfo on btnPay to run 1000 ms later on the
     * main thread with the good selected at that moment.
     */
    private void handlerPaySuccess() {
        showLoadingDialog();
        binding.btnPay.postDelayed(() -> userViewModel.updateUserInfo(OpenVipActivity.this, currentGood), 1000);
    }

    /**
     * Set by checkUserIsSubscribeActive and cleared on every resume, so one payment attempt
     * triggers the resume check at most once.
     */
    public boolean isPay = false;

    @Override
    protected void onResume() {
        super.onResume();
        // With WeChat pay type 2, coming back to this screen after a payment attempt is treated as
        // success.
        if (isPay && SwitchKeyUtils.getWechatPayType() == 2) {
            handlerPaySuccess();
        }
        isPay = false;
    }
}
