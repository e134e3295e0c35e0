/*
 * Binds each XuqiuBean of the caller's list to a row with its content text, like count and like
 * icon, and reports row taps by position to one listener. It keeps the caller's list itself, so a
 * change such as a new like count shows after the caller notifies the adapter; a null list counts
 * as empty.
 */
package com.zaltabex.libbasecoreui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.databinding.ItemXqBinding;
import com.zaltabex.libbasecoreui.feedback.XuqiuBean;

import java.util.List;

/**
 * The demand list: each item's text, its likes and a like mark (filled when status is 1). It shows
 * the caller's own list; a tap hands the position to the listener.
 */
public class XuqiuAdapter extends RecyclerView.Adapter<XuqiuAdapter.ViewHolder> {
    private final Context context;
    private final List<XuqiuBean> data;
    private OnItemClickLitener onItemClickLitener;

    public XuqiuAdapter(Context context, List<XuqiuBean> data) {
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
        return new ViewHolder(ItemXqBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        XuqiuBean bean = data.get(position);
        holder.binding.tvXq.setText(bean.getContent());
        holder.binding.tvDz.setText(String.valueOf(bean.getLikes()));
        // Only status 1 shows the filled icon; 0 or any other value shows the plain one. A reused
        // row gets its icon set either way, so no old mark stays.
        holder.binding.imgDz.setImageResource(bean.getStatus() == 1 ? R.mipmap.xq_icon_dz_sel : R.mipmap.xq_icon_dz_nor);
        holder.binding.getRoot().setOnClickListener(v -> {
            // Read at tap time, since the row may have moved since binding; NO_POSITION during
            // removal is ignored.
            int current = holder.getBindingAdapterPosition();
            if (onItemClickLitener != null && current != RecyclerView.NO_POSITION) {
                onItemClickLitener.onItemClick(current);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemXqBinding binding;

        ViewHolder(ItemXqBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
