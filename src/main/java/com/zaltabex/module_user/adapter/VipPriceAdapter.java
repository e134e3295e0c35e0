/*
 * Lists purchasable goods as selectable price cards and tracks which card is chosen.
 * onBindViewHolder fills each card from its GoodsEntity and styles it by whether its position
 * equals currentPosition. A tap updates currentPosition through setCurrentPosition, which redraws
 * every row, and then reports the position and entity to the listener set with setOnItemClick.
 * refreshData swaps in a new list and redraws the same way, leaving the selected index unchanged.
 */
package com.zaltabex.module_user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.lib_data.entity.goods.GoodsEntity;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.module_user.R;

import java.util.List;

public class VipPriceAdapter extends RecyclerView.Adapter<VipPriceAdapter.ViewHolder> {
    /**
     * Index of the highlighted card. It starts at 0, so the first item looks selected before any
     * tap.
     */
    private int currentPosition = 0;
    private Context mContext;
    private OnListClickListener<GoodsEntity> onItemClick;
    private SpannableString spannableString;
    /**
     * A single span made in the constructor and set on each new SpannableString in
     * onBindViewHolder.
     */
    private StrikethroughSpan strikethroughSpan;
    private List<GoodsEntity> goodsEntityList;

    public VipPriceAdapter(Context context, List<GoodsEntity> goodsEntityList) {
        this.mContext = context;
        this.goodsEntityList = goodsEntityList;
        strikethroughSpan = new StrikethroughSpan();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.vip_price_item_layout, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClick(OnListClickListener<GoodsEntity> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final GoodsEntity goodsEntity = goodsEntityList.get(position);
        holder.tvVipName.setText(goodsEntity.getGoods_name());
        // setSelected(true) is what a TextView needs for marquee scrolling to run, when its layout
        // enables marquee.
        holder.tvVipName.setSelected(true);

        // The strike covers the whole label, prefix included: for an original price of 99, the
        // text is the prefix plus "99" and the span runs from 0 to its full length.
        String originalPriceText = "原价：" + goodsEntity.getOriginal_price();
        spannableString = new SpannableString(originalPriceText);
        spannableString.setSpan(strikethroughSpan, 0, originalPriceText.length(), spannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvOriginPrice.setText(spannableString);


        holder.tvFirstPrice.setText("¥" + goodsEntity.getGoods_price());

        // Items whose vip_type is above 100 hide the struck-through price and show tvTip instead.
        // INVISIBLE, not GONE, keeps the space the hidden view takes.
        if (goodsEntity.getVip_type() > 100) {
            holder.tvOriginPrice.setVisibility(View.INVISIBLE);
            holder.tvTip.setVisibility(View.VISIBLE);
        } else {
            holder.tvTip.setVisibility(View.INVISIBLE);
            holder.tvOriginPrice.setVisibility(View.VISIBLE);
        }
        // A null or empty badge hides both badge views with GONE; otherwise both show and the text
        // view carries the badge.
        if (TextUtils.isEmpty(goodsEntity.getGoods_badge())) {
            holder.ivSelectedTips.setVisibility(View.GONE);
            holder.tvSelectedTips.setVisibility(View.GONE);
        } else {
            holder.ivSelectedTips.setVisibility(View.VISIBLE);
            holder.tvSelectedTips.setVisibility(View.VISIBLE);
            holder.tvSelectedTips.setText(goodsEntity.getGoods_badge());
        }
        // Both branches set the colors and the background, because recycled holders keep whatever
        // the previous bind left on them.
        if (currentPosition == position) {
            int colorCodeSelected = Color.parseColor("#FFFFFF");
            holder.tvOriginPrice.setTextColor(colorCodeSelected);
            holder.tvTip.setTextColor(colorCodeSelected);
            holder.ivBg.setImageResource(R.mipmap.user_img_permanentmember);
        } else {
            int colorCodeNotSelected = Color.parseColor("#7A7AA1");
            holder.tvOriginPrice.setTextColor(colorCodeNotSelected);
            holder.tvTip.setTextColor(colorCodeNotSelected);
            holder.ivBg.setImageResource(R.mipmap.user_img_quartermembership);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder at click time rather than from the captured
                // position, because rows can move after binding; goodsEntity is still the one
                // captured at bind.
                setCurrentPosition(holder.getAbsoluteAdapterPosition());
                if (onItemClick != null) {
                    onItemClick.itemClick(holder.getAbsoluteAdapterPosition(), goodsEntity);
                }
            }
        });
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Redraws the whole list so the old and new selected rows both change style. It does not check
     * that the index is in range and does not call the listener.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list by reference and redraws everything; currentPosition is left as it was.
     */
    public void refreshData(List<GoodsEntity> list) {
        this.goodsEntityList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goodsEntityList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivBg;
        public TextView tvVipName;
        public TextView tvOriginPrice;
        public TextView tvFirstPrice;
        public ImageView ivSelectedTips;
        public TextView tvSelectedTips;
        public TextView tvTip;

        public ViewHolder(View view) {
            super(view);
            this.ivBg = view.findViewById(R.id.ivBg);
            this.tvVipName = view.findViewById(R.id.tvVipName);
            this.tvFirstPrice = view.findViewById(R.id.tvFirstPrice);
            this.tvOriginPrice = view.findViewById(R.id.tvOriginPrice);
            this.ivSelectedTips = view.findViewById(R.id.ivSelectedTips);
            this.tvSelectedTips = view.findViewById(R.id.tvSelectedTips);
            this.tvTip = view.findViewById(R.id.tvTip);
        }
    }
}
