/*
 * Checks the two jobs of CustomFileDownloadManager. The first is downloading a URL served by the
 * stub server to a file path, reporting progress, completion or error to a
 * CustomDownloaderListener. The second is copying an asset to a path only when no file is there
 * yet. The download test needs FileDownloader's service wired in by hand before downloadFile is
 * called.
 */
package com.teldalin.custom.download;

import static com.zaltabex.libbasecoreui.WebTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.stub.server.StubServer;
import com.zaltabex.libbasecoreui.WebTestSupport;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomFileDownloadManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Stops the server after each test. The asset test never starts it.
        StubServer.stop();
    }

    @Test
    public void downloadsAServedFileReportingProgressAndCompletion() throws Exception {
        WebTestSupport.startServer();
        // Robolectric binds no service by itself: hand FileDownloader its real download service.
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        // Registers that service's binder under the same SeparateProcessService component name
        // FileDownloader binds to. Without it, the download would never start.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class),
                service.onBind(new Intent(app, FileDownloadService.SeparateProcessService.class)));
        // The URL is built from the configured base, so it reaches the server started above.
        String url = AppConfigInfo.getUrl() + "media/v217742214_01.mp4";
        File target = new File(app.getCacheDir(), "download/v217742214_01.mp4");
        List<Integer> progress = new ArrayList<>();
        // One-element arrays give the anonymous listener writable slots, since it may only capture
        // effectively final locals.
        BaseDownloadTask[] done = new BaseDownloadTask[1];
        String[] error = new String[1];
        CustomFileDownloadManager.downloadFile(url, target.getPath(), new CustomDownloaderListener() {
            public void onProgress(int downloaderSize) { progress.add(downloaderSize); }
            // String.valueOf turns a null message into "null", so even an error without a message
            // still ends the wait.
            public void onError(String msg) { error[0] = String.valueOf(msg); }
            public void onCompleted(BaseDownloadTask baseDownloadTask) { done[0] = baseDownloadTask; }
            // A warn callback is treated as a failure too.
            public void warn(BaseDownloadTask baseDownloadTask) { error[0] = "warn"; }
        });
        // Waits until either a completion or a failure has been reported.
        waitFor("download", () -> done[0] != null || error[0] != null);
        assertNull(error[0]);
        // The first progress report is expected to be 0.
        assertEquals(0, (int) progress.get(0));
        assertEquals(target.getPath(), done[0].getTargetFilePath());
        // Fetches the same URL again and compares its bytes with the file on disk, byte for byte.
        try (InputStream served = new URL(url).openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(target.toPath()));
        }
    }

    @Test
    public void copiesAnAssetOnceAndKeepsAnExistingCopy() throws Exception {
        File target = new File(app.getCacheDir(), "assets-copy/privacy.html");
        CustomFileDownloadManager.copyFileFromAssets(app, "protocol/privacy.html", target.getPath());
        try (InputStream asset = app.getAssets().open("protocol/privacy.html")) {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(target.toPath()));
        }
        // Overwrites the copy with a marker. The second copy must leave the marker in place, which
        // shows an existing file is kept rather than replaced.
        Files.write(target.toPath(), "kept".getBytes());
        CustomFileDownloadManager.copyFileFromAssets(app, "protocol/privacy.html", target.getPath());
        assertTrue(new String(Files.readAllBytes(target.toPath())).equals("kept"));
    }
}
