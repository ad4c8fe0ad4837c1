package com.caldalio.lib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical wheel picker over any RecyclerView adapter: the row that rests in the middle is the
 * selected one. Scrolling snaps a row to the middle; row views that implement {@link IWheelItem}
 * are told when they become or stop being the selected row.
 */
public class FireflyWheelView extends RecyclerView {
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private int currentSelectPosition = 0;
    private final WheelManager wheelManager = new WheelManager();

    public FireflyWheelView(@NonNull Context context) {
        this(context, null);
    }

    public FireflyWheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setClipToPadding(false);
        snapHelper.attachToRecyclerView(this);
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                markItem(view);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    /**
     * The row at this position is scrolled to the middle and becomes the selected one. A negative
     * position (a value not in the list) leaves the selection as it is.
     */
    public void setDefaultSelection(int position) {
        if (position < 0) return;
        currentSelectPosition = position;
        post(() -> {
            LayoutManager manager = getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
            }
            post(this::markAll);
        });
    }

    public int getCurrentSelectPosition() {
        return currentSelectPosition;
    }

    public WheelManager getWheelManager() {
        return wheelManager;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The first and last rows can only reach the middle with half the free height above and
        // below the list.
        if (getChildCount() > 0 && getPaddingTop() == 0) {
            int rowHeight = getChildAt(0).getHeight();
            int pad = Math.max(0, (getHeight() - rowHeight) / 2);
            if (rowHeight > 0 && pad > 0) {
                setPadding(getPaddingLeft(), pad, getPaddingRight(), pad);
            }
        }
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            View snapped = getLayoutManager() == null ? null : snapHelper.findSnapView(getLayoutManager());
            if (snapped != null) {
                int position = getChildAdapterPosition(snapped);
                if (position != NO_POSITION) {
                    currentSelectPosition = position;
                }
            }
            markAll();
        }
    }

    private void markAll() {
        for (int i = 0; i < getChildCount(); i++) {
            markItem(getChildAt(i));
        }
        if (wheelManager.callback != null && getAdapter() != null && currentSelectPosition < getAdapter().getItemCount()) {
            wheelManager.callback.onItemSelected(currentSelectPosition);
        }
    }

    private void markItem(View view) {
        if (view instanceof IWheelItem) {
            if (getChildAdapterPosition(view) == currentSelectPosition) {
                ((IWheelItem) view).onItemSelected();
            } else {
                ((IWheelItem) view).onItemUnselected();
            }
        }
    }

    /** Tells a listener the position of the row that became the selected one, each time the wheel settles. */
    public static class WheelManager {
        private OnItemSelectedCallback callback;

        public void setOnItemSelectedCallback(OnItemSelectedCallback callback) {
            this.callback = callback;
        }
    }

    public interface OnItemSelectedCallback {
        void onItemSelected(int position);
    }
}
