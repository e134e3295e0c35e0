package com.zaltabex.libbasecoreui.viewmodel;

import androidx.viewbinding.ViewBinding;

/**
 * BaseViewModelFragment for fragments whose model is a BaseViewModel2.
 */
public abstract class BaseViewModelFragment2<VM extends BaseViewModel2, VB extends ViewBinding> extends BaseViewModelFragment<VM, VB> {
}
