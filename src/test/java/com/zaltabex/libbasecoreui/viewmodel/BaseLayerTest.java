/*
 * Checks the shared base activity, fragment and model plumbing through real screens from other
 * modules, plus the two-button tips dialog. showLoading is called on the test thread and followed
 * by draining the main looper. hideLoading and finishActivity are called from a separate thread,
 * and the looper is drained only after that thread has ended. So each assertion sees the UI work
 * the signal posted.
 */
package com.zaltabex.libbasecoreui.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltabex.astrolabe.activity.ZodiacPairingActivity;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.widget.CustomProgressDialog;
import com.zenvatro.module_play_video.activity.FragmentContainerActivity;
import com.zenvatro.module_play_video.fragment.PlayHistoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The base activity and fragment through the app's own screens: content, route extras, the
 * model's loading and finish signals; and the tips dialog's two buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseLayerTest {

    /**
     * Runs every task queued on the paused main looper, so posted UI work takes effect before the
     * next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Joining before idling makes sure the worker's post is already queued; idling first could run
     * an empty queue and leave the old UI state in place.
     */
    private static void onWorker(Runnable r) throws InterruptedException {
        Thread t = new Thread(r);
        t.start();
        t.join();
        idle();
    }

    /**
     * The generic findViewById result is taken as a TextView here.
     */
    private static TextView text(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void activityShowsBindingAndFollowsModelSignals() throws Exception {
        ZodiacPairingActivity a = Robolectric.buildActivity(ZodiacPairingActivity.class).setup().get();
        ViewGroup content = a.findViewById(android.R.id.content);
        // The binding's root must be the first child of android.R.id.content, which is where the
        // content view goes.
        assertSame(a.binding.getRoot(), content.getChildAt(0));
        // The list must already hold items right after setup.
        assertTrue(a.binding.rv.getAdapter().getItemCount() > 0);

        a.model.showLoading("载入中");
        idle();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof CustomProgressDialog && loading.isShowing());
        // The message passed to showLoading is what the progress dialog shows.
        assertEquals("载入中", text(loading, R.id.tvLoadingTips).getText().toString());

        // Hide and finish arrive from a worker thread, as the models send them.
        onWorker(a.model::hideLoading);
        // Hiding the loading dialog must not finish the activity; only the finish signal does
        // that.
        assertFalse(loading.isShowing());
        assertFalse(a.isFinishing());
        onWorker(a.model::finishActivity);
        assertTrue(a.isFinishing());
    }

    @Test
    public void routeExtrasReachInitViewAndFragmentComesUp() throws Exception {
        // Type 1002 is the value these assertions expect to bring up the play-history page titled
        // 播放记录.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class)
                .putExtra("type", 1002);
        FragmentContainerActivity a = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        assertFalse(a.isFinishing());
        assertEquals("播放记录", ((TextView) a.findViewById(R.id.tvBarTitle)).getText().toString());
        PlayHistoryFragment f = (PlayHistoryFragment) a.getCurrentFragment();
        // The fragment's view is its binding root.
        assertSame(f.binding.getRoot(), f.getView());

        f.model.showLoading();
        idle();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof CustomProgressDialog && loading.isShowing());
        // With no argument, showLoading shows 加载中... as its text.
        assertEquals("加载中...", text(loading, R.id.tvLoadingTips).getText().toString());
        onWorker(f.model::hideLoading);
        assertFalse(loading.isShowing());
        // A finish signal from the fragment's model finishes the host activity.
        onWorker(f.model::finishActivity);
        assertTrue(a.isFinishing());

        // Without the extra the screen has nothing to show and closes at once.
        FragmentContainerActivity none = Robolectric.buildActivity(FragmentContainerActivity.class).setup().get();
        assertTrue(none.isFinishing());
    }

    @Test
    public void tipsDialogButtonsCloseThenRunTheirListener() {
        ZodiacPairingActivity a = Robolectric.buildActivity(ZodiacPairingActivity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        CommonTipsDialog plain = new CommonTipsDialog(a, "你确定要清除缓存吗？");
        // The listener records isShowing at click time, so a logged false proves the dialog is
        // dismissed before the listener runs.
        plain.setCancelListener(v -> clicks.add("cancel:" + plain.isShowing()));
        plain.show();
        assertEquals("你确定要清除缓存吗？", text(plain, R.id.tvTipsContent).getText().toString());
        // The one-argument constructor supplies 取消 as the cancel label.
        assertEquals("取消", text(plain, R.id.tvTipsCancel).getText().toString());
        text(plain, R.id.tvTipsCancel).performClick();

        // Arguments are content, cancel label and confirm label.
        CommonTipsDialog named = new CommonTipsDialog(a, "是否保存当前图片？", "取消", "保存");
        named.setConfirmListener(v -> clicks.add("confirm:" + named.isShowing()));
        named.show();
        assertEquals("保存", text(named, R.id.tvTipsConfirm).getText().toString());
        text(named, R.id.tvTipsConfirm).performClick();

        // Both listeners must have run, in click order, each seeing the dialog already closed.
        assertEquals(List.of("cancel:false", "confirm:false"), clicks);
        // A button without a listener still closes the dialog.
        CommonTipsDialog bare = new CommonTipsDialog(a, "x");
        bare.show();
        text(bare, R.id.tvTipsConfirm).performClick();
        assertFalse(bare.isShowing());
    }
}
