/*
 * Base RecyclerView adapter for a single row type that uses ViewBinding: a subclass inflates the
 * row's binding in getViewBinding and fills it in bindView, while this class keeps the items and
 * the holders. The list is the adapter's own copy, so the caller's later changes to its list show
 * only after refreshData.
 */
package com.zaltabex.libbasecoreui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for a list of one item type: subclasses make the row binding and fill it per item.
 */
public abstract class BaseSingleRVAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter<BaseSingleRVAdapter.BindingViewHolder<VB>> {
    protected Context context;
    protected List<T> data = new ArrayList<>();

    public BaseSingleRVAdapter(Context context, List<T> data) {
        this.context = context;
        if (data != null) {
            this.data.addAll(data);
        }
    }

    /**
     * Called once per new holder; the inflater comes from the parent's context, so the parent's
     * theme applies to the row.
     */
    protected abstract VB getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent);

    protected abstract void bindView(VB binding, T item, int position);

    /**
     * Replaces the whole list; null empties it.
     */
    public void refreshData(List<T> list) {
        // A fresh list is built before the swap, so the list passed in stays the caller's and null
        // gives zero rows; notifyDataSetChanged then rebinds every row.
        List<T> newData = new ArrayList<>();
        if (list != null) {
            newData.addAll(list);
        }
        data = newData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(getViewBinding(viewType, LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<VB> holder, int position) {
        bindView(holder.binding, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class BindingViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public final VB binding;

        public BindingViewHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
