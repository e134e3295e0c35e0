/*
 * Lets a logged-in user either activate the phone number on the account or bind a phone to a
 * third-party account, chosen by the actionType route extra. onCreate closes the screen on a
 * missing extra or no login, then wires clicks, the code countdown, and the per-mode title and
 * password field. The send-code button requests a code for the typed number. Submit calls
 * activePhone with phone and code, or bindPhone with phone, code and password, each with the
 * stored token.
 */
package com.zaltabex.module_user.activity.bindphone;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.databinding.ActivityBindPhoneBinding;
import com.zaltabex.module_user.model.UserViewModel;

@Route(path = "/usermodule/route/USER_BIND_PHONE")
public class BindPhoneActivity extends UserViewModelBaseActivity implements View.OnClickListener {
    ActivityBindPhoneBinding binding;
    private boolean pwdIsShow = false;
    private final UserViewModel userViewModel = new UserViewModel();
    /**
     * Values of actionType: TYPE_PHONE activates the account's phone, TYPE_THIRD binds one and
     * also takes a password.
     */
    public static final int TYPE_PHONE = 0;
    public static final int TYPE_THIRD = 1;
    /**
     * -1 marks "not supplied": it stays -1 when the route carries no actionType, and onCreate then
     * closes the screen.
     */
    @Autowired
    public int actionType = -1;

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBindPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Checked after setContentView, so the layout is already set when the toast shows and the
        // screen closes; the return skips all the wiring below.
        if(actionType==-1){
            ToastUtils.showShort("参数错误！");
            this.finish();
            return;
        }

        // Later steps read the token and user info from UserInfoUtils, so a logged-out user is
        // sent back at once.
        if(!UserInfoUtils.getInstance().isLogin()){
            ToastUtils.showShort("当前状态未登录");
            this.finish();
            return;
        }

        binding.btnComplete.setOnClickListener(this);
        binding.btnSendCode.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.ivChangePwdStatus.setOnClickListener(this);

        // Each countdown value disables the button and shows seconds, e.g. 3 gives "3s"; 0 enables
        // it again with the "获取验证码" label.
        userViewModel.verificationCodeTime.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                binding.btnSendCode.setText(integer + "s");
                binding.btnSendCode.setEnabled(false);
                if (integer.intValue() == 0) {
                    binding.btnSendCode.setEnabled(true);
                    binding.btnSendCode.setText("获取验证码");
                }
            }
        });

        if(actionType==TYPE_PHONE){
            binding.tvTitle.setText("激活手机号");
            // INVISIBLE rather than GONE keeps the field's space in the layout; activation sends
            // no password.
            binding.etInputPassword.setVisibility(View.INVISIBLE);
            // Prefills only when the account is marked as having a phone number and that number is
            // non-empty; otherwise the field keeps whatever the layout gives it.
            if(UserInfoUtils.getInstance().isPhoneNum()){
                String oldPhone= UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getPhone();
                if(!TextUtils.isEmpty(oldPhone)){
                    binding.etInputPhone.setText(oldPhone);
                }
            }
        }else if(actionType==TYPE_THIRD){
            binding.tvTitle.setText("绑定手机号");
            binding.etInputPassword.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Taps that QuickClickUtils reports as too fast are dropped before any button is handled.
        if (QuickClickUtils.isFastClick()) return;
        int id = view.getId();
        if (id == R.id.btnComplete) {
            if (userViewModel != null) {
                // The mode picks the request; any other actionType value makes this tap do
                // nothing.
                if(actionType==TYPE_PHONE){
                    userViewModel.activePhone(this, UserInfoUtils.getInstance().getUserInfoEntity().getToken(), binding.etInputPhone.getText().toString().trim(), binding.etInputCode.getText().toString().trim());
                }else if(actionType==TYPE_THIRD){
                    userViewModel.bindPhone(this, UserInfoUtils.getInstance().getUserInfoEntity().getToken(),binding.etInputPhone.getText().toString().trim(), binding.etInputCode.getText().toString().trim(),binding.etInputPassword.getText().toString().trim());
                }

            }
        } else if (id == R.id.ivClose) {
            this.finish();
        } else if (id == R.id.btnSendCode) {
            if (userViewModel != null) {
                userViewModel.getVerificationCode(this, binding.etInputPhone.getText().toString().trim());
            }
        } else if (id == R.id.ivChangePwdStatus) {
            // pwdIsShow true means the password is currently shown in plain text, so this tap
            // masks it and switches to the "view" icon.
            if (pwdIsShow) {
                binding.etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_icon_to_view);
            } else {
                binding.etInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_icon_close_look_at);
            }
            pwdIsShow = !pwdIsShow;
            binding.etInputPassword.postInvalidate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
