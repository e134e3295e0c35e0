/*
 * Sets each item's margins from its adapter position: the outer gap at both ends and half the
 * inner gap on each side of every boundary, so two neighbours together leave itemSpace.
 */
package com.zaltabex.libbasecoreui.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a linear list: edgeSpace before the first and after the last item, itemSpace
 * between neighbours, along the list's orientation.
 */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {
    private final int edgeSpace;
    private final int itemSpace;

    public CustomItemDecoration(Context context, int edgeSpace, int itemSpace) {
        this.edgeSpace = edgeSpace;
        this.itemSpace = itemSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items being removed or not yet bound have no adapter position and get no offset.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // With edgeSpace 16 and itemSpace 10, item 0 gets 16 before and 5 after and item 1 gets 5
        // and 5, so the gap between them is 10; an odd itemSpace loses a pixel to integer
        // division. A lone item is both first and last and gets edgeSpace on both sides.
        int start = position == 0 ? edgeSpace : itemSpace / 2;
        int end = position == count - 1 ? edgeSpace : itemSpace / 2;
        // Any layout manager other than a vertical LinearLayoutManager or a subclass of it is
        // spaced left and right.
        boolean vertical = parent.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.VERTICAL;
        if (vertical) {
            outRect.top = start;
            outRect.bottom = end;
        } else {
            outRect.left = start;
            outRect.right = end;
        }
    }
}
