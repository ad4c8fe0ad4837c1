/*
 * Forwards a bound pager's page-selected event with its int to a shared Listener, tagged with the
 * sourceId fixed at construction so one Listener can serve several pagers.
 */
package com.live.fusi.generated.callback;

// Listener generated for onPageSelectedCommand
public final class OnPageSelectedListener implements com.kelin.mvvmlight.bindingadapter.viewpager.ViewBindingAdapter.OnPageSelectedListener {
    final Listener mListener;
    final int mSourceId;
    public OnPageSelectedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onPageSelected(int callbackArg_0) {
        mListener._internalCallbackOnPageSelected(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnPageSelected(int sourceId , int callbackArg_0);
    }
}
