// Stand-in for AlphaPlayer (com.ss.ugc.android.alpha_player, not served by any registry here): the video view. A player draws straight into its SurfaceTexture, so it is a plain TextureView.
package com.ss.ugc.android.alpha_player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class GLTextureView extends TextureView {
    public GLTextureView(Context context) {
        super(context);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
