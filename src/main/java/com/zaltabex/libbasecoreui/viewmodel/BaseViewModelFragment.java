package com.zaltabex.libbasecoreui.viewmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.mvp.BaseFragment;

/**
 * Fragment base over one view model and one view binding. The model lives as long as the
 * fragment; the binding is made again for each view, and initView(View) then initData() run on
 * each new view.
 */
public abstract class BaseViewModelFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseFragment {
    protected VM model;
    protected VB binding;

    protected abstract VM createViewModel();

    protected abstract VB createViewBinding();

    protected abstract void initView(View view);

    protected abstract void initData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = BaseViewModelActivity.obtainViewModel(this, createViewModel());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createViewBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (model != null) {
            // Observed with the view's lifecycle, so a recreated view does not add a second
            // observer.
            model.loadingViewData.observe(getViewLifecycleOwner(), loadingViewData -> {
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
            model.finishActivityData.observe(getViewLifecycleOwner(), integer -> {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            });
        }
        initView(view);
        initData();
    }
}
