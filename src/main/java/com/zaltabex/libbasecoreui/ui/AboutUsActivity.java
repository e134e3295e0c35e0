/*
 * Fills the about screen from the running app's own package data rather than fixed text, so the
 * screen shows the icon, name and version of whichever app it runs in.
 */
package com.zaltabex.libbasecoreui.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;

/**
 * 关于我们: the app's icon, name and version under a title bar.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_about_us);
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF");
        ImageView ivAppIcon = findViewById(R.id.ivAboutAppIcon);
        TextView tvAppName = findViewById(R.id.tvAboutAppName);
        TextView tvVersion = findViewById(R.id.tvAboutVersion);
        // loadIcon and loadLabel read the icon and label the app declares in its manifest through
        // the package manager.
        ivAppIcon.setImageDrawable(getApplicationInfo().loadIcon(getPackageManager()));
        tvAppName.setText(getApplicationInfo().loadLabel(getPackageManager()));
        // The version name is the format argument of base_about_version, so that string's
        // placeholder receives it.
        tvVersion.setText(getString(R.string.base_about_version, AppUtils.getAppVersionName()));
    }
}
