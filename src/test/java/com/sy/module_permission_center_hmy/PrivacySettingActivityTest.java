/*
 * Opens PrivacySettingActivity the way the app does, through its ARouter path. It then checks the
 * activity's lists against a user signed in via the stub server, and against a signed-out state.
 * openByRoute navigates from a plain host Activity, waits for the start intent, checks its target
 * class, and builds the activity from that intent.
 */
package com.sy.module_permission_center_hmy;

import static com.zaltabex.libbasecoreui.WebTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.stub.server.StubServer;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.libbasecoreui.WebTestSupport;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacySettingActivityTest {
    @After
    public void tearDown() {
        // Runs after every test, including the signed-out test that never starts the server.
        StubServer.stop();
    }

    private PrivacySettingActivity openByRoute() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Navigation is not assumed to start the activity before it returns. Instead, waitFor
        // polls until the host has recorded a started activity.
        ARouter.getInstance().build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY").navigation(host);
        // peekNextStartedActivity leaves the intent in place. That lets the loop wait on it
        // without consuming it before the next line reads it.
        waitFor("route", () -> shadowOf(host).peekNextStartedActivity() != null);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PrivacySettingActivity.class.getName(), started.getComponent().getClassName());
        // The activity is built from the routed intent, so it receives whatever extras the route
        // put on it.
        return Robolectric.buildActivity(PrivacySettingActivity.class, started).setup().get();
    }

    @Test
    public void routeOpensTheCentreWithItsListsFilled() throws Exception {
        WebTestSupport.startServer();
        // Signs in with this phone number through the server. The returned user is used below to
        // check the phone row.
        UserInfoEntity user = WebTestSupport.signIn("13800138003");
        PrivacySettingActivity activity = openByRoute();
        RecyclerView userInfo = activity.findViewById(R.id.rclUserInfo);
        RecyclerView agreements = activity.findViewById(R.id.rclAgreement);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.groupUserInfo).getVisibility());
        // The signed-in list shows four user rows. The permission list has three rows and the
        // agreement list four.
        assertEquals(4, userInfo.getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rclPermissionManager)).getAdapter().getItemCount());
        assertEquals(4, agreements.getAdapter().getItemCount());
        assertTrue(((TextView) activity.findViewById(R.id.tvCompanyEmail)).getText().toString().contains("@"));

        // RecyclerView creates holders only after layout. The test waits for agreement row 1 and
        // then relies on the user rows being bound as well.
        waitFor("rows", () -> agreements.findViewHolderForAdapterPosition(1) != null);
        // Row 2 of the user list is the one whose value is expected to be the signed-in phone
        // number.
        TextView phone = userInfo.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvItemValue);
        assertEquals(user.getUserInfo().getPhone(), phone.getText().toString());
        // Tapping the second agreement row starts PrivacyWebActivity. Its name extra is expected
        // to equal the title string below.
        agreements.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("隐私政策", page.getStringExtra("name"));
    }

    @Test
    public void signedOutHidesTheUserInformation() throws Exception {
        // Signs out. No server is started in this test, so there is no user to show.
        UserInfoUtils.getInstance().clearLoginInfo();
        PrivacySettingActivity activity = openByRoute();
        assertEquals(View.GONE, activity.findViewById(R.id.groupUserInfo).getVisibility());
    }
}
