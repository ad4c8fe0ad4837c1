package com.live.common.ui.widget.scrollablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A page with a header above paged lists: a drag up first scrolls the header away (all but the
 * title bar's height), then the list; a drag down first scrolls the list back to its top, then
 * brings the header back. The listener hears the layout's own scroll and its greatest value.
 */
public class ScrollableLayoutView extends LinearLayout {

    public interface OnScrollListener {
        void onScroll(int currentY, int maxY);
    }

    private final ScrollableHelper helper = new ScrollableHelper();
    private OnScrollListener onScrollListener;
    private int tittleBarHeight;
    private int blankHeight;
    private int maxY;
    private float lastY;
    private boolean dragging;

    public ScrollableLayoutView(Context context) {
        this(context, null);
    }

    public ScrollableLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTittleBarHeight(int tittleBarHeight) {
        this.tittleBarHeight = tittleBarHeight;
        requestLayout();
    }

    /** The part of the header kept below the title bar when it is scrolled away. */
    public void setBlankHeight(int blankHeight) {
        this.blankHeight = blankHeight;
        requestLayout();
    }

    public void setCurrentScrollableContainer(ScrollableHelper.ScrollableContainer container) {
        helper.setCurrentScrollableContainer(container);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The header is as tall as its content, however far that reaches below the screen; measured against the
        // screen first, a list in it would keep the rows cut to what was left of the screen.
        super.onMeasure(widthMeasureSpec, getChildCount() < 2 ? heightMeasureSpec : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        if (getChildCount() < 2) {
            maxY = 0;
            return;
        }
        View header = getChildAt(0);
        maxY = Math.max(0, header.getMeasuredHeight() - tittleBarHeight - blankHeight);
        // The pages fill what stays below the title bar once the header is scrolled away.
        int pageHeight = MeasureSpec.getSize(heightMeasureSpec) - tittleBarHeight - blankHeight;
        View page = getChildAt(getChildCount() - 1);
        page.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(0, pageHeight), MeasureSpec.EXACTLY));
        setMeasuredDimension(getMeasuredWidth(), header.getMeasuredHeight() + pageHeight);
        if (getScrollY() > maxY) {
            scrollTo(0, maxY);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - ev.getY();
                dragging = Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        && ((dy > 0 && getScrollY() < maxY) || (dy < 0 && getScrollY() > 0 && helper.isTop()));
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int dy = (int) (lastY - ev.getY());
            lastY = ev.getY();
            scrollBy(0, dy);
        }
        return true;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, maxY)));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(t, maxY);
        }
    }
}
