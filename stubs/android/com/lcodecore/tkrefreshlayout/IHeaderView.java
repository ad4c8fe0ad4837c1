// Stand-in for TwinklingRefreshLayout (com.lcodecore, not served by any registry here): the header shown
// above the content while it is pulled down and while it refreshes.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();

    /** fraction: how far the content is pulled, 1 being the header's full height. */
    void onPullingDown(float fraction);

    void startAnim();

    void reset();
}
