/*
 * Shows a list of picture strings as thumbnails, each handed to ImageLoadManager, and reports taps
 * by position. The adapter keeps the list it was given rather than a copy. To change the shown
 * pictures, add or remove an entry in that list and then notify the adapter; a null list shows
 * nothing.
 */
package com.zaltabex.libbasecoreui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.databinding.ItemPictureBinding;
import com.zaltabex.libbasecoreui.utils.ImageLoadManager;

import java.util.List;

/**
 * The chosen feedback pictures as thumbnails. It shows the caller's own list, so the caller changes
 * that list and refreshes; a tap hands the position to the listener.
 */
public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.ViewHolder> {
    private final Context context;
    private final List<String> data;
    private OnItemClickLitener onItemClickLitener;

    public PictureAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    public interface OnItemClickLitener {
        void onItemClick(int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPictureBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageLoadManager.loadForImageView(holder.binding.ivPicture, data.get(position));
        holder.binding.getRoot().setOnClickListener(v -> {
            // The position is read at tap time, not taken from the bind-time position, because
            // rows can move after binding without being bound again; NO_POSITION, during a
            // removal, is ignored.
            int current = holder.getBindingAdapterPosition();
            if (onItemClickLitener != null && current != RecyclerView.NO_POSITION) {
                onItemClickLitener.onItemClick(current);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null counts as no items, so onBindViewHolder is never reached with a null list.
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemPictureBinding binding;

        ViewHolder(ItemPictureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
