/*
 * Shows a list of drawable ids as image cells and passes taps to one optional listener. The
 * constructor keeps the caller's list itself. onCreateViewHolder inflates a cell, and
 * onBindViewHolder sets that cell's image and click handler from the entry at its position,
 * reading the list again on every bind.
 */
package com.zaltabex.module_home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.module_home.databinding.ItemConstellationPageBinding;

import java.util.List;

/**
 * Grid of constellation image resources; a tap reports the item's position.
 */
public class ConstellationAdapter extends RecyclerView.Adapter<ConstellationAdapter.ViewHolder> {

    /**
     * The caller's list, held by reference. A null list is tolerated only because getItemCount
     * then reports 0, so no bind ever reads it.
     */
    private final List<Integer> mData;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ConstellationAdapter(List<Integer> data) {
        this.mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemConstellationPageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.ivRes.setImageResource(mData.get(position));
        // With no listener set, taps are ignored. The position passed on is the one this cell was
        // bound at.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemConstellationPageBinding binding;

        ViewHolder(@NonNull ItemConstellationPageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
