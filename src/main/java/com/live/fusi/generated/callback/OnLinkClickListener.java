/*
 * Adapts the link text view's click callback to one shared Listener. Each instance keeps the
 * source id it was built with and forwards that id, the clicked view and the URL, so one listener
 * can tell many link views apart.
 */
package com.live.fusi.generated.callback;

import android.view.View;

import com.live.fusi.ui.widget.LinkTextView;

public final class OnLinkClickListener implements LinkTextView.OnLinkClickListener {

    final Listener mListener; final int mSourceId;
    public OnLinkClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick( View view,  String url) {

        this.mListener._internalCallbackOnClick12(this.mSourceId , view, url);
    }

    public interface Listener {

        public void _internalCallbackOnClick12(int sourceId, View view, String url);
    }
}
