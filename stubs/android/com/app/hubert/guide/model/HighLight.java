// Stand-in for NewbieGuide (com.app.hubert, not served by any registry here): one highlighted view of a
// guide page, its shape, corner radius, padding and options, and where it stands inside the guide's anchor.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {
    public enum Shape {
        CIRCLE, RECTANGLE, ROUND_RECTANGLE
    }

    final View view;
    final Shape shape;
    final int round;
    final int padding;
    final HighlightOptions options;

    HighLight(View view, Shape shape, int round, int padding, HighlightOptions options) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }

    public Shape getShape() {
        return shape;
    }

    public int getRound() {
        return round;
    }

    public HighlightOptions getOptions() {
        return options;
    }

    /** The highlighted view's bounds, widened by the padding, in the coordinates of anchor; null without a view. */
    public RectF getRectF(View anchor) {
        if (view == null) {
            return null;
        }
        int[] a = new int[2];
        int[] v = new int[2];
        anchor.getLocationInWindow(a);
        view.getLocationInWindow(v);
        float left = v[0] - a[0];
        float top = v[1] - a[1];
        return new RectF(left - padding, top - padding, left + view.getWidth() + padding, top + view.getHeight() + padding);
    }
}
