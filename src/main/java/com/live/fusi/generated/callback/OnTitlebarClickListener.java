/*
 * Forwards a title bar click to a shared Listener, tagged with the sourceId fixed at construction.
 * The clicked view and the int from the title bar are passed on as received.
 */
package com.live.fusi.generated.callback;

// Listener generated for onTitlebarClickListener
public final class OnTitlebarClickListener implements com.live.common.ui.widget.YZTitleBar.OnTitlebarClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnTitlebarClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onTitlebarClick(android.view.View callbackArg_0, int callbackArg_1) {
        mListener._internalCallbackOnTitlebarClick(mSourceId , callbackArg_0, callbackArg_1);
    }
    public interface Listener {
        void _internalCallbackOnTitlebarClick(int sourceId , android.view.View callbackArg_0, int callbackArg_1);
    }
}
