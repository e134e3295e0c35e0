/*
 * Tests the video module's screens by navigating each ARouter route, taking the intent from
 * Robolectric's started-activity queue and building that activity from it. One local server runs
 * for the whole class. Its address goes into the app.base.url property and into base, so expected
 * media URLs can be written as base plus a path. Before each test, the cached video database
 * manager and the fast-click time are reset, and utilcode is given the current Application.
 * Network replies arrive on other threads, so waitFor idles the main looper and polls for up to
 * ten seconds. row reads the video table directly to check stored play and collection flags.
 */
package com.zenvatro.module_play_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.stub.server.StubServer;
import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zenvatro.module_play_video.activity.PlayVideoActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.jzvd.demo.CustomJzvd.JzvdStdSpeed;
import xyz.doikki.videoplayer.ijk.IjkPlayer;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Every screen of the video module, opened through its route as the app opens it, against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayVideoModuleTest {

    /**
     * The route of the episode player that shows a play list.
     */
    private static final String PLAY = "/playvideo/route/activity_video_play";
    /**
     * The play list id sent in the routes and expected back in the intents of tapped items.
     */
    private static final String PID = "iqy_m_217742214";
    /**
     * Set once for the class; for example, episode 3 is expected at base +
     * "media/v217742214_03.mp4".
     */
    private static String base;

    @BeforeClass
    public static void startServer() {
        base = "http://127.0.0.1:" + StubServer.start(0) + "/";
        System.setProperty("app.base.url", base);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void freshDatabase() {
        // each test has its own data folder: reopen the video database there
        ReflectionHelpers.setStaticField(DaoUtils.class, "videoCollectionManager", null);
        // A last-tap time in the past lets the first tap of a test pass the fast-click guard;
        // otherwise the static would keep the previous test's value.
        ReflectionHelpers.setStaticField(QuickClickUtils.class, "lastClickTime", -500L);
        // utilcode keeps the first test's Application in a static: hand it this one
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void playerPlaysCollectsRecordsAndGridsReadBack() {
        // Opens episode 3 of the play list; the player loads the list and that episode's URL from
        // the server.
        Activity player = open(ARouter.getInstance().build(PLAY)
                .withString("videoId", "v217742214_03").withString("playListId", PID));
        RecyclerView episodes = player.findViewById(R.id.rvSelectView);
        // The list holds eight episodes, and the player receives the media URL of the requested
        // one.
        waitFor("episode list", () -> episodes.getAdapter().getItemCount() == 8);
        waitFor("url of episode 3", () -> (base + "media/v217742214_03.mp4").equals(playerUrl(player)));
        assertTrue(text(player, R.id.tvSeeCount).endsWith("人看过"));
        // Playing alone stores a row for the episode with collected 0 and played 1, which row()
        // returns as "0,1".
        waitFor("history row", () -> row("v217742214_03").equals("0,1"));

        // Three taps switch the collected flag 1, 0, 1, and each tap shows its own toast.
        toggle(player, "1,1", "收藏成功！");
        toggle(player, "0,1", "取消收藏！");
        toggle(player, "1,1", "收藏成功！");

        // a tap on another episode plays it and records it too
        episodes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvPosition).performClick();
        waitFor("url of episode 2", () -> (base + "media/v217742214_02.mp4").equals(playerUrl(player)));
        waitFor("second history row", () -> row("v217742214_02").equals("0,1"));

        // Type 1001 lists collected videos, so only episode 3 appears. Type 1002 lists history, so
        // both played episodes appear.
        assertEquals(1, grid(1001).getAdapter().getItemCount());
        RecyclerView history = grid(1002);
        assertEquals(2, history.getAdapter().getItemCount());
        // Tapping a history item reopens the player with the same play list.
        history.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent again = next();
        assertEquals(PlayVideoActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(PID, again.getStringExtra("playListId"));
    }

    /** One tap on the collect icon: the row of episode 3 and the toast follow. */
    private static void toggle(Activity player, String row, String toast) {
        // Each tap flips IS_COLLECTION in the stored row of episode 3.
        player.findViewById(R.id.ivCollection).performClick();
        // The wait requires both the row and the toast, because the database write and the toast
        // may come at different times.
        waitFor(row, () -> row("v217742214_03").equals(row) && toast.equals(toast()));
        // Clearing the toasts keeps an earlier toast with the same text from satisfying a later
        // toggle.
        ShadowToast.reset();
    }

    @Test
    public void playerClosesOnEmptyIdOrEmptyList() {
        // Without a videoId the player finishes at once with a toast; no server reply is needed,
        // so a short idle is enough.
        Activity noId = open(ARouter.getInstance().build(PLAY).withString("playListId", PID));
        idle(100);
        assertTrue(noId.isFinishing());
        assertEquals("视频ID为空！", toast());

        // An unknown list id makes the screen finish only after the server's reply arrives, so the
        // test waits for it.
        Activity noList = open(ARouter.getInstance().build(PLAY)
                .withString("videoId", "x").withString("playListId", "no_such_list"));
        waitFor("empty list closes", noList::isFinishing);
        assertEquals("当前播单列表为空！", toast());
    }

    @Test
    public void listPlayerFillsEachStyleAndPlaysTheFirst() {
        // Each of the three layout styles shows the same four videos, plays the first one and
        // marks its title selected.
        for (int style = 1; style <= 3; style++) {
            Activity screen = open(ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY")
                    .withString("playListId", "iqy_m_100000001").withInt("style", style));
            RecyclerView list = screen.findViewById(R.id.rvSelectView);
            waitFor("style " + style, () -> list.getAdapter().getItemCount() == 4);
            waitFor("first url", () -> (base + "media/v100000001_01.mp4").equals(playerUrl(screen)));
            waitFor("first row", () -> list.findViewHolderForAdapterPosition(0) != null);
            assertTrue("style " + style, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title).isSelected());
            // A holder for position 1 is created and bound by hand, because that row may not be
            // laid out. Its title must stay unselected, which shows that selection follows
            // position.
            @SuppressWarnings("unchecked") RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
            RecyclerView.ViewHolder second = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(second, 1);
            assertFalse(second.itemView.findViewById(R.id.tv_title).isSelected());
        }
        // Without a playListId the list player finishes immediately.
        Activity none = open(ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY"));
        assertTrue(none.isFinishing());
    }

    @Test
    public void videoListGridFillsAndOpensThePlayer() {
        // grid() does not wait on type 1000, so the test itself waits for the eight videos.
        RecyclerView grid = grid(1000);
        waitFor("grid", () -> grid.getAdapter().getItemCount() == 8);
        // idle(0) runs the pending main-looper tasks so the fifth row is laid out before its
        // holder is looked up.
        idle(0);
        ImageView cover = grid.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.ivVideoPreviewImg);
        waitFor("cover of the fifth video", () -> cover.getDrawable() != null);
        // Tapping a video opens the player with that video's id and the grid's play list id.
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent intent = next();
        assertEquals("v217742214_05", intent.getStringExtra("videoId"));
        assertEquals(PID, intent.getStringExtra("playListId"));

        // The fragment container finishes when no type is given.
        Activity noType = open(ARouter.getInstance().build("/playvideo/route/ACTIVITY_FRAGMENT_CONTAINER"));
        assertTrue(noType.isFinishing());
    }

    @Test
    public void constellationVideoPlaysTheRowAtPosition() {
        // Position 2 picks the third of twelve rows, so the screen shows that row's name and the
        // URL of episode 03.
        Activity screen = open(ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO").withInt("position", 2));
        RecyclerView list = screen.findViewById(R.id.rvVideoList);
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("双子座性格解析", text(screen, R.id.tvVideoName));
        assertEquals(base + "media/v217742214_03.mp4", viewUrl(screen));
        assertPlaying(screen);
        // idle(0) lets the list lay out its first row before that row is tapped.
        idle(0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("白羊座性格解析", text(screen, R.id.tvVideoName));
        assertEquals(base + "media/v217742214_01.mp4", viewUrl(screen));

        // Position 99 lies outside the twelve rows, so the screen finishes.
        Activity outside = open(ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO").withInt("position", 99));
        assertTrue(outside.isFinishing());
    }

    @Test
    public void urlPlayerPlaysTheGivenAddress() {
        // The given relative address is played as base plus that address.
        Activity screen = open(ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_URL_PLAY")
                .withString("title", "白羊座").withString("url", "media/vlove_01.mp4"));
        assertEquals(base + "media/vlove_01.mp4", viewUrl(screen));
        assertPlaying(screen);
        // Without a url the screen finishes.
        Activity empty = open(ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_URL_PLAY").withString("title", "x"));
        assertTrue(empty.isFinishing());
    }

    /**
     * Opens the fragment container for type, waits for items unless type is 1000 (whose caller
     * waits), then advances 600 ms so the caller's next tap falls outside the fast-click window.
     */
    private static RecyclerView grid(int type) {
        FragmentActivity container = (FragmentActivity) open(ARouter.getInstance()
                .build("/playvideo/route/ACTIVITY_FRAGMENT_CONTAINER").withInt("type", type));
        idle(100);
        RecyclerView grid = container.findViewById(R.id.rvVideoListView);
        if (type != 1000) {
            waitFor("grid " + type, () -> grid.getAdapter().getItemCount() > 0);
        }
        idle(600);
        return grid;
    }

    /** "IS_COLLECTION,IS_PLAY" of the stored row of vid, "" when there is none. */
    private static String row(String vid) {
        // The video table is read through the DAO session's raw database; try-with-resources
        // closes the cursor.
        try (Cursor c = DaoUtils.getVideoCollectionManager().getDaoSession().getDatabase()
                .rawQuery("SELECT IS_COLLECTION, IS_PLAY FROM VIDEO_INFO_ENTITY WHERE VID = ?", new String[]{vid})) {
            // Returns, for example, "1,1" for a collected and played row, and "" when no row
            // exists.
            return c.moveToFirst() ? c.getInt(0) + "," + c.getInt(1) : "";
        }
    }

    /**
     * navigation() queues the intent, next() takes it, and the activity class named in it is built
     * and set up; a missing class is reported as a test failure.
     */
    private static Activity open(Postcard postcard) {
        postcard.navigation();
        Intent intent = next();
        assertNotNull("nothing started for " + postcard.getPath(), intent);
        try {
            return (Activity) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * idle(10) lets the start that navigation posted run; the call returns null when nothing was
     * started.
     */
    private static Intent next() {
        idle(10);
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    /** The text of the latest toast (utilcode shows it in its own view). */
    private static String toast() {
        // Falls back to the plain toast text whenever there is no custom view or no message view
        // in it.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message == null ? ShadowToast.getTextOfLatestToast() : message.getText().toString();
    }

    /**
     * Null until the player has a data source; waitFor calls this repeatedly while it is still
     * null.
     */
    private static String playerUrl(Activity activity) {
        JzvdStdSpeed view = activity.findViewById(R.id.videoView);
        return view.jzDataSource == null ? null : String.valueOf(view.jzDataSource.getCurrentUrl());
    }

    /** The address the DKPlayer view handed to its player. */
    private static String viewUrl(Activity activity) {
        // The player is read from the view's private mMediaPlayer field, since only it holds the
        // data source.
        IjkPlayer player = ReflectionHelpers.getField(activity.findViewById(R.id.videoView), "mMediaPlayer");
        return player.getDataSource();
    }

    /** The player view reached playing on its own, as ijkplayer starts on prepared. */
    private static void assertPlaying(Activity activity) {
        // Polled until the view reports STATE_PLAYING, which the player reaches once it is
        // prepared.
        VideoView view = activity.findViewById(R.id.videoView);
        waitFor("playing", () -> view.getCurrentPlayState() == VideoView.STATE_PLAYING);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Each pass advances the looper by 10 ms and checks the condition before the deadline, so a
     * condition met on the last pass still counts. An interrupt is turned into a test failure.
     */
    private static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle(10);
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
