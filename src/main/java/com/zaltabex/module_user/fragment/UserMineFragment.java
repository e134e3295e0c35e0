/*
 * Builds the user-profile tab, a fragment that binds its layout, sends each settings row to
 * another screen, and keeps its login and VIP display current. Display state is split between
 * initUserInfo, which sets the name text and badge image from UserInfoUtils, and
 * changeVipShowStatus, which shows or hides the VIP-related views from the pay switch.
 * initUserInfo reruns on account events from EventBus, and changeVipShowStatus reruns on every
 * onResume. The fragment registers with EventBus in initView and unregisters in onDestroyView, so
 * those two calls must stay paired. Cache clearing goes through one confirm dialog, held in a
 * field, and then a delayed clean.
 */
package com.zaltabex.module_user.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.TwoFeedbackActivity;
import com.zaltabex.libbasecoreui.listener.OnBaseClick;
import com.zaltabex.libbasecoreui.mvp.OtherBaseFragment;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.databinding.FragmentUserMineBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers the fragment with ARouter under this path, so other modules can build it by path
 * without referencing the class.
 */
@Route(path = "/usermodule/route/USER_MINE_FRAGMENT")
public class UserMineFragment extends OtherBaseFragment implements View.OnClickListener {

    /**
     * Assigned in initView, and every other method dereferences it, so none of them may touch
     * views before initView has run.
     */
    FragmentUserMineBinding binding;
    /**
     * Holds at most one open confirm dialog; hideCommTipDialog dismisses it and clears the field
     * so a new one can replace it.
     */
    private CommonTipsDialog commonTipsDialog;

    public UserMineFragment() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so this must be undone in
        // onDestroyView before initView runs again for a new view.
        EventBus.getDefault().register(this);
        binding = FragmentUserMineBinding.bind(getContentView());
        // The Integer passed to the callback is ignored; any tap on the right icon opens the
        // settings route.
        binding.myActionBar.setRightIconClick(new OnBaseClick<Integer>() {
            @Override
            public void onClick(Integer data) {
                ARouter.getInstance().build("/usermodule/route/USER_SETTING_ACTIVITY").navigation();
            }
        });

        // All eight rows share this fragment as their listener, and onClick tells them apart by
        // view id.
        binding.userInfoContainer.setOnClickListener(this);
        binding.stVipContainer.setOnClickListener(this);
        binding.stToComment.setOnClickListener(this);
        binding.stUserFeedBack.setOnClickListener(this);
        binding.stClearCache.setOnClickListener(this);
        binding.stAboutUs.setOnClickListener(this);
        binding.stContactServer.setOnClickListener(this);
        binding.stAllAgreement.setOnClickListener(this);
        // Sets the name and badge image first. changeVipShowStatus then decides whether those views
        // are visible at all.
        initUserInfo();
        changeVipShowStatus();

    }

    /**
     * When the pay switch is on, the VIP row, the badge and the user info block are shown;
     * otherwise all three are GONE and take no layout space, which also hides the whole login
     * entry.
     */
    private void changeVipShowStatus() {
        if (SwitchKeyUtils.getPayStatus()) {
            binding.stVipContainer.setVisibility(View.VISIBLE);
            binding.ivUserVipStatus.setVisibility(View.VISIBLE);
            binding.userInfoContainer.setVisibility(View.VISIBLE);
        } else {
            binding.stVipContainer.setVisibility(View.GONE);
            binding.ivUserVipStatus.setVisibility(View.GONE);
            binding.userInfoContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks the pay switch each time the tab becomes visible again, so a switch change made
        // while away takes effect on return.
        changeVipShowStatus();
    }

    /**
     * Each branch matches one row id; a click from a view with any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.userInfoContainer) {
            // Login gate: without a login the user is sent to the login route instead of the
            // profile screen; the VIP row below uses the same gate.
            if (UserInfoUtils.getInstance().isLogin()) {
                ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation();
            } else {
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
            }
        } else if (v.getId() == R.id.stVipContainer) {
            if (UserInfoUtils.getInstance().isLogin()) {
                ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation();
            } else {
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
            }
        } else if (v.getId() == R.id.stToComment) {
            PublicFunction.goComment(getContext());
        } else if (v.getId() == R.id.stUserFeedBack) {
            // Type 1 opens the first feedback screen and type 2 the second; for any other value
            // the click does nothing.
            if (SwitchKeyUtils.getFeedbackType() == 1) {
                JumpActivityUtils.goNormalActivity(getContext(), OneFeedbackActivity.class);
            } else if (SwitchKeyUtils.getFeedbackType() == 2) {
                JumpActivityUtils.goNormalActivity(getContext(), TwoFeedbackActivity.class);
            }
        } else if (v.getId() == R.id.stClearCache) {
            showCommTipDialog();
        } else if (v.getId() == R.id.stAboutUs) {
            JumpActivityUtils.goAboutUsActivity(getContext());
        } else if (v.getId() == R.id.stContactServer) {
            CustomerServiceActivity.start(getContext());
        } else if (v.getId() == R.id.stAllAgreement) {
            ARouter.getInstance().build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY").navigation();
        }
    }

    /**
     * MAIN delivery is needed because initUserInfo writes to views, which must happen on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity entity) {
        // Register, login, logout, account deletion and profile update all trigger the same
        // refresh; events with any other code are ignored.
        if (entity.getCode() == EventBusConstants.REGISTER_SUCCESS) {
            initUserInfo();
        }

        if (entity.getCode() == EventBusConstants.LOGIN_SUCCESS) {
            initUserInfo();
        }

        if (entity.getCode() == EventBusConstants.LOGIN_OUT) {
            initUserInfo();
        }

        if (entity.getCode() == EventBusConstants.DELETE_USER) {
            initUserInfo();
        }
        if (entity.getCode() == EventBusConstants.UPDATE_USER_INFO) {
            initUserInfo();
        }
    }

    /**
     * Logged in: a fixed label, plus badge icon_members_02 for VIP users and icon_members_01
     * otherwise. Logged out: the login/register label and icon_members_01. Only content is set
     * here; visibility belongs to changeVipShowStatus.
     */
    private void initUserInfo() {
        if (UserInfoUtils.getInstance().isLogin()) {
            binding.tvUserName.setText("用户中心");
            if (UserInfoUtils.getInstance().isVip()) {
                binding.ivUserVipStatus.setImageResource(R.mipmap.icon_members_02);
            } else {
                binding.ivUserVipStatus.setImageResource(R.mipmap.icon_members_01);
            }
        } else {
            binding.tvUserName.setText("登录/注册");
            binding.ivUserVipStatus.setImageResource(R.mipmap.icon_members_01);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, which runs again for each new view, so a
        // recreated view never double-registers.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_user_mine;
    }

    private void showCommTipDialog() {
        // Dismisses any earlier dialog first, so repeated taps never stack dialogs or lose the
        // reference to an open one.
        hideCommTipDialog();
        commonTipsDialog = new CommonTipsDialog(getContext(), "你确定要清除缓存吗？");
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
                // The loading dialog stays up until the delayed runnable hides it.
                showLoadingDialog();
                // After confirming, the loading dialog stays up for 1500 ms before the app's cache
                // is cleared and the success toast. The delay is posted on the row view.
                binding.stClearCache.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread once the 1500 ms delay ends, then removes the
                        // loading dialog and shows the success toast.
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
     * Does nothing when no dialog is open, so the cancel and confirm listeners and
     * showCommTipDialog can all call it unconditionally.
     */
    private void hideCommTipDialog() {
        if (commonTipsDialog != null) {
            commonTipsDialog.dismiss();
            commonTipsDialog = null;
        }
    }
}
