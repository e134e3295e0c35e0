/*
 * Shows the registration screen: one button sends the phone, password, confirm-phone and
 * confirm-password fields to UserViewModel.register, and two eye icons show or hide each password
 * field on its own. The screen only logs when registerSuccess emits and closes only through the
 * close icon.
 */
package com.zaltabex.module_user.activity.register;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.databinding.ActivityRegisterBinding;
import com.zaltabex.module_user.model.UserViewModel;

/**
 * 注册页面
 */
@Route(path = "/usermodule/route/USER_REGISTER")
public class RegisterActivity extends UserViewModelBaseActivity implements View.OnClickListener {
    ActivityRegisterBinding binding;
    private  final UserViewModel userViewModel = new UserViewModel();
    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    /**
     * Each flag tracks one password field and starts masked; the two toggle independently.
     */
    private boolean pwdIsShow = false;
    private boolean pwdIsShow2 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnRegister.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.ivChangePwdStatus.setOnClickListener(this);
        binding.ivChangePwdStatus2.setOnClickListener(this);
        // The observer only writes a debug log; it neither navigates nor closes the screen.
        userViewModel.registerSuccess.observe(this, loginResult -> LogUtils.d("注册成功了--------------》"));
    }


    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped, which also keeps a double tap from sending two
        // registration requests.
        if (QuickClickUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btnRegister) {
            register();
        } else if (id == R.id.ivClose) {
            finish();
        } else if (id == R.id.ivChangePwdStatus) {
            // Swaps masking on or off and sets the matching icon, then flips the flag so the next
            // tap reverses it.
            if (pwdIsShow){
                binding.etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_icon_to_view);
            }else{
                binding.etInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_icon_close_look_at);
            }
            pwdIsShow = !pwdIsShow;
            binding.etInputPassword.postInvalidate();
        }else if(id == R.id.ivChangePwdStatus2){
            if (pwdIsShow2){
                binding.etConfirmInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivChangePwdStatus2.setImageResource(R.mipmap.aa_icon_to_view);
            }else{
                binding.etConfirmInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivChangePwdStatus2.setImageResource(R.mipmap.aa_icon_close_look_at);
            }
            pwdIsShow2 = !pwdIsShow2;
            binding.etConfirmInputPassword.postInvalidate();
        }
    }



    /**
     * 注册
     */
    private void register() {
        if (userViewModel != null) {
            // Each field is trimmed before sending, so surrounding spaces never reach the view
            // model. The argument order is phone, password, confirm phone, confirm password.
            userViewModel.register(this,binding.etInputPhone.getText().toString().trim(),binding.etInputPassword.getText().toString().trim(),binding.etConfirmInputPhone.getText().toString().trim(),binding.etConfirmInputPassword.getText().toString().trim());

        }
    }


}
