/*
 * Shows the logged-in user's id, share id and, when the pay switch is on, VIP level and remaining
 * days. It also offers opening VIP, logging out, deleting the account and exporting the profile to
 * a text file. On creation it registers with EventBus and checks the login state. With a non-empty
 * token it asks the view model for fresh data, whose userInfoGetSuccess LiveData then redraws the
 * screen; with an empty token it draws from cached data. Bus events can close or refresh the
 * screen. The export shows and hides a PromptDialog through two mHandler messages wrapped around
 * the file write. Whenever a refresh finds the user logged out, the activity finishes.
 */
package com.zaltabex.module_user.activity.userinfo;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.ThirdLoginInfoEntity;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.databinding.ActivityUserInfoBinding;
import com.zaltabex.module_user.dialog.DeleteUserDialog;
import com.zaltabex.module_user.dialog.UserTipDialog;
import com.zaltabex.module_user.model.UserViewModel;
import com.zaltabex.module_user.utils.FileUtils;
import com.zaltabex.module_user.utils.PermissionUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息界面
 */
@Route(path = "/usermodule/route/USER_INFO_ACTIVITY")
public class UserInfoActivity extends UserViewModelBaseActivity implements View.OnClickListener {
    /**
     * Final and created in the constructor, so setBaseViewModel always returns the same instance.
     */
    private final UserViewModel userViewModel;
    ActivityUserInfoBinding binding;
    private DeleteUserDialog deleteUserDialog;
    /**
     * Created in onCreate before any click can happen; mHandler uses it to show and dismiss the
     * saving indicator.
     */
    private PromptDialog promptDialog;
    /**
     * Toast text for handler message 2; downloadUserinfo overwrites it for the current API level
     * before that message is posted.
     */
    private String dlstr = "您的个人信息已经保存在手机存储里。";

    public UserInfoActivity() {
        userViewModel = new UserViewModel();

    }

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Paired with the unregister in onDestroy; event() is delivered on the main thread.
        EventBus.getDefault().register(this);
        binding.ivClose.setOnClickListener(view -> onBackPressed());
        promptDialog = new PromptDialog(this);
        // finish() inside initUserInfo does not end onCreate, so the listeners and observer below
        // are still set up when the user is logged out.
        initUserInfo();
        setOnClick();
        // The observer ignores the delivered entity and redraws from the UserInfoUtils singleton
        // instead.
        userViewModel.userInfoGetSuccess.observe(this,userInfoEntity -> setUserInfo());



    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applies the pay switch again on every return to the screen, so a switch that changed
        // while the user was away takes effect without a new fetch.
        if(!SwitchKeyUtils.getPayStatus()){
            binding.vipLevelContainer.setVisibility(View.GONE);
            binding.vipDayContainer.setVisibility(View.GONE);
            binding.rlVipContainer.setVisibility(View.GONE);
        }else {
            binding.vipLevelContainer.setVisibility(View.VISIBLE);
            binding.vipDayContainer.setVisibility(View.VISIBLE);
            binding.rlVipContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Logged in with a non-empty token: the result arrives later through userInfoGetSuccess. Empty
     * token: the cached entity is shown at once. Logged out: both account buttons are hidden and
     * the screen closes.
     */
    private void initUserInfo() {
        if (UserInfoUtils.getInstance().isLogin()) {
            binding.btnLoginOut.setVisibility(View.VISIBLE);
            binding.btnDeleteUser.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(UserInfoUtils.getInstance().getUserInfoEntity().getToken())){
                userViewModel.getUserInfo(this,UserInfoUtils.getInstance().getUserInfoEntity().getToken());
            }else {
                setUserInfo();
            }
        } else {
            binding.btnLoginOut.setVisibility(View.GONE);
            binding.btnDeleteUser.setVisibility(View.GONE);
            finish();
        }
    }

    private void setOnClick() {
        binding.tvOpenVip.setOnClickListener(this);
        binding.btnDeleteUser.setOnClickListener(this);
        binding.btnLoginOut.setOnClickListener(this);
        binding.tvInfoDownload.setOnClickListener(this);
    }

    /**
     * Both texts come from the singleton's current VIP type, so calling this again after new data
     * arrives refreshes them.
     */
    public void showVipLevel() {
        binding.tvVipLevel.setText(UserInfoUtils.getInstance().getVipNameByType());
        binding.tvVipDay.setText(UserInfoUtils.getInstance().getShowVipDaysByType());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventEntity) {
        // The three checks are separate ifs, not else-ifs, so each event code is tested on its
        // own.
        if (eventEntity.getCode() == EventBusConstants.LOGIN_OUT) {
            finish();
        }
        if (eventEntity.getCode() == EventBusConstants.DELETE_USER) {
            // The screen closes only after the success dialog is dismissed, so the user sees it
            // first.
            UserTipDialog.show(this, R.mipmap.user_icon_success_01, "注销成功").setOnDismissListener(dialog -> finish());
        }
        if (eventEntity.getCode() == EventBusConstants.UPDATE_USER_INFO) {
            setUserInfo();
        }
    }

    @Override
    public void onClick(View view) {
        // One fast-click guard covers all four buttons handled here.
        if (QuickClickUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tvOpenVip) {
            ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation();
        } else if (id == R.id.btnDeleteUser) {
            // The deletion flow starts only while a user is logged in.
            if (!UserInfoUtils.getInstance().isLogin()) {
                return;
            }
            showDeleteUserTipsDialog();
        } else if (id == R.id.btnLoginOut) {
            // After 1000 ms the login info is cleared before LOGIN_OUT is posted, so subscribers
            // reading UserInfoUtils already see the logged-out state. This activity's own event()
            // also receives LOGIN_OUT and calls finish().
            showLoadingDialog("正在退出登录...");
            binding.btnLoginOut.postDelayed(() -> {
                UserInfoUtils.getInstance().clearLoginInfo();
                hideLoadingDialog();
                EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_OUT, null));
                MmkvUtils.save("login_apply_privacy", false);
                finish();
            }, 1000);
        }else if(id == R.id.tvInfoDownload){
            // Storage permissions are requested at runtime only from API 23 on; below that the
            // export runs directly. If permission is denied, nothing happens.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                PermissionUtil.requestPermissions(
                        UserInfoActivity.this,
                        new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                        (granted, grantedList, deniedList) -> {
                            if (granted) {
                                downloadUserinfo();
                            }
                        }
                );
            }else {
                downloadUserinfo();
            }
        }
    }

    /**
     * Builds the export text, for example "昵称：name\n用户ID：42\n", plus the two VIP lines only when
     * the pay switch is on. The numeric user id becomes text by concatenation with an empty
     * string. On API levels above 29 (Q), saveTxt2Public writes the file into the public Download
     * folder; otherwise writeTxtToFile writes to FileUtils.getFilepath(). Message 1 shows the
     * indicator, and message 2, sent 1000 ms later, dismisses it and shows dlstr.
     */
    public void downloadUserinfo(){
        mHandler.sendEmptyMessage(1);
        String nicks = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUser_name();
        String userid = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUser_id() + "";
        String vipname = UserInfoUtils.getInstance().getVipNameByType();
        String vipday = UserInfoUtils.getInstance().getShowVipDaysByType();
        String infotxt;
        if(SwitchKeyUtils.getPayStatus()){
            infotxt = "昵称：" + nicks + "\n" +
                      "用户ID：" + userid + "\n" +
                      "vip等级：" + vipname + "\n"+
                      "vip剩余天数：" + vipday + "\n";
        }else {
            infotxt = "昵称：" + nicks + "\n" +
                      "用户ID：" + userid + "\n";
        }
        if (Build.VERSION.SDK_INT>Build.VERSION_CODES.Q) {
            dlstr = "您的个人信息已经保存在手机存储里的Download文件夹。";
            FileUtils.saveTxt2Public(UserInfoActivity.this,"个人信息副本.txt",
                    infotxt, "Download");
        } else {
            dlstr = "您的个人信息已经保存在手机存储里。";
            FileUtils.writeTxtToFile(infotxt,FileUtils.getFilepath());
        }
        mHandler.sendEmptyMessageDelayed(2,1000);
    }

    /**
     * Created during construction on the main thread, so the no-argument Handler uses the main
     * looper. What 1 shows the saving indicator, what 2 dismisses it and toasts, and any other
     * value is ignored.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    promptDialog.showLoading("保存中...");
                    break;
                case 2:
                    promptDialog.dismiss();
                    ToastUtils.showLong(dlstr);
                    break;
            }

        }
    };

    /**
     * Left button: phone-number accounts go to the delete-account route. Other accounts with a
     * non-empty third-party login list move on to the WeChat verification dialog, and the rest get
     * an error toast. The right button adds no behaviour here.
     */
    private void showDeleteUserTipsDialog() {
        deleteUserDialog = new DeleteUserDialog(this);
        deleteUserDialog.setOnButtonClickListener(new DeleteUserDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                if (UserInfoUtils.getInstance().isPhoneNum()) {
                    ARouter.getInstance().build("/usermodule/route/USER_DELETE_ACCOUNT").navigation();
                } else {
                    List<ThirdLoginInfoEntity> login_list =
                            UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getLogin_list();
                    if (login_list != null && login_list.size() > 0) {
                        showWxLogOutDialog();
                    } else {
                        showToast("账号异常，请联系客服进行注销！");
                    }
                }
            }

            @Override
            public void onRightButtonClick() {

            }
        });
        deleteUserDialog.show();
    }

    /**
     * Replaces the deleteUserDialog field with a second dialog. Its left button resets the stored
     * privacy flag, then asks the view model to verify the WeChat identity, passing this activity.
     */
    private void showWxLogOutDialog() {
        deleteUserDialog = new DeleteUserDialog(this, "",
                "因您正在注销微信登录账号信息，需要再次验证您的微信身份信息，验证成功后将清除微信登录账号数据",
                "微信验证", "取消验证");
        deleteUserDialog.setOnButtonClickListener(new DeleteUserDialog.OnButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                MmkvUtils.save("login_apply_privacy", false);
                userViewModel.verificationWxToLogOut(UserInfoActivity.this);
            }

            @Override
            public void onRightButtonClick() {

            }
        });
        deleteUserDialog.show();
    }

    /**
     * A logged-in user with a null entity leaves the screen unchanged; a logged-out user closes
     * the screen.
     */
    private void setUserInfo() {
        if (UserInfoUtils.getInstance().isLogin()) {
            if (UserInfoUtils.getInstance().getUserInfoEntity() != null) {
                UserInfoEntity.UserInfoBean userInfo = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo();
                binding.tvUserId.setText(userInfo.getUser_id() + "");
                showVipLevel();
                // Same visibility rule as onResume, applied again here because fresh data can
                // arrive after onResume has run.
                if (SwitchKeyUtils.getPayStatus()) {
                    binding.vipDayContainer.setVisibility(View.VISIBLE);
                    binding.vipLevelContainer.setVisibility(View.VISIBLE);
                    binding.rlVipContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.vipDayContainer.setVisibility(View.GONE);
                    binding.vipLevelContainer.setVisibility(View.GONE);
                    binding.rlVipContainer.setVisibility(View.GONE);
                }
                binding.tvShardId.setText(userInfo.getShare_id());
            }

        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI so the share SDK receives results of
        // screens it started from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate; removing all handler messages keeps a pending message
        // 2 from touching the dialog or toasting after destruction.
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
