/*
 * Draws a ring-shaped progress indicator with four parts: a translucent full ring, an arc for the
 * current share of the maximum starting at twelve o'clock, an optional whole-number percentage in
 * the center, and two optional hint lines above and below it. The constructor sets defaults, then
 * XML attributes override the colors, ring width and percentage flag. All drawing happens in
 * onDraw from the stored fields. setProgress and the other invalidating setters trigger a redraw,
 * while the hint and maximum setters only store values for the next draw.
 */
package com.live.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.live.common.R;
import com.live.common.util.DensityUtil;

/**
 * 绘制一个圆形进度指示器
 */
public class CircleProgressView extends View {
    // 上下文对象
    private final Context mContext;
    // 指示器矩形
    private final RectF mRectF;
    // 画笔对象
    private final Paint mPaint;
    // 当前进度
    private long mProgress;
    // 最大进度
    private long mMaxProgress;
    // 圆环宽度
    private int mCircleLineStrokeWidth;
    // 进度条文字的画笔宽度
    private final int mTxtStrokeWidth;
    // 进度条颜色
    private int mProgressColor;
    // 进度条百分比文字颜色
    private int mProgressTextColor;
    private boolean mShowPercentText; // 指示器显示进度百分比文字（可选）
    private String mTxtHint1;//显示指示器文字1(可选）
    private String mTxtHint2;//显示指示器文字2

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaxProgress = 100;
        mProgress = 0;
        mCircleLineStrokeWidth = 8; //圆环的显示宽度
        mTxtStrokeWidth = 2; //设置文字显示宽度
        // A color of 0 means unset: onDraw then paints the arc white and leaves the text in the
        // arc color.
        mProgressColor = 0;// 进度条颜色
        mProgressTextColor = 0;

        mShowPercentText = true; //进度条是否显示文字

        mContext = context;
        mRectF = new RectF();
        mPaint = new Paint();

        parseAttr(context, attrs);
    }

    private void parseAttr(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CircleProgressView);

        // 进度条颜色
        //circle_progress_color：圆形进度条颜色
        mProgressColor = a.getColor(R.styleable.CircleProgressView_circle_progress_color, 0);

        mProgressTextColor = a.getColor(R.styleable.CircleProgressView_progress_text_color, 0);

        // 圆形进度条宽度
        mCircleLineStrokeWidth = a.getDimensionPixelSize(R.styleable.CircleProgressView_progress_bar_width,
                mCircleLineStrokeWidth);

        mShowPercentText = a.getBoolean(R.styleable.CircleProgressView_show_percent_text, true);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //设置圆形指示器大小
        int width_mode = MeasureSpec.getMode(widthMeasureSpec);
        int width_size = MeasureSpec.getSize(widthMeasureSpec);

        int height_mode = MeasureSpec.getMode(heightMeasureSpec);
        int height_size = MeasureSpec.getSize(heightMeasureSpec);

        // AT_MOST sides (typically wrap_content) get 50 dp; an EXACTLY side keeps the size from
        // super.onMeasure, and when both sides are exact that result stands as is.
        if (width_mode == MeasureSpec.AT_MOST && height_mode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(DensityUtil.dip2px(50), DensityUtil.dip2px(50));
        } else if (width_mode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(DensityUtil.dip2px(50), height_size);
        } else if (height_mode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(width_size, DensityUtil.dip2px(50));
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // The ring is drawn in a square of the shorter side, anchored at the top-left, so a
        // 200x100 view draws into 100x100.
        if (width != height) {
            //保证圆型指示器矩形正方形
            int min = Math.min(width, height);
            width = min;
            height = min;
        }

        mPaint.setAntiAlias(true); // 抗锯齿
        mPaint.setColor(Color.parseColor("#4cffffff")); // 圆形颜色
        // 清除画布
        canvas.drawColor(Color.TRANSPARENT);
        mPaint.setStrokeWidth(mCircleLineStrokeWidth); // 设置圆环的宽度
        mPaint.setStyle(Paint.Style.STROKE); // 设置空心
        // Insets by half the stroke so the stroke stays inside the square: width 100 and stroke 8
        // give the rectangle 4..96.
        mRectF.left = mCircleLineStrokeWidth / 2; // 左上角x
        mRectF.top = mCircleLineStrokeWidth / 2; // 左上角y
        mRectF.right = width - mCircleLineStrokeWidth / 2; // 右下角x
        mRectF.bottom = height - mCircleLineStrokeWidth / 2; // 右下角y

        //画圆弧或中心
        canvas.drawArc(mRectF, -90, 360, false, mPaint); // 绘制圆圈，进度条背景

        //画进度条
        // 根据进度画圆弧
        if (mProgressColor == 0) {
            mPaint.setColor(Color.parseColor("#FFFFFF"));
        } else {
            mPaint.setColor(mProgressColor);
        }

        // The sweep is the progress share of 360 degrees, drawn clockwise from the top: 25 of 100
        // gives 90 degrees.
        canvas.drawArc(mRectF, -90, (float) mProgress / mMaxProgress * 360, false, mPaint); //根据进度画圆弧

        //画进度百分比
        if (mShowPercentText) {
            mPaint.setStrokeWidth(mTxtStrokeWidth);
            // Uses whole-number integer division: progress 1 of maximum 3 shows 33%.
            String strProgress = (mProgress * 100) / mMaxProgress + "%";
            // Text size is a quarter of the side; putting the baseline at half the side plus half
            // the text size centers the digits roughly vertically.
            int textHeight = height / 4;
            mPaint.setTextSize(textHeight);
            int textWidth = (int) mPaint.measureText(strProgress, 0, strProgress.length());
            mPaint.setStyle(Paint.Style.FILL);
            // Saves the arc color so it can be restored after painting the text in a custom text
            // color.
            int arcColor = mPaint.getColor();
            if (mProgressTextColor != 0) {
                mPaint.setColor(mProgressTextColor);
            }

            canvas.drawText(strProgress,
                    width / 2 - textWidth / 2,
                    height / 2 + textHeight / 2, mPaint);
            mPaint.setColor(arcColor);
        }

        //画进度条文字1
        if (!TextUtils.isEmpty(mTxtHint1)) {
            mPaint.setStrokeWidth(mTxtStrokeWidth);
            String strSpeed = mTxtHint1;
            // The first hint uses an eighth of the side and sits around the upper quarter, in the
            // arc color left on the paint.
            int textHeight = height / 8;
            mPaint.setTextSize(textHeight);
            int textWidth = (int) mPaint.measureText(strSpeed, 0, strSpeed.length());
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawText(strSpeed,
                    width / 2 - textWidth / 2,
                    height / 4 + textHeight / 2, mPaint);
        }

        //画进度条文字2
        if (!TextUtils.isEmpty(mTxtHint2)) {
            mPaint.setStrokeWidth(mTxtStrokeWidth);
            String strSpeed = mTxtHint2;
            int textHeight = height / 8;
            mPaint.setTextSize(textHeight);
            int textWidth = (int) mPaint.measureText(strSpeed, 0, strSpeed.length());
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawText(strSpeed,
                    width / 2 - textWidth / 2,
                    3 * height / 4 + textHeight / 2, mPaint);
        }
    }

    public long getMaxProgress() {
        return mMaxProgress;
    }

    /**
     * 设置最大进度，默认值是100
     *
     * @param maxProgress
     */
    public void setMaxProgress(long maxProgress) {
        // No redraw here; the new maximum shows at the next invalidate, such as a setProgress
        // call.
        this.mMaxProgress = maxProgress;
    }

    /**
     * 设置进度并重绘
     */
     public void setProgress(long progress) {
        this.mProgress = progress;
        // invalidate must run on the UI thread; use setProgressNotInUiThread from other threads.
        invalidate();
    }
     public void setProgressNotInUiThread(long progress) {
        this.mProgress = progress;
        // postInvalidate queues the redraw on the UI thread, so it can be called from any thread.
        this.postInvalidate();
    }

    public String getmTxtHint1() {
        return mTxtHint1;
    }

    public void setmTxtHint1(String mTxtHint1) {
        // Stored only; the hint appears at the next redraw.
        this.mTxtHint1 = mTxtHint1;
    }

    public String getmTxtHint2() {
        return mTxtHint2;
    }

    public void setmTxtHint2(String mTxtHint2) {
        this.mTxtHint2 = mTxtHint2;
    }

    public int getCircleLineStrokeWidth() {
        return mCircleLineStrokeWidth;
    }

    /**
     * 设置圆环宽度
     *
     * @param circleLineStrokeWidth
     */
    public void setCircleLineStrokeWidth(int circleLineStrokeWidth) {
        // Zero or negative widths are ignored and keep the current width.
        if (circleLineStrokeWidth <= 0) {
            return;
        }
        this.mCircleLineStrokeWidth = circleLineStrokeWidth;
        invalidate();
    }

    public boolean isShowPercentText() {
        return mShowPercentText;
    }

    /**
     * 是否显示进度百分比文字
     *
     * @param showPercentText true代表显示
     */
    public void setShowPercentText(boolean showPercentText) {
        this.mShowPercentText = showPercentText;
        invalidate();
    }
}
