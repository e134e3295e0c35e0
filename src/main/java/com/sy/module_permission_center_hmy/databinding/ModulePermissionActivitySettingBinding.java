/*
 * Ties the views of the permission settings layout to typed fields. inflate() builds the layout
 * without attaching it, adds it to the parent by hand if asked, and then passes the root to
 * bind(). bind() looks up each of the twelve required views by id and returns a binding only when
 * every lookup succeeds. The first missing view ends the search with a NullPointerException that
 * names its resource. The root must be a NestedScrollView, because bind() casts it to one.
 */
package com.sy.module_permission_center_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.sy.module_permission_center_hmy.R;

public final class ModulePermissionActivitySettingBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot(), typed as the layout's NestedScrollView
     * root.
     */
    @NonNull
    private final NestedScrollView rootView;
    /**
     * A ConstraintLayout Group applies its visibility to all the views it references, so the
     * user-info section can be shown or hidden through this one field.
     */
    @NonNull
    public final Group groupUserInfo;
    @NonNull
    public final MyActionBar myActionBar;
    @NonNull
    public final RecyclerView rclAgreement;
    @NonNull
    public final RecyclerView rclPermissionManager;
    @NonNull
    public final RecyclerView rclUserInfo;
    @NonNull
    public final TextView tvAgreementTitle;
    @NonNull
    public final TextView tvCompanyEmail;
    @NonNull
    public final TextView tvPermissionManagerTitle;
    @NonNull
    public final TextView tvUserInfoTitle;
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;
    @NonNull
    public final View viewLine3;

    private ModulePermissionActivitySettingBinding(@NonNull NestedScrollView rootView, @NonNull Group groupUserInfo, @NonNull MyActionBar myActionBar, @NonNull RecyclerView rclAgreement, @NonNull RecyclerView rclPermissionManager, @NonNull RecyclerView rclUserInfo, @NonNull TextView tvAgreementTitle, @NonNull TextView tvCompanyEmail, @NonNull TextView tvPermissionManagerTitle, @NonNull TextView tvUserInfoTitle, @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3) {
        this.rootView = rootView;
        this.groupUserInfo = groupUserInfo;
        this.myActionBar = myActionBar;
        this.rclAgreement = rclAgreement;
        this.rclPermissionManager = rclPermissionManager;
        this.rclUserInfo = rclUserInfo;
        this.tvAgreementTitle = tvAgreementTitle;
        this.tvCompanyEmail = tvCompanyEmail;
        this.tvPermissionManagerTitle = tvPermissionManagerTitle;
        this.tvUserInfoTitle = tvUserInfoTitle;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ModulePermissionActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into LayoutParams, and the
        // caller must add the returned root to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModulePermissionActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so that the call returns the layout root and not
        // the parent, which bind() needs. Attaching is done by hand on the next lines.
        View root = inflater.inflate(R.layout.module_permission_activity_setting, parent, false);
        // parent is nullable, so passing attachToParent true with a null parent fails here with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModulePermissionActivitySettingBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a break the error below can name
        // the view that was missing.
        int id;
        // Any null lookup breaks out of this labeled block to the throw below, and the return is
        // reached only when all twelve views were found. For example, if rclUserInfo is absent,
        // the loop stops with id set to R.id.rclUserInfo, and that resource is named in the
        // message.
        missingId: {
            id = R.id.groupUserInfo;
            Group groupUserInfo = rootView.findViewById(id);
            if (groupUserInfo == null) {
                break missingId;
            }

            id = R.id.myActionBar;
            MyActionBar myActionBar = rootView.findViewById(id);
            if (myActionBar == null) {
                break missingId;
            }

            id = R.id.rclAgreement;
            RecyclerView rclAgreement = rootView.findViewById(id);
            if (rclAgreement == null) {
                break missingId;
            }

            id = R.id.rclPermissionManager;
            RecyclerView rclPermissionManager = rootView.findViewById(id);
            if (rclPermissionManager == null) {
                break missingId;
            }

            id = R.id.rclUserInfo;
            RecyclerView rclUserInfo = rootView.findViewById(id);
            if (rclUserInfo == null) {
                break missingId;
            }

            id = R.id.tvAgreementTitle;
            TextView tvAgreementTitle = rootView.findViewById(id);
            if (tvAgreementTitle == null) {
                break missingId;
            }

            id = R.id.tvCompanyEmail;
            TextView tvCompanyEmail = rootView.findViewById(id);
            if (tvCompanyEmail == null) {
                break missingId;
            }

            id = R.id.tvPermissionManagerTitle;
            TextView tvPermissionManagerTitle = rootView.findViewById(id);
            if (tvPermissionManagerTitle == null) {
                break missingId;
            }

            id = R.id.tvUserInfoTitle;
            TextView tvUserInfoTitle = rootView.findViewById(id);
            if (tvUserInfoTitle == null) {
                break missingId;
            }

            id = R.id.viewLine1;
            View viewLine1 = rootView.findViewById(id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.viewLine2;
            View viewLine2 = rootView.findViewById(id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.viewLine3;
            View viewLine3 = rootView.findViewById(id);
            if (viewLine3 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
            return new ModulePermissionActivitySettingBinding((NestedScrollView) rootView, groupUserInfo,
                    myActionBar, rclAgreement, rclPermissionManager, rclUserInfo, tvAgreementTitle,
                    tvCompanyEmail, tvPermissionManagerTitle, tvUserInfoTitle, viewLine1, viewLine2,
                    viewLine3);
        }
        // Turns the numeric id into its full resource name, so the exception message names the
        // view that is absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
