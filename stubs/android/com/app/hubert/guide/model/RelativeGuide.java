// Stand-in for NewbieGuide (com.app.hubert, not served by any registry here): a guide layout placed next to
// a highlight (below it for gravity 0 or BOTTOM, else above, left or right), handed to onLayoutInflated.
package com.app.hubert.guide.model;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.core.Controller;

public class RelativeGuide {
    private final int layoutRes;
    private final int gravity;

    public RelativeGuide(int layoutRes, int gravity) {
        this.layoutRes = layoutRes;
        this.gravity = gravity;
    }

    protected void onLayoutInflated(View view, Controller controller) {
    }

    /** Inflates the layout into parent beside the highlight's bounds (left, top, right, bottom). */
    public View attach(ViewGroup parent, float left, float top, float right, float bottom, Controller controller) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (gravity) {
            case Gravity.TOP:
                lp.gravity = Gravity.BOTTOM;
                lp.leftMargin = (int) left;
                lp.bottomMargin = (int) (parent.getHeight() - top);
                break;
            case Gravity.LEFT:
                lp.gravity = Gravity.END;
                lp.topMargin = (int) top;
                lp.rightMargin = (int) (parent.getWidth() - left);
                break;
            case Gravity.RIGHT:
                lp.leftMargin = (int) right;
                lp.topMargin = (int) top;
                break;
            default:
                lp.leftMargin = (int) left;
                lp.topMargin = (int) bottom;
                break;
        }
        parent.addView(view, lp);
        onLayoutInflated(view, controller);
        return view;
    }
}
