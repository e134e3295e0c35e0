/*
 * Receives WeChat SDK callbacks through the intents that start this activity or reach it again.
 * handleIntent routes them to onReq or onResp. onResp turns each payment answer into a PAY_SUCCESS
 * or PAY_ERROR event on the default EventBus, shows a toast when the payment fails, and closes the
 * screen.
 */
package com.zaltabex.module_astrolabe_fj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat hands its app-pay answer to this screen: a success tells the VIP screen (PAY_SUCCESS), which
 * reads the user again; any other answer is told to the user as the other pay channels do.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onNewIntent uses this field, so it must be set before any later intent arrives.
        api = WXAPIFactory.createWXAPI(this, AppConfigInfo.WECHAT_APP_ID, false);
        // When handleIntent returns false the intent is not one the SDK handles, so the activity
        // closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() matching the newest intent before the SDK reads it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new EventEntity(EventBusConstants.PAY_SUCCESS, null));
        } else {
            // ERR_USER_CANCEL picks the cancel message, and every other non-OK code picks the
            // failure message. Both cases post PAY_ERROR with a null payload.
            ToastUtils.showShort(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "支付已取消" : "支付失败");
            EventBus.getDefault().post(new EventEntity(EventBusConstants.PAY_ERROR, null));
        }
        // Every response reaches this line, so the screen closes after each answer.
        finish();
    }
}
