// Stand-in for the project's IconIndicator in MagicIndicator's package (net.lucode.hackware, not served by
// any registry here): draws a bitmap centred under the current tab, its top mYOffset pixels above the
// indicator's bottom edge, sliding between tabs while the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public class IconIndicator extends View implements IPagerIndicator {
    private final Bitmap mBitmap;
    private List<PositionData> mPositions;
    private float mYOffset;
    private int mPosition;
    private float mOffset;

    public IconIndicator(Context context, Bitmap bitmap) {
        super(context);
        mBitmap = bitmap;
        mYOffset = bitmap == null ? 0 : bitmap.getHeight();
    }

    public void setmYOffset(int yOffset) {
        setmYOffset((float) yOffset);
    }

    public void setmYOffset(float yOffset) {
        mYOffset = yOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null || mPositions == null || mPositions.isEmpty()) {
            return;
        }
        int last = mPositions.size() - 1;
        PositionData current = mPositions.get(Math.min(Math.max(mPosition, 0), last));
        PositionData next = mPositions.get(Math.min(Math.max(mPosition + 1, 0), last));
        float center = current.horizontalCenter() + (next.horizontalCenter() - current.horizontalCenter()) * mOffset;
        canvas.drawBitmap(mBitmap, center - mBitmap.getWidth() / 2f, getHeight() - mYOffset, null);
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
