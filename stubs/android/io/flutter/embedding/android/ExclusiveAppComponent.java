// Stand-in for the Flutter embedding (io.flutter, not served by any registry here; the Flutter engine and
// its Dart VM are not rebuilt): the one activity or fragment an engine is attached to.
package io.flutter.embedding.android;

public interface ExclusiveAppComponent<T> {
    void detachFromFlutterEngine();

    T getAppComponent();
}
