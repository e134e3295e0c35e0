/*
 * Shows a list of drawable resource ids in a RecyclerView, one image per row. onCreateViewHolder
 * inflates the item layout, ViewHolder looks up its image view once, and onBindViewHolder sets the
 * id at the row's position into that view.
 */
package com.zaltabex.module_user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.module_user.R;

import java.util.List;

public class VipDescAdapter extends RecyclerView.Adapter<VipDescAdapter.ViewHolder> {
    /**
     * Each element goes straight to setImageResource, so it must be a valid drawable resource id.
     * The list is kept by reference, so later changes appear only after a notify call.
     */
    private final List<Integer> data;

    public VipDescAdapter(List<Integer> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_desc_item_layou, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.img.setImageResource(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView img;

        public ViewHolder(View view) {
            super(view);
            this.img = view.findViewById(R.id.ivImage);
        }
    }
}
