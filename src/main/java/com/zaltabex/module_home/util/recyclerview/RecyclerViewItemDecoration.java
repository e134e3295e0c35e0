/*
 * Sets per-item spacing for RecyclerView lists and grids, converting the dp sizes given to the
 * constructor into pixels once. getItemOffsets picks a rule by layout manager: grid and staggered
 * grid go to getGridItemOffsets, which splits the spacing across columns, while linear lists get
 * half the spacing on each side and wider ends. Items whose adapter position is below
 * startPosition get no spacing, so rows before it sit flush.
 */
package com.zaltabex.module_home.util.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 网格 item 间隔装饰, 用于调整网格item间距
 */

public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    private int itemSpacing=0;
    private int edgeSpacing=0;
    /**
     * First adapter position that receives spacing; earlier positions keep the zero offsets set by
     * the base class.
     */
    private int sPosition=0;


    public RecyclerViewItemDecoration(Context context, int itemDp, int edgeDp, int startPosition) {
        itemSpacing = ScreenUtil.dip2px(context,itemDp);
        edgeSpacing = ScreenUtil.dip2px(context,edgeDp);
        sPosition=startPosition;
    }


    // itemPosition=recyclerView.getChildAdapterPosition(view)：当前view的position
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // A view with no adapter position yields -1, which falls below any non-negative sPosition
        // and so gets no spacing.
        int itemPosition = parent.getChildAdapterPosition(view);


        // Grid is tested before linear because GridLayoutManager extends LinearLayoutManager and
        // would otherwise be treated as a plain list.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            getGridItemOffsets(outRect, itemPosition, (GridLayoutManager) parent.getLayoutManager(),null);
        } else if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            getGridItemOffsets(outRect, itemPosition, (StaggeredGridLayoutManager) parent.getLayoutManager(),view);
        }else if(parent.getLayoutManager() instanceof LinearLayoutManager){
            LinearLayoutManager linearLayoutManager= (LinearLayoutManager) parent.getLayoutManager();
            if(linearLayoutManager.getOrientation()==LinearLayoutManager.VERTICAL){
                if(itemPosition<sPosition){

                }
                else {
                    // Each neighbour contributes half, so with 20px spacing two adjacent items end
                    // up 10+10=20px apart.
                    outRect.bottom=itemSpacing/2;
                    outRect.top=itemSpacing/2;
                }
                // The first spaced item and the last item replace one half with
                // itemSpacing+edgeSpacing; with 20px and 10px that end gets 30px. If sPosition is
                // also the last index, only this first branch applies.
                if(itemPosition==sPosition){
                    outRect.top=itemSpacing+edgeSpacing;
                    outRect.bottom=itemSpacing/2;
                }
                else if(itemPosition==state.getItemCount()-1){
                    outRect.bottom=itemSpacing+edgeSpacing;
                    outRect.top=itemSpacing/2;
                }
            }
            else if(linearLayoutManager.getOrientation()==LinearLayoutManager.HORIZONTAL){
                if(itemPosition<sPosition){

                }
                else {
                    outRect.left=itemSpacing/2;
                    outRect.right=itemSpacing/2;
                }

                if(itemPosition==sPosition){
                    outRect.left=itemSpacing+edgeSpacing;
                    outRect.right=itemSpacing/2;
                }
                else if(itemPosition==state.getItemCount()-1){
                    outRect.left=itemSpacing/2;
                    outRect.right=itemSpacing+edgeSpacing;
                }
            }
        }




    }

    // StaggeredGridLayoutManager,GridLayoutManager 均可用此方法调整
    private void getGridItemOffsets(Rect outRect, int itemPosition, RecyclerView.LayoutManager layoutManager,View view) {
        int spanCount;
        int type;
        if (layoutManager instanceof GridLayoutManager) {
            // Dividing by the item's span size gives how many such items fit in a row; a
            // full-width item gets 1, so type is 0 and both side offsets come out as itemSpacing.
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount() /
                    ((GridLayoutManager) layoutManager).getSpanSizeLookup().getSpanSize(itemPosition);
            type = (itemPosition-sPosition) % spanCount;
        } else {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            // Staggered items report the column they actually landed in, which is why this path
            // needs the view.
            type = ((StaggeredGridLayoutManager.LayoutParams) view
                    .getLayoutParams()).getSpanIndex();
        }

        if(itemPosition<sPosition){

        }
        else {
            // Left shrinks and right grows by one share per column so each gap sums to
            // itemSpacing: with 3 columns and 30px, columns get left/right 30/10, 20/20 and 10/30,
            // giving 30px between neighbours and at both outer edges.
            outRect.left = itemSpacing * (spanCount - type) / spanCount;
            outRect.right = itemSpacing * (type + 1) / spanCount;

            outRect.bottom = edgeSpacing;

            // Only the first row after sPosition gets top edge spacing; every row gets a bottom
            // one, so rows are separated by exactly edgeSpacing.
            if (itemPosition < sPosition+spanCount){ // top edge
                outRect.top = edgeSpacing;
            }
        }

    }
}
