/*
 * Typed access to the activity_choose_photos layout: the views bottomView, gridView, listView,
 * tvPreview, tvSending and yzTitleBar, plus three variables, a ChoosePhotosAdapter, a
 * ChooseAlbumAdapter and a ChoosePhotosActivity held as viewModel. The constructor fills the view
 * fields once. Each variable has an abstract setter that passes it into the concrete subclass's
 * bindings and a getter that only returns the stored field. The static inflate and bind overloads
 * build or wrap the layout and pass DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.common.ui.widget.YZTitleBar;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.photo.activity.ChoosePhotosActivity;
import com.live.fusi.ui.biz.photo.adapter.ChooseAlbumAdapter;
import com.live.fusi.ui.biz.photo.adapter.ChoosePhotosAdapter;

public abstract class ActivityChoosePhotosBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final YzTextView tvPreview;

  @NonNull
  public final YzTextView tvSending;

  @NonNull
  public final YZTitleBar yzTitleBar;

  /**
   * getPhotosAdapter returns null until setPhotosAdapter has run.
   */
  @Bindable
  protected ChoosePhotosAdapter mPhotosAdapter;

  /**
   * Like the photos adapter, this stays null until its setter runs.
   */
  @Bindable
  protected ChooseAlbumAdapter mAlbumAdapter;

  /**
   * Typed as the activity itself, so layout expressions reach the activity's public members
   * through viewModel.
   */
  @Bindable
  protected ChoosePhotosActivity mViewModel;

  protected ActivityChoosePhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomView,
      GridView gridView,
      ListView listView,
      YzTextView tvPreview,
      YzTextView tvSending,
      YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.gridView = gridView;
    this.listView = listView;
    this.tvPreview = tvPreview;
    this.tvSending = tvSending;
    this.yzTitleBar = yzTitleBar;
  }

  public abstract void setPhotosAdapter(@Nullable ChoosePhotosAdapter photosAdapter);

  @Nullable
  public ChoosePhotosAdapter getPhotosAdapter() {
    return mPhotosAdapter;
  }

  public abstract void setAlbumAdapter(@Nullable ChooseAlbumAdapter albumAdapter);

  @Nullable
  public ChooseAlbumAdapter getAlbumAdapter() {
    return mAlbumAdapter;
  }

  public abstract void setViewModel(@Nullable ChoosePhotosActivity viewModel);

  @Nullable
  public ChoosePhotosActivity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChoosePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChoosePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the returned view is not added to
    // it.
    return ViewDataBinding.<ActivityChoosePhotosBinding>inflateInternal(inflater, R.layout.activity_choose_photos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoosePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChoosePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and the caller must add it, for example
    // with setContentView.
    return ViewDataBinding.<ActivityChoosePhotosBinding>inflateInternal(inflater, R.layout.activity_choose_photos, null, false, component);
  }

  public static ActivityChoosePhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoosePhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a root already inflated from activity_choose_photos. The cast relies on the library
    // mapping that layout id to this binding class.
    return (ActivityChoosePhotosBinding)bind(component, view, R.layout.activity_choose_photos);
  }
}
