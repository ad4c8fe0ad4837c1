package com.caldalio.danmaku.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.caldalio.danmuku.core.IDanmakuMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One item of a DanmakuView: its size, its row, the message it shows and the animation that moves
 * it across the view. The default animation slides the item by getTranX() over getDuration().
 */
public interface IDanmakuItemView {
    int getDanmakuType();

    int getDanmakuWidth();

    int getDanmakuHeight();

    long getDuration();

    int getRowPosition();

    void setRowPosition(int rowPosition);

    DanmakuView getDanmakuView();

    void setDanmakuView(DanmakuView danmakuView);

    Animator getAnimator();

    void setAnimator(Animator animator);

    IDanmakuMessage getDanmakuMessage();

    void setDanmakuMessage(IDanmakuMessage message);

    void onDanmakuEnter();

    void onDanmakuExit();

    Animator createAnimator(Function0<Unit> onAnimationStartAction, Function0<Unit> onAnimationEndAction);

    default void cancelCurrentAnimator() {
        Animator animator = getAnimator();
        if (animator != null) {
            animator.cancel();
        }
    }

    /** The top of the item: the centred offset the view works out for the item's row. */
    default int getStartY(int row, int rowCount, int rowHeight) {
        return rowHeight;
    }

    /** How far the item travels: across the whole view and past its own width, towards the start. */
    default float getTranX() {
        View parent = (View) getDanmakuView();
        int width = parent != null ? parent.getWidth() : ((View) this).getRootView().getWidth();
        return -(width + getDanmakuWidth());
    }

    default Animator createTranXDanmakuAnimation(Function0<Unit> onAnimationStartAction,
                                                 Function0<Unit> onAnimationEndAction) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", 0f, getTranX());
        animator.setDuration(getDuration());
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                onAnimationStartAction.invoke();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                onAnimationEndAction.invoke();
            }
        });
        return animator;
    }
}
