/*
 * Lists video rows as cells of a name and a cover, and reports taps by position. Rows arrive
 * through setData, which swaps in the list and redraws every cell. The cover is picked by position
 * from a fixed table of twelve drawables, wrapping around, while the name comes from the row.
 * mData is never null, so the count and bind methods need no check.
 */
package com.zaltabex.module_home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.lib_data.entity.db.ConstellationVideoEntity;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.databinding.ItemHomeVideoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal row of the videos of the constellation table; the cover comes from the row position,
 * since the table holds none.
 */
public class HomeVideoAdapter extends RecyclerView.Adapter<HomeVideoAdapter.ViewHolder> {

    /**
     * Twelve covers. Position 13 gives 13 % 12 = 1, the second entry, so rows past the twelfth
     * reuse the covers in the same order.
     */
    private static final int[] COVERS = {R.mipmap.img_byz, R.mipmap.img_jnz, R.mipmap.img_szz, R.mipmap.img_jxz,
            R.mipmap.img_sizz, R.mipmap.img_cnz, R.mipmap.img_tcz, R.mipmap.img_txz, R.mipmap.img_ssz,
            R.mipmap.img_mjz, R.mipmap.img_spz, R.mipmap.img_syz};

    private List<ConstellationVideoEntity> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the rows; null empties the row.
     */
    public void setData(List<ConstellationVideoEntity> data) {
        // Stores the caller's list itself rather than a copy, and replaces a null with a fresh
        // empty list so mData stays non-null.
        mData = data == null ? new ArrayList<>() : data;
        // No per-item diff is computed, so every visible cell is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHomeVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.ivRes.setImageResource(COVERS[position % COVERS.length]);
        holder.binding.tvName.setText(mData.get(position).getName());
        holder.binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Nothing happens on a tap until setOnItemClickListener has been called.
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemHomeVideoBinding binding;

        ViewHolder(@NonNull ItemHomeVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
