// Stand-in for TwinklingRefreshLayout (com.lcodecore, not served by any registry here): pulling the content
// down past the header's height, while it is scrolled to its top, shows the header and asks the listener
// to refresh until finishRefreshing; with load-more enabled, pulling up at the bottom (or, with auto load
// more, scrolling to the bottom) asks the listener to load more until finishLoadmore.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private final int mTouchSlop;
    private final int mHeaderHeight;
    private IHeaderView mHeaderView;
    private RefreshListenerAdapter mListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mAutoLoadMore;
    private boolean mEnableOverScroll = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private float mDownY;
    private int mDragDirection;   // 1 pulling down, -1 pulling up, 0 none
    private float mPull;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The header height is fixed at 60 dp and no header is created by default.
        // TwinklingRefreshLayout supplies a default header when none is set, but this stub shows
        // nothing above the content until setHeaderView is called.
        mHeaderHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setHeaderView(IHeaderView headerView) {
        if (mHeaderView != null) {
            removeView(mHeaderView.getView());
        }
        mHeaderView = headerView;
        if (headerView != null) {
            View view = headerView.getView();
            addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight));
            view.setTranslationY(-mHeaderHeight);
        }
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mListener = listener;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        mEnableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        mEnableLoadmore = enableLoadmore;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    /** Whether the content follows the finger when pulled up at its bottom. */
    public void setEnableOverScroll(boolean enableOverScroll) {
        mEnableOverScroll = enableOverScroll;
    }

    public void setLoadingMore(boolean loadingMore) {
        mLoadingMore = loadingMore;
    }

    private View content() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (mHeaderView == null || child != mHeaderView.getView()) {
                return child;
            }
        }
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mHeaderView != null && child == mHeaderView.getView()) {
            return;
        }
        child.setOnScrollChangeListener(new OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (mAutoLoadMore && !v.canScrollVertically(1)) {
                    startLoadMore();
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && mEnableRefresh && !content.canScrollVertically(-1)) {
                    mDragDirection = 1;
                    return true;
                }
                if (dy < -mTouchSlop && mEnableLoadmore && !mLoadingMore && !content.canScrollVertically(1)) {
                    mDragDirection = -1;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || mDragDirection == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mPull = (ev.getY() - mDownY) / 2f;
                if (mDragDirection > 0) {
                    mPull = Math.max(0f, Math.min(mPull, mHeaderHeight * 2f));
                    content.setTranslationY(mPull);
                    if (mHeaderView != null) {
                        mHeaderView.getView().setTranslationY(mPull - mHeaderHeight);
                        mHeaderView.onPullingDown(mPull / mHeaderHeight);
                    }
                } else if (mEnableOverScroll) {
                    content.setTranslationY(Math.max(mPull, -mHeaderHeight));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection > 0 && mPull >= mHeaderHeight && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefresh();
                } else if (mDragDirection < 0) {
                    // When the content is pulled up, it slides straight back and nothing is shown
                    // while loading, because this stub has no bottom view. TwinklingRefreshLayout
                    // instead holds the content up over its bottom view until finishLoadmore.
                    content.animate().translationY(0).start();
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        startLoadMore();
                    }
                } else {
                    settle(0);
                }
                mDragDirection = 0;
                return true;
            default:
                return true;
        }
    }

    private void settle(float pull) {
        View content = content();
        if (content != null) {
            content.animate().translationY(pull).start();
        }
        if (mHeaderView != null) {
            mHeaderView.getView().animate().translationY(pull - mHeaderHeight).start();
            if (pull == 0) {
                mHeaderView.reset();
            }
        }
    }

    public void startRefresh() {
        if (mRefreshing) {
            return;
        }
        mRefreshing = true;
        settle(mHeaderView == null ? 0 : mHeaderHeight);
        if (mHeaderView != null) {
            mHeaderView.startAnim();
        }
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    public void finishRefreshing() {
        boolean wasRefreshing = mRefreshing;
        mRefreshing = false;
        settle(0);
        if (wasRefreshing && mListener != null) {
            mListener.onFinishRefresh();
        }
    }

    /**
     * This method is private here, so only a pull-up or auto load more can start a load. In
     * TwinklingRefreshLayout, startLoadMore is public and callers can trigger it directly.
     */
    private void startLoadMore() {
        if (mLoadingMore || mRefreshing || !mEnableLoadmore) {
            return;
        }
        mLoadingMore = true;
        if (mListener != null) {
            mListener.onLoadMore(this);
        }
    }

    public void finishLoadmore() {
        boolean wasLoading = mLoadingMore;
        mLoadingMore = false;
        if (wasLoading && mListener != null) {
            mListener.onFinishLoadMore();
        }
    }
}
