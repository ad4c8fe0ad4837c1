package com.live.fusi.entity.im.room;

import android.graphics.Bitmap;

/**
 * The end of a live as the viewer's end page shows it: the anchor, how long it ran, how many
 * watched, and why it ended (cause 1: ended by the platform, with msg).
 */
public class ViewerEndLive {
    public int roomId;
    public String nickname;
    public String face;
    public boolean liked;
    public int cause;
    public String msg;
    public long looknum;
    public long times;
    /** The room's last picture while loading, and its blurred copy for the end page. */
    public transient Bitmap loadingbitmap;
    public transient Bitmap blurBitmap;

    public void setTimes(long times) {
        this.times = times;
    }
}
