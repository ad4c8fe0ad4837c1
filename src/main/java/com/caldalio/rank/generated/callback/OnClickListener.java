/*
 * Forwards each click of a view to one shared Listener, passing the source id fixed at
 * construction, so a single listener can serve many views and tell them apart.
 */
package com.caldalio.rank.generated.callback;

// Listener generated for android:onClick
public final class OnClickListener implements android.view.View.OnClickListener{
    final OnClickListener.Listener mListener;
    /**
     * Handed back unchanged on every click, so the listener can branch on it.
     */
    final int mSourceId;
    public OnClickListener(OnClickListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
