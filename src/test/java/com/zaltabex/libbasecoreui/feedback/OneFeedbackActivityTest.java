/*
 * Robolectric tests of OneFeedbackActivity against a local test server. Before each test the
 * server starts, an account is signed up and kept as the signed-in user, and the activity is built
 * through setup; after each test the server stops. Tests pick pictures, fill the form and tap
 * commit, then wait, because upload and sending finish asynchronously. They then read what the
 * server stored: one feedback JSON whose message and contact are nested JSON strings and whose
 * pictures are comma-joined URLs under the storage endpoint, with the uploaded bytes kept in the
 * server's object store.
 */
package com.zaltabex.libbasecoreui.feedback;

import static com.zaltabex.libbasecoreui.WebTestSupport.answerPicker;
import static com.zaltabex.libbasecoreui.WebTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.stub.server.StubServer;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.WebTestSupport;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OneFeedbackActivityTest {
    private OneFeedbackActivity activity;

    @Before
    public void setUp() throws Exception {
        WebTestSupport.startServer();
        WebTestSupport.signIn("13800138001");
        activity = Robolectric.buildActivity(OneFeedbackActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Sets the text of an EditText found by id in the activity.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void feedbackWithTwoPicturesIsStoredWithTheFormFields() throws Exception {
        // With both storage permissions granted, tapping the chooser opens the picker at once
        // instead of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.image_chose).performClick();
        // Three pictures are picked; the tap on row 0 below removes the first, leaving two.
        answerPicker(activity, "dropped".getBytes(), "first".getBytes(), "second".getBytes());
        RecyclerView pictures = activity.findViewById(R.id.pic_list);
        // Thumbnails and their pictures appear asynchronously, so the test waits for the holder
        // and then for its drawable.
        waitFor("thumbnails", () -> pictures.findViewHolderForAdapterPosition(0) != null);
        ImageView thumbnail = pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_picture);
        waitFor("the first thumbnail's picture", () -> thumbnail.getDrawable() != null);
        pictures.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The count drops from 3 to 2, and the stored URLs later hold only "first" and "second",
        // so the tap removed the tapped picture.
        assertEquals(2, pictures.getAdapter().getItemCount());

        // Choosing the third question type is what makes feedback_type "3".
        activity.findViewById(R.id.tv_qs_3).performClick();
        type(R.id.tv_wt_1, "Pixel 8");
        type(R.id.tv_wt_2, "应用商店");
        type(R.id.tv_wt_3, "播放卡顿");
        type(R.id.tv_wx, "wx_1");
        type(R.id.tv_phone, "13800138001");
        activity.findViewById(R.id.tv_commit).performClick();
        // Commit uploads the pictures and then posts the feedback, so the test waits until exactly
        // one feedback is stored.
        waitFor("stored feedback", () -> StubServer.feedbacks().size() == 1);

        JSONObject stored = new JSONObject(StubServer.feedbacks().get(0));
        assertEquals("3", stored.getString("feedback_type"));
        // feedback_msg is itself a JSON string: phoneType comes from the first field and
        // questionDes from the third.
        JSONObject msg = new JSONObject(stored.getString("feedback_msg"));
        assertEquals("Pixel 8", msg.getString("phoneType"));
        assertEquals("播放卡顿", msg.getString("questionDes"));
        JSONObject contact = new JSONObject(stored.getString("feedback_contact"));
        assertEquals("wx_1", contact.getString("weChat"));
        // The QQ field is left blank and is still sent, as an empty string.
        assertEquals("", contact.getString("QQ"));
        String[] urls = stored.getString("feedback_img").split(",");
        assertEquals(2, urls.length);
        // Each URL is the storage endpoint, a slash, then the object key, so cutting off `head`
        // gives the key to look the bytes up by.
        String head = AppConfigInfo.getStorageEndpoint() + "/";
        assertTrue(urls[0].startsWith(head + "ijj-static/an-static/"));
        assertArrayEquals("first".getBytes(), StubServer.storedObject(urls[0].substring(head.length())));
        assertArrayEquals("second".getBytes(), StubServer.storedObject(urls[1].substring(head.length())));
        // Only two objects were stored, so the removed picture was never uploaded.
        assertEquals(2, StubServer.storedKeys().size());
        waitFor("success toast", () -> "反馈成功！".equals(WebTestSupport.latestToast()));
    }

    @Test
    public void formIsCoveredWhileUploadingAndAnUnreadablePictureIsLeftOut() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.image_chose).performClick();
        List<File> picked = answerPicker(activity, "kept".getBytes(), "gone".getBytes());
        // The file is deleted after picking, so it cannot be read at upload time.
        assertTrue(picked.get(1).delete());
        activity.findViewById(R.id.tv_commit).performClick();
        // The loading dialog is checked right after the tap, before any waiting, so it covers the
        // form from the start.
        assertTrue("loading dialog from the tap on", ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        waitFor("stored feedback", () -> StubServer.feedbacks().size() == 1);
        String[] urls = new JSONObject(StubServer.feedbacks().get(0)).getString("feedback_img").split(",");
        assertEquals(1, urls.length);
        // The +1 skips the slash after the endpoint, the same cut as `head` above.
        assertArrayEquals("kept".getBytes(), StubServer.storedObject(urls[0].substring(AppConfigInfo.getStorageEndpoint().length() + 1)));
        assertEquals(1, StubServer.storedKeys().size());
    }

    @Test
    public void emptyDescriptionIsSentAsItStands() throws Exception {
        // Nothing is typed or chosen: the type stays "1", questionDes is sent as an empty string
        // and feedback_img is empty.
        activity.findViewById(R.id.tv_commit).performClick();
        waitFor("stored feedback", () -> StubServer.feedbacks().size() == 1);
        JSONObject stored = new JSONObject(StubServer.feedbacks().get(0));
        assertEquals("1", stored.getString("feedback_type"));
        assertEquals("", new JSONObject(stored.getString("feedback_msg")).getString("questionDes"));
        assertEquals("", stored.getString("feedback_img"));
        waitFor("success toast", () -> "反馈成功！".equals(WebTestSupport.latestToast()));
    }

    @Test
    public void loggedOutNothingIsSent() throws Exception {
        // The login is cleared after the activity was built. Commit still ends in the success
        // toast, yet the server receives nothing.
        UserInfoUtils.getInstance().clearLoginInfo();
        activity.findViewById(R.id.tv_commit).performClick();
        waitFor("success toast", () -> "反馈成功！".equals(WebTestSupport.latestToast()));
        assertTrue(StubServer.feedbacks().isEmpty());
    }

    @Test
    public void deniedPermissionOpensNoPicker() throws Exception {
        // No permission was granted, so the tap asks for the storage permissions instead of
        // opening the picker.
        activity.findViewById(R.id.image_chose).performClick();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // Hands back a denial for both of the asked permissions, as if the user refused.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        waitFor("denied toast", () -> "授予权限后才能使用".equals(WebTestSupport.latestToast()));
        shadowOf(activity).getNextStartedActivityForResult(); // the system's permission request
        // After the permission request, no picker was started.
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
    }
}
