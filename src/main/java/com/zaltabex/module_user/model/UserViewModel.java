/*
 * Validates account input, sends it as a JSON body to an ApiService that is built for each call
 * against AppConfigInfo.getUrl(), and turns the answers into stored login state, EventBus events,
 * toasts and LiveData values that the screens observe. Most requests open a loading dialog before
 * they subscribe and close it in onSuccess, or in onError through the Answer observer. A
 * main-looper Handler drives the code countdown. initOneKeyLogin must run before
 * checkOneKeyLoginEnv can do more than show a toast, and destroyOneKeyLogin stops both of them. A
 * payment branches by goods type and pay channel into Alipay, WeChat app pay, an H5 page or an
 * Alipay subscription, and reports its end through otherStatusData and payFailed.
 */
package com.zaltabex.module_user.model;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Browser;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.ThirdLoginInfoEntity;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.lib_data.entity.goods.GoodsData;
import com.zaltabex.lib_data.entity.goods.GoodsEntity;
import com.zaltabex.lib_data.entity.goods.SignStatusEntity;
import com.zaltabex.lib_data.entity.goods.WeChatPayInfoEntity;
import com.zaltabex.lib_data.entity.goods.ZfbPayInfoEntity;
import com.zaltabex.lib_data.entity.goods.ZfbSubscribeVipEntity;
import com.zaltabex.lib_net.common.DefaultObserver;
import com.zaltabex.lib_net.common.RetrofitUtils;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.RouteUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.activity.bindphone.BindPhoneActivity;
import com.zaltabex.module_user.constants.H5PayInfoEntity;
import com.zaltabex.module_user.net.ApiService;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The user screens' model: accounts (login by phone, one-key or WeChat, register, codes, password
 * reset, phone binding, deletion), user info, and the VIP goods and payments. Every account call
 * goes through ApiService to AppConfigInfo.getUrl(); input is checked here before any request.
 */
public class UserViewModel extends BaseViewModel {
    /**
     * ARouter path that wxLogin opens when a WeChat account has no phone; it must match the path
     * the bind-phone screen is registered under.
     */
    public static final String ROUTE_BIND_PHONE = "/usermodule/route/USER_BIND_PHONE";
    /**
     * The channel sent with the goods and order requests.
     */
    public static final String USER_CHANNEL = "official";
    /**
     * Sent as third_type on WeChat login and account deletion, and compared with each login_list
     * entry's third type when looking for the bound WeChat account.
     */
    public static final String THIRD_TYPE_WECHAT = "wechat";
    /**
     * The pay_type of H5 orders, used in place of the channel constants that app-pay orders send.
     */
    public static final String PAY_TYPE_H5 = "h5";
    /**
     * The countdown starts here and loses one each second, so the last value posted, 0, arrives
     * about 60 seconds after the code was sent.
     */
    public static final int CODE_COUNT_DOWN_SECONDS = 60;
    /**
     * otherStatusData codes: the order is paid, or it was left unpaid.
     */
    public static final int STATUS_PAY_SUCCESS = 2;
    public static final int STATUS_PAY_FAILED = 3;

    /**
     * Media type of every body built by body(): the params map serialised by Gson and sent as
     * UTF-8 JSON.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Posted with the token from the SDK's final answer, or with an empty string when that JSON
     * has no token field.
     */
    public final MutableLiveData<String> oneKeyLoginAuthSuccess = new MutableLiveData<>();
    /**
     * Posted with the new account after register has stored it and just before the screen is
     * finished.
     */
    public final MutableLiveData<UserInfoEntity> registerSuccess = new MutableLiveData<>();
    /**
     * Seconds left before another code may be asked for: 60 down to 0.
     */
    public final MutableLiveData<Integer> verificationCodeTime = new MutableLiveData<>();
    /**
     * True only when the server answers Boolean.TRUE; a null or false answer is posted as false.
     */
    public final MutableLiveData<Boolean> phoneIsRegister = new MutableLiveData<>();
    /**
     * Posted with the fresh user after it has been written to UserInfoUtils.
     */
    public final MutableLiveData<UserInfoEntity.UserInfoBean> userInfoGetSuccess = new MutableLiveData<>();
    /**
     * Posted only with a non-empty list; an empty or absent list shows a toast and leaves the
     * previous value in place.
     */
    public final MutableLiveData<List<GoodsEntity>> goodsList = new MutableLiveData<>();
    /**
     * Written by the payment paths: STATUS_PAY_SUCCESS with a null msg, or STATUS_PAY_FAILED with
     * the same text the toast showed.
     */
    public final MutableLiveData<OtherStatus> otherStatusData = new MutableLiveData<>();
    /**
     * Posted with the server's sign status, even when it is null, by both
     * checkIsSubscribeZfbActive and handlerZfbSubscribeResult.
     */
    public final MutableLiveData<SignStatusEntity> signStatus = new MutableLiveData<>();

    /**
     * One Gson is shared for building request bodies and for parsing the one-key SDK's JSON result
     * strings.
     */
    private final Gson gson = new Gson();
    /**
     * Bound to the main looper, so every countdown tick and its setValue run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Seconds left. Only startCountDown sets it and only countDownTick lowers it.
     */
    private int countDown;
    /**
     * Reposts itself: each run lowers countDown, publishes it, and posts again one second later
     * while the value is above zero. Starting at 60, the run that reaches 0 publishes 0 and stops,
     * so there are 60 runs in all.
     */
    private final Runnable countDownTick = new Runnable() {
        @Override
        public void run() {
            countDown--;
            setValue(verificationCodeTime, countDown);
            if (countDown > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };
    /**
     * Set by initOneKeyLogin and cleared by destroyOneKeyLogin; while it is null,
     * checkOneKeyLoginEnv only shows the unavailable toast.
     */
    private PhoneNumberAuthHelper authHelper;
    /**
     * Kept so the token listener can pass the Application to getLoginToken when the environment
     * check succeeds.
     */
    private Application application;

    /**
     * A status for the VIP screen; see STATUS_PAY_SUCCESS and STATUS_PAY_FAILED.
     */
    public static class OtherStatus {
        /**
         * One of the STATUS constants; msg is null on success and holds the failure text
         * otherwise.
         */
        private final int code;
        private final String msg;

        public OtherStatus(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }

    /**
     * Builds a new Retrofit and ApiService on every call, so a change to AppConfigInfo.getUrl() is
     * used from the next request on.
     */
    private ApiService api() {
        return RetrofitUtils.getRetrofitBuilder(AppConfigInfo.getUrl()).build().create(ApiService.class);
    }

    /**
     * The whole map becomes one JSON object; for example, phone and password give a body with
     * exactly those two keys.
     */
    private RequestBody body(Map<String, Object> params) {
        return RequestBody.create(JSON, gson.toJson(params));
    }

    /**
     * A map with the single header "token"; a null token is sent as an empty string rather than
     * left out.
     */
    private static Map<String, String> tokenHeaders(String token) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", token == null ? "" : token);
        return headers;
    }

    /**
     * Token of the stored login, or an empty string when no user is stored. It serves the payment
     * and deletion calls that take no token parameter.
     */
    private static String storedToken() {
        UserInfoEntity entity = UserInfoUtils.getInstance().getUserInfoEntity();
        return entity == null ? "" : entity.getToken();
    }

    /**
     * Lets with() tie a request to the Activity or listener when it is a LifecycleOwner; anything
     * else is passed on as null.
     */
    private static LifecycleOwner owner(Object screen) {
        return screen instanceof LifecycleOwner ? (LifecycleOwner) screen : null;
    }

    /**
     * Shows the reason and answers false when the phone is empty or not a mobile number.
     */
    private boolean checkPhone(String phone) {
        // The empty check comes first so RegexUtils never sees an empty string, and each failure
        // shows its own toast.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return false;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            showToast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * A request that only shows its error: the loading dialog is closed either way.
     */
    private abstract class Answer<T> extends DefaultObserver<T> {
        /**
         * Subclasses only write onSuccess and must call hideLoading there themselves; on error the
         * dialog is closed and the server's message is shown.
         */
        @Override
        public void onError(String msg) {
            hideLoading();
            showToast(msg);
        }
    }

    // ------------------------------------------------------------------ login and register

    public void loginByPhone(Activity activity, String type, String phone, String password) {
        // Phone is checked first, then password; when either check fails, nothing is sent and no
        // loading dialog opens.
        if (!checkPhone(phone)) {
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        showLoading("登录中...");
        // This is the same login endpoint that loginByAccessToken uses; the body's keys decide the
        // kind of login, here phone and password.
        api().login(body(params)).with(owner(activity)).subscribe(new Answer<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity response) {
                hideLoading();
                // type is passed through unchanged so that loginSuccess can decide on the VIP
                // redirect.
                loginSuccess(response, type);
            }
        });
    }

    /**
     * One-key login: the token the SDK handed out is exchanged for the account of that number.
     */
    public void loginByAccessToken(Activity activity, String accessToken, String type) {
        // The token is not checked here and is sent as access_token even when it is empty.
        Map<String, Object> params = new HashMap<>();
        params.put("access_token", accessToken);
        showLoading("登录中...");
        api().login(body(params)).with(owner(activity)).subscribe(new Answer<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity response) {
                hideLoading();
                loginSuccess(response, type);
            }
        });
    }

    /**
     * Stores the login, tells every screen, and closes the login screen; a login that came from a
     * VIP tap goes on to the VIP screen unless the user already is a VIP.
     */
    private void loginSuccess(UserInfoEntity entity, String type) {
        // The user is stored before the event is posted, so subscribers that read UserInfoUtils on
        // LOGIN_SUCCESS see the new login.
        UserInfoUtils.getInstance().saveUserInfoEntity(entity);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS, null));
        showToast("登录成功");
        // The constant is on the left so a null type just counts as an ordinary login; isVip is
        // read after the save, so it reflects the account just stored.
        if (PublicFunction.LOGIN_TYPE_NEED_TO_VIP.equals(type) && !UserInfoUtils.getInstance().isVip()) {
            RouteUtils.routeToOpenVip();
        }
        // Runs in every case, also after the route to the VIP screen.
        finishActivity();
    }

    /**
     * The phone is typed twice and so is the password; both pairs must match.
     */
    public void register(Activity activity, String phone, String password, String confirmPhone, String confirmPassword) {
        // The checks run in order: phone, phone match, password, password match. The match is
        // exact, so a confirmation with an extra space fails.
        if (!checkPhone(phone)) {
            return;
        }
        if (!phone.equals(confirmPhone)) {
            showToast("两次输入的手机号不一致");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        if (!password.equals(confirmPassword)) {
            showToast("两次输入的密码不一致");
            return;
        }
        // Only the first phone and password are sent; the confirmations serve these checks alone.
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        showLoading("注册中...");
        api().register(body(params)).with(owner(activity)).subscribe(new Answer<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity response) {
                hideLoading();
                // Follows the order of loginSuccess (store, then notify), but it skips the VIP
                // redirect.
                UserInfoUtils.getInstance().saveUserInfoEntity(response);
                setValue(registerSuccess, response);
                EventBus.getDefault().post(new EventEntity(EventBusConstants.REGISTER_SUCCESS, null));
                showToast("注册成功");
                finishActivity();
            }
        });
    }

    // ------------------------------------------------------------------ codes and passwords

    /**
     * Asks the server to send a code to the phone, then counts 60 s down before the next one.
     */
    public void getVerificationCode(Activity activity, String phone) {
        if (!checkPhone(phone)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        showLoading("发送中...");
        // The String answer is not read; any success starts the countdown.
        api().getVerificationCode(body(params)).with(owner(activity)).subscribe(new Answer<String>() {
            @Override
            public void onSuccess(String response) {
                hideLoading();
                showToast("验证码已发送");
                // The countdown starts only after the server accepted the request, so a failed
                // send leaves verificationCodeTime untouched.
                startCountDown();
            }
        });
    }

    private void startCountDown() {
        // Removing a pending tick first means a second request restarts the count at 60 instead of
        // leaving two ticks running, which would count down twice as fast.
        handler.removeCallbacks(countDownTick);
        countDown = CODE_COUNT_DOWN_SECONDS;
        // 60 is published at once so the screen shows it immediately; the first decrement comes
        // one second later.
        setValue(verificationCodeTime, countDown);
        handler.postDelayed(countDownTick, 1000);
    }

    public void checkPhoneIsRegister(Activity activity, String phone) {
        if (!checkPhone(phone)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        showLoading();
        api().checkAccount(body(params)).with(owner(activity)).subscribe(new Answer<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                hideLoading();
                setValue(phoneIsRegister, Boolean.TRUE.equals(response));
            }
        });
    }

    /**
     * Sets a new password with a code sent to the phone; the two passwords must match.
     */
    public void editPassWord(Activity activity, String phone, String password, String confirmPassword, String code) {
        if (!checkPhone(phone)) {
            return;
        }
        // The checks run in order: phone, code, password, password match; a null confirmPassword
        // fails the match.
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入新密码");
            return;
        }
        if (!password.equals(confirmPassword)) {
            showToast("两次输入的密码不一致");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        params.put("code", code);
        showLoading("提交中...");
        // The returned user is neither stored nor posted; the screen closes and the user must log
        // in with the new password.
        api().resetPassword(body(params)).with(owner(activity)).subscribe(new Answer<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity response) {
                hideLoading();
                showToast("密码已重置，请使用新密码登录");
                finishActivity();
            }
        });
    }

    // ------------------------------------------------------------------ phone binding

    /**
     * Confirms the account's phone with a code; the server answers the updated user.
     */
    public void activePhone(Activity activity, String token, String phone, String code) {
        if (!checkPhone(phone)) {
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        showLoading("提交中...");
        // Uses the token the caller passes rather than storedToken(), so it acts on the account
        // that the caller names.
        api().activePhone(tokenHeaders(token), body(params)).with(owner(activity))
                .subscribe(new Answer<UserInfoEntity.UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoEntity.UserInfoBean response) {
                        hideLoading();
                        // The answer replaces the stored user, and UPDATE_USER_INFO tells the
                        // other screens to read it again.
                        UserInfoUtils.getInstance().updateUserInfo(response);
                        EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_USER_INFO, null));
                        showToast("激活成功");
                        finishActivity();
                    }
                });
    }

    /**
     * Binds a phone and a login password to a WeChat account; the server answers its VIP state.
     */
    public void bindPhone(Activity activity, String token, String phone, String code, String password) {
        if (!checkPhone(phone)) {
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请设置登录密码");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        params.put("password", password);
        showLoading("绑定中...");
        // thirdBindPhone answers only the VIP info, so the phone just bound is written into the
        // stored user by hand.
        api().thirdBindPhone(tokenHeaders(token), body(params)).with(owner(activity))
                .subscribe(new Answer<UserInfoEntity.UserInfoBean.VipInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoEntity.UserInfoBean.VipInfoBean response) {
                        hideLoading();
                        UserInfoEntity entity = UserInfoUtils.getInstance().getUserInfoEntity();
                        // With no stored user, only the VIP info is updated.
                        if (entity != null && entity.getUserInfo() != null) {
                            entity.getUserInfo().setPhone(phone);
                            UserInfoUtils.getInstance().updateUserInfo(entity.getUserInfo());
                        }
                        UserInfoUtils.getInstance().updateVipInfo(response);
                        EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_USER_INFO, null));
                        showToast("绑定成功");
                        finishActivity();
                    }
                });
    }

    // ------------------------------------------------------------------ user info and deletion

    public void getUserInfo(Activity activity, String token) {
        // Opens no loading dialog; a failure still shows the error toast through Answer.
        api().getUserInfo(tokenHeaders(token)).with(owner(activity))
                .subscribe(new Answer<UserInfoEntity.UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoEntity.UserInfoBean response) {
                        UserInfoUtils.getInstance().updateUserInfo(response);
                        setValue(userInfoGetSuccess, response);
                    }
                });
    }

    /**
     * Deletes a phone account, confirmed by a code sent to its phone.
     */
    public void deleteAccount(BaseCallBackListener<String> listener, String token, int userId, String phone, String code) {
        // Reports through the listener instead of toasts and the loading dialog. It makes the same
        // two phone checks as checkPhone, merged into one condition with the matching message.
        if (TextUtils.isEmpty(phone) || !RegexUtils.isMobileSimple(phone)) {
            listener.onFailed(TextUtils.isEmpty(phone) ? "请输入手机号" : "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            listener.onFailed("请输入验证码");
            return;
        }
        // onHandlerStart is called only after validation passes, so the caller's progress state
        // starts only for a request that is actually sent.
        listener.onHandlerStart();
        api().deleteRegisterUser(userId, token, phone, null, code).with(owner(listener))
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onError(String msg) {
                        listener.onFailed(msg);
                    }
                });
    }

    /**
     * Deletes a WeChat account: the user signs in with WeChat again, and only the WeChat account
     * this login holds may delete it.
     */
    public void verificationWxToLogOut(Activity activity) {
        // The user must authorise WeChat again; WxAuthListener opens the loading dialog on start
        // and hands over the openid.
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new WxAuthListener() {
            @Override
            void onWxUser(String openid, String name) {
                ThirdLoginInfoEntity bound = null;
                UserInfoEntity entity = UserInfoUtils.getInstance().getUserInfoEntity();
                if (entity != null && entity.getUserInfo() != null && entity.getUserInfo().getLogin_list() != null) {
                    // A match needs the WeChat type and the exact openid. If several entries
                    // match, the last one is kept.
                    for (ThirdLoginInfoEntity info : entity.getUserInfo().getLogin_list()) {
                        if (THIRD_TYPE_WECHAT.equals(info.getThird_type()) && TextUtils.equals(openid, info.getThird_token())) {
                            bound = info;
                        }
                    }
                }
                // No bound entry matches: the dialog that onStart opened is closed, and nothing is
                // sent.
                if (bound == null) {
                    hideLoading();
                    showToast("微信验证失败，请使用当前账号绑定的微信");
                    return;
                }
                // Sends the stored token, the account name saved in the matched entry and the
                // openid just returned.
                api().logoutThirdAccount(storedToken(), THIRD_TYPE_WECHAT, bound.getAccount(), openid)
                        .with(owner(activity))
                        .subscribe(new Answer<String>() {
                            @Override
                            public void onSuccess(String response) {
                                hideLoading();
                                // Login state is cleared before DELETE_USER is posted, so
                                // subscribers see a logged-out user.
                                UserInfoUtils.getInstance().clearLoginInfo();
                                EventBus.getDefault().post(new EventEntity(EventBusConstants.DELETE_USER, null));
                            }
                        });
            }
        });
    }

    // ------------------------------------------------------------------ WeChat and one-key sign-in

    /**
     * Signs in with WeChat; an account without a phone is then asked to bind one.
     */
    public void wxLogin(Activity activity, String type) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new WxAuthListener() {
            @Override
            void onWxUser(String openid, String name) {
                // The openid goes as third_token and the WeChat name as account.
                Map<String, Object> params = new HashMap<>();
                params.put("third_type", THIRD_TYPE_WECHAT);
                params.put("third_token", openid);
                params.put("account", name);
                api().thirdLogin(body(params)).with(owner(activity)).subscribe(new Answer<UserInfoEntity>() {
                    @Override
                    public void onSuccess(UserInfoEntity response) {
                        hideLoading();
                        // Decided from the server's answer before storing it; a missing user
                        // object also counts as having no phone.
                        boolean noPhone = response.getUserInfo() == null || TextUtils.isEmpty(response.getUserInfo().getPhone());
                        // loginSuccess finishes the login screen and may route to the VIP screen;
                        // after that, the bind-phone screen opens with TYPE_THIRD.
                        loginSuccess(response, type);
                        if (noPhone) {
                            ARouter.getInstance().build(ROUTE_BIND_PHONE)
                                    .withInt("actionType", BindPhoneActivity.TYPE_THIRD)
                                    .navigation();
                        }
                    }
                });
            }
        });
    }

    /**
     * WeChat's answer: the user's openid (uid) and name; the loading dialog stays up for the
     * request that follows.
     */
    private abstract class WxAuthListener implements UMAuthListener {
        /**
         * Called only with a non-empty openid; name may still be null when the answer has neither
         * name key.
         */
        abstract void onWxUser(String openid, String name);

        @Override
        public void onStart(SHARE_MEDIA media) {
            showLoading("微信授权中...");
        }

        @Override
        public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
            // openid is read first and uid is the fallback; for example, a map holding only uid
            // gives that uid.
            String openid = data == null ? null : data.get("openid");
            if (TextUtils.isEmpty(openid) && data != null) {
                openid = data.get("uid");
            }
            // Each failure path closes the dialog that onStart opened before showing its toast.
            if (TextUtils.isEmpty(openid)) {
                hideLoading();
                showToast("微信授权失败");
                return;
            }
            // data is non-null here, because an empty openid has already returned; screen_name is
            // used when name is empty.
            String name = data.get("name");
            onWxUser(openid, TextUtils.isEmpty(name) ? data.get("screen_name") : name);
        }

        @Override
        public void onError(SHARE_MEDIA media, int action, Throwable t) {
            hideLoading();
            showToast("微信授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA media, int action) {
            hideLoading();
            showToast("微信授权已取消");
        }
    }

    public void initOneKeyLogin(Application application, String key, boolean debug) {
        this.application = application;
        // The listener sees two success answers in turn: first the environment check, then the
        // login token; both arrive here.
        authHelper = PhoneNumberAuthHelper.getInstance(application, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String result) {
                // A result without a code field gives an empty code, which matches neither
                // constant, so nothing happens and the loading dialog stays open.
                JsonObject json = gson.fromJson(result, JsonObject.class);
                String code = json.has("code") ? json.get("code").getAsString() : "";
                if (PhoneNumberAuthHelper.CODE_ENV_OK.equals(code)) {
                    // Second step: asks for the login token with a 5000 ms timeout; its answer
                    // comes back to this same listener.
                    authHelper.getLoginToken(UserViewModel.this.application, 5000);
                } else if (PhoneNumberAuthHelper.CODE_SUCCESS.equals(code)) {
                    hideLoading();
                    // Third step: the SDK's page is closed before the token is published for the
                    // login request.
                    authHelper.quitLoginPage();
                    setValue(oneKeyLoginAuthSuccess, json.has("token") ? json.get("token").getAsString() : "");
                }
            }

            @Override
            public void onTokenFailed(String result) {
                // A failure at either step ends the flow with a toast; no other login is tried
                // from here.
                hideLoading();
                showToast("一键登录失败，请使用其他方式登录");
            }
        });
        // The key is set right after the helper is created, before checkOneKeyLoginEnv can run.
        authHelper.setAuthSDKInfo(key);
    }

    /**
     * Checks that this device's number can be used; the login goes on in the SDK's callbacks and
     * ends with oneKeyLoginAuthSuccess.
     */
    public void checkOneKeyLoginEnv() {
        // Before initOneKeyLogin or after destroyOneKeyLogin, this shows a toast and does nothing
        // more.
        if (authHelper == null) {
            showToast("一键登录暂不可用，请使用其他方式登录");
            return;
        }
        // The dialog stays up through both SDK steps until the token arrives or a failure closes
        // it.
        showLoading();
        authHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN);
    }

    public void destroyOneKeyLogin() {
        // The countdown is stopped here too, so calling this method at screen teardown ends all
        // pending posts from this model.
        handler.removeCallbacks(countDownTick);
        if (authHelper != null) {
            // The listener is detached before the page is closed, and the helper is dropped so
            // that later checks report one-key login as unavailable.
            authHelper.setAuthListener(null);
            authHelper.quitLoginPage();
            authHelper = null;
        }
    }

    // ------------------------------------------------------------------ goods and payment

    public void getGoodsList(Activity activity) {
        showLoading();
        // Uses the stored token and fixed query arguments, with the same channel that the orders
        // send.
        api().getGoodsList(tokenHeaders(storedToken()), USER_CHANNEL, 0, 1, 20, 1).with(owner(activity))
                .subscribe(new Answer<GoodsData>() {
                    @Override
                    public void onSuccess(GoodsData response) {
                        hideLoading();
                        if (response == null || response.getList() == null || response.getList().isEmpty()) {
                            showToast("暂无可开通的会员");
                            return;
                        }
                        setValue(goodsList, response.getList());
                    }
                });
    }

    /**
     * Pays for goods: a subscription (vip_type above 100) is signed through Alipay unless one is
     * already active; other goods are paid by Alipay or WeChat (app or H5 pay, as the switch says).
     */
    public void checkIsSubscribeZfbActive(Activity activity, GoodsEntity goods, String payChannel) {
        // A null goods returns silently, without any toast.
        if (goods == null) {
            return;
        }
        // The subscription path reads the sign status before creating any order.
        if (goods.getVip_type() > 100) {
            showLoading();
            api().checkSubscribeSignStatus(storedToken(), USER_CHANNEL).with(owner(activity))
                    .subscribe(new Answer<SignStatusEntity>() {
                        @Override
                        public void onSuccess(SignStatusEntity response) {
                            hideLoading();
                            setValue(signStatus, response);
                            // Either status 1 or isIs_subscribe counts as already signed; a null
                            // answer goes on to subscribing.
                            if (response != null && (response.getStatus() == 1 || response.isIs_subscribe())) {
                                showToast("您已开通自动续费，无须重复订阅");
                            } else {
                                subscribeByZfb(activity, goods);
                            }
                        }
                    });
        } else if (TextUtils.equals(payChannel, AppConfigInfo.PAY_CHANNEL_ZFB)) {
            payByZfb(activity, goods);
        } else if (SwitchKeyUtils.getWechatPayType() == 2) {
            payByH5(activity, goods);
        } else {
            payByWechat(activity, goods);
        }
    }

    private Map<String, Object> orderParams(GoodsEntity goods, String payType) {
        // Every order body holds these three keys; only pay_type differs between Alipay, WeChat
        // and H5.
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goods.getId());
        params.put("pay_type", payType);
        params.put("channel", USER_CHANNEL);
        return params;
    }

    private void payByZfb(Activity activity, GoodsEntity goods) {
        showLoading("正在创建订单...");
        api().getZfbOrder(tokenHeaders(storedToken()), body(orderParams(goods, AppConfigInfo.PAY_CHANNEL_ZFB)))
                .with(owner(activity))
                .subscribe(new Answer<ZfbPayInfoEntity>() {
                    @Override
                    public void onSuccess(ZfbPayInfoEntity response) {
                        hideLoading();
                        // payV2 blocks until the Alipay flow ends, so it runs on the io scheduler
                        // and its result map is handled on the main thread.
                        Observable.fromCallable(() -> new PayTask(activity).payV2(response.getOrder_str(), true))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(result -> {
                                    // A paid resultStatus posts success; the cancelled status
                                    // gives a cancel message, and any other status gives a failure
                                    // message.
                                    if (PayTask.STATUS_PAID.equals(result.get("resultStatus"))) {
                                        setValue(otherStatusData, new OtherStatus(STATUS_PAY_SUCCESS, null));
                                    } else {
                                        payFailed(PayTask.STATUS_CANCELLED.equals(result.get("resultStatus")) ? "支付已取消" : "支付失败");
                                    }
                                }, throwable -> payFailed("支付失败"));
                    }
                });
    }

    private void payByWechat(Activity activity, GoodsEntity goods) {
        showLoading("正在创建订单...");
        api().getWechatOrder(tokenHeaders(storedToken()), body(orderParams(goods, AppConfigInfo.PAY_CHANNEL_WECHAT)))
                .with(owner(activity))
                .subscribe(new Answer<WeChatPayInfoEntity>() {
                    @Override
                    public void onSuccess(WeChatPayInfoEntity response) {
                        hideLoading();
                        // The API is created and registered with the appid from the order before
                        // the request is sent.
                        IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, response.getAppid(), false);
                        wxApi.registerApp(response.getAppid());
                        // Every PayReq field is copied one to one from the server's order answer.
                        PayReq req = new PayReq();
                        req.appId = response.getAppid();
                        req.partnerId = response.getPartnerid();
                        req.prepayId = response.getPrepayid();
                        req.packageValue = response.getPackageValue();
                        req.nonceStr = response.getNoncestr();
                        req.timeStamp = response.getTimestamp();
                        req.sign = response.getSign();
                        // Only a refused send is reported here; when the send succeeds, this
                        // method posts nothing.
                        if (!wxApi.sendReq(req)) {
                            payFailed("微信支付调起失败");
                        }
                    }
                });
    }

    /**
     * H5 pay opens the order's pay page; the VIP screen checks the user again when it resumes.
     */
    private void payByH5(Activity activity, GoodsEntity goods) {
        showLoading("正在创建订单...");
        api().getH5Order(tokenHeaders(storedToken()), body(orderParams(goods, PAY_TYPE_H5)))
                .with(owner(activity))
                .subscribe(new Answer<H5PayInfoEntity>() {
                    @Override
                    public void onSuccess(H5PayInfoEntity response) {
                        hideLoading();
                        // The order's Referer is passed to the browser as an extra request header
                        // through Browser.EXTRA_HEADERS.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(response.getH5_url()));
                        Bundle headers = new Bundle();
                        headers.putString("Referer", response.getReferer());
                        intent.putExtra(Browser.EXTRA_HEADERS, headers);
                        openPage(activity, intent);
                    }
                });
    }

    /**
     * A subscription is signed on Alipay's page; the app comes back through a link that
     * handlerZfbSubscribeResult reads.
     */
    private void subscribeByZfb(Activity activity, GoodsEntity goods) {
        showLoading("正在创建订单...");
        // Unlike the other order calls, this one passes the stored token as a plain argument
        // instead of a header map.
        api().preSubscribeOrder(storedToken(), body(orderParams(goods, AppConfigInfo.PAY_CHANNEL_ZFB)))
                .with(owner(activity))
                .subscribe(new Answer<ZfbSubscribeVipEntity>() {
                    @Override
                    public void onSuccess(ZfbSubscribeVipEntity response) {
                        hideLoading();
                        openPage(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(response.getSign_url())));
                    }
                });
    }

    /**
     * When no app can open the link, ActivityNotFoundException is turned into a pay failure, not a
     * crash.
     */
    private void openPage(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            payFailed("无法打开支付页面");
        }
    }

    /**
     * Every payment failure ends here: a toast, a failed status carrying the same message, and a
     * PAY_ERROR event.
     */
    private void payFailed(String msg) {
        showToast(msg);
        setValue(otherStatusData, new OtherStatus(STATUS_PAY_FAILED, msg));
        EventBus.getDefault().post(new EventEntity(EventBusConstants.PAY_ERROR, null));
    }

    /**
     * The VIP screen was opened again by the link back from a subscription: the server says
     * whether it is signed. An intent without a link is an ordinary start and is ignored.
     */
    public void handlerZfbSubscribeResult(Intent intent, Activity activity, GoodsEntity goods) {
        // No intent, no data link, or no login: the method returns without a request or a status.
        if (intent == null || intent.getData() == null || !UserInfoUtils.getInstance().isLogin()) {
            return;
        }
        showLoading();
        api().checkSubscribeSignStatus(storedToken(), USER_CHANNEL).with(owner(activity))
                .subscribe(new Answer<SignStatusEntity>() {
                    @Override
                    public void onSuccess(SignStatusEntity response) {
                        hideLoading();
                        setValue(signStatus, response);
                        // Only status 1 counts here, unlike the check before paying, which also
                        // accepts isIs_subscribe.
                        if (response != null && response.getStatus() == 1) {
                            setValue(otherStatusData, new OtherStatus(STATUS_PAY_SUCCESS, null));
                        } else {
                            payFailed("订阅未完成");
                        }
                    }
                });
    }

    /**
     * After a payment: reads the user again; only the server's VIP state counts, and the VIP screen
     * closes once the user is a VIP.
     */
    public void updateUserInfo(Activity activity, GoodsEntity goods) {
        // Reads the user with the stored token; the goods argument is not read.
        api().getUserInfo(tokenHeaders(storedToken())).with(owner(activity))
                .subscribe(new Answer<UserInfoEntity.UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoEntity.UserInfoBean response) {
                        hideLoading();
                        // The user is stored before isVip is asked, so the answer comes from the
                        // server's fresh VIP state.
                        UserInfoUtils.getInstance().updateUserInfo(response);
                        EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_USER_INFO, null));
                        if (UserInfoUtils.getInstance().isVip()) {
                            showToast("会员开通成功");
                            finishActivity();
                        } else {
                            showToast("支付未完成，会员未开通");
                        }
                    }
                });
    }
}
