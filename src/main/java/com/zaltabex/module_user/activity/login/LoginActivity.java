/*
 * Shows the login screen and sends each login route (phone and password, WeChat, one-key and
 * access token) through the shared UserViewModel, along with the type value passed in by the
 * router. The user's agreement to the privacy terms is stored in MMKV. Register, forgot-password,
 * WeChat and one-key actions are blocked until the user agrees, and a tip dialog lets them agree
 * and carry on in one step. Agreeing, or finding agreement already stored, starts the one-key
 * login SDK once per activity instance. An EventBus subscription closes the screen after a
 * registration-success event, and onDestroy undoes that subscription and the SDK setup.
 */
package com.zaltabex.module_user.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.TouchDelegate;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.lib_statistics.UmEventUtils;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.utils.RouteUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.databinding.ActivityLoginBinding;
import com.zaltabex.module_user.dialog.PrivacyTipDialog;
import com.zaltabex.module_user.model.UserViewModel;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面
 */
@Route(path = "/usermodule/route/USER_LOGIN")
public class LoginActivity extends UserViewModelBaseActivity implements View.OnClickListener {

    /**
     * Compared with type when a registration-success event arrives; only on an exact match is the
     * VIP page opened before this screen closes.
     */
    private static final String NEED_TO_VIP = "needToVip";
    /**
     * MMKV key for the privacy-agreement flag, so the choice survives restarts; it reads as false
     * until saveAgreeStatus first writes it.
     */
    public static final String KEY_APPLY_PRIVACY = "login_apply_privacy";
    ActivityLoginBinding binding;

    /**
     * False means the password field is masked; it flips after every tap on the eye icon.
     */
    private boolean pwdIsShow = false;
    /**
     * Marked for ARouter injection; it is passed unchanged to every login call and checked against
     * NEED_TO_VIP in the event handler.
     */
    @Autowired
    String type = ""; /* 是否需要开通vip */
    @Autowired
    int funType = 0;
    /**
     * The one instance is handed to the base activity through setBaseViewModel, so the base class
     * and this screen share the same LiveData and login state.
     */
    private  final UserViewModel userViewModel = new UserViewModel();
    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Paired with the unregister in onDestroy; without it the event handler never receives
        // registration-success events.
        EventBus.getDefault().register(this);
        initPrivacy();
        initClick();
        // The one-key flow publishes a token here; only a non-empty value is exchanged with
        // loginByAccessToken, so an empty emission is ignored.
        userViewModel.oneKeyLoginAuthSuccess.observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                userViewModel.loginByAccessToken(LoginActivity.this, s, type);
            }
        });

        // When either WeChat credential starts with this prefix, both the other-login row and the
        // WeChat button are hidden, so WeChat login cannot be started.
        if(AppConfigInfo.WECHAT_APP_ID.startsWith("xxxx") || AppConfigInfo.WECHAT_APP_SECRET.startsWith("xxxx")){
            binding.llOtherLogin.setVisibility(View.GONE);
            binding.tvWxLogin.setVisibility(View.GONE);
        }
    }
    /**
     * Guards initOneKeyLogin so it runs at most once, whether saveAgreeStatus or checkAgree sees
     * agreement first.
     */
    private boolean initOnekeySdk = false;
    @Override
    protected void initStatusBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.loginStatusBarColor));
        // Dark status-bar icons are used only when the default night mode is explicitly
        // MODE_NIGHT_NO; follow-system or unset modes keep light icons.
        BarUtils.setStatusBarLightMode(this, AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO);
    }


    private void initClick() {
        binding.btnLogin.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.tvForgetPassword.setOnClickListener(this);
        binding.tvWxLogin.setOnClickListener(this);
        binding.ivChangePwdStatus.setOnClickListener(this);
        binding.btnOneKeyLogin.setOnClickListener(this);
        binding.checkView.setOnClickListener(this);
        // checkAgree also starts the one-key SDK here if agreement was stored on an earlier
        // launch.
        binding.checkView.setSelected(checkAgree());
        // Enlarges the small checkbox's tap target by 150dp on every side.
        expandTouchArea(binding.checkView, ConvertUtils.dp2px(150));
    }

    /**
     * 初始化隐私政策
     */
    private void initPrivacy() {
        String agreement = "阅读并同意 ";
        String userProtocol = "《用户协议》";
        String and = "和";
        String privacy = "《隐私政策》";
        // Span offsets come from the part lengths: 6+6+1+6 gives 19 characters, so the
        // user-agreement span covers [6,12) and the privacy span covers [13,19), leaving the
        // joining character unclickable.
        SpannableString spannableString = new SpannableString(agreement + userProtocol + and + privacy);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.priviceTextColor));
                ds.setUnderlineText(false);

            }

            @Override
            public void onClick(View widget) {
                PrivacyWebActivity.start(LoginActivity.this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
            }
        }, agreement.length(), agreement.length() + userProtocol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.priviceTextColor));
                ds.setUnderlineText(false);

            }

            @Override
            public void onClick(View widget) {
                PrivacyWebActivity.start(LoginActivity.this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
            }
        }, agreement.length() + userProtocol.length() + and.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPrivacy.setText(spannableString);
        // A transparent highlight stops a tinted block from flashing behind a link when it is
        // tapped.
        binding.tvPrivacy.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // the links would not open.
        binding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public void onClick(View v) {
        // Taps that come too close together are dropped before any agreement check or action.
        if (QuickClickUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        // These five actions need agreement; close, the eye icon and the checkbox itself work
        // without it.
        if (id ==R.id.btnLogin
                ||id==R.id.tvRegister
                ||id==R.id.tvForgetPassword
                ||id==R.id.tvWxLogin
                ||id==R.id.btnOneKeyLogin) {
            if (!checkAgree()){
                showPrivacyTipDialog(id);
                return;
            }
        }
        if (id == R.id.ivClose) {
            finish();
        } else if (id == R.id.ivChangePwdStatus) {
            if (pwdIsShow) {
                binding.etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_icon_to_view);
            } else {
                binding.etInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_icon_close_look_at);
            }
            pwdIsShow = !pwdIsShow;
            binding.etInputPassword.postInvalidate();
        }else if(id == R.id.checkView){
            // Stores the inverse of the stored value, then reads it back so the checkbox always
            // shows what was persisted.
            saveAgreeStatus(!checkAgree());
            binding.checkView.setSelected(checkAgree());
        }else {
            checkFunctionClick(id);
        }

    }
    /**
     * 执行点击对应的功能
     */
    private void checkFunctionClick(int id) {
        if (id == R.id.btnLogin) {
            UmEventUtils.onEvent("login_count");
            login();
        } else if (id == R.id.tvRegister) {
            // 注册
            ARouter.getInstance()
                    .build("/usermodule/route/USER_REGISTER")
                    .navigation();

        } else if (id == R.id.tvForgetPassword) {
            //忘记密码
            ARouter.getInstance()
                    .build("/usermodule/route/USER_FORGET_PASSWORD")
                    .navigation();
        } else if (id == R.id.tvWxLogin) {
            wxLogin();
        } else if (id == R.id.btnOneKeyLogin) {
            userViewModel.checkOneKeyLoginEnv();
        }
    }

    /**
     * The dialog keeps the id of the blocked action. Its right button stores agreement, refreshes
     * the checkbox and runs that action directly, so the user need not tap again. The left button
     * does nothing.
     */
    private void showPrivacyTipDialog(int id) {
        PrivacyTipDialog privacyTipDialog = new PrivacyTipDialog(this);
        privacyTipDialog.setOnButtonClickListener(new PrivacyTipDialog.OnButtonClickListener() {
            @Override
            public void onRightButtonClick() {
                saveAgreeStatus(true);
                binding.checkView.setSelected(checkAgree());
                checkFunctionClick(id);
            }

            @Override
            public void onLeftButtonClick() {

            }
        });
        privacyTipDialog.show();
    }


    /**
     * 微信登录
     */
    private void wxLogin() {
        if (userViewModel != null) {
            userViewModel.wxLogin(this, type);
        }
    }

    /**
     * 登录
     */
    private void login() {
        if (userViewModel != null) {
            userViewModel.loginByPhone(this, type, binding.etInputPhone.getText().toString().trim(), binding.etInputPassword.getText().toString().trim());

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event) {
        // Any registration-success event closes this screen; the VIP route runs first only when
        // type is the VIP marker.
        if (event.getCode() == EventBusConstants.REGISTER_SUCCESS) {
            if (!TextUtils.isEmpty(type) && NEED_TO_VIP.equals(type)) {
                // 开通VIP
               RouteUtils.routeToOpenVip();
            }
            finish();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the Umeng share API so the third-party authorization started by
        // WeChat login can finish.
        UMShareAPI.get(LoginActivity.this).onActivityResult(requestCode, resultCode, data); //授权的onActivityResult
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(userViewModel!=null){
            // Releases the one-key login resources set up by initOneKeyLogin before the
            // subscription is removed.
            userViewModel.destroyOneKeyLogin();
        }
        EventBus.getDefault().unregister(this);

    }

    /**
     * 保存隐私政策的状态
     */
    public void saveAgreeStatus(boolean status) {
        // The SDK is started only on a change to agreed and only once; saving false never tears it
        // down.
        if(status&&!initOnekeySdk){
            initOnekeySdk = true;
            userViewModel.initOneKeyLogin(getApplication(),AppConfigInfo.ALI_LOGIN_KEY,false);
        }
        MmkvUtils.save(KEY_APPLY_PRIVACY,status);
    }

    /**
     * 获取隐私政策的状态
     */
    public boolean checkAgree() {
        // Reads false when nothing is stored. Besides returning the flag, this starts the one-key
        // SDK the first time agreement is seen, so callers rely on that side effect.
        boolean isAgree = MmkvUtils.get(KEY_APPLY_PRIVACY,false);
        if(isAgree&&!initOnekeySdk){
            initOnekeySdk = true;
            userViewModel.initOneKeyLogin(getApplication(),AppConfigInfo.ALI_LOGIN_KEY,false);
        }
        return isAgree;
    }

    /**
     * Puts a TouchDelegate on the direct parent, which replaces any delegate the parent already
     * had. A null view is ignored.
     */
    public void expandTouchArea(final View view, final int expandSize) {
        if (view != null) {
            final View parentView = (View) view.getParent();
            // Posted so the hit rectangle is read after layout; read earlier, the view's bounds
            // may still be empty. Example: a 20px box at (100,100) with a 300px expansion becomes
            // the rectangle from (-200,-200) to (420,420) in parent coordinates.
            parentView.post(() -> {
                final Rect rect = new Rect();
                view.getHitRect(rect);
                rect.left -= expandSize;
                rect.top -= expandSize;
                rect.right += expandSize;
                rect.bottom += expandSize;
                parentView.setTouchDelegate(new TouchDelegate(rect, view));
            });
        }
    }
}
