/*
 * Lays out reward views row by row, with child i placed in row i / 3. Measuring adds up the row
 * heights and takes the widest row. Layout centres the block of rows vertically and centres each
 * row on its own width. The three spacing values are plain fields that are read on every measure
 * and layout pass. Their setters do not request a new layout, so they take effect on the next
 * pass.
 */
package com.live.common.ui.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children (rewards) out in centred rows of at most three, m_padding inside its edges,
 * margin_container_horizontal between neighbours and margin_container_vertical between rows.
 */
public class RewardReceiveContainerView extends ViewGroup {
    private static final int PER_ROW = 3;
    private int marginVertical;
    private int marginHorizontal;
    private int padding;

    public RewardReceiveContainerView(Context context) {
        super(context);
    }

    public RewardReceiveContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMargin_container_vertical() {
        return marginVertical;
    }

    public void setMargin_container_vertical(int margin) {
        marginVertical = margin;
    }

    public int getMargin_container_horizontal() {
        return marginHorizontal;
    }

    public void setMargin_container_horizontal(int margin) {
        marginHorizontal = margin;
    }

    public int getM_padding() {
        return padding;
    }

    public void setM_padding(int padding) {
        this.padding = padding;
    }

    /** The layouts' iMarginContainerHorizontal: the gap between two items of a row. */
    public void setIMarginContainerHorizontal(int margin) {
        setMargin_container_horizontal(margin);
    }

    /** The layouts' iMarginContainerVertical: the gap between two rows. */
    public void setIMarginContainerVertical(int margin) {
        setMargin_container_vertical(margin);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = 0;
        int height = 0;
        // The loop runs while the row's first index is below the child count, so 7 children give
        // rows 0, 1 and 2, and the last row holds one child.
        for (int row = 0; row * PER_ROW < getChildCount(); row++) {
            width = Math.max(width, rowWidth(row));
            height += rowHeight(row) + (row > 0 ? getMargin_container_vertical() : 0);
        }
        setMeasuredDimension(resolveSize(width + 2 * getM_padding(), widthMeasureSpec),
                resolveSize(height + 2 * getM_padding(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Ceiling division: 7 children give (7 + 2) / 3 = 3 rows, and no children give 0 rows, so
        // nothing is placed.
        int rows = (getChildCount() + PER_ROW - 1) / PER_ROW;
        int total = 0;
        for (int row = 0; row < rows; row++) {
            total += rowHeight(row) + (row > 0 ? getMargin_container_vertical() : 0);
        }
        // The rows are centred vertically but never start above the padding. A 500 px tall view
        // with 300 px of rows and padding 20 starts them at 100; rows taller than the view start
        // at 20.
        int top = Math.max(getM_padding(), (b - t - total) / 2);
        for (int row = 0; row < rows; row++) {
            // A short last row sits in the middle. In a 400 px wide view, three 100 px items 10 px
            // apart make a 320 px row that starts at 40.
            int left = (r - l - rowWidth(row)) / 2;
            for (int i = row * PER_ROW; i < Math.min(getChildCount(), (row + 1) * PER_ROW); i++) {
                View child = getChildAt(i);
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + getMargin_container_horizontal();
            }
            // The gap is also added after the last row, which only moves a top value that no later
            // row uses.
            top += rowHeight(row) + getMargin_container_vertical();
        }
    }

    private int rowWidth(int row) {
        int width = 0;
        for (int i = row * PER_ROW; i < Math.min(getChildCount(), (row + 1) * PER_ROW); i++) {
            width += getChildAt(i).getMeasuredWidth() + (i > row * PER_ROW ? getMargin_container_horizontal() : 0);
        }
        return width;
    }

    private int rowHeight(int row) {
        int height = 0;
        for (int i = row * PER_ROW; i < Math.min(getChildCount(), (row + 1) * PER_ROW); i++) {
            height = Math.max(height, getChildAt(i).getMeasuredHeight());
        }
        return height;
    }
}
