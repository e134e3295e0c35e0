package com.zaltabex.module_home.model;

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;

/**
 * View model of the home and constellation pages; they keep their data in the views, so it adds
 * nothing to the base.
 */
public class HomePageModel extends BaseViewModel2 {
}
