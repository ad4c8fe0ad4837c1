// Stand-in for the project's refresh header in TwinklingRefreshLayout's package (com.lcodecore, not served
// by any registry here): a spinner that fades in as the content is pulled and spins while refreshing.
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lcodecore.tkrefreshlayout.IHeaderView;

public class YzHeaderView extends FrameLayout implements IHeaderView {
    private final ProgressBar mProgress;

    public YzHeaderView(Context context) {
        super(context);
        mProgress = new ProgressBar(context);
        mProgress.setIndeterminate(true);
        int size = (int) (28 * context.getResources().getDisplayMetrics().density);
        addView(mProgress, new LayoutParams(size, size, Gravity.CENTER));
        reset();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction) {
        mProgress.setVisibility(VISIBLE);
        mProgress.setAlpha(Math.min(1f, fraction));
    }

    @Override
    public void startAnim() {
        mProgress.setAlpha(1f);
        mProgress.setVisibility(VISIBLE);
    }

    @Override
    public void reset() {
        mProgress.setVisibility(INVISIBLE);
    }
}
