/*
 * Reserves gaps around each grid cell so that every column keeps the same width, and paints the
 * drawable into those gaps. getItemOffsets works out each side's gap from the cell's column and
 * row; onDraw calls it again for each visible child and fills every side whose gap is above zero.
 * Positions map to columns as position % spanCount, so each item is taken to fill one span.
 */
package com.live.common.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid dividers drawn with a drawable: its intrinsic width is the gap between columns and its
 * intrinsic height the gap between rows. With includeEdge the outer edges get a gap too.
 */
public class GridDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final Drawable divider;
    private final boolean includeEdge;

    public GridDecoration(int spanCount, Context context, int drawableRes, boolean includeEdge) {
        this.spanCount = spanCount;
        this.divider = ContextCompat.getDrawable(context, drawableRes);
        this.includeEdge = includeEdge;
    }

    private int columnGap() {
        // Drawables without an intrinsic size report -1, so the gap falls to 0 there.
        return divider == null ? 0 : Math.max(0, divider.getIntrinsicWidth());
    }

    private int rowGap() {
        return divider == null ? 0 : Math.max(0, divider.getIntrinsicHeight());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // spanCount has to be at least 1 for this and the divisions below.
        int column = position % spanCount;
        int colGap = columnGap();
        int rowGap = rowGap();
        if (includeEdge) {
            // Splits the gaps so each cell loses the same width: with 3 columns and a 30 px gap,
            // columns get left/right of 30/10, 20/20 and 10/30, each 40 in all.
            outRect.left = colGap - column * colGap / spanCount;
            outRect.right = (column + 1) * colGap / spanCount;
            // The first row also gets a gap above it, so the top and bottom edges both have one.
            outRect.top = position < spanCount ? rowGap : 0;
            outRect.bottom = rowGap;
        } else {
            // Without edges the outer sides get nothing: 3 columns and a 30 px gap give 0/20,
            // 10/10 and 20/0, each 20 in all, and only rows after the first get a gap above.
            outRect.left = column * colGap / spanCount;
            outRect.right = colGap - (column + 1) * colGap / spanCount;
            outRect.top = position >= spanCount ? rowGap : 0;
            outRect.bottom = 0;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Reuses the offset rules so the painted areas match the reserved space.
            getItemOffsets(offsets, child, parent, state);
            // left and right stretch over the side gaps, so the row bands also cover the corners
            // where gaps meet.
            int left = child.getLeft() - offsets.left;
            int right = child.getRight() + offsets.right;
            if (offsets.bottom > 0) {
                divider.setBounds(left, child.getBottom(), right, child.getBottom() + offsets.bottom);
                divider.draw(c);
            }
            if (offsets.top > 0) {
                divider.setBounds(left, child.getTop() - offsets.top, right, child.getTop());
                divider.draw(c);
            }
            if (offsets.right > 0) {
                divider.setBounds(child.getRight(), child.getTop(), right, child.getBottom());
                divider.draw(c);
            }
            if (offsets.left > 0) {
                divider.setBounds(left, child.getTop(), child.getLeft(), child.getBottom());
                divider.draw(c);
            }
        }
    }
}
