package com.live.common.ui.widget.scrollablelayout;

import android.view.View;

/**
 * Tells whether the list inside a {@link ScrollableLayoutView} page stands at its top, so that
 * the layout knows whether a drag scrolls the header or the list.
 */
public class ScrollableHelper {

    /** A page of the layout: its scrolling view and the height the page adds to the scroll. */
    public interface ScrollableContainer {
        View getScrollableView();

        default int getScrollHeight() {
            return 0;
        }
    }

    private ScrollableContainer currentContainer;

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        this.currentContainer = container;
    }

    /** True when the current page's list can't scroll up any more (or there is none). */
    public boolean isTop() {
        View view = currentContainer == null ? null : currentContainer.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}
