/*
 * Adapts the banner widget's click callback to one shared Listener. Each instance keeps the source
 * id it was built with and forwards that id with the clicked BannerData, so one listener can serve
 * many banners and tell them apart.
 */
package com.live.fusi.generated.callback;

import com.caldalio.entity.main.list.BannerData;
import com.caldalio.main.homepage.widget.SampleBanner;

public final class BannerClick implements SampleBanner.BannerClick {

    final Listener mListener; final int mSourceId;
    public BannerClick(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick( BannerData data) {

        this.mListener._internalCallbackOnClick1(this.mSourceId , data);
    }

    public interface Listener {

        public void _internalCallbackOnClick1(int sourceId, BannerData data);
    }
}
