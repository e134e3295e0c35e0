package com.zaltabex.libbasecoreui;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.app.AppCompatDelegate;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.liulishuo.filedownloader.FileDownloader;
import com.sy.module_ad_switch_manager.AdConfig;
import com.sy.module_ad_switch_manager.AdSwitchManger;
import com.sy.module_ad_switch_manager.AdType;
import com.tencent.mmkv.MMKV;
import com.zaltabex.lib_data.entity.db.DaoMaster;
import com.zaltabex.libbasecoreui.baseswitch.SwitchNetConstants;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.feedback.ImageTools;
import com.zaltabex.libbasecoreui.utils.DBUtils;
import com.zenvatro.module_play_video.PlayVideoModuleInitUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's Application: starts every shared part that nothing else starts.
 */
public class BaseApplication extends Application {

    /**
     * The prebuilt constellation database, shipped in assets and copied at start.
     */
    public static final String CONSTELLATION_DB_NAME = "xingzuo.db";

    /**
     * The route modules whose generated roots hold the route groups: the app's own (every
     * {@code @Route}, one processor run named "app") and ARouter's services.
     */
    private static final String[] ROUTE_MODULES = {"arouterapi", "app"};

    private static BaseApplication application;
    private static DaoMaster constellationDaoMaster;

    public static BaseApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        constellationDaoMaster = null;
        MMKV.initialize(this);
        ARouter.init(this);
        registerRouteGroups();
        FileDownloader.setup(this);
        DBUtils.copyDbFile(this, CONSTELLATION_DB_NAME);
        ImageTools.initBsy();
        PlayVideoModuleInitUtils.INSTANCE.init(this);
        AdSwitchManger.initAdSdk(this, false, AdType.ADTYPE_KS, buildAdConfig());
        SwitchNetConstants.baseVideoUrl = AppConfigInfo.getUrl();
    }

    /**
     * 1 day, 2 night, as the feedback screens read it.
     */
    public int getDayNightMode() {
        return AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES ? 2 : 1;
    }

    /**
     * The DaoMaster over the copied constellation database, opened on first use.
     */
    public static synchronized DaoMaster getConstellationDaoMaster() {
        if (constellationDaoMaster == null) {
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(application.getDatabasePath(CONSTELLATION_DB_NAME), null);
            constellationDaoMaster = new DaoMaster(db);
        }
        return constellationDaoMaster;
    }

    /**
     * ARouter cannot list the generated classes on every device, so the route groups are taken
     * from the generated roots and added one by one; the interceptor service, which ARouter looks
     * up at the end of init, is looked up again once its group is known.
     */
    private void registerRouteGroups() {
        try {
            for (String module : ROUTE_MODULES) {
                Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
                IRouteRoot root = (IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + module)
                        .getConstructor().newInstance();
                root.loadInto(groups);
                // ARouter.addRouteGroup refuses a group whose name has capitals (the compiler writes the
                // routes' group in lower case), so each group goes in under the name its root gives it
                for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                    LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
                }
            }
            Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            // ARouter keeps the context of its first init: an Application made again in the same
            // process (the JVM test host makes one per test) hands over its own.
            Field context = router.getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
            Method afterInit = router.getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route groups cannot be registered", e);
        }
    }

    /**
     * The ad ids of this app; the ad wrappers read them as numbers.
     */
    private static AdConfig buildAdConfig() {
        return new AdConfig.Builder()
                .setAdAppId("5000001")
                .setSplashId("5000001001")
                .setBannerId("5000001002")
                .setInteractionExpressId("5000001003")
                .setFullScreenVideoId("5000001004")
                .setRewardVideoId("5000001005")
                .setInformationFlowId("5000001006")
                .setDrawFlowId("5000001007")
                .build();
    }
}
