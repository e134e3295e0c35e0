/*
 * Starts a local test server once for the class and points the base-URL system property at it. The
 * test signs an account up over raw OkHttp and stores it, places an order for goods 3 and marks it
 * paid on the server side. It then asks the user-module provider to refresh by token and polls
 * until the stored user is VIP. Finally it checks the VIP name and that the token is unchanged.
 */
package com.zaltabex.libbasecoreui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.stub.server.StubServer;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.lib_provider.ProviderManager;
import com.zaltabex.lib_provider.user.IUserModuleProvider;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The user-module provider refreshes the stored user from the stand-in server by its token: a
 * VIP bought on the server shows up locally after the refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProviderRefreshTest {

    @BeforeClass
    public static void startServer() {
        // Port 0 lets the server pick a free port, which `start` returns and which goes into the
        // base URL used by every request.
        System.setProperty(AppConfigInfo.KEY_BASE_URL, "http://127.0.0.1:" + StubServer.start(0) + "/");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void refreshByTokenStoresTheServersUser() throws Exception {
        // Sign-up needs no token. The answer's "data" object is parsed as the user entity, token
        // included.
        String answer = post("users/signUp", null, "{\"phone\":\"13900139000\",\"password\":\"abc123\"}");
        UserInfoEntity login = new Gson().fromJson(
                new Gson().fromJson(answer, JsonObject.class).get("data"), UserInfoEntity.class);
        UserInfoUtils.getInstance().saveUserInfoEntity(login);
        assertFalse(UserInfoUtils.getInstance().isVip());

        post("pay/preOrder", login.getToken(), "{\"goods_id\":3,\"pay_type\":\"zfb\"}");
        // `lastOrderId` is the order just created by `preOrder`; marking it paid is what the
        // refresh must then pick up.
        assertTrue(StubServer.markOrderPaid(StubServer.lastOrderId()));

        IUserModuleProvider provider = ProviderManager.getInstance().getUserModuleProvider();
        assertNotNull(provider);
        // The refresh finishes asynchronously. The loop polls for up to 250 × 20 ms, about 5 s,
        // and idles the main looper each round so main-thread callbacks can store the new user.
        provider.updateUserInfoByToken();
        for (int i = 0; i < 250 && !UserInfoUtils.getInstance().isVip(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(UserInfoUtils.getInstance().isVip());
        assertEquals("年度会员", UserInfoUtils.getInstance().getVipNameByType());
        // The refresh replaces the user info but keeps the same token.
        assertEquals(login.getToken(), UserInfoUtils.getInstance().getUserInfoEntity().getToken());
    }

    /**
     * Blocking POST on the test thread that returns the body as text. The "token" header is sent
     * only when a token is given, as sign-up goes without one.
     */
    private static String post(String path, String token, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(AppConfigInfo.getUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.addHeader("token", token);
        }
        return new OkHttpClient().newCall(request.build()).execute().body().string();
    }
}
