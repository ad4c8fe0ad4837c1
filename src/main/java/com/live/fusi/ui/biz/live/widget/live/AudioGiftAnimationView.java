/*
 * Plays a two-phase pop animation on this image view: it fades in while its scale goes from 0.6 up
 * to 1 and back to 0.8, then grows from 0.8 to 1.4 while fading out.
 */
package com.live.fusi.ui.biz.live.widget.live;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;

import com.caldalio.image.widget.FrescoImageView;

public class AudioGiftAnimationView extends FrescoImageView {

    public AudioGiftAnimationView(Context context) { super(context); }

    public AudioGiftAnimationView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void startGiftAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();

        PropertyValuesHolder pvhAlphaIn = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        // The enter phase ends at 0.8 and the exit phase starts at 0.8, so the view's size does
        // not jump between phases.
        PropertyValuesHolder pvhScaleXIn = PropertyValuesHolder.ofFloat("scaleX", 0.6f, 1f, 0.8f);
        PropertyValuesHolder pvhScaleYIn = PropertyValuesHolder.ofFloat("scaleY", 0.6f, 1f, 0.8f);
        ObjectAnimator enter =
                ObjectAnimator.ofPropertyValuesHolder(AudioGiftAnimationView.this, pvhAlphaIn, pvhScaleXIn, pvhScaleYIn);

        PropertyValuesHolder pvhScaleXOut = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.4f);
        PropertyValuesHolder pvhScaleYOut = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1.4f);
        PropertyValuesHolder pvhAlphaOut = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
        ObjectAnimator out =
                ObjectAnimator.ofPropertyValuesHolder(AudioGiftAnimationView.this, pvhScaleXOut, pvhScaleYOut, pvhAlphaOut);

        // setDuration on the set applies 700 ms to each child, so enter and exit run one after the
        // other for about 1400 ms in all.
        animatorSet.playSequentially(enter, out);
        animatorSet.setDuration(700);
        animatorSet.start();
    }
}
