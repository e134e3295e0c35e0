/*
 * Gives every screen in this module the same setup in onCreate. It injects route extras, colours
 * the status and navigation bars, asks the subclass for its view model, and ties that model's
 * loading and finish LiveData to the loading dialog and finish(). Subclasses must call
 * super.onCreate first, so this wiring is in place before their own code runs.
 */
package com.zaltabex.module_user.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.libbasecoreui.viewmodel.LoadingViewEntity;
import com.zaltabex.module_user.R;

public abstract class UserViewModelBaseActivity extends BaseActivity {
    protected BaseViewModel baseViewModel;

    /**
     * Called once from onCreate, before the subclass's onCreate body runs, so the model must
     * already exist (the subclasses here return a field set at construction); returning null skips
     * both observers.
     */
    public abstract BaseViewModel setBaseViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills the screen's @Autowired fields from the route's extras before anything reads them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initStatusBarColor();
        baseViewModel = setBaseViewModel();
        if (baseViewModel != null) {
            // The activity is the lifecycle owner, so observers stop on destroy. Status codes
            // other than STATUS_SHOW and STATUS_HIDE are ignored.
            baseViewModel.loadingViewData.observe(this, loadingViewData -> {
                switch (loadingViewData.getStatus()) {
                    case LoadingViewEntity.STATUS_SHOW:
                        showLoadingDialog(loadingViewData.getLoadingTips());
                        break;
                    case LoadingViewEntity.STATUS_HIDE:
                        hideLoadingDialog();
                        break;
                }
            });
            // Any emission closes the screen; the emitted integer is never read.
            baseViewModel.finishActivityData.observe(this, integer -> finish());
        }
    }

    /**
     * Protected so a subclass can override it; onCreate calls it right after super.onCreate.
     */
    protected void initStatusBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.defaultStatusBarColor));
        // Bar icons switch to light mode only when the default night mode is exactly
        // MODE_NIGHT_NO; follow-system or unset modes leave it off even in daytime.
        BarUtils.setStatusBarLightMode(this, AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO);
        BarUtils.setNavBarLightMode(this, AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO);
    }
}
