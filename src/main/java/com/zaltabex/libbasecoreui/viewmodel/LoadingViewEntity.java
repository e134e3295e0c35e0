package com.zaltabex.libbasecoreui.viewmodel;

/**
 * Value of {@link BaseViewModel#loadingViewData}: status 1001 shows the loading dialog with
 * loadingTips, 1002 hides it.
 */
public class LoadingViewEntity {
    public static final int STATUS_SHOW = 1001;
    public static final int STATUS_HIDE = 1002;

    private final int status;
    private final String loadingTips;

    public LoadingViewEntity(int status, String loadingTips) {
        this.status = status;
        this.loadingTips = loadingTips;
    }

    public int getStatus() {
        return status;
    }

    public String getLoadingTips() {
        return loadingTips;
    }
}
