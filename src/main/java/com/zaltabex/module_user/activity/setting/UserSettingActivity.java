/*
 * Settings screen reached through its router path: it inflates a view binding and sends taps on
 * five rows to one click handler, which picks the action by view id. Four rows open other screens
 * or functions right away. The cache row first asks for confirmation in a tips dialog held in one
 * field. On confirm, a loading dialog shows, the internal cache is cleaned 1500 ms later, and a
 * toast follows. The dialog field is dismissed and set to null before each replacement and again
 * in onDestroy, so at most one tips dialog is referenced at a time.
 */
package com.zaltabex.module_user.activity.setting;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.databinding.ActivityUserSettingBinding;
import com.zaltabex.module_user.model.UserViewModel;

@Route(path = "/usermodule/route/USER_SETTING_ACTIVITY")
public class UserSettingActivity extends UserViewModelBaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate and used again later by the delayed clean-up, which posts through one of its
     * row views.
     */
    ActivityUserSettingBinding binding;
    private UserViewModel userViewModel;
    /**
     * Non-null only while a tips dialog is showing; hideCommTipDialog resets it to null.
     */
    private CommonTipsDialog commonTipsDialog;

    /**
     * Created at construction, so setBaseViewModel already has a non-null model to return whenever
     * it is called.
     */
    public UserSettingActivity() {
        userViewModel = new UserViewModel();
    }

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // All five rows share this activity as their listener, so onClick has to tell them apart
        // by view id.
        binding.stVipContainer.setOnClickListener(this);
        binding.stUserFeedBack.setOnClickListener(this);
        binding.stClearCache.setOnClickListener(this);
        binding.stAboutUs.setOnClickListener(this);
        binding.stContactServer.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Ids are compared one after another; a view whose id is not listed here is ignored.
        if (v.getId() == R.id.stVipContainer) {
            PublicFunction.goComment(this);
        } else if (v.getId() == R.id.stUserFeedBack) {
            JumpActivityUtils.goNormalActivity(this, OneFeedbackActivity.class);
        } else if (v.getId() == R.id.stClearCache) {
            showCommTipDialog();
        } else if (v.getId() == R.id.stAboutUs) {
            JumpActivityUtils.goAboutUsActivity(this);
        } else if (v.getId() == R.id.stContactServer) {
            CustomerServiceActivity.start(this);
        }
    }

    private void showCommTipDialog() {
        // Dismisses any earlier dialog first, so a repeated tap does not leave an older dialog on
        // screen once the field points only at the new one.
        hideCommTipDialog();
        commonTipsDialog = new CommonTipsDialog(this, "你确定要清除缓存吗？");
        commonTipsDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideCommTipDialog();
            }
        });
        commonTipsDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tips dialog goes away before the loading dialog appears. The loading dialog
                // stays for 1500 ms, then the app's cache is cleared and a success toast is shown.
                hideCommTipDialog();
                showLoadingDialog();
                // Posting through the row view runs the clean-up, the hiding of the loading dialog
                // and the toast on the UI thread.
                binding.stClearCache.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CleanUtils.cleanInternalCache();
                        hideLoadingDialog();
                        ToastUtils.showShort("清理成功");
                    }
                },1500);
            }
        });
        commonTipsDialog.show();
    }

    /**
     * Calling this when no dialog is showing does nothing, because of the null check; clearing the
     * field lets the next show start fresh.
     */
    private void hideCommTipDialog() {
        if (commonTipsDialog != null) {
            commonTipsDialog.dismiss();
            commonTipsDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a tips dialog still open when the screen is destroyed.
        hideCommTipDialog();
    }
}
