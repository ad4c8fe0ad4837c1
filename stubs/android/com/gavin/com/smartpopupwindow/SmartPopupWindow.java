// Stand-in for SmartPopupWindow (com.gavin, not served by any registry here): a wrap-content PopupWindow
// built around a content view and shown above, below or level with an anchor view.
package com.gavin.com.smartpopupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class SmartPopupWindow extends PopupWindow {
    /** Vertical positions for showAtAnchorView: level with the anchor's centre, above it, below it. */
    public static final int VERTICAL_CENTER = 0;
    public static final int VERTICAL_ABOVE = 1;
    public static final int VERTICAL_BELOW = 2;
    /** Horizontal positions for showAtAnchorView: centred on the anchor, left of it, right of it. */
    public static final int HORIZONTAL_CENTER = 0;
    public static final int HORIZONTAL_LEFT = 1;
    public static final int HORIZONTAL_RIGHT = 2;

    private SmartPopupWindow(View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void showAtAnchorView(View anchor, int verticalPosition, int horizontalPosition) {
        View content = getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int x;
        switch (horizontalPosition) {
            case HORIZONTAL_LEFT: x = -w; break;
            case HORIZONTAL_RIGHT: x = anchor.getWidth(); break;
            default: x = (anchor.getWidth() - w) / 2; break;
        }
        int y;
        switch (verticalPosition) {
            case VERTICAL_ABOVE: y = -anchor.getHeight() - h; break;
            case VERTICAL_BELOW: y = 0; break;
            default: y = -(anchor.getHeight() + h) / 2; break;
        }
        showAsDropDown(anchor, x, y);
    }

    public static class Builder {
        private final SmartPopupWindow mWindow;

        private Builder(Activity activity, View contentView) {
            mWindow = new SmartPopupWindow(contentView);
        }

        public static Builder build(Activity activity, View contentView) {
            return new Builder(activity, contentView);
        }

        public Builder setOutsideTouchDismiss(boolean dismiss) {
            mWindow.setOutsideTouchable(dismiss);
            mWindow.setBackgroundDrawable(dismiss ? new ColorDrawable(Color.TRANSPARENT) : null);
            return this;
        }

        public SmartPopupWindow createPopupWindow() {
            return mWindow;
        }
    }
}
