/*
 * Exposes the three views with ids in the normal danmaku layout as public final fields and
 * provides the inflate and bind entry points for that layout. The constructor stores views that a
 * subclass has already looked up. The static methods choose either the default binding component
 * or a given one and pass it, with the view_danmaku_normal layout id, to the base class.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public abstract class ViewDanmakuNormalBinding extends ViewDataBinding {
  @NonNull
  public final View easyGo;

  @NonNull
  public final View itemDanmukuBg;

  @NonNull
  public final TextView tvDanmakuMsg;

  /**
   * Views arrive in the order easyGo, itemDanmukuBg, tvDanmakuMsg; the first two are both typed
   * View, so swapping them would still compile.
   */
  protected ViewDanmakuNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View easyGo,
      View itemDanmukuBg,
      TextView tvDanmakuMsg) {
    // The base constructor runs before the fields are set, so they are only readable after this
    // constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.easyGo = easyGo;
    this.itemDanmukuBg = itemDanmukuBg;
    this.tvDanmakuMsg = tvDanmakuMsg;
  }

  @NonNull
  public static ViewDanmakuNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDanmakuNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The 4-argument overload is where every attaching inflate path ends.
    return ViewDataBinding.<ViewDanmakuNormalBinding>inflateInternal(inflater, R.layout.view_danmaku_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDanmakuNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDanmakuNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ViewDanmakuNormalBinding>inflateInternal(inflater, R.layout.view_danmaku_normal, null, false, component);
  }

  public static ViewDanmakuNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDanmakuNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast depends on the view having been inflated from
    // view_danmaku_normal.
    return (ViewDanmakuNormalBinding)bind(component, view, R.layout.view_danmaku_normal);
  }
}
