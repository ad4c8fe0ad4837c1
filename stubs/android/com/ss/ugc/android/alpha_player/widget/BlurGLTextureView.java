// Stand-in for AlphaPlayer (com.ss.ugc.android.alpha_player, not served by any registry here): a video view whose renderer can blur it.
package com.ss.ugc.android.alpha_player.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ss.ugc.android.alpha_player.render.GaussianBlurVideoRenderer;

public class BlurGLTextureView extends GLTextureView {
    private final GaussianBlurVideoRenderer render = new GaussianBlurVideoRenderer(this);

    public BlurGLTextureView(Context context) {
        super(context);
    }

    public BlurGLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GaussianBlurVideoRenderer getRender() {
        return render;
    }
}
