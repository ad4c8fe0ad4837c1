/*
 * Turns a bound list's auto-load-more request into a call on a shared Listener, tagged with the
 * sourceId fixed at construction so the Listener knows which list asked.
 */
package com.live.fusi.generated.callback;

// Listener generated for autoLoadMoreListener
public final class AutoLoadMoreListener implements com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.AutoLoadMoreListener {
    final Listener mListener;
    final int mSourceId;
    public AutoLoadMoreListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void autoLoadMore() {
        mListener._internalCallbackAutoLoadMore(mSourceId );
    }
    public interface Listener {
        void _internalCallbackAutoLoadMore(int sourceId );
    }
}
