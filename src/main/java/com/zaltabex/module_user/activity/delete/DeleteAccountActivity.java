/*
 * Deletes the logged-in account after SMS verification. The phone field is prefilled from the
 * stored user info. Send-code and submit read the typed phone and code, and submit also passes the
 * stored token and user id to deleteAccount along with this activity as its BaseCallBackListener.
 * The callbacks drive the rest: onHandlerStart shows the dialog, onFailed shows the message and
 * keeps the screen open, and onSuccess clears the local login, broadcasts DELETE_USER and closes.
 */
package com.zaltabex.module_user.activity.delete;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.databinding.ActivityDeleteAccountBinding;
import com.zaltabex.module_user.model.UserViewModel;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/usermodule/route/USER_DELETE_ACCOUNT")
public class DeleteAccountActivity extends UserViewModelBaseActivity implements BaseCallBackListener<String>, View.OnClickListener {
    ActivityDeleteAccountBinding binding;
    private final UserViewModel userViewModel = new UserViewModel();

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeleteAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Prefill only; a logged-out user still sees the screen, with an empty phone field.
        if(UserInfoUtils.getInstance().isLogin()){
            String phone = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getPhone();
            if(!TextUtils.isEmpty(phone)){
                binding.etInputPhone.setText(phone);
            }
        }

        binding.btnComplete.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.btnSendCode.setOnClickListener(this);

        // Same countdown as the bind screen: 3 shows "3s" with the button disabled, and 0
        // re-enables it with "获取验证码".
        userViewModel.verificationCodeTime.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.btnSendCode.setText(integer + "s");
                binding.btnSendCode.setEnabled(false);
                if (integer.intValue() == 0) {
                    binding.btnSendCode.setEnabled(true);
                    binding.btnSendCode.setText("获取验证码");
                }
            }
        });
    }

    @Override
    public void onSuccess(String result) {
        // Login data is cleared before the event is posted, so a subscriber that reads it on
        // delivery already finds it gone.
        UserInfoUtils.getInstance().clearLoginInfo();
        // The stored "login_apply_privacy" flag is reset to false along with the login data.
        MmkvUtils.save("login_apply_privacy",false);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.DELETE_USER,null));
        // The dialog is hidden before finish() so it is not left attached to a closing activity.
        hideLoadingDialog();
        finish();
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(msg);
        hideLoadingDialog();
    }

    @Override
    public void onHandlerStart() {
        showLoadingDialog("账户注销中...");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnComplete) {
            if (userViewModel != null) {
                // Token and user id are read at tap time from UserInfoUtils, together with the
                // trimmed phone and code fields.
                userViewModel.deleteAccount(this,UserInfoUtils.getInstance().getUserInfoEntity().getToken(),UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUser_id(),binding.etInputPhone.getText().toString().trim(),binding.etInputCode.getText().toString().trim());
            }
        } else if (id == R.id.ivClose) {
            finish();
        } else if (id == R.id.btnSendCode) {
            if (userViewModel != null) {
                userViewModel.getVerificationCode(this, binding.etInputPhone.getText().toString().trim());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
