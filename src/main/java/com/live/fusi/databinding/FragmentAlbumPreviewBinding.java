/*
 * Typed binding for fragment_album_preview. It holds ten view references: three RelativeLayouts,
 * three YzImageViews, two YzTextViews, a ViewPagerFixedView and a YZTitleBar. It also has one
 * bindable variable of type AlbumPreviewActivity, exposed under the name fragment. Creation runs
 * through the static inflate or bind methods, which all pass R.layout.fragment_album_preview to
 * ViewDataBinding. setFragment is abstract, so storing the variable is up to a subclass, and
 * getFragment only reads it back.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.live.common.ui.widget.YZTitleBar;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.album.fragment.AlbumPreviewActivity;
import com.live.fusi.ui.widget.ViewPagerFixedView;

public abstract class FragmentAlbumPreviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final RelativeLayout fragmentId;

  @NonNull
  public final YzImageView iconDelete;

  @NonNull
  public final YzImageView iconMore;

  @NonNull
  public final YzImageView momentClose;

  @NonNull
  public final RelativeLayout momentPreview;

  @NonNull
  public final YzTextView photoList;

  @NonNull
  public final YzTextView tvSending;

  @NonNull
  public final ViewPagerFixedView viewPager;

  @NonNull
  public final YZTitleBar yzTitleBar;

  /**
   * Null until subclass code stores a value; getFragment returns it unchanged.
   */
  @Bindable
  protected AlbumPreviewActivity mFragment;

  /**
   * The ten views arrive by position, and several share a type: three RelativeLayouts, three
   * YzImageViews and two YzTextViews. A subclass that passed them out of order would still compile
   * but would put the wrong view in a field.
   */
  protected FragmentAlbumPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomView,
      RelativeLayout fragmentId,
      YzImageView iconDelete,
      YzImageView iconMore,
      YzImageView momentClose,
      RelativeLayout momentPreview,
      YzTextView photoList,
      YzTextView tvSending,
      ViewPagerFixedView viewPager,
      YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.fragmentId = fragmentId;
    this.iconDelete = iconDelete;
    this.iconMore = iconMore;
    this.momentClose = momentClose;
    this.momentPreview = momentPreview;
    this.photoList = photoList;
    this.tvSending = tvSending;
    this.viewPager = viewPager;
    this.yzTitleBar = yzTitleBar;
  }

  public abstract void setFragment(@Nullable AlbumPreviewActivity fragment);

  @Nullable
  public AlbumPreviewActivity getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumPreviewBinding>inflateInternal(inflater, R.layout.fragment_album_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and without container layout params.
    return ViewDataBinding.<FragmentAlbumPreviewBinding>inflateInternal(inflater, R.layout.fragment_album_preview, null, false, component);
  }

  public static FragmentAlbumPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view is the root of a fragment_album_preview layout.
    return (FragmentAlbumPreviewBinding)bind(component, view, R.layout.fragment_album_preview);
  }
}
