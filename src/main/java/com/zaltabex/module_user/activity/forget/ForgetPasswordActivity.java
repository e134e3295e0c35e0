/*
 * Resets a forgotten password by phone and does not require login. Sending a code is two steps:
 * the button asks whether the number is registered, and the phoneIsRegister observer then requests
 * the code or shows a toast. Submit passes the phone, both password entries and the code to
 * editPassWord. The password and confirmation fields each have their own show/hide flag and icon,
 * toggled independently.
 */
package com.zaltabex.module_user.activity.forget;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.databinding.ActivityForgetPasswordBinding;
import com.zaltabex.module_user.model.UserViewModel;

@Route(path = "/usermodule/route/USER_FORGET_PASSWORD")
public class ForgetPasswordActivity extends UserViewModelBaseActivity implements View.OnClickListener{
    ActivityForgetPasswordBinding binding;
    /**
     * Each flag is true while its field shows plain text; pwdIsShow belongs to the new password,
     * pwdIsShow2 to the confirmation.
     */
    private boolean pwdIsShow=false;
    private boolean pwdIsShow2=false;

    private final UserViewModel userViewModel = new UserViewModel();
    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivityForgetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnSendCode.setOnClickListener(this);
        binding.btnComplete.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.ivChangePwdStatus.setOnClickListener(this);
        binding.ivChangePwdStatus2.setOnClickListener(this);
        userViewModel.verificationCodeTime.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Countdown as on the other screens, except that 0 restores the label "重新获取"
                // rather than the first-time text.
                binding.btnSendCode.setText(integer + "s");
                binding.btnSendCode.setEnabled(false);
                if (integer.intValue() == 0) {
                    binding.btnSendCode.setEnabled(true);
                    binding.btnSendCode.setText("重新获取");
                }
            }
        });

        // Sending a code is two steps. The button calls checkPhoneIsRegister, and this observer
        // requests the code only when the phone is registered (true). False shows a toast instead.
        userViewModel.phoneIsRegister.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                if(result) {
                    // The phone is read again when the check result arrives, so an edit made while
                    // the check was running changes which number gets the code.
                    userViewModel.getVerificationCode(ForgetPasswordActivity.this, binding.etInputPhone.getText().toString().trim());
                }else{
                    ToastUtils.showShort("手机号未注册");
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        if (QuickClickUtils.isFastClick())  return;
        int id = view.getId();
        if (id == R.id.ivClose) {
            this.finish();
        } else if (id == R.id.btnComplete) {
           changePwd();
        } else if (id == R.id.btnSendCode){
            if (userViewModel != null) {
                // Only starts the registration check; the code request itself is made in the
                // phoneIsRegister observer.
                userViewModel.checkPhoneIsRegister(this, binding.etInputPhone.getText().toString().trim());
            }
        }else if(id==R.id.ivChangePwdStatus){
            if (pwdIsShow) {
                binding.etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_icon_to_view);
            } else {
                binding.etInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_icon_close_look_at);
            }
            pwdIsShow = !pwdIsShow;
            binding.etInputPassword.postInvalidate();
        }else if(id==R.id.ivChangePwdStatus2){
            // Mirrors the branch above for the confirmation field, using its own flag and icon.
            if (pwdIsShow2) {
                binding.etConfirmInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivChangePwdStatus2.setImageResource(R.mipmap.aa_icon_to_view);
            } else {
                binding.etConfirmInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivChangePwdStatus2.setImageResource(R.mipmap.aa_icon_close_look_at);
            }
            pwdIsShow2 = !pwdIsShow2;
            binding.etConfirmInputPassword.postInvalidate();
        }
    }

    /**
     * Both password entries go through trimmed; this class does not compare them.
     */
    private void changePwd(){
        if (userViewModel != null) {
            // Argument order is phone, new password, confirmation, then code, unlike the other
            // screens, where the code comes right after the phone.
            userViewModel.editPassWord(this,binding.etInputPhone.getText().toString().trim(),binding.etInputPassword.getText().toString().trim(),binding.etConfirmInputPassword.getText().toString().trim(),binding.etInputCode.getText().toString().trim());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
