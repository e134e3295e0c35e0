/*
 * Drives the settings screen: a user card, a VIP card, and rows for feedback, cache clearing,
 * about, customer service and privacy. The fragment registers with EventBus in initView and
 * unregisters in onDestroyView. Between those calls, initUserInfo redraws the user card whenever a
 * register, login, logout, account-delete or profile-update event arrives. The VIP block's
 * visibility is rechecked on every onResume from the pay-status switch. Every clickable row shares
 * this fragment's onClick, which dispatches by view id; clearing the cache goes through a confirm
 * dialog held in commonTipsDialog.
 */
package com.zaltabex.module_home;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.TwoFeedbackActivity;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_home.databinding.FragmentSettingsBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsFragment extends BaseViewModelFragment2<BaseViewModel2, FragmentSettingsBinding> implements View.OnClickListener {


    /**
     * Holds at most one confirm dialog. showCommTipDialog dismisses any previous dialog before
     * making a new one, and hideCommTipDialog nulls the field after dismissing.
     */
    private CommonTipsDialog commonTipsDialog;

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected FragmentSettingsBinding createViewBinding() {
        return FragmentSettingsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        // This pairs with the unregister in onDestroyView, so events are received only between
        // view creation and view destruction.
        EventBus.getDefault().register(this);
        // Draws the user card once from the current login state; later changes arrive through
        // event.
        initUserInfo();
        binding.stUserFeedBack.setOnClickListener(this);
        binding.stClearCache.setOnClickListener(this);
        binding.stAboutUs.setOnClickListener(this);
        binding.stContactServer.setOnClickListener(this);
        binding.stAllAgreement.setOnClickListener(this);
        binding.llUser.setOnClickListener(this);
        binding.llOpenVip.setOnClickListener(this);
    }

    private void changeVipShowStatus() {
        // This runs from onResume rather than once in initView, so a changed pay status takes
        // effect when the user comes back to this screen.
        if (SwitchKeyUtils.getPayStatus()) {
            binding.clUser.setVisibility(View.VISIBLE);
        } else {
            binding.clUser.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //判断是是否需要隐藏VIP模块
        changeVipShowStatus();
    }

    @Override
    public void onClick(View v) {
        // Only the seven views registered in initView reach here; an unknown id falls through
        // every branch with no action.
        if (v.getId() == R.id.stUserFeedBack) {
            //用户反馈
            if (SwitchKeyUtils.getFeedbackType() == 1) {
                // Feedback type 1 opens the first feedback screen and type 2 the second; any other
                // value opens nothing.
                JumpActivityUtils.goNormalActivity(getContext(), OneFeedbackActivity.class);
            } else if (SwitchKeyUtils.getFeedbackType() == 2) {
                JumpActivityUtils.goNormalActivity(getContext(), TwoFeedbackActivity.class);
            }

        } else if (v.getId() == R.id.stClearCache) {
            //清除缓存
            showCommTipDialog();
        } else if (v.getId() == R.id.stAboutUs) {
            //关于我们
            JumpActivityUtils.goAboutUsActivity(getContext());
        } else if (v.getId() == R.id.stContactServer) {
            //联系我们
            CustomerServiceActivity.start(getContext());
        } else if (v.getId() == R.id.stAllAgreement) {
            //隐私中心
            ARouter.getInstance()
                    .build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY")
                    .navigation();
        } else if (v.getId() == R.id.llUser) {
            //用户信息
            if (UserInfoUtils.getInstance().isLogin()) {
                // Logged-in users go to their profile, while others are sent to the login route.
                // The VIP button below follows the same rule.
                ARouter.getInstance()
                        .build("/usermodule/route/USER_INFO_ACTIVITY")
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/usermodule/route/USER_LOGIN")
                        .navigation();
            }
        } else if (v.getId() == R.id.llOpenVip) {
            //立即开通
            if (UserInfoUtils.getInstance().isLogin()) {
                ARouter.getInstance()
                        .build("/usermodule/route/USER_OPEN_VIP_ACTIVITY")
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/usermodule/route/USER_LOGIN")
                        .navigation();
            }


        }
    }

    /**
     * Runs on the main thread, so it can touch views directly. Each of the five codes triggers the
     * same full redraw, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event) {
        if (event.getCode() == EventBusConstants.REGISTER_SUCCESS) {
            initUserInfo();
        }
        if (event.getCode() == EventBusConstants.LOGIN_SUCCESS) {
            initUserInfo();
        }
        if (event.getCode() == EventBusConstants.LOGIN_OUT) {
            initUserInfo();
        }
        if (event.getCode() == EventBusConstants.DELETE_USER) {
            initUserInfo();
        }
        if (event.getCode() == EventBusConstants.UPDATE_USER_INFO) {
            initUserInfo();
        }
    }

    private void initUserInfo() {
        // The login icon's selected state mirrors isLogin.
        binding.ivUserLogin.setSelected(UserInfoUtils.getInstance().isLogin());
        if (UserInfoUtils.getInstance().isLogin()) {
            binding.tvUserDesc.setText("用户中心");
            // Reads the name through the stored user info entity, which has to be present whenever
            // isLogin is true.
            binding.tvUserName.setText(UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUser_name());

            // The VIP text varies only for logged-in users; logged-out users always get the
            // open-VIP prompt.
            if (UserInfoUtils.getInstance().isVip()) {
                binding.tvVipDesc.setText("已享受4+特权");
            } else {
                binding.tvVipDesc.setText("立即开通，乐享尊贵");
            }

        } else {
            // The logged-out branch resets all three texts, so a logout event fully replaces the
            // previous user's name.
            binding.tvVipDesc.setText("立即开通，乐享尊贵");
            binding.tvUserName.setText("登录/注册");
            binding.tvUserDesc.setText("登录后，查看更多信息");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void showCommTipDialog() {
        // Dismisses any dialog still held first, so repeated taps never stack two dialogs.
        hideCommTipDialog();
        commonTipsDialog = new CommonTipsDialog(requireContext(), "你确定要清除缓存吗？");
        commonTipsDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideCommTipDialog();
            }
        });
        commonTipsDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideCommTipDialog();
                // The confirm dialog is closed before the loading dialog appears, so the two never
                // overlap.
                showLoadingDialog();
                // The app's cache is cleared behind a 1.5-second loading dialog, then a success
                // toast. The callback is posted to the view, so it may run after the view is gone.
                binding.stClearCache.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The clean runs on the main thread after the delay. The loading dialog
                        // therefore stays up for 1500 ms plus however long the clean takes.
                        CleanUtils.cleanInternalCache();
                        hideLoadingDialog();
                        ToastUtils.showShort("清理成功");
                    }
                }, 1500);

            }
        });
        commonTipsDialog.show();
    }

    /**
     * Does nothing when no dialog is held. Nulling the field makes a second call a no-op and lets
     * showCommTipDialog start fresh.
     */
    private void hideCommTipDialog() {
        if (commonTipsDialog != null) {
            commonTipsDialog.dismiss();
            commonTipsDialog = null;
        }
    }
}
