package com.caldalio.lib.bytedance.beauty.view;

import android.view.View;

/**
 * The view a live player draws into: the display view it renders on, its tag, the waiting states
 * and the video size.
 */
public interface IPlayerView {
    View targetDisplayView();

    String getIdTag();

    void cancelWait();

    void showLoading();

    void showPause();

    void updateVideoSize(int videoWidth, int videoHeight);

    void reset();
}
