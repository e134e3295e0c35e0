/*
 * Shows a customer-service chat page in a WebView and adds download and long-press handling.
 * onCreate picks the page: a fixed chat link when SwitchKeyUtils gives no server URL, otherwise
 * that URL plus a metadata query carrying the logged-in user's id and share id. Lifecycle,
 * activity-result and back events are passed on to the web view. A long press copies a phone, link
 * or email target to the clipboard. For an image, it asks for confirmation and storage permission,
 * then downloads the bitmap on a worker thread into public storage.
 */
package com.zaltabex.libbasecoreui.ui;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.databinding.ActivityCustomerServiceBinding;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.FileUtils;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.libbasecoreui.utils.PermissionUtil;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * 客服
 */
public class CustomerServiceActivity extends BaseActivity {
    /**
     * Created in onCreate; every other method reaches the web view through it, so none of them may
     * run before onCreate.
     */
    private ActivityCustomerServiceBinding binding;
    /**
     * Empty until onCreate picks a branch, and written only there.
     */
    private String parameterValue = "";

    /**
     * Launches with a bare intent; onCreate reads no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomerServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MyStatusBarUtils.setStatusBarWhite(this, "#007aff");
        String url = SwitchKeyUtils.getMQServerUrl();
        // Both branches show the web view and hide the two text views; only the loaded address
        // differs.
        if (TextUtils.isEmpty(url)) {//展示WebView
            binding.webView.setVisibility(View.VISIBLE);
            binding.tvServerDesc.setVisibility(View.GONE);
            binding.tvServerQQ.setVisibility(View.GONE);
            // Stored in parameterValue so the field always holds what was passed to loadUrl, or the
            // suffix in the other branch.
            parameterValue = "https://www.chat-service.example/chatlink.html?eid=YOUR_EID&subSource=sub_source_2";
            binding.webView.loadUrl(parameterValue);
        } else {
            binding.webView.setVisibility(View.VISIBLE);
            binding.tvServerDesc.setVisibility(View.GONE);
            binding.tvServerQQ.setVisibility(View.GONE);
            String user_id = "";
            String share_id = "";
            // A logged-out user leaves both ids empty, giving {"name":"","address":""}; with
            // user_id 42 and share_id "ab" the JSON is {"name":"42","address":"ab"} before
            // encoding.
            if (UserInfoUtils.getInstance().isLogin()) {
                user_id = String.valueOf(UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUser_id());
                share_id = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getShare_id();
            }
            // Appended with "&", so the configured URL is expected to already contain a query
            // string. Values are inserted unescaped into the JSON; the JSON is URL-encoded.
            parameterValue = "&metadata=" + Uri.encode("{\"name\":\"" + user_id + "\",\"address\":\"" + share_id + "\"}");
            binding.webView.loadUrl(url + parameterValue);
        }
        initWebViewClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    protected void onPause() {
        // Paused before super.onPause and resumed after super.onResume, so the web view is active
        // only inside the activity's resumed period.
        binding.webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before the activity's own teardown runs.
        binding.webView.onDestroy();
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent mUploadDataIntent) {
        super.onActivityResult(requestCode, resultCode, mUploadDataIntent);
        // Every result is also handed to the web view, whatever the request code.
        binding.webView.onActivityResult(requestCode, resultCode, mUploadDataIntent);
    }

    @Override
    public void onBackPressed() {
        // super runs only when the web view's onBackPressed returns true; a false result keeps the
        // activity open.
        if (!binding.webView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    private void initWebViewClickListener() {
        //webView下载的监听,点击进行调用系统浏览器进行下载
        binding.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                LogUtils.d("onDownloadStart: " + url + "--" + userAgent + "--" + contentDisposition + "--" + mimetype);
                try {
                    // ACTION_VIEW with CATEGORY_BROWSABLE hands the URL to an app that can open
                    // web links; userAgent, contentDisposition, mimetype and contentLength are
                    // only logged.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    Uri uri = Uri.parse(url);
                    intent.setData(uri);
                    startActivity(intent);
                } catch (Exception e) {
                    // A missing handler activity or a bad URL is printed so the page keeps
                    // running.
                    e.printStackTrace();
                }
            }
        });

        //长按图片进行下载
        binding.webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The hit test describes the element under the last touch; getExtra holds its URL,
                // number or address depending on the type.
                WebView.HitTestResult result = binding.webView.getHitTestResult();
                if (null == result) {
                    return false;
                }
                int type = result.getType();
                String data = result.getExtra();
                // Images go to the save flow, phone, link and email targets are copied, and every
                // other type does nothing.
                if (type == WebView.HitTestResult.IMAGE_TYPE
                        || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {//保存图片
                    downloadAndSave(data);
                } else if (type == WebView.HitTestResult.PHONE_TYPE
                        //链接
                        || type == WebView.HitTestResult.SRC_ANCHOR_TYPE
                        //邮箱
                        || type == WebView.HitTestResult.EMAIL_TYPE) {//复制文案
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Label", data);
                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtils.showShort("复制成功");
                }
                // Returning false in every branch leaves the press unconsumed, so the web view's
                // default long-press handling still runs.
                return false;
            }
        });
    }

    private void downloadAndSave(final String picUrl) {
        // An empty extra, or one not starting with "http" (such as an inline image), gets no
        // dialog at all.
        if (!TextUtils.isEmpty(picUrl) && picUrl.startsWith("http")) {
            CommonTipsDialog commonTipsDialog = new CommonTipsDialog(this, "是否保存当前图片？", "取消", "保存");
            commonTipsDialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The permission request starts only after the user confirms in the dialog;
                    // save is then called from the callback with the same picUrl.
                    PermissionUtil.requestPermissions(CustomerServiceActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            save(picUrl);
                        }
                    });
                }
            });
            commonTipsDialog.show();
        }
    }

    private void save(String imgUrl) {

        // Network and decoding run off the main thread, and toasts are posted back with
        // runOnUiThread.
        new Thread(() -> {
            InputStream is = null;
            HttpURLConnection connection = null;
            try {
                URL url = new URL(imgUrl);
                connection = (HttpURLConnection) url.openConnection();
                // Only the connect timeout is set, at 5000 ms; a response other than HTTP_OK skips
                // decoding and shows no message.
                connection.setConnectTimeout(5000);
                connection.setRequestMethod("GET");
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    is = connection.getInputStream();
                    // decodeStream reads the whole body into one Bitmap, which
                    // FileUtils.saveBitmapToPublic writes using this activity as context.
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    FileUtils.saveBitmapToPublic(CustomerServiceActivity.this, bitmap);
                    runOnUiThread(() -> {
                        ToastUtils.showShort("图片保存成功");
                    });
                }
            } catch (Exception e) {
                // The failure toast is skipped once the activity is destroyed.
                if (!isDestroyed()) {
                    runOnUiThread(() -> {
                        ToastUtils.showShort("保存失败");
                    });
                }
                e.printStackTrace();
            } finally {
                // The stream and the connection are released here on every path the thread takes;
                // a close error is only printed.
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }).start();
    }
}
