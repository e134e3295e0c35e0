/*
 * Adapts a list of SettingItem rows to single-row bindings. bindView sets the title, value and tap
 * behaviour afresh for every position, because a recycled row may last have shown another item.
 */
package com.sy.module_permission_center_hmy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemSettingBinding;
import com.zaltabex.libbasecoreui.adapter.BaseSingleRVAdapter;

import java.util.List;

/**
 * Rows of the privacy centre: a title and its value; a row with an action runs it on a tap.
 */
public class SettingItemAdapter extends BaseSingleRVAdapter<SettingItemAdapter.SettingItem, ModulePermissionItemSettingBinding> {

    public SettingItemAdapter(Context context, List<SettingItem> data) {
        super(context, data);
    }

    @Override
    protected ModulePermissionItemSettingBinding getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        return ModulePermissionItemSettingBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindView(ModulePermissionItemSettingBinding binding, SettingItem item, int position) {
        binding.tvItemTitle.setText(item.title);
        binding.tvItemValue.setText(item.value);
        // Rows are recycled, so the listener is cleared for items without an action. Otherwise a
        // plain row could run the action of the row it last showed.
        binding.getRoot().setOnClickListener(item.action == null ? null : v -> item.action.run());
        // This call is needed as well, because setOnClickListener with a listener makes the row
        // clickable, but passing null leaves it clickable.
        binding.getRoot().setClickable(item.action != null);
    }

    public static class SettingItem {
        public final String title;
        public final String value;
        public final Runnable action;

        public SettingItem(String title, String value, Runnable action) {
            this.title = title;
            this.value = value;
            this.action = action;
        }
    }
}
