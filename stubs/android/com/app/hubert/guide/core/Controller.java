// Stand-in for NewbieGuide (com.app.hubert, not served by any registry here): shows a guide's pages one
// after another over the anchor, dimming it except for the highlighted views; a tap on a highlight runs
// its listener, a tap elsewhere goes to the next page (or ends the guide).
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

import java.util.List;

public class Controller {
    private static final String PREFS = "NewbieGuide";
    private final ViewGroup parent;
    private final String label;
    private final boolean alwaysShow;
    private final List<GuidePage> pages;
    private GuideLayout current;
    private int index;

    public Controller(ViewGroup parent, String label, boolean alwaysShow, List<GuidePage> pages) {
        this.parent = parent;
        this.label = label;
        this.alwaysShow = alwaysShow;
        this.pages = pages;
    }

    public void show() {
        if (pages.isEmpty() || isShowing()) {
            return;
        }
        SharedPreferences prefs = parent.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Here a label's guide is marked as shown with a boolean, so it appears only once. The
        // library instead keeps an int count for each label and shows the guide until that count
        // reaches the builder's show count (setShowCounts).
        if (!alwaysShow && prefs.getBoolean(label, false)) {
            return;
        }
        prefs.edit().putBoolean(label, true).apply();
        index = 0;
        showPage();
    }

    private void showPage() {
        current = new GuideLayout(parent.getContext(), pages.get(index));
        parent.addView(current, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void next() {
        removeCurrent();
        if (++index < pages.size()) {
            showPage();
        }
    }

    private void removeCurrent() {
        if (current != null) {
            parent.removeView(current);
            current = null;
        }
    }

    public boolean isShowing() {
        return current != null && current.getParent() != null;
    }

    public void remove() {
        removeCurrent();
        index = pages.size();
    }

    @SuppressLint("ViewConstructor")
    private class GuideLayout extends FrameLayout {
        private final GuidePage page;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private boolean guidesAttached;

        GuideLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setClickable(true);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            if (page.getLayoutRes() != 0) {
                LayoutInflater.from(context).inflate(page.getLayoutRes(), this, true);
            }
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (guidesAttached) {
                return;
            }
            guidesAttached = true;
            for (HighLight highLight : page.getHighLights()) {
                RectF r = highLight.getRectF(this);
                if (r != null && highLight.getOptions() != null && highLight.getOptions().getRelativeGuide() != null) {
                    final RectF bounds = r;
                    post(() -> highLight.getOptions().getRelativeGuide().attach(this, bounds.left, bounds.top, bounds.right, bounds.bottom, Controller.this));
                }
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(page.getBackgroundColor());
            for (HighLight highLight : page.getHighLights()) {
                RectF r = highLight.getRectF(this);
                if (r == null) {
                    continue;
                }
                switch (highLight.getShape()) {
                    case CIRCLE:
                        canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2f, clear);
                        break;
                    case ROUND_RECTANGLE:
                        canvas.drawRoundRect(r, highLight.getRound(), highLight.getRound(), clear);
                        break;
                    default:
                        canvas.drawRect(r, clear);
                        break;
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() != MotionEvent.ACTION_UP) {
                return true;
            }
            for (HighLight highLight : page.getHighLights()) {
                RectF r = highLight.getRectF(this);
                if (r != null && r.contains(event.getX(), event.getY()) && highLight.getOptions() != null
                        && highLight.getOptions().getOnClickListener() != null) {
                    highLight.getOptions().getOnClickListener().onClick(this);
                    return true;
                }
            }
            if (current == this) {
                next();
            }
            return true;
        }
    }
}
