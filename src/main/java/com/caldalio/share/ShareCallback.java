package com.caldalio.share;

/**
 * What a share sheet tells its screen while it prepares content (e.g. downloads the picture to
 * share): show a loading dialog, then hide it.
 */
public abstract class ShareCallback {
    public abstract void showLoadingDialog();

    public abstract void hideLoadingDialog();
}
