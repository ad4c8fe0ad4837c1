// Stand-in for the Flutter embedding (io.flutter, not served by any registry here; the Flutter engine and
// its Dart VM are not rebuilt): the surface Flutter frames would be drawn on.
package io.flutter.embedding.android;

import android.content.Context;
import android.view.TextureView;

public class FlutterTextureView extends TextureView {
    public FlutterTextureView(Context context) {
        super(context);
    }
}
