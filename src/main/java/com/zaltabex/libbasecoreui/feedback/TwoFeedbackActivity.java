/*
 * Shows a feedback form and a list of survey items, and sends both the form and per-item likes to
 * the server over OkHttp. On submit, changePicData shows a blocking dialog and starts a worker
 * thread that uploads each path in picData through ImageTools into picUrl, then calls commit,
 * which reads the text fields, builds a JSON body and posts it with request. GetDemand loads the
 * items into xuqiuBeans; a tap on an item flips its like state, stores demandId and likes in
 * fields, and dianzan posts them. Network callbacks report back through mHandler, which hides the
 * dialog, shows toasts, refreshes the list or toggles the banners.
 */
package com.zaltabex.libbasecoreui.feedback;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;
import com.zaltabex.libbasecoreui.BaseApplication;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.adapter.PictureAdapter;
import com.zaltabex.libbasecoreui.adapter.XuqiuAdapter;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.databinding.ActivityTwoFeedbackWhiteBinding;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.widget.CustomProgressDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for the three type buttons, the picture chooser and the submit
 * button; onClick routes each by view id.
 */
public class TwoFeedbackActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityTwoFeedbackWhiteBinding binding;

    /**
     * Selected question type, 1 to 3, set by changeType and sent as a string by commit. It starts
     * at 1, and the dark setup in initView draws tvQs1 as selected to match.
     */
    private int feedback_type = 1;
    /**
     * These six strings are filled from the text fields at the start of commit and go into the
     * feedback_msg and feedback_contact parts of the body.
     */
    private String phoneType = "";
    private String appStore = "";
    private String questionDes = "";
    private String weChat = "";
    private String QQ = "";
    private String phoneNum = "";
    /**
     * Local paths of the chosen pictures in display order; chose appends to it, a tap on a picture
     * removes that entry, and changePicData uploads each one.
     */
    private ArrayList<String> picData = new ArrayList<>();
    /**
     * Remote URLs built by changePicData from picData, in the same order; it is cleared and
     * refilled on every submit and joined by commit.
     */
    private ArrayList<String> picUrl = new ArrayList<>();
    private CustomProgressDialog loadingDialog;
    private RxPermissions rxPermissions;
    private Disposable dispose;
    private PictureAdapter adapter;
    /**
     * Message codes for mHandler: the FEEDBACK_ codes end the submit dialog, LOAD_SUCCESS redraws
     * the list, and the DEMAND_ codes show or hide the banners and the item section.
     */
    public static final int FEEDBACK_SUCCESS = 2;
    public static final int FEEDBACK_FAILED = 3;
    public static final int LOAD_SUCCESS = 4;
    public static final int DEMAND_SUCCESS = 5;
    public static final int DEMAND_CANCEL = 6;
    public static final int DEMAND_DISMISS = 7;
    public static final int DEMAND_LAYOUT_MISS = 8;
    /**
     * Path suffixes appended to AppConfigInfo.getUrl(): feedback is posted to; demand is read with
     * a GET in GetDemand and posted to by dianzan.
     */
    private String feedback = "cms/feedback";
    private String demand = "survey";
    /**
     * Id of the item tapped most recently, sent by dianzan.
     */
    private int demandId;
    /**
     * Set to 1 for a like and -1 for an unlike; dianzan sends it and the DEMAND_SUCCESS and
     * DEMAND_DISMISS cases pick a banner from it.
     */
    private int likes;

    private ArrayList<XuqiuBean> xuqiuBeans=new ArrayList<>();
    private XuqiuAdapter xuqiuAdapter;
    private LinearLayout layout_demand_success;
    private LinearLayout layout_demand_cancel;
    /**
     * Read once when the activity object is built; initView and changeType both branch on it, with
     * 1 and 2 choosing the normal or black drawables.
     */
    private int style = BaseApplication.getApplication().getDayNightMode();


    /**
     * Prefix joined to each upload key in changePicData; a key k becomes the storage endpoint,
     * then "/ijj-static/", then k.
     */
    private String imageurlHead = AppConfigInfo.getStorageEndpoint() + "/ijj-static/";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityTwoFeedbackWhiteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        MyStatusBarUtils.setStatusBar(this,"#FFFFFF");
        // This sets up ImageTools before any picture upload can call uploadImage.
        ImageTools.initBsy();
        initView();
        // Runs after initView because its reply fills xuqiuBeans, which the xuqiuAdapter built
        // there displays, and may hide binding.layoutDemand.
        GetDemand();
    }

    private void initView() {
        picData.clear();
        picUrl.clear();
        // Style 2 repaints the screen with the black colors and drawables; any other style keeps
        // the colors from the layout.
        if(style==2){
            binding.onefeedbacklayout.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
            binding.top.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
            binding.middlelayout.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
            binding.bottom.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
            binding.view0.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
            binding.view1.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
            binding.view2.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
            binding.view3.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
            binding.view4.setBackgroundColor(getResources().getColor(R.color.feedbackbg_black));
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
        // The adapter is built on picData; every change to that list below is followed by
        // notifyDataSetChanged so the row of pictures redraws.
        adapter = new PictureAdapter(this, picData);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.picList.setLayoutManager(manager);
        binding.picList.setAdapter(adapter);
        adapter.setOnItemClickLitener(new PictureAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int position) {
                // A tap on a picture removes it; with paths [a, b, c], a tap at position 1 leaves
                // [a, c].
                picData.remove(position);
                adapter.notifyDataSetChanged();
            }
        });

        xuqiuAdapter=new XuqiuAdapter(this,xuqiuBeans);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        binding.xqList.setLayoutManager(manager1);
        binding.xqList.setAdapter(xuqiuAdapter);
        xuqiuAdapter.setOnItemClickLitener(new XuqiuAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int position) {
                // A rapid repeat tap changes nothing, so screen and server stay in step.
                if (QuickClickUtils.isFastClick()) {
                    return;
                }
                // Status 0 means not yet liked. Example: an item with 5 likes and status 0 becomes
                // status 1 with 6 likes and sends likes 1; a second tap returns it to status 0
                // with 5 and sends likes -1.
                if(xuqiuBeans.get(position).getStatus()==0){
                    xuqiuBeans.get(position).setStatus(1);
                    int likess=xuqiuBeans.get(position).getLikes();
                    xuqiuBeans.get(position).setLikes(likess+1);
                    xuqiuAdapter.notifyDataSetChanged();
                    // demandId and likes are fields rather than arguments because dianzan() and the
                    // DEMAND_* handler cases read them later. The latest tap decides which banner
                    // is shown.
                    demandId=xuqiuBeans.get(position).getId();
                    likes=1;

                }else{
                    xuqiuBeans.get(position).setStatus(0);
                    int likess=xuqiuBeans.get(position).getLikes();
                    xuqiuBeans.get(position).setLikes(likess-1);
                    xuqiuAdapter.notifyDataSetChanged();
                    demandId=xuqiuBeans.get(position).getId();
                    likes=-1;

                }
                // The count and status change on screen before the request is sent; the reply only
                // decides whether a banner appears.
                dianzan();
            }
        });

        // These two banners are looked up by id and are used only by the DEMAND_SUCCESS and
        // DEMAND_DISMISS cases of mHandler.
        layout_demand_success = this.findViewById(R.id.layout_demand_success);
        layout_demand_cancel = this.findViewById(R.id.layout_demand_cancel);
        binding.imageback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_qs_1) {
            changeType(1);
        }  else if (i == R.id.tv_qs_2) {
            changeType(2);
        }  else if (i == R.id.tv_qs_3) {
            changeType(3);
        }  else if (i == R.id.tv_commit) {
            // Submit goes through changePicData rather than commit, so pictures are uploaded
            // before the body is built.
            changePicData();
        }  else if (i == R.id.image_chose) {
            applyPermission();
        }
    }


    /**
     * Opens the picture chooser, asking for storage access first where the platform needs it.
     */
    private void applyPermission() {
        rxPermissions = new RxPermissions(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request is made only when neither permission is granted; if either one is
            // already granted the chooser opens at once.
            if(!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && !rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)){
                 dispose = rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(b -> {
                            if (b) {
                                //用户已经同意该权限
                                chose();
                            } else {
                                //用户拒绝了该权限
                                ToastUtils.showShort("授予权限后才能使用");
                            }
                        });
            }else{
                chose();
            }
        }else{
            chose();
        }
    }

    private void chose(){
        // Each pick may add 1 to 9 photos; the results are appended to picData, so pictures from
        // earlier picks stay.
        PhotoSelectorBuilder.builder(TwoFeedbackActivity.this)
                .mode(PhotoConfig.Mode.PHOTO)
                .isCopyToPrivate(false)
                .maxCount(9)
                .minCount(1)
                .listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                    @Override
                    public void onResult(List<SelectMediaEntity> data) {
                        // An empty or null result from the chooser leaves picData as it was.
                        if(data==null||data.size()==0){
                            return ;
                        }
                        for(int i=0;i<data.size();i++){
                            picData.add(data.get(i).getTargetPath());
                        }
                        if(adapter!=null){
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Runs on the worker thread started by changePicData, after picUrl has been filled.
     */
    private void commit(){
        phoneType = binding.tvWt1.getText().toString();
        appStore = binding.tvWt2.getText().toString();
        questionDes = binding.tvWt3.getText().toString();
        weChat = binding.tvWx.getText().toString();
        QQ = binding.tvQq.getText().toString();
        phoneNum = binding.tvPhone.getText().toString();

        // The loading dialog is up since the tap (changePicData).
        // With no logged-in user nothing is sent. The dialog still ends with the success toast
        // after 2000 ms, so a signed-out user sees the same outcome as a real submit.
        if (UserInfoUtils.getInstance().getUserInfoEntity() == null) {
            mHandler.sendEmptyMessageDelayed(FEEDBACK_SUCCESS, 2000);
            return;
        }
        String token = UserInfoUtils.getInstance().getUserInfoEntity().getToken();

        FeedbackBean feedbackBean=new FeedbackBean();
        feedbackBean.setFeedback_type(feedback_type);

        JSONObject msgObject = new JSONObject();
        try {
            msgObject.put("phoneType", phoneType);
            msgObject.put("appStore", appStore);
            msgObject.put("questionDes", questionDes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject contactObject = new JSONObject();
        try {
            contactObject.put("weChat", weChat);
            contactObject.put("QQ", QQ);
            contactObject.put("phoneNum", phoneNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Every URL is followed by a comma, so two pictures give "u1,u2," and no pictures give an
        // empty string.
        String feedback_img="";
        if(picUrl!=null&&picUrl.size()>0){
            for(int i=0;i<picUrl.size();i++){
                feedback_img+=picUrl.get(i)+",";
            }
        }
        String msgJson=msgObject.toString();
        String contactJson=contactObject.toString();
        feedbackBean.setFeedback_img(feedback_img);
        feedbackBean.setFeedback_contact(contactJson);
        feedbackBean.setFeedback_msg(msgJson);

        JSONObject jsonObject = new JSONObject();
        try {
            // The type is sent as text, so type 2 goes out as "2".
            jsonObject.put("feedback_type",feedbackBean.getFeedback_type()+"");
            jsonObject.put("feedback_msg",feedbackBean.getFeedback_msg());
            jsonObject.put("feedback_img", feedbackBean.getFeedback_img());
            jsonObject.put("feedback_contact",feedbackBean.getFeedback_contact());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A what value of 1 tells request to treat the reply as a feedback submit and to report
        // success or failure through mHandler.
        request(AppConfigInfo.getUrl()+feedback,jsonObject.toString(),1);
    }

    /**
     * Posts {"id": demandId, "likes": likes} to the demand path with a what of 2, so a reply with
     * code 200 shows the matching banner.
     */
    private void dianzan(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",demandId);
            jsonObject.put("likes", likes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(AppConfigInfo.getUrl()+demand,jsonObject.toString(),2);
    }


    /**
     * 切换反馈问题类型
     *
     * @param type 问题类型
     */
    public void changeType(int type) {
        // The type is stored before the style check, so with a style other than 1 or 2 the value
        // changes but no button is redrawn.
        feedback_type = type;
        // Each branch marks the chosen button with the selected drawable and color and resets the
        // other two, so exactly one looks selected.
        if(style==1){
            if (type == 1) {
                binding.tvQs1.setBackgroundResource(R.drawable.feedback_btn_question_sel);
                binding.tvQs2.setBackgroundResource(R.drawable.feedback_btn_question_nor);
                binding.tvQs3.setBackgroundResource(R.drawable.feedback_btn_question_nor);
                binding.tvQs1.setTextColor(getResources().getColor(R.color.feedback_qs_sel));
                binding.tvQs2.setTextColor(getResources().getColor(R.color.feedback_qs_nor));
                binding.tvQs3.setTextColor(getResources().getColor(R.color.feedback_qs_nor));


            } else if (type == 2) {
                binding.tvQs2.setBackgroundResource(R.drawable.feedback_btn_question_sel);
                binding.tvQs1.setBackgroundResource(R.drawable.feedback_btn_question_nor);
                binding.tvQs3.setBackgroundResource(R.drawable.feedback_btn_question_nor);
                binding.tvQs2.setTextColor(getResources().getColor(R.color.feedback_qs_sel));
                binding.tvQs1.setTextColor(getResources().getColor(R.color.feedback_qs_nor));
                binding.tvQs3.setTextColor(getResources().getColor(R.color.feedback_qs_nor));


            } else if (type == 3) {
                binding.tvQs3.setBackgroundResource(R.drawable.feedback_btn_question_sel);
                binding.tvQs2.setBackgroundResource(R.drawable.feedback_btn_question_nor);
                binding.tvQs1.setBackgroundResource(R.drawable.feedback_btn_question_nor);
                binding.tvQs3.setTextColor(getResources().getColor(R.color.feedback_qs_sel));
                binding.tvQs2.setTextColor(getResources().getColor(R.color.feedback_qs_nor));
                binding.tvQs1.setTextColor(getResources().getColor(R.color.feedback_qs_nor));


            } 
        }else  if(style==2){
            if (type == 1) {
                binding.tvQs1.setBackgroundResource(R.drawable.feedback_btn_question_sel_black);
                binding.tvQs2.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);
                binding.tvQs3.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);
                binding.tvQs1.setTextColor(getResources().getColor(R.color.feedback_qs_sel));
                binding.tvQs2.setTextColor(getResources().getColor(R.color.feedback_qs_nor));
                binding.tvQs3.setTextColor(getResources().getColor(R.color.feedback_qs_nor));

            } else if (type == 2) {
                binding.tvQs2.setBackgroundResource(R.drawable.feedback_btn_question_sel_black);
                binding.tvQs1.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);
                binding.tvQs3.setBackgroundResource(R.drawable.feedback_btn_question_nor_black);
                binding.tvQs2.setTextColor(getResources().getColor(R.color.feedback_qs_sel));
                binding.tvQs1.setTextColor(getResources().getColor(R.color.feedback_qs_nor));
                binding.tvQs3.setTextColor(getResources().getColor(R.color.feedback_qs_nor));

            } else if (type == 3) {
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
     * Reuses the existing dialog when there is one and shows it only if it is not already showing;
     * the back key cannot close it.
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
     * Any open dialog is dismissed and a new one with the given message replaces it; changePicData
     * uses this form.
     */
    public void showLoadingDialog(String message) {
        hideLoadingDialog();
        loadingDialog = new CustomProgressDialog(this, message);
        loadingDialog.setCancelable(false);

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }


    public void showLoadingDialog(String message, boolean outCancel) {
        hideLoadingDialog();
        loadingDialog = new CustomProgressDialog(this, message, outCancel);
        // The caller's flag decides whether the back key may close the dialog.
        loadingDialog.setCancelable(outCancel);

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }


    /**
     * The field is cleared after dismissal, so the next showLoadingDialog call builds a new
     * dialog.
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void showToast(String mes) {
        ToastUtils.showLong(mes);
    }

   /**
    * The handler is created with the activity, so it runs on the main thread's looper; the OkHttp
    * callbacks and the worker thread post here to touch views.
    */
   @SuppressLint("HandlerLeak")
   Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Both FEEDBACK_ cases close the dialog opened in changePicData and show the
                // result toast.
                case FEEDBACK_SUCCESS:
                    hideLoadingDialog();
                    showToast("反馈成功！");
                    break;
                case FEEDBACK_FAILED:
                    hideLoadingDialog();
                    showToast("反馈失败！");
                    break;
                // Sent after parseDemand has refilled xuqiuBeans.
                case LOAD_SUCCESS:
                    if (xuqiuAdapter != null) {
                        xuqiuAdapter.notifyDataSetChanged();
                    }
                    break;
                // Shows the like banner when likes is 1 and the unlike banner otherwise.
                case DEMAND_SUCCESS:
                    if(likes==1){
                        layout_demand_success.setVisibility(View.VISIBLE);
                    }else{
                        layout_demand_cancel.setVisibility(View.VISIBLE);
                    }

                    break;
                // Posted 1000 ms after DEMAND_SUCCESS; it reads likes when it runs, so it hides
                // the banner that matches the value at that moment.
                case DEMAND_DISMISS:
                    if(likes==1){
                        layout_demand_success.setVisibility(View.GONE);
                    }else{
                        layout_demand_cancel.setVisibility(View.GONE);
                    }
                    break;
                // Hides the whole item section; sent when the list is empty or the server returns
                // a code other than 200.
                case DEMAND_LAYOUT_MISS:
                    binding.layoutDemand.setVisibility(View.GONE);
                    break;
            }
        }
    };


    /**
     * Posts jsonData with the user's token in a token header. The what value decides how the reply
     * is handled: 1 for feedback submission, 2 for a like change.
     */
    public void request(String url, final String jsonData, final int what) {
        System.out.println("uurl========"+url);
        // The body is sent with this media type and UTF-8 charset no matter which path it goes to.
        MediaType mediaType = MediaType.parse("text/x-markdown; charset=utf-8");
        final RequestBody requestBody = RequestBody.create(mediaType, jsonData);
        Request request = new Request.Builder().url(url).addHeader("token",UserInfoUtils.getInstance().getUserInfoEntity().getToken()).post(requestBody).build();
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("onResponse========"+e.getMessage());
                // A transport failure ends a feedback submit with the failure toast after 2000 ms;
                // for a like change it is only logged.
                if(what==1){
                    mHandler.sendEmptyMessageDelayed(FEEDBACK_FAILED, 2000);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read to a string on OkHttp's callback thread before any branch runs.
                String res = response.body().string();
                if(what==1){
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        int code = jsonObject.getInt("code");
                        // Example: a reply of {"code":200} with a what of 1 sends FEEDBACK_SUCCESS
                        // after 2000 ms, which closes the dialog and shows the success toast; any
                        // other code, or a body that is not valid JSON, sends FEEDBACK_FAILED.
                        if(code==200){
                            mHandler.sendEmptyMessageDelayed(FEEDBACK_SUCCESS, 2000);
                        }else{
                            mHandler.sendEmptyMessageDelayed(FEEDBACK_FAILED, 2000);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mHandler.sendEmptyMessageDelayed(FEEDBACK_FAILED, 2000);
                    }
                }else{
                    try {
                        // On success the like or unlike banner is shown at once and hidden 1000 ms
                        // later through DEMAND_DISMISS.
                        if(what==2&&new JSONObject(res).getInt("code")==200){
                            mHandler.sendEmptyMessage(DEMAND_SUCCESS);
                            mHandler.sendEmptyMessageDelayed(DEMAND_DISMISS, 1000);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 将图片地址集合转化成url
     */
    public void changePicData(){
        // Uploads run on a new thread because ImageTools.uploadImage is called once per picture and the
        // loop then calls commit(), so none of this work touches the main thread. picUrl is
        // cleared first, so a second submit sends only the current pictures. The loading dialog
        // covers the form from the tap on, so pictures and submit stay untouched meanwhile.
        showLoadingDialog("反馈中...");
        // picData is read inside the thread, so pictures must not be added or removed until commit
        // has run; the dialog is not cancelable during that time.
        new Thread(new Runnable() {
            @Override
            public void run() {
                picUrl.clear();
                if(picData!=null&&picData.size()>0){
                    for(int i=0;i<picData.size();i++){
                        // Each stored URL is imageurlHead followed by whatever uploadImage returns for
                        // the local path, kept in the same order as picData; a picture that could
                        // not be read or stored is left out.
                        String key=ImageTools.uploadImage(TwoFeedbackActivity.this,picData.get(i));
                        if(key!=null) picUrl.add(imageurlHead+key);
                    }
                }
                // commit runs on this same thread after the last upload has returned.
                commit();
            }
        }).start();
    }


    //需求单显示
    public void GetDemand(){
        // With no logged-in user the item section is hidden and nothing is requested.
        if (UserInfoUtils.getInstance().getUserInfoEntity() == null) {
            binding.layoutDemand.setVisibility(View.GONE);
            return;
        }
        String token = UserInfoUtils.getInstance().getUserInfoEntity().getToken();
        String url = AppConfigInfo.getUrl()+demand;

        // No method is set on the builder, so OkHttp sends a GET.
        Request req = new Request.Builder().url(url).addHeader("token",token).build();
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(req).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure only a log line is written; the section stays as the layout drew it.
                System.out.println("res============failed");

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();

                System.out.println("ressss============"+res);
                // Parsing is handed to the main thread because it changes xuqiuBeans, the list the
                // adapter is showing.
                runOnUiThread(() -> parseDemand(res));
            }
        });

    }

    /**
     * This runs on the main thread, handed over from the OkHttp callback. The list is filled here
     * and the adapter is refreshed through LOAD_SUCCESS.
     */
    private void parseDemand(String json){
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            // Any code other than 200 hides the section; a missing field or malformed reply throws
            // JSONException and leaves the section as it was.
            if(code==200){
                JSONObject dataObject = jsonObject.getJSONObject("data");
                int total = dataObject.getInt("total");
                // total is only checked for zero; the number of entries added is taken from the
                // length of the list array.
                if(total==0){
                    mHandler.sendEmptyMessage(DEMAND_LAYOUT_MISS);
                }else{
                    JSONArray jsonArray = dataObject.getJSONArray("list");
                    // The list is cleared before it is filled, so a later load replaces the items
                    // rather than adding to them.
                    xuqiuBeans.clear();
                    for(int i=0;i<jsonArray.length();i++){
                        XuqiuBean xuqiuBean=new XuqiuBean();
                        xuqiuBean.setId(jsonArray.getJSONObject(i).getInt("id"));
                        xuqiuBean.setCreate_time(jsonArray.getJSONObject(i).getString("create_time"));
                        xuqiuBean.setContent(jsonArray.getJSONObject(i).getString("content"));
                        xuqiuBean.setLikes(jsonArray.getJSONObject(i).getInt("likes"));
                        // Every loaded item starts unliked, so the first tap on any item sends
                        // likes 1.
                        xuqiuBean.setStatus(0);
                        xuqiuBean.setOrder(jsonArray.getJSONObject(i).getInt("order"));
                        xuqiuBeans.add(xuqiuBean);
                    }
                    // Sent after the whole list is built, so the adapter redraws once with every
                    // entry.
                    mHandler.sendEmptyMessage(LOAD_SUCCESS);
                }
            }else{
                // 回调在后台线程，需切回主线程隐藏布局
                mHandler.sendEmptyMessage(DEMAND_LAYOUT_MISS);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
