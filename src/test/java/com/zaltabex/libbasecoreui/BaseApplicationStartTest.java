package com.zaltabex.libbasecoreui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.sy.module_ad_switch_manager.AdSwitchManger;
import com.sy.module_ad_switch_manager.AdType;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.libbasecoreui.baseswitch.SwitchNetConstants;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.feedback.ImageTools;
import com.zaltabex.libbasecoreui.manager.ConstellationDaoManager;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zenvatro.module_play_video.PlayVideoModuleInitUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The Application as the manifest starts it: each start-up step has taken effect, and a stored
 * login is there again after a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationStartTest {

    @Test
    public void startDoesEveryStep() throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.getApplication());
        // MMKV: values are kept
        MmkvUtils.save("core_probe", "ok");
        assertEquals("ok", MmkvUtils.get("core_probe", ""));
        // ARouter: the generated groups are registered, so routes resolve to their classes
        Postcard postcard = ARouter.getInstance().build("/playvideo/route/activity_video_play");
        LogisticsCenter.completion(postcard);
        assertEquals("PlayVideoActivity", postcard.getDestination().getSimpleName());
        // FileDownloader holds the app
        assertSame(app, FileDownloadHelper.getAppContext());
        // the database was copied from assets and reads through the DaoMaster
        assertTrue(app.getDatabasePath(BaseApplication.CONSTELLATION_DB_NAME).exists());
        assertTrue(ConstellationDaoManager.getInstance().getConstellationVideoData().size() > 0);
        // the S3 client of the feedback pictures exists
        Field s3 = ImageTools.class.getDeclaredField("s3");
        s3.setAccessible(true);
        assertNotNull(s3.get(null));
        // the video cache proxy exists
        assertNotNull(PlayVideoModuleInitUtils.INSTANCE.getProxy());
        // the ad layer runs one type with ids its wrappers read as numbers
        assertEquals(AdType.ADTYPE_KS, AdSwitchManger.getAdType());
        Long.parseLong(AdSwitchManger.getAdConfig().getRewardVideoId());
        assertEquals(AppConfigInfo.getUrl(), SwitchNetConstants.baseVideoUrl);
        assertEquals(1, app.getDayNightMode());
    }

    @Test
    public void storedLoginSurvivesRestart() throws Exception {
        UserInfoEntity entity = new UserInfoEntity();
        entity.setToken("0123456789abcdef0123456789abcdef");
        UserInfoEntity.UserInfoBean user = new UserInfoEntity.UserInfoBean();
        user.setUser_id(10001);
        user.setUser_name("13800138000");
        user.setPhone("13800138000");
        entity.setUserInfo(user);
        UserInfoUtils.getInstance().saveUserInfoEntity(entity);

        // A restart: the process memory is gone (the cached preference files too), the disk stays,
        // and the Application starts again.
        Field cache = Class.forName("android.app.ContextImpl").getDeclaredField("sSharedPrefsCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        RuntimeEnvironment.getApplication().onCreate();

        assertTrue(UserInfoUtils.getInstance().isLogin());
        assertEquals("0123456789abcdef0123456789abcdef", UserInfoUtils.getInstance().getUserInfoEntity().getToken());
        assertEquals(10001, UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUser_id());
        assertTrue(UserInfoUtils.getInstance().isPhoneNum());

        UserInfoUtils.getInstance().clearLoginInfo();
        ((Map<?, ?>) cache.get(null)).clear();
        assertTrue(!UserInfoUtils.getInstance().isLogin());
    }
}
