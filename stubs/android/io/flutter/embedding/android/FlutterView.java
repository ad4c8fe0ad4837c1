// Stand-in for the Flutter embedding (io.flutter, not served by any registry here; the Flutter engine and
// its Dart VM are not rebuilt): the view that shows an engine's UI on its texture view; with no Dart
// UI it stays empty.
package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterView extends FrameLayout {
    private FlutterEngine engine;

    public FlutterView(Context context, FlutterTextureView textureView) {
        super(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void attachToFlutterEngine(FlutterEngine engine) {
        this.engine = engine;
    }

    public void detachFromFlutterEngine() {
        engine = null;
    }
}
