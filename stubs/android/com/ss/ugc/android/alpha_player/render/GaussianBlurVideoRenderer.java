// Stand-in for AlphaPlayer (com.ss.ugc.android.alpha_player, not served by any registry here): blurs the video view it renders into, by the given radius in pixels (0 for none), with the platform's
// RenderEffect where the device has it (Android 12 and later).
package com.ss.ugc.android.alpha_player.render;

import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.view.View;

public class GaussianBlurVideoRenderer {
    private final View target;

    public GaussianBlurVideoRenderer(View target) {
        this.target = target;
    }

    public void setBlurRadius(float radius) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            target.setRenderEffect(radius > 0 ? RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP) : null);
        }
    }
}
