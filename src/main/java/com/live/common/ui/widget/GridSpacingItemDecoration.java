/*
 * Adds spacing between the items of a vertical grid or staggered grid RecyclerView. getItemOffsets
 * reads the item's span count, column and row from the layout manager. It gives zero offsets for
 * horizontal grids, items with no adapter position, or a missing layout manager. Otherwise it
 * splits the column spacing between neighboring items and adds row spacing above each row. With
 * includeEdge, the outer left, right and top edges also get spacing.
 */
package com.live.common.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int rowSpacing;
    private final int columnSpacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int rowSpacing, int columnSpacing, boolean includeEdge) {
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        int spanCount = 1;
        int orientation = RecyclerView.VERTICAL;
        int spanIndex = 0;
        int spanSize = 1;

        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) layoutManager;
            spanCount = glm.getSpanCount();
            orientation = glm.getOrientation();
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanIndex = lp.getSpanIndex();
            spanSize = lp.getSpanSize();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager sglm = (StaggeredGridLayoutManager) layoutManager;
            spanCount = sglm.getSpanCount();
            orientation = sglm.getOrientation();
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            spanIndex = lp.getSpanIndex();
            // A full-span staggered item counts as covering all spans; any other counts as one
            // span.
            spanSize = lp.isFullSpan() ? spanCount : 1;
        }

        if (orientation != RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        int totalSpanCount = spanCount;

        // 全跨（如头部/脚部）通常不需要左右间距，只控制上间距
        if (spanSize >= totalSpanCount) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = includeEdge || position >= totalSpanCount ? rowSpacing : 0;
            outRect.bottom = 0;
            return;
        }

        int column = spanIndex;
        // RTL 时 spanIndex 会逆向，这里做一下修正
        if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            // Mirrors the column so the left and right shares match the visual side: with 3 spans,
            // span index 0 becomes column 2.
            column = (totalSpanCount - 1) - spanIndex;
        }
        // The grid row comes from the span size lookup; for a staggered grid the row number
        // assumes each item takes one span.
        int row = layoutManager instanceof GridLayoutManager
                ? ((GridLayoutManager) layoutManager).getSpanSizeLookup().getSpanGroupIndex(position, totalSpanCount)
                : position / totalSpanCount;

        // 计算左右间距
        if (includeEdge) {
            // With 3 columns and spacing 30, the columns get left/right 30/10, 20/20 and 10/30, so
            // every gap and both edges are 30.
            outRect.left = columnSpacing - column * columnSpacing / totalSpanCount;
            outRect.right = (column + 1) * columnSpacing / totalSpanCount;
        } else {
            // With 3 columns and spacing 30, the columns get 0/20, 10/10 and 20/0, so inner gaps
            // are 30 and the edges 0.
            outRect.left = column * columnSpacing / totalSpanCount;
            outRect.right = columnSpacing - (column + 1) * columnSpacing / totalSpanCount;
        }

        // 上下间距：行间距只通过顶部来添加一次，避免多余空行
        if (includeEdge) {
            outRect.top = rowSpacing;
        } else {
            outRect.top = row == 0 ? 0 : rowSpacing;
        }
        // Bottom is always 0; rows are separated only by the top offset of the next row.
        outRect.bottom = 0;
    }
}
