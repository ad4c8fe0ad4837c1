// Stand-in for the Flutter embedding (io.flutter, not served by any registry here; the Flutter engine and
// its Dart VM are not rebuilt): an engine without a Dart VM. It keeps its executor, system channels,
// activity link and renderer, so the host code runs, but no Dart code runs and no Flutter UI is drawn.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.activity.ActivityControlSurface;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.embedding.engine.systemchannels.LifecycleChannel;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final LifecycleChannel lifecycleChannel = new LifecycleChannel();
    private final NavigationChannel navigationChannel = new NavigationChannel();
    private final ActivityControlSurface activityControlSurface = new ActivityControlSurface();
    private final FlutterRenderer renderer = new FlutterRenderer();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public LifecycleChannel getLifecycleChannel() {
        return lifecycleChannel;
    }

    public NavigationChannel getNavigationChannel() {
        return navigationChannel;
    }

    public ActivityControlSurface getActivityControlSurface() {
        return activityControlSurface;
    }

    public FlutterRenderer getRenderer() {
        return renderer;
    }

    public void destroy() {
        activityControlSurface.detachFromActivity();
    }
}
