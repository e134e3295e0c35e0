/*
 * Builds the privacy centre from three RecyclerViews that use the same row adapter type. onCreate
 * wires all three lists once and fills the agreement list, which never changes, with one row per
 * ProtocolType. The user and permission lists are rebuilt in onResume. A sign-out on another
 * screen, or a permission changed in system settings, therefore shows as soon as this screen
 * returns. Those two adapters start without a list and must exist before onResume reads them,
 * which the lifecycle order onCreate then onResume ensures.
 */
package com.sy.module_permission_center_hmy;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sy.module_permission_center_hmy.databinding.ModulePermissionActivitySettingBinding;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The privacy centre: the information kept about the signed-in user (hidden when signed out), the
 * permissions the app asks for with their state (a tap opens the app's system settings), the
 * agreements (a tap opens one) and the company email. Lists are refreshed on every resume.
 */
@Route(path = "/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY")
public class PrivacySettingActivity extends BaseActivity {
    private ModulePermissionActivitySettingBinding binding;
    private SettingItemAdapter userInfoAdapter;
    private SettingItemAdapter permissionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ModulePermissionActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.myActionBar.setTitle(getString(R.string.web_privacy_center));
        // Both adapters start empty and are kept as fields, so each resume can hand them a new
        // list through refreshData.
        userInfoAdapter = new SettingItemAdapter(this, null);
        permissionAdapter = new SettingItemAdapter(this, null);
        binding.rclUserInfo.setLayoutManager(new LinearLayoutManager(this));
        binding.rclUserInfo.setAdapter(userInfoAdapter);
        binding.rclPermissionManager.setLayoutManager(new LinearLayoutManager(this));
        binding.rclPermissionManager.setAdapter(permissionAdapter);
        List<SettingItemAdapter.SettingItem> agreements = new ArrayList<>();
        // One row per enum constant, in declaration order. Each lambda captures its own loop
        // variable, so every row opens its own agreement.
        for (PrivacyConstantsUtils.ProtocolType type : PrivacyConstantsUtils.ProtocolType.values()) {
            agreements.add(new SettingItemAdapter.SettingItem(type.getTitle(), getString(R.string.web_privacy_view),
                    () -> PrivacyWebActivity.start(this, type)));
        }
        binding.rclAgreement.setLayoutManager(new LinearLayoutManager(this));
        binding.rclAgreement.setAdapter(new SettingItemAdapter(this, agreements));
        // The label string is a format that takes the email address as its single argument.
        binding.tvCompanyEmail.setText(getString(R.string.web_company_email_label, getString(R.string.web_company_email)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        fillUserInfo();
        fillPermissions();
    }

    private void fillUserInfo() {
        UserInfoEntity entity = UserInfoUtils.getInstance().getUserInfoEntity();
        // This branch covers a signed-out user and a signed-in user with no loaded user record.
        // The whole user group is hidden, and the adapter is handed null instead of a list.
        if (!UserInfoUtils.getInstance().isLogin() || entity == null || entity.getUserInfo() == null) {
            binding.groupUserInfo.setVisibility(View.GONE);
            userInfoAdapter.refreshData(null);
            return;
        }
        UserInfoEntity.UserInfoBean info = entity.getUserInfo();
        List<SettingItemAdapter.SettingItem> items = new ArrayList<>();
        // These rows pass a null action, so the adapter makes them non-clickable.
        items.add(new SettingItemAdapter.SettingItem(getString(R.string.web_privacy_user_id), String.valueOf(info.getUser_id()), null));
        items.add(new SettingItemAdapter.SettingItem(getString(R.string.web_privacy_user_name), info.getUser_name(), null));
        items.add(new SettingItemAdapter.SettingItem(getString(R.string.web_privacy_phone), info.getPhone(), null));
        items.add(new SettingItemAdapter.SettingItem(getString(R.string.web_privacy_create_time), info.getCreate_time(), null));
        userInfoAdapter.refreshData(items);
        binding.groupUserInfo.setVisibility(View.VISIBLE);
    }

    private void fillPermissions() {
        // Each entry pairs the permission to check with the label to show. INTERNET is granted at
        // install time, so its row reads granted whenever the manifest declares it.
        String[][] permissions = {
                {Manifest.permission.INTERNET, getString(R.string.web_permission_internet)},
                {Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.web_permission_read_storage)},
                {Manifest.permission.WRITE_EXTERNAL_STORAGE, getString(R.string.web_permission_write_storage)},
        };
        List<SettingItemAdapter.SettingItem> items = new ArrayList<>();
        for (String[] permission : permissions) {
            // checkSelfPermission only reports the current state and never prompts. A tap on any
            // row sends the user to the app's details screen, where the state can be changed.
            boolean granted = ContextCompat.checkSelfPermission(this, permission[0]) == PackageManager.PERMISSION_GRANTED;
            items.add(new SettingItemAdapter.SettingItem(permission[1],
                    getString(granted ? R.string.web_permission_granted : R.string.web_permission_denied),
                    this::openAppSettings));
        }
        permissionAdapter.refreshData(items);
    }

    private void openAppSettings() {
        // A package URI naming this app makes settings open on this app's details page rather than
        // on the app list.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null));
        // startActivity throws when no activity answers the intent. The error is only logged, and
        // the screen stays as it was.
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
