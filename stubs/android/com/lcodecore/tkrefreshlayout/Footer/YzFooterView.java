// Stand-in for the project's list footer in TwinklingRefreshLayout's package (com.lcodecore, not served by
// any registry here): a row at the end of a list that shows "getting data" with a spinner, "no more" or
// a load failure, on the given background colour.
package com.lcodecore.tkrefreshlayout.Footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.live.fusi.R;

public class YzFooterView extends LinearLayout {
    private final ProgressBar mProgress;
    private final TextView mText;
    private CharSequence mNoMoreText = "";
    private CharSequence mGettingDataText = "";

    public YzFooterView(Context context, int backgroundColorRes) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(context.getResources().getColor(backgroundColorRes, context.getTheme()));
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        mProgress = new ProgressBar(context);
        mProgress.setIndeterminate(true);
        int size = (int) (18 * context.getResources().getDisplayMetrics().density);
        addView(mProgress, new LayoutParams(size, size));
        mText = new TextView(context);
        mText.setPadding(padding / 2, 0, 0, 0);
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setLayoutParams(new android.widget.AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public View getView() {
        return this;
    }

    public void setNoMoreText(CharSequence text) {
        mNoMoreText = text;
    }

    public void setGettingDataText(CharSequence text) {
        mGettingDataText = text;
    }

    public void showGettingData() {
        mProgress.setVisibility(VISIBLE);
        mText.setText(mGettingDataText);
    }

    public void showNoMore() {
        mProgress.setVisibility(GONE);
        mText.setText(mNoMoreText);
    }

    public void showGetDataFail() {
        mProgress.setVisibility(GONE);
        mText.setText(R.string.tk_footer_get_data_fail);
    }
}
