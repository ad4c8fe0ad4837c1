/*
 * Shows a full-page empty state: an icon and a tip text on a colored background, taken from an
 * inflated layout. Every constructor ends in the four-argument one, which resolves an optional tip
 * string resource and a bottom offset in dp. init then reads XML attributes that can set the tip,
 * background color, offsets, a compact look and touch handling. Later setters change the tip,
 * icon, colors and padding, and setlinkTextClick turns part of the tip into a link that calls the
 * OnTipsClickListener. By default the view consumes all touches.
 */
package com.live.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.common.R;
import com.live.common.util.DensityUtil;
import com.live.common.util.ResourceUtils;

/**
 * 数据为空布局的统一UI,适用于整个页面都没有数据的情况
 */
public class CommonEmptyView extends RelativeLayout {
    private YzTextView ytvEmtpytip;
    private String defaultTips;
    private RelativeLayout layoutEmptyRoot;
    private int bottomOffset = 0;

    private int marginBottomOffset = 0;

    private int topOffset = 0;
    /**
     * Field initializers run after super(), so getContext() is available here; the default is
     * transparent.
     */
    private int defaultBgColor = getContext().getColor(R.color.transparent);
    private ImageView mIvEmpty;
    private boolean isTouchTrack = true;
    private OnTipsClickListener onTipsClickListener;

    /**
     * defaultTips is a string resource id, used only when it is above zero; r is a bottom padding
     * in dp, converted to pixels.
     */
    public CommonEmptyView(Context context, AttributeSet attrs, int defaultTips, float r) {
        super(context, attrs);
        if (defaultTips > 0) {
            this.defaultTips = ResourceUtils.getString(defaultTips);
        }
        this.bottomOffset = DensityUtil.dip2px(r);
        init(context, attrs);
    }

    public CommonEmptyView(Context context) {
        this(context, null, -1, 0);
    }

    public CommonEmptyView(Context context, int defaultTips) {
        this(context, null, defaultTips, 0);
    }

    public CommonEmptyView(Context context, int defaultTips, float r) {
        this(context, null, defaultTips, r);
    }

    public int getDefaultBgColor() {
        return defaultBgColor;
    }

    public CommonEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, -1, 0);
    }

    /**
     * Changes only the shown background; getDefaultBgColor still returns the color read in init.
     */
    public void setDefaultBgColor(int bgColor) {
        layoutEmptyRoot.setBackgroundColor(bgColor);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_common_empty_view, this);
        ytvEmtpytip = findViewById(R.id.ytv_empty_tips);
        layoutEmptyRoot = findViewById(R.id.layout_empty_root);
        mIvEmpty = findViewById(R.id.iv_empty);
        boolean isCloser = false;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonEmptyView);
            isTouchTrack = array.getBoolean(R.styleable.CommonEmptyView_isTouchTrack, true);
            // An XML tip is read only when the constructor did not already supply one.
            if (defaultTips == null) {
                defaultTips = array.getString(R.styleable.CommonEmptyView_defaultTips);
            }
            // The fallback is the current field value, so with no attribute the background stays
            // transparent.
            defaultBgColor = array.getColor(R.styleable.CommonEmptyView_default_color, getDefaultBgColor());
            // 仅在属性有值时覆盖构造时传入的底部偏移
            int bottomOffsetAttr = array.getDimensionPixelSize(R.styleable.CommonEmptyView_bottom_offset, 0);
            // Zero counts as no value, so a 0 attribute cannot clear a nonzero offset from the
            // constructor.
            if (bottomOffsetAttr != 0) {
                bottomOffset = bottomOffsetAttr;
            }
            marginBottomOffset = array.getDimensionPixelSize(R.styleable.CommonEmptyView_bottom_marg_offset, 0);
            // topOffset falls back to 0 here, since nothing else sets it before init.
            topOffset = array.getDimensionPixelSize(R.styleable.CommonEmptyView_top_offset, topOffset);
            isCloser = array.getBoolean(R.styleable.CommonEmptyView_isCloser, false);
            array.recycle();
        }

        // The compact look shrinks the icon to 75 dp square and pulls the tip up by 8 dp; both
        // views need ConstraintLayout params for these casts.
        if (isCloser) {
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) this.findViewById(R.id.iv_empty).getLayoutParams();
            layoutParams2.width = DensityUtil.dip2px(75);
            layoutParams2.height = DensityUtil.dip2px(75);
            this.findViewById(R.id.iv_empty).setLayoutParams(layoutParams2);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.findViewById(R.id.ytv_empty_tips).getLayoutParams();
            layoutParams.topMargin = DensityUtil.dip2px(-8);
            this.findViewById(R.id.ytv_empty_tips).setLayoutParams(layoutParams);
        }
        // The top and bottom offsets become padding of the container, while a bottom margin is
        // written only when it is nonzero.
        findViewById(R.id.ll_container).setPadding(0, topOffset, 0, bottomOffset);
        if (marginBottomOffset != 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.findViewById(R.id.ll_container).getLayoutParams();
            layoutParams.bottomMargin = marginBottomOffset;
            this.findViewById(R.id.ll_container).setLayoutParams(layoutParams);
        }
        if (defaultTips != null) {
            ytvEmtpytip.setText(defaultTips);
        }
        layoutEmptyRoot.setBackgroundColor(getDefaultBgColor());
    }

    public RelativeLayout getLayoutEmptyRoot() {
        return layoutEmptyRoot;
    }

    public void setMarginBottom(int margin) {
        ConstraintLayout container = findViewById(R.id.ll_container);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
        // Edits the container's existing layout params object in place.
        layoutParams.bottomMargin = margin;
    }

    /**
     * 设置提示语
     *
     * @param tip
     */
    public void setEmptyTip(String tip) {
        ytvEmtpytip.setText(tip);
    }

    /**
     * 设置提示语颜色
     */
    public void setEmptyTipsColor(int color) {
        ytvEmtpytip.setTextColor(color);
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
        updatePadding();
    }

    public void setBottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
        updatePadding();
    }

    /**
     * Reapplies both stored offsets, so setting one keeps the other.
     */
    private void updatePadding() {
        findViewById(R.id.ll_container).setPadding(0, topOffset, 0, bottomOffset);
    }


    /**
     * 设置提示语点击效果
     *
     * @param tipsClickListener
     */
    public void setOnTipsClickListener(OnTipsClickListener tipsClickListener) {
        onTipsClickListener = tipsClickListener;
    }

    /**
     * 设置界面展示的图标
     *
     * @param resId
     */
    public void setEmptyIcon(int resId) {
        mIvEmpty.setImageResource(resId);
    }

    public void setBackcolor(int color) {
      layoutEmptyRoot.setBackgroundColor(color);
     }
     public void setBackgroundBg( int res){
        layoutEmptyRoot.setBackgroundResource(res);
     }

     /**
      * start is inclusive and end exclusive, and both must lie within textString or
      * SpannableString throws. The LinkMovementMethod is what lets the span receive clicks.
      */
     public void setlinkTextClick(String textString,int start ,int end){
         SpannableString ss = new  SpannableString(textString);
         ss.setSpan(new AgreementClickable(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         ytvEmtpytip.setText(ss);
         ytvEmtpytip.setMovementMethod(LinkMovementMethod.getInstance());

     }

    private class AgreementClickable extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Colors only the linked range; the rest of the tip keeps its color.
            ds.setColor(getResources().getColor(R.color.firefly_text_color));
        }

        @Override
        public void onClick(View widget) {
            // With no listener set, the click does nothing.
            if (onTipsClickListener != null) {
                onTipsClickListener.onTipClick();
            }
        }

    }

    public void setEmptyImage(int reid ){
        mIvEmpty.setImageResource(reid);
    }

    /**
     * false hides the icon with GONE, so it also gives up its space.
     */
    public void setYzPigVisiable( boolean isVisiable){
        if (isVisiable){
            mIvEmpty.setVisibility(VISIBLE);
        }else {
            mIvEmpty.setVisibility(View.GONE);
        }
    }

    public void setEmptyIconVisibility(int visiable){

        mIvEmpty.setVisibility(visiable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch so it does not pass to views behind the empty page;
        // setting isTouchTrack to false in XML lets touches through.
        if (isTouchTrack){
            return true;
        }else {
            return false;
        }
    }

    public interface OnTipsClickListener {
        void onTipClick();
    }
}
