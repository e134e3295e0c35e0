package com.zaltabex.libbasecoreui.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;

/**
 * Activity base over one view model and one view binding. onCreate injects the route's extras,
 * sets the binding's root as content, ties the model's loading and finish signals to this screen
 * and then calls initView().
 */
public abstract class BaseViewModelActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity {
    protected VM model;
    protected VB binding;

    protected abstract VM createViewModel();

    protected abstract VB createViewBinding();

    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generated $$ARouter$$Autowired injectors fill the @Autowired / @JvmField fields from
        // the intent extras; initView reads them, so this must come first.
        ARouter.getInstance().inject(this);
        binding = createViewBinding();
        setContentView(binding.getRoot());
        model = obtainViewModel(this, createViewModel());
        if (model != null) {
            model.loadingViewData.observe(this, loadingViewData -> {
                if (loadingViewData == null) {
                    return;
                }
                switch (loadingViewData.getStatus()) {
                    case LoadingViewEntity.STATUS_SHOW:
                        showLoadingDialog(loadingViewData.getLoadingTips());
                        break;
                    case LoadingViewEntity.STATUS_HIDE:
                        hideLoadingDialog();
                        break;
                }
            });
            model.finishActivityData.observe(this, integer -> finish());
        }
        initView();
    }

    /**
     * Keeps the created model in the owner's ViewModelStore, so it is cleared with the owner; an
     * owner that already holds a model of that class keeps its own.
     */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM obtainViewModel(ViewModelStoreOwner owner, VM created) {
        if (created == null) {
            return null;
        }
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) created;
            }
        };
        return (VM) new ViewModelProvider(owner, factory).get(created.getClass());
    }
}
