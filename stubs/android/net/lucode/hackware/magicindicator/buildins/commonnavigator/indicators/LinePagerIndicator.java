// Stand-in for MagicIndicator's LinePagerIndicator (net.lucode.hackware, not served by any registry here):
// a rounded line at the bottom, as wide as the current tab, that slides (and blends its colours) between
// tabs while the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final ArgbEvaluator mEvaluator = new ArgbEvaluator();
    private List<PositionData> mPositions;
    private List<Integer> mColors = Arrays.asList(Color.BLACK);
    private int mLineHeight;
    private int mRoundRadius;
    private int mPosition;
    private float mOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public int getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(int lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public int getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(int roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPositions == null || mPositions.isEmpty() || mColors.isEmpty()) {
            return;
        }
        int last = mPositions.size() - 1;
        // This stub clamps an index past either end to the first or last tab, while
        // MagicIndicator's LinePagerIndicator builds an imitated position beyond the ends.
        PositionData current = mPositions.get(Math.min(Math.max(mPosition, 0), last));
        PositionData next = mPositions.get(Math.min(Math.max(mPosition + 1, 0), last));
        float left = current.mLeft + (next.mLeft - current.mLeft) * mOffset;
        float right = current.mRight + (next.mRight - current.mRight) * mOffset;
        int color = mColors.get(Math.abs(mPosition) % mColors.size());
        if (mColors.size() > 1) {
            int nextColor = mColors.get(Math.abs(mPosition + 1) % mColors.size());
            color = (Integer) mEvaluator.evaluate(mOffset, color, nextColor);
        }
        mPaint.setColor(color);
        // In this stub the line always spans the tab's full left and right edges at the very
        // bottom, while the library's indicator also offers other width modes, x and y offsets and
        // interpolators.
        mRect.set(left, getHeight() - mLineHeight, right, getHeight());
        canvas.drawRoundRect(mRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        mOffset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositions = dataList;
        invalidate();
    }
}
