/*
 * Runs a feedback form screen: the user picks one of three question types, fills in device, store,
 * description and contact fields, and attaches photos whose local paths fill picData and the
 * horizontal thumbnail list. Submitting goes through changePicData, which on a worker thread
 * uploads each picture with ImageTools into picUrl and then calls commit to build the JSON body.
 * request posts that body with OkHttp and a token header, and its callbacks post FEEDBACK_SUCCESS
 * or FEEDBACK_FAILED to mHandler after 2 seconds. The handler then closes the loading dialog and
 * shows a toast. A day/night value read once at construction chooses light or dark drawables in
 * initView and changeType.
 */
package com.zaltabex.libbasecoreui.feedback;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;
import com.zaltabex.libbasecoreui.BaseApplication;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.adapter.PictureAdapter;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.databinding.ActivityOneFeedbackWhiteBinding;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.libbasecoreui.widget.CustomProgressDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for the three type buttons, the picture chooser and the submit
 * button, and dispatches on view id in onClick.
 */
public class OneFeedbackActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityOneFeedbackWhiteBinding binding;
    /**
     * Starts at 1, matching tvQs1, which initView styles as selected in dark mode, so an untouched
     * form submits type 1.
     */
    private int feedback_type = 1;
    private String phoneType = "";
    private String appStore = "";
    private String questionDes = "";
    private String weChat = "";
    private String QQ = "";
    private String phoneNum = "";
    private PictureAdapter adapter;
    /**
     * Holds local file paths of the chosen pictures. The list is handed to PictureAdapter, and
     * every add or remove here is followed by notifyDataSetChanged so the thumbnails match.
     */
    private ArrayList<String> picData = new ArrayList<>();
    /**
     * Filled only by changePicData with full image URLs. commit joins it into feedback_img.
     */
    private ArrayList<String> picUrl = new ArrayList<>();
    private RxPermissions rxPermissions;
    private Disposable dispose;
    /**
     * Relative path appended to AppConfigInfo.getUrl() to form the post address in commit.
     */
    private String feedback = "cms/feedback"; //反馈
    private CustomProgressDialog loadingDialog;
    /**
     * Read once when the activity object is created. initView recolors only for 2, and changeType
     * handles 1 and 2.
     */
    private int style = BaseApplication.getApplication().getDayNightMode();
    /**
     * Prefix put in front of each upload key. For example, key "k1" becomes the storage endpoint
     * followed by "/ijj-static/k1".
     */
    private String imageurlHead = AppConfigInfo.getStorageEndpoint() + "/ijj-static/";

    /**
     * mHandler acts only on FEEDBACK_SUCCESS and FEEDBACK_FAILED. FEEDBACK_START is what commit
     * passes to request as requestType.
     */
    public final static int FEEDBACK_START = 1;
    public final static int FEEDBACK_SUCCESS = 2;
    public final static int FEEDBACK_FAILED = 3;

    /**
     * Built while the activity is constructed on the main thread, so its messages are handled on
     * the main looper. That is what lets the worker thread and OkHttp callbacks hide the dialog
     * and show toasts.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both handled codes dismiss the dialog before the toast, which makes the form usable
            // again. Any other what value is ignored.
            switch (msg.what) {
                case FEEDBACK_SUCCESS:
                    hideLoadingDialog();
                    showToast("反馈成功！");
                    break;
                case FEEDBACK_FAILED:
                    hideLoadingDialog();
                    showToast("反馈失败！");
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before initView touches any of its
        // views.
        binding = ActivityOneFeedbackWhiteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF");
        // Runs on every creation, before initView, and so before any later ImageTools.uploadImage
        // call from changePicData.
        ImageTools.initBsy();
        this.initView();
    }

    /**
     * Clears both picture lists, applies dark colors when needed, wires the click listeners and
     * sets up the picture list as a horizontal RecyclerView.
     */
    private void initView() {
        picData.clear();
        picUrl.clear();
        // Only style 2 overrides colors here; any other value keeps the colors from the layout.
        // tvQs1 gets the selected drawable to match the default feedback_type of 1.
        if (style == 2) {
            binding.onefeedbacklayout.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
            binding.top.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
            binding.middlelayout.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
            binding.bottom.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
            binding.view0.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
            binding.view1.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
            binding.view2.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
            binding.imageback.setImageResource(R.mipmap.aa_icon_fh_white);
            binding.tvTitle.setTextColor(getResources().getColor(R.color.white));
            binding.tvQsType.setTextColor(getResources().getColor(R.color.white));
            binding.tvQsDes.setTextColor(getResources().getColor(R.color.white));
            binding.tvLxfs.setTextColor(getResources().getColor(R.color.white));
            binding.tvUpload.setTextColor(getResources().getColor(R.color.white));
            binding.tvWt1.setBackgroundResource(R.drawable.feedback_btn_qs_input_1_black);
            binding.tvWt2.setBackgroundResource(R.drawable.feedback_btn_qs_input_1_black);
            binding.tvWt3.setBackgroundResource(R.drawable.feedback_btn_qs_input_2_black);
            binding.tvWx.setBackgroundResource(R.drawable.feedback_btn_qs_input_1_black);
            binding.tvQq.setBackgroundResource(R.drawable.feedback_btn_qs_input_1_black);
            binding.tvPhone.setBackgroundResource(R.drawable.feedback_btn_qs_input_1_black);
            binding.tvQs1.setBackgroundResource(R.drawable.feedback_btn_question_sel_black);
            binding.tvQs2.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);
            binding.tvQs3.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);
        }

        binding.tvQs1.setOnClickListener(this);
        binding.tvQs2.setOnClickListener(this);
        binding.tvQs3.setOnClickListener(this);
        binding.imageChose.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);
        adapter = new PictureAdapter(OneFeedbackActivity.this, picData);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.picList.setLayoutManager(llm);
        binding.picList.setAdapter(adapter);
        // Tapping a thumbnail removes that path from picData, using the adapter position as the
        // index.
        adapter.setOnItemClickLitener(new PictureAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int position) {
                picData.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        binding.imageback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * A tap on submit starts the upload-then-commit chain in changePicData. A tap on the picture
     * button goes through the permission check before chose.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_qs_1) {
            changeType(1);
        } else if (i == R.id.tv_qs_2) {
            changeType(2);
        } else if (i == R.id.tv_qs_3) {
            changeType(3);
        } else if (i == R.id.tv_commit) {
            changePicData();
        } else if (i == R.id.image_chose) {
            applyPermission();
        }
    }

    /**
     * On API 23 and later, asks only when neither storage permission is granted. If either one is
     * already granted, it goes straight to chose. Below API 23 no runtime check is made.
     */
    private void applyPermission() {
        rxPermissions = new RxPermissions(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && !rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) { //权限没有授予
                // The subscription is kept in dispose. A true value leads to chose, and false
                // shows a short toast instead.
                dispose = rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(b -> {
                            if (b) {
                                chose();
                            } else {
                                ToastUtils.showShort("授予权限后才能使用");
                            }
                        });
            } else {
                //权限已经授予
                chose();
            }
        } else {
            //系统版本小于23（6.0）
            chose();
        }
    }

    /**
     * Configures the photo selector for photos only, with 1 to 9 items per pick and no copy into
     * private storage. The result listener feeds picData.
     */
    private void chose() {
        PhotoSelectorBuilder builder = PhotoSelectorBuilder.builder(OneFeedbackActivity.this)
                .mode(PhotoConfig.Mode.PHOTO)
                .isCopyToPrivate(false)
                .maxCount(9)
                .minCount(1);
        builder.listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
            @Override
            public void onResult(List<SelectMediaEntity> result) {
                // Each non-empty result is appended to picData, so a second pick adds to the
                // earlier pictures. For example, 3 then 2 picks leave 5 paths. A null or empty
                // result changes nothing.
                if (result != null && result.size() != 0) {
                    for (int i = 0; i < result.size(); i++) {
                        picData.add(result.get(i).getTargetPath());
                    }
                    if (null != adapter) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }


    /**
     * Reads the form and posts the feedback; the loading dialog is up since the tap. With no
     * logged-in user, nothing is sent: success is reported after 2 seconds anyway.
     */
    private void commit() {
        // The six text fields are read into fields at submit time, so their values are whatever
        // the form holds when commit runs.
        phoneType = binding.tvWt1.getText().toString();
        appStore = binding.tvWt2.getText().toString();
        questionDes = binding.tvWt3.getText().toString();

        weChat = binding.tvWx.getText().toString();
        QQ = binding.tvQq.getText().toString();
        phoneNum = binding.tvPhone.getText().toString();
        // When logged out, only the fake success message is queued, and request is never called
        // without a user.
        if (UserInfoUtils.getInstance().getUserInfoEntity() == null) {
            mHandler.sendEmptyMessageDelayed(FEEDBACK_SUCCESS, 2 * 1000);
        } else {
            String token = UserInfoUtils.getInstance().getUserInfoEntity().getToken();
            FeedbackBean bean = new FeedbackBean();
            bean.setFeedback_type(feedback_type);
            // Problem details go into one JSON object, later sent as a string value of
            // feedback_msg.
            JSONObject msgObject = new JSONObject();
            try {
                msgObject.put("phoneType", phoneType);
                msgObject.put("appStore", appStore);
                msgObject.put("questionDes", questionDes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Contact details form a second object, later sent as the string value of
            // feedback_contact.
            JSONObject contactObject = new JSONObject();
            String msgJson = "";
            try {
                contactObject.put("weChat", weChat);
                contactObject.put("QQ", QQ);
                contactObject.put("phoneNum", phoneNum);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String contactJson = "";
            String imagePathMsg = "";
            // Joins URLs with a trailing comma: ["u1","u2"] gives "u1,u2,". With no pictures the
            // value stays "".
            if (picUrl != null && picUrl.size() > 0) {
                for (int i = 0; i < picUrl.size(); i++) {
                    imagePathMsg = imagePathMsg + picUrl.get(i) + ",";
                }
            }
            System.out.println("feedback_img======" + imagePathMsg);
            // Both inner objects are turned into strings before being put into the outer object,
            // so the server gets them as escaped JSON text, not as nested objects.
            msgJson = msgObject.toString();
            contactJson = contactObject.toString();
            bean.setFeedback_img(imagePathMsg);
            bean.setFeedback_contact(contactJson);
            bean.setFeedback_msg(msgJson);
            JSONObject requestObject = new JSONObject();
            try {
                // The type is sent as a string, so 2 becomes "2".
                requestObject.put("feedback_type", "" + bean.getFeedback_type());
                requestObject.put("feedback_msg", bean.getFeedback_msg());
                requestObject.put("feedback_img", bean.getFeedback_img());
                requestObject.put("feedback_contact", bean.getFeedback_contact());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only reached with a logged-in user, which request needs for its token header.
            request(AppConfigInfo.getUrl() + feedback, requestObject.toString(), FEEDBACK_START);
        }
    }

    /**
     * Stores the chosen type and marks its button as selected while resetting the other two. Style
     * 1 uses the light drawables and style 2 the _black ones, with the same text colors in both.
     * For any other style, or a type outside 1 to 3, only the field changes.
     */
    public void changeType(int feedback_type) {
        this.feedback_type = feedback_type;
        if (style == 1) {
            if (feedback_type == 1) {
                binding.tvQs1.setBackgroundResource(R.drawable.feedback_btn_question_sel);
                binding.tvQs2.setBackgroundResource(R.drawable.feedback_btn_question_nor);
                binding.tvQs3.setBackgroundResource(R.drawable.feedback_btn_question_nor);
                binding.tvQs1.setTextColor(getResources().getColor(R.color.feedback_qs_sel));
                binding.tvQs2.setTextColor(getResources().getColor(R.color.feedback_qs_nor));
                binding.tvQs3.setTextColor(getResources().getColor(R.color.feedback_qs_nor));
            } else if (feedback_type == 2) {
                binding.tvQs2.setBackgroundResource(R.drawable.feedback_btn_question_sel);
                binding.tvQs1.setBackgroundResource(R.drawable.feedback_btn_question_nor);
                binding.tvQs3.setBackgroundResource(R.drawable.feedback_btn_question_nor);
                binding.tvQs2.setTextColor(getResources().getColor(R.color.feedback_qs_sel));
                binding.tvQs1.setTextColor(getResources().getColor(R.color.feedback_qs_nor));
                binding.tvQs3.setTextColor(getResources().getColor(R.color.feedback_qs_nor));
            } else if (feedback_type == 3) {
                binding.tvQs3.setBackgroundResource(R.drawable.feedback_btn_question_sel);
                binding.tvQs2.setBackgroundResource(R.drawable.feedback_btn_question_nor);
                binding.tvQs1.setBackgroundResource(R.drawable.feedback_btn_question_nor);
                binding.tvQs3.setTextColor(getResources().getColor(R.color.feedback_qs_sel));
                binding.tvQs2.setTextColor(getResources().getColor(R.color.feedback_qs_nor));
                binding.tvQs1.setTextColor(getResources().getColor(R.color.feedback_qs_nor));
            }
        } else if (style == 2) {
            if (feedback_type == 1) {
                binding.tvQs1.setBackgroundResource(R.drawable.feedback_btn_question_sel_black);
                binding.tvQs2.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);
                binding.tvQs3.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);
                binding.tvQs1.setTextColor(getResources().getColor(R.color.feedback_qs_sel));
                binding.tvQs2.setTextColor(getResources().getColor(R.color.feedback_qs_nor));
                binding.tvQs3.setTextColor(getResources().getColor(R.color.feedback_qs_nor));
            } else if (feedback_type == 2) {
                binding.tvQs2.setBackgroundResource(R.drawable.feedback_btn_question_sel_black);
                binding.tvQs1.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);
                binding.tvQs3.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);
                binding.tvQs2.setTextColor(getResources().getColor(R.color.feedback_qs_sel));
                binding.tvQs1.setTextColor(getResources().getColor(R.color.feedback_qs_nor));
                binding.tvQs3.setTextColor(getResources().getColor(R.color.feedback_qs_nor));
            } else if (feedback_type == 3) {
                binding.tvQs3.setBackgroundResource(R.drawable.feedback_btn_question_sel_black);
                binding.tvQs2.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);
                binding.tvQs1.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);
                binding.tvQs3.setTextColor(getResources().getColor(R.color.feedback_qs_sel));
                binding.tvQs2.setTextColor(getResources().getColor(R.color.feedback_qs_nor));
                binding.tvQs1.setTextColor(getResources().getColor(R.color.feedback_qs_nor));
            }
        }
    }

    /**
     * Reuses the existing dialog if there is one and shows it only when it is not already showing.
     * It cannot be cancelled by the user.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new CustomProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 显示加载Dialog
     *
     * @param message 加载提示
     */
    public void showLoadingDialog(String message) {
        // Dismisses and drops any current dialog first, so the new message replaces it instead of
        // stacking a second dialog.
        hideLoadingDialog();
        loadingDialog = new CustomProgressDialog(this, message);
        loadingDialog.setCancelable(false);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 显示加载Dialog
     *
     * @param message 加载提示
     */
    public void showLoadingDialog(String message, boolean isCancelable) {
        // isCancelable is passed both to the constructor and to setCancelable, so the dialog's
        // cancel state follows the argument.
        hideLoadingDialog();
        loadingDialog = new CustomProgressDialog(this, message, isCancelable);
        loadingDialog.setCancelable(isCancelable);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 关闭加载Dialog
     */
    public void hideLoadingDialog() {
        // Setting the field to null makes the next showLoadingDialog() build a fresh dialog
        // instead of reusing a dismissed one.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void showToast(String msg) {
        ToastUtils.showLong(msg);
    }


    /**
     * Posts content to url with the current user's token as a "token" header, using a new
     * OkHttpClient for each call. The call is enqueued, so this returns at once, and the result
     * comes back only through mHandler messages.
     */
    public void request(String url, String content, final int requestType) {
        System.out.println("uurl========" + url);
        MediaType mediaType = MediaType.parse("text/x-markdown; charset=utf-8");
        // The token is read from UserInfoUtils at request time, so a user must be logged in.
        // commit checks for that before calling here.
        Request request = new Request.Builder().url(url).addHeader("token", UserInfoUtils.getInstance().getUserInfoEntity().getToken()).post(RequestBody.create(mediaType, content)).build();
        OkHttpClient mOkHttpClient = new OkHttpClient();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("onResponse========" + e.getMessage());
                // A network failure reports FEEDBACK_FAILED after the same 2 second delay as
                // success.
                mHandler.sendEmptyMessageDelayed(FEEDBACK_FAILED, 2 * 1000);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is parsed as JSON. Only an integer "code" equal to 200 counts as
                // success. Any other code, a missing code, or a body that is not JSON reports
                // failure.
                String result = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        mHandler.sendEmptyMessageDelayed(FEEDBACK_SUCCESS, 2 * 1000);
                    } else {
                        mHandler.sendEmptyMessageDelayed(FEEDBACK_FAILED, 2 * 1000);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Parse errors are treated like a server rejection, so the dialog still
                    // closes.
                    mHandler.sendEmptyMessageDelayed(FEEDBACK_FAILED, 2 * 1000);
                }
            }
        });
    }

    /**
     * Uploads every selected picture and then submits, all on a worker thread so the uploads do
     * not block the UI. Each stored URL is imageurlHead plus the value ImageTools.uploadImage returns
     * for that local path, one entry per stored picture and in picData's order. commit() runs only
     * after all uploads have been tried, so picUrl is complete when the request body is built. The
     * loading dialog covers the form from the tap on, so no second submit starts meanwhile.
     */
    public void changePicData() {
        // The dialog is shown on the calling thread before the worker starts, and it stays up
        // until mHandler handles the result.
        showLoadingDialog("反馈中...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // drop urls left over from an earlier submission
                picUrl.clear();
                // With no pictures the loop is skipped, and commit still runs with an empty
                // picUrl.
                if (picData != null && picData.size() > 0) {
                    for (int i = 0; i < picData.size(); i++) {
                        // a picture that could not be read or stored is left out
                        String key = ImageTools.uploadImage(OneFeedbackActivity.this, picData.get(i));
                        // Keys are appended in upload order, so picUrl keeps picData's order minus
                        // any skipped entries. For example, three paths where the second returns
                        // null give two URLs.
                        if (key != null) picUrl.add(imageurlHead + key);
                    }
                }
                // commit runs on this worker thread right after the last upload attempt.
                commit();
            }
        }).start();
    }
}
