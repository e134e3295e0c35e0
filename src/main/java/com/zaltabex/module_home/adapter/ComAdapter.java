/*
 * Fills each row from the StartBean at that list position, using one ItemStartBinding per view
 * holder that is reused on each rebind. A tap on a row's layout calls ComFragment.onItemClick with
 * that row's position. The list is held as given, not copied here.
 */
package com.zaltabex.module_home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.module_home.ComFragment;
import com.zaltabex.module_home.data.StartBean;
import com.zaltabex.module_home.databinding.ItemStartBinding;

import java.util.List;

/**
 * Article rows of ComFragment: cover, title and read count; a tap goes back to the fragment with
 * the row's position.
 */
public class ComAdapter extends RecyclerView.Adapter<ComAdapter.ViewHolder> {

    private final ComFragment fragment;
    private final List<StartBean> mData;

    public ComAdapter(ComFragment fragment, List<StartBean> data) {
        this.fragment = fragment;
        this.mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemStartBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StartBean bean = mData.get(position);
        // getPic is used as a drawable resource id, and getContent goes into the tvStartTime view.
        holder.binding.imageStart.setImageResource(bean.getPic());
        holder.binding.tvStartTitle.setText(bean.getTitle());
        holder.binding.tvStartTime.setText(bean.getContent());
        // The lambda captures the position passed to this bind, and that value stays until the row
        // is bound again.
        holder.binding.startLayout.setOnClickListener(v -> fragment.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so onBindViewHolder is never called and never reads
        // the null list.
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is kept so that each bind sets the row's views without looking them up
         * again.
         */
        final ItemStartBinding binding;

        ViewHolder(@NonNull ItemStartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
