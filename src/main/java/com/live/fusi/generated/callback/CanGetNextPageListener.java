/*
 * Asks a shared Listener, tagged with the sourceId fixed at construction, whether the bound list
 * may fetch its next page now.
 */
package com.live.fusi.generated.callback;

// Listener generated for canGetNextPageListener
public final class CanGetNextPageListener implements com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.CanGetNextPageListener {
    final Listener mListener;
    final int mSourceId;
    public CanGetNextPageListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public boolean canGetNextPageNow() {
        // The Listener's answer is returned unchanged, so it alone makes the paging decision.
        return mListener._internalCallbackCanGetNextPageNow(mSourceId );
    }
    public interface Listener {
        boolean _internalCallbackCanGetNextPageNow(int sourceId );
    }
}
