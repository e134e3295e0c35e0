package com.zaltabex.libbasecoreui.viewmodel;

/**
 * Model for the "2" screens (BaseViewModelActivity2, BaseViewModelFragment2); screens with no
 * data of their own use it as it is.
 */
public class BaseViewModel2 extends BaseViewModel {
}
