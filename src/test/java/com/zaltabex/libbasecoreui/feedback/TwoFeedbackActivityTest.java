/*
 * Exercises the feedback screen under Robolectric: the demand list and its like action, hiding
 * that list when signed out, sending pictures across two commits, and ending the loading state
 * when the server answers with something that is not JSON. Three tests start the stub server
 * before building the activity, because the screen reads login state and loads data during setup.
 * The last test runs its own local HTTP server instead. Results arrive asynchronously, so checks
 * poll with waitFor rather than asserting right after a click.
 */
package com.zaltabex.libbasecoreui.feedback;

import static com.zaltabex.libbasecoreui.WebTestSupport.answerPicker;
import static com.zaltabex.libbasecoreui.WebTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.stub.server.StubServer;
import com.sun.net.httpserver.HttpServer;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.WebTestSupport;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class TwoFeedbackActivityTest {

    @After
    public void tearDown() {
        // Runs after every test, including the one that never starts the stub, so each stub-based
        // test begins from a stopped server.
        StubServer.stop();
    }

    /**
     * Order matters: the server and the sign-in come before setup, so the activity already sees a
     * signed-in user when its first load runs.
     */
    private TwoFeedbackActivity launchSignedIn() throws Exception {
        WebTestSupport.startServer();
        WebTestSupport.signIn("13800138002");
        return Robolectric.buildActivity(TwoFeedbackActivity.class).setup().get();
    }

    @Test
    public void demandListAndLikeRoundTrip() throws Exception {
        TwoFeedbackActivity activity = launchSignedIn();
        RecyclerView list = activity.findViewById(R.id.xq_list);
        // Waits for both the three items and a bound view holder at position 0, because the
        // adapter can report its count before layout creates the holder that the click needs.
        waitFor("demand list", () -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click alone proves nothing; the test passes only once the stub records 13 likes for
        // survey 1.
        waitFor("like stored", () -> StubServer.surveyLikes(1) == 13);
        waitFor("like banner", () -> activity.findViewById(R.id.layout_demand_success).getVisibility() == View.VISIBLE);
        // This wait ends only when the banner returns to GONE, so a success banner that never
        // hides by itself fails the test.
        waitFor("banner hidden", () -> activity.findViewById(R.id.layout_demand_success).getVisibility() == View.GONE);
        // The demand section itself stays visible through the whole like round trip.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_demand).getVisibility());
    }

    @Test
    public void loggedOutHidesTheDemandList() {
        WebTestSupport.startServer();
        // Login is cleared after the server starts, so the missing user is the only difference
        // from the signed-in tests.
        UserInfoUtils.getInstance().clearLoginInfo();
        TwoFeedbackActivity activity = Robolectric.buildActivity(TwoFeedbackActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.layout_demand).getVisibility());
    }

    @Test
    public void secondCommitSendsOnlyItsOwnPictures() throws Exception {
        TwoFeedbackActivity activity = launchSignedIn();
        // The permissions are granted before the picker tap; answerPicker then feeds the picker
        // one file of bytes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.image_chose).performClick();
        answerPicker(activity, "one".getBytes());
        activity.findViewById(R.id.tv_commit).performClick();
        // The loading dialog must already be showing right after the tap, before any reply can
        // arrive.
        assertTrue("loading dialog from the tap on", ShadowDialog.getLatestDialog().isShowing());
        waitFor("first feedback", () -> StubServer.feedbacks().size() == 1);
        // The second commit is made without picking anything new.
        activity.findViewById(R.id.tv_commit).performClick();
        waitFor("second feedback", () -> StubServer.feedbacks().size() == 2);
        String second = new JSONObject(StubServer.feedbacks().get(1)).getString("feedback_img");
        // Splitting on commas counts the entries in the second request's picture field, which must
        // hold a single entry rather than both commits' pictures joined.
        assertEquals(1, second.split(",").length);
        // Paired with the check above: the stub holds two stored keys after two commits, while the
        // second request names only one.
        assertEquals(2, StubServer.storedKeys().size());
    }

    @Test
    public void replyThatIsNotJsonEndsTheLoading() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path answers 200 with an HTML body, so the request succeeds at the HTTP level and
        // only reading the body as JSON can fail.
        server.createContext("/", exchange -> {
            byte[] body = "<html>busy</html>".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty(AppConfigInfo.KEY_BASE_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            // A minimal signed-in user is saved straight from JSON, because the stub server that
            // normally handles sign-in is not running here.
            UserInfoUtils.getInstance().saveUserInfoEntity(new Gson().fromJson("{\"token\":\"t\",\"userInfo\":{\"user_id\":1}}", UserInfoEntity.class));
            TwoFeedbackActivity activity = Robolectric.buildActivity(TwoFeedbackActivity.class).setup().get();
            activity.findViewById(R.id.tv_commit).performClick();
            waitFor("failure toast", () -> "反馈失败！".equals(WebTestSupport.latestToast()));
            // The latest dialog is the loading dialog opened by the commit; it must be dismissed
            // on the failure path, not left spinning.
            assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Stopping inside finally frees the port even when an assertion above fails.
            server.stop(0);
        }
    }
}
