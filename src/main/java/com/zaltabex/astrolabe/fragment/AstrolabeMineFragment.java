/*
 * Builds the profile tab: a user card, a VIP entry shown only while the pay switch is on, and
 * settings rows that open other screens. initView registers with EventBus before filling the card,
 * and onDestroyView unregisters, so events reach the event method only while a view exists. Each
 * handled code simply reruns initUserInfo. VIP visibility is checked again in onResume, so a
 * change to the pay switch shows when the tab returns. Clearing the cache goes through a
 * confirmation dialog tracked in one field, then a delayed clean behind a loading dialog.
 */
package com.zaltabex.astrolabe.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.TwoFeedbackActivity;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_astrolabe_fj.R;
import com.zaltabex.module_astrolabe_fj.databinding.FragmentAstrolabeMineBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AstrolabeMineFragment extends BaseViewModelFragment2<BaseViewModel2, FragmentAstrolabeMineBinding> implements View.OnClickListener{

    /**
     * At most one tips dialog is tracked here, because showCommTipDialog hides the previous one
     * before creating another.
     */
    private CommonTipsDialog commonTipsDialog;
    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected FragmentAstrolabeMineBinding createViewBinding() {
        return FragmentAstrolabeMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        //注册eventBus
        EventBus.getDefault().register(this);
        //初始化用户信息
        initUserInfo();
        // Sets the card's visibility on the first build; onResume repeats the same check whenever
        // the tab comes back.
        changeVipShowStatus();
        binding.stUserFeedBack.setOnClickListener(this);
        binding.stClearCache.setOnClickListener(this);
        binding.stAboutUs.setOnClickListener(this);
        binding.stContactServer.setOnClickListener(this);
        binding.stAllAgreement.setOnClickListener(this);

        binding.llUser.setOnClickListener(this);
        binding.llOpenVip.setOnClickListener(this);
    }

    /**
     * clUser is shown when getPayStatus returns true. Otherwise it is set to GONE rather than
     * INVISIBLE, so it takes no layout space.
     */
    private void changeVipShowStatus() {
        if(SwitchKeyUtils.getPayStatus()){
            binding.clUser.setVisibility(View.VISIBLE);
        }else{
            binding.clUser.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        changeVipShowStatus();
    }

    @Override
    public void onClick(View view) {
        // Rows are matched by view id in this order. A click from any other view does nothing.
        if(view.getId()==R.id.stUserFeedBack){
            // Feedback type 1 opens the first feedback screen and type 2 the second. Any other
            // value turns the tap into a no-op.
            if(SwitchKeyUtils.getFeedbackType()==1){
                JumpActivityUtils.goNormalActivity(getContext(), OneFeedbackActivity.class);
            }else if(SwitchKeyUtils.getFeedbackType() == 2){
                JumpActivityUtils.goNormalActivity(getContext(), TwoFeedbackActivity.class);
            }
        }else if(view.getId()==R.id.stClearCache){
            showCommTipDialog();
        }else if(view.getId()==R.id.stAboutUs){
            JumpActivityUtils.goAboutUsActivity(getContext());
        }else if(view.getId()==R.id.stContactServer){
            CustomerServiceActivity.start(getContext());
        }else if(view.getId()==R.id.stAllAgreement){
            // ARouter resolves these path strings to screens registered elsewhere, so a renamed
            // path must change on both sides.
            ARouter.getInstance().build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY").navigation();
        }else if(view.getId()==R.id.llUser){
            // Both the user row and the VIP row send signed-out users to the login route instead
            // of their own target.
            if(UserInfoUtils.getInstance().isLogin()){
                ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation();
            }else{
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
            }
        }else if(view.getId()==R.id.llOpenVip){
            if(UserInfoUtils.getInstance().isLogin()){
                ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation();
            }else{
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
            }
        }
    }

    /**
     * Delivered on the main thread, so initUserInfo's view updates run on the UI thread whichever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventEntity){
        // Each code is tested on its own; every listed code refreshes the card, and unlisted codes
        // are ignored.
        if(eventEntity.getCode()== EventBusConstants.REGISTER_SUCCESS){
            initUserInfo();
        }
        if(eventEntity.getCode()== EventBusConstants.LOGIN_SUCCESS){
            initUserInfo();
        }

        if(eventEntity.getCode()== EventBusConstants.LOGIN_OUT){
            initUserInfo();
        }

        if(eventEntity.getCode()== EventBusConstants.DELETE_USER){
            initUserInfo();
        }

        if(eventEntity.getCode()== EventBusConstants.UPDATE_USER_INFO){
            initUserInfo();
        }

    }

    /**
     * 初始化用户信息
     */
    private void initUserInfo(){
        // The selected state follows login status, so the layout can style the icon differently
        // for signed-in and signed-out users.
        binding.ivUserLogin.setSelected(UserInfoUtils.getInstance().isLogin());
        if(UserInfoUtils.getInstance().isLogin()){
            binding.tvUserDesc.setText("用户中心");
            // Reached only when logged in. The name is read through the user info entity held by
            // UserInfoUtils.
            binding.tvUserName.setText(UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUser_name());
            if(UserInfoUtils.getInstance().isVip()){
                //已经开通vip
                binding.tvVipDesc.setText("已享受4+特权");
            }else{
                binding.tvVipDesc.setText("立即开通，乐享尊贵");
            }
        }else{
            // Signed-out users see the same VIP prompt as a logged-in user without VIP.
            binding.tvVipDesc.setText("立即开通，乐享尊贵");
            binding.tvUserName.setText("登录/注册");
            binding.tvUserDesc.setText("登录后，查看更多信息");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //反注册eventBus
        EventBus.getDefault().unregister(this);
    }

    private void showCommTipDialog(){
        // Dismisses any dialog still tracked, so repeated taps never stack two dialogs.
        hideCommTipDialog();
        commonTipsDialog=new CommonTipsDialog(requireContext(),"你确定要清除缓存吗？");
        commonTipsDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideCommTipDialog();
            }
        });
        commonTipsDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tips dialog is closed first, so only the loading dialog is visible during
                // the wait.
                hideCommTipDialog();
                showLoadingDialog();
                // Posting through a view runs the callback on the main thread after 1500 ms. The
                // loading dialog therefore stays up about 1.5 seconds before the cache is cleared
                // and the toast.
                binding.stClearCache.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // CleanUtils deletes the contents of the app's internal cache directory.
                        CleanUtils.cleanInternalCache();
                        hideLoadingDialog();
                        ToastUtils.showShort("清理成功");
                    }
                },1500);
            }
        });
        commonTipsDialog.show();
    }

    /**
     * Does nothing when no dialog is tracked. Nulling the field makes the next showCommTipDialog
     * build a fresh dialog.
     */
    private void hideCommTipDialog() {
        if(commonTipsDialog!=null){
            commonTipsDialog.dismiss();
            commonTipsDialog = null;
        }
    }
}
