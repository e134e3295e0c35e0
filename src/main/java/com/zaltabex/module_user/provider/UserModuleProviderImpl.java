/*
 * Exposes a user-module service to other modules through a route at IUserModuleProvider.PATH. init
 * does nothing, so the only work is the token refresh. That refresh reads the login state and
 * token from the UserInfoUtils singleton and calls getUserInfo. On success it writes the result
 * back to that same singleton, then broadcasts on the default EventBus.
 */
package com.zaltabex.module_user.provider;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.lib_net.common.DefaultObserver;
import com.zaltabex.lib_net.common.RetrofitUtils;
import com.zaltabex.lib_provider.user.IUserModuleProvider;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_user.net.ApiService;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * The user module's provider for the other modules.
 */
@Route(path = IUserModuleProvider.PATH)
public class UserModuleProviderImpl implements IUserModuleProvider {

    @Override
    public void init(Context context) {
    }

    /**
     * Logged in with a token: asks the server for the user and stores the answer, then tells the
     * screens through UPDATE_USER_INFO. A failure keeps the stored user.
     */
    @Override
    public void updateUserInfoByToken() {
        // Not logged in means there is no stored user to refresh, so no request is made.
        if (!UserInfoUtils.getInstance().isLogin()) {
            return;
        }
        String token = UserInfoUtils.getInstance().getUserInfoEntity().getToken();
        // An empty or null token would send an unusable header, so the call stops here.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("token", token);
        // A new Retrofit instance is built for each call against AppConfigInfo.getUrl().
        RetrofitUtils.getRetrofitBuilder(AppConfigInfo.getUrl()).build().create(ApiService.class)
                .getUserInfo(headers)
                .subscribe(new DefaultObserver<UserInfoEntity.UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoEntity.UserInfoBean response) {
                        // The store is updated before the event is posted, so listeners that read
                        // UserInfoUtils on the event see the new user.
                        UserInfoUtils.getInstance().updateUserInfo(response);
                        EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_USER_INFO, null));
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.e("updateUserInfoByToken", msg);
                    }
                });
    }
}
