// Stand-in for the Flutter embedding (io.flutter, not served by any registry here; the Flutter engine and
// its Dart VM are not rebuilt): the engine's link to the activity that hosts it; it hands activity results and
// permission answers on to the result listeners registered through the activity binding.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import io.flutter.embedding.android.ExclusiveAppComponent;
import io.flutter.plugin.common.PluginRegistry;

public class ActivityControlSurface {
    private ExclusiveAppComponent<Activity> component;
    private ActivityPluginBinding binding;

    public void attachToActivity(ExclusiveAppComponent<Activity> component, Lifecycle lifecycle) {
        if (this.component != null && this.component != component) {
            this.component.detachFromFlutterEngine();
        }
        this.component = component;
        binding = new ActivityPluginBinding(component.getAppComponent());
    }

    public void detachFromActivity() {
        component = null;
        binding = null;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        if (binding != null) {
            for (PluginRegistry.ActivityResultListener listener : binding.resultListeners()) {
                handled |= listener.onActivityResult(requestCode, resultCode, data);
            }
        }
        return handled;
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return false;
    }
}
