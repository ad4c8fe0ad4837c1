package com.caldalio.resource.entity;

/**
 * Posted when a gift's animation file has been downloaded, so the panels showing the gift redraw
 * it as ready.
 */
public class GiftResourceDownloadEvent {
    public final GiftMP4Resource giftBean;

    public GiftResourceDownloadEvent(GiftMP4Resource giftBean) {
        this.giftBean = giftBean;
    }
}
