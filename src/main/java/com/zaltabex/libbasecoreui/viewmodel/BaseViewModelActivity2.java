package com.zaltabex.libbasecoreui.viewmodel;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;

/**
 * BaseViewModelActivity for screens whose model is a BaseViewModel2; the main screens also call
 * checkAppUpdate().
 */
public abstract class BaseViewModelActivity2<VM extends BaseViewModel2, VB extends ViewBinding> extends BaseViewModelActivity<VM, VB> {

    /**
     * The project has no update service to ask, so the check only records the running version.
     */
    protected void checkAppUpdate() {
        LogUtils.d("checkAppUpdate: current version " + AppUtils.getAppVersionName());
    }
}
