/*
 * Launches the home host and walks its four ViewPager2 pages on a fixed 360x640dp xhdpi screen.
 * The home page shows a banner and a video list read from a database copied from assets, the
 * constellation grid opens its list screen, and the article list opens a web page. The settings
 * page runs the shared mine checks. After reset(true, ""), each first tap on a row is expected to
 * route to LOGIN. Changing a switch, either free-fun positions or pay status, then lets a second
 * tap reach the real target. Helpers from FrontTestSupport do the reset, looper idling, page and
 * row lookup, and started-intent checks.
 */
package com.zaltabex.module_home;

import static com.zaltabex.astrolabe.FrontTestSupport.LOGIN;
import static com.zaltabex.astrolabe.FrontTestSupport.assertStarted;
import static com.zaltabex.astrolabe.FrontTestSupport.idle;
import static com.zaltabex.astrolabe.FrontTestSupport.next;
import static com.zaltabex.astrolabe.FrontTestSupport.page;
import static com.zaltabex.astrolabe.FrontTestSupport.reset;
import static com.zaltabex.astrolabe.FrontTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.Banner;
import com.zaltabex.libbasecoreui.BaseApplication;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.utils.DBUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.module_home.activity.ConstellationListActivity;
import com.zaltabex.module_host.HomeHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * Front end B from its launcher, HomeHostActivity: the four pages of HomePagerAdapter and their taps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeFrontTest {

    /**
     * setup drives the activity through create, start and resume, so the pager and its first page
     * are built.
     */
    private HomeHostActivity launch() {
        return Robolectric.buildActivity(HomeHostActivity.class).setup().get();
    }

    @Test
    public void homePageShowsBannerAndVideoRowFromTheCopiedDatabase() throws Exception {
        reset(true, "");
        Context app = RuntimeEnvironment.getApplication();
        // The database file must already exist in the databases folder before the host opens.
        assertTrue(app.getDatabasePath(BaseApplication.CONSTELLATION_DB_NAME).isFile());
        HomeHostActivity activity = launch();
        ViewPager2 pager = activity.findViewById(R.id.vpHost);
        // Swiping is off; pages change only through the bottom buttons.
        assertFalse(pager.isUserInputEnabled());
        assertEquals(4, pager.getAdapter().getItemCount());
        // The home banner must hold exactly three real entries.
        assertEquals(3, ((Banner<?, ?>) page(activity, 0).requireView().findViewById(R.id.banner)).getRealCount());

        RecyclerView videos = page(activity, 0).requireView().findViewById(R.id.recyclerView);
        // Polls up to 500 rounds of 20 ms sleep plus 20 ms of looper idling, about 10 s in total,
        // for the database-backed list to fill, and stops as soon as any row appears.
        for (int i = 0; i < 500 && videos.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            idle(20);
        }
        assertEquals(12, videos.getAdapter().getItemCount());
        // Rows keep database order; row 0 is the Aries personality entry.
        assertEquals("白羊座性格解析", ((TextView) row(videos, 0).findViewById(R.id.tvName)).getText().toString());

        row(videos, 2).performClick();
        // Under the reset state the tap is gated and goes to login instead of the video.
        assertStarted(LOGIN);
        // Setting free-fun positions to 1 opens the gate for the second tap.
        SwitchKeyUtils.setFreeFunPositions("1");
        row(videos, 2).performClick();
        Intent play = next();
        assertNotNull("video route not reached", play);
        // The default of -1 makes a missing position extra fail instead of passing silently.
        assertEquals(2, play.getIntExtra("position", -1));
    }

    @Test
    public void assetDatabaseIsCopiedOnAFreshInstallWithoutADatabasesFolder() {
        Context app = RuntimeEnvironment.getApplication();
        // Before Android 7 getDatabasePath does not make the folder: stand for such a device.
        File fresh = new File(app.getFilesDir().getParentFile(), "fresh/databases/" + BaseApplication.CONSTELLATION_DB_NAME);
        // Only getDatabasePath is overridden, so the copy is aimed at a path whose databases
        // folder does not exist yet.
        Context oldDevice = new ContextWrapper(app) {
            @Override
            public File getDatabasePath(String name) {
                return fresh;
            }
        };
        // The flag under isCopy plus the database name is reset to false so the copy runs as on a
        // first install; the same key must be true afterwards.
        MmkvUtils.mmkv.encode("isCopy" + BaseApplication.CONSTELLATION_DB_NAME, false);
        DBUtils.copyDbFile(oldDevice, BaseApplication.CONSTELLATION_DB_NAME);
        // A nonzero length shows the parent folders were created and the bytes written.
        assertTrue(fresh.length() > 0);
        assertTrue(MmkvUtils.mmkv.decodeBool("isCopy" + BaseApplication.CONSTELLATION_DB_NAME, false));
    }

    @Test
    public void constellationPageOpensTheListAtThatPositionBehindGateOne() {
        reset(true, "");
        HomeHostActivity activity = launch();
        activity.findViewById(R.id.rb_host_constellation).performClick();
        // The constellation button moves the pager to index 1.
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.vpHost)).getCurrentItem());
        RecyclerView grid = page(activity, 1).requireView().findViewById(R.id.recyclerView);
        assertEquals(12, grid.getAdapter().getItemCount());
        // The grid lays out in two columns.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        row(grid, 5).performClick();
        assertStarted(LOGIN);

        SwitchKeyUtils.setFreeFunPositions("1");
        row(grid, 5).performClick();
        // After the gate opens, the intent must carry the tapped row's index, 5.
        Intent intent = assertStarted(ConstellationListActivity.class.getName());
        assertEquals(5, intent.getIntExtra("position", -1));

        // The list screen is built from the captured intent, so the position extra reaches it
        // exactly as the app sends it.
        ActivityController<ConstellationListActivity> list = Robolectric.buildActivity(ConstellationListActivity.class, intent).setup();
        // Idling lets the list's pager settle on the requested item before its position is read.
        idle(50);
        ViewPager2 pages = list.get().findViewById(R.id.viewpager2);
        assertEquals(12, pages.getAdapter().getItemCount());
        assertEquals(5, pages.getCurrentItem());
        list.get().findViewById(R.id.ivBack).performClick();
        assertTrue(list.get().isFinishing());
    }

    @Test
    public void comPageOpensTheArticleInWebActivityBehindGateOne() {
        reset(true, "");
        HomeHostActivity activity = launch();
        activity.findViewById(R.id.rb_host_com).performClick();
        RecyclerView list = page(activity, 2).requireView().findViewById(R.id.come_list);
        // The article page lists 15 entries.
        assertEquals(15, list.getAdapter().getItemCount());
        row(list, 2).performClick();
        assertStarted(LOGIN);

        // For this page the second tap is opened by setting pay status to false rather than by
        // free-fun positions.
        SwitchKeyUtils.setPayStatus(false);
        row(list, 2).performClick();
        // WebActivity is matched by its class name string.
        Intent web = assertStarted("com.zaltabex.module_home.activity.WebActivity");
        // The intent carries the article's url and the source name 星文.
        assertEquals("https://mp.weixin.qq.com/s/bd01_Khu7CR0mIjODa4tEw", web.getStringExtra("url"));
        assertEquals("星文", web.getStringExtra("name"));
    }

    @Test
    public void settingsPageDoesEveryJob() throws Exception {
        reset(true, "");
        HomeHostActivity activity = launch();
        activity.findViewById(R.id.rb_host_settings).performClick();
        // mineJobs runs the settings checks against page 3's view.
        com.zaltabex.astrolabe.FrontTestSupport.mineJobs(page(activity, 3).requireView());
    }
}
