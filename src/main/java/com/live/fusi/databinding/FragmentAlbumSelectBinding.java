/*
 * Typed binding for fragment_album_select. It holds six views: a RelativeLayout, a ListView, a
 * RecyclerView, two YzTextViews and a YZTitleBar. It also has three bindable variables: the
 * AlbumSelectActivity plus an AlbumItemAdapter and an AlbumImageGridAdapter. Each variable has an
 * abstract setter and a getter that just returns its field, so nothing in this class attaches
 * either adapter to listView or recyclePicture. Instances come from the static inflate overloads
 * or from bind, all reaching ViewDataBinding with R.layout.fragment_album_select.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.common.ui.widget.YZTitleBar;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.album.adapter.AlbumImageGridAdapter;
import com.live.fusi.ui.biz.album.adapter.AlbumItemAdapter;
import com.live.fusi.ui.biz.album.fragment.AlbumSelectActivity;

public abstract class FragmentAlbumSelectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RecyclerView recyclePicture;

  @NonNull
  public final YzTextView tvPreview;

  @NonNull
  public final YzTextView tvSending;

  @NonNull
  public final YZTitleBar yzTitleBar;

  /**
   * The three variables are separate fields, each null until set, and no getter here depends on
   * another variable having been set.
   */
  @Bindable
  protected AlbumSelectActivity mFragment;

  @Bindable
  protected AlbumItemAdapter mListAdapter;

  @Bindable
  protected AlbumImageGridAdapter mPhotosAdapters;

  /**
   * tvPreview and tvSending share a type and sit next to each other, so the argument order alone
   * keeps them apart.
   */
  protected FragmentAlbumSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomView,
      ListView listView,
      RecyclerView recyclePicture,
      YzTextView tvPreview,
      YzTextView tvSending,
      YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.listView = listView;
    this.recyclePicture = recyclePicture;
    this.tvPreview = tvPreview;
    this.tvSending = tvSending;
    this.yzTitleBar = yzTitleBar;
  }

  public abstract void setFragment(@Nullable AlbumSelectActivity fragment);

  @Nullable
  public AlbumSelectActivity getFragment() {
    return mFragment;
  }

  public abstract void setListAdapter(@Nullable AlbumItemAdapter listAdapter);

  @Nullable
  public AlbumItemAdapter getListAdapter() {
    return mListAdapter;
  }

  public abstract void setPhotosAdapters(@Nullable AlbumImageGridAdapter photosAdapters);

  @Nullable
  public AlbumImageGridAdapter getPhotosAdapters() {
    return mPhotosAdapters;
  }

  @NonNull
  public static FragmentAlbumSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlbumSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumSelectBinding>inflateInternal(inflater, R.layout.fragment_album_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlbumSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, because no parent is supplied and attachToRoot is false.
    return ViewDataBinding.<FragmentAlbumSelectBinding>inflateInternal(inflater, R.layout.fragment_album_select, null, false, component);
  }

  public static FragmentAlbumSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_album_select.
    return (FragmentAlbumSelectBinding)bind(component, view, R.layout.fragment_album_select);
  }
}
