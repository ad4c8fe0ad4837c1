/*
 * Holds typed references to nine views of the fragment_post_media layout, along with the static
 * factories that inflate or bind it. The class declares no binding variables, so it serves only
 * for view lookup. The concrete subclass passes each view from its mapped binding array through
 * the protected constructor. The factories without a component pass DataBindingUtil's default
 * component to their deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_post_media.
 */
package com.caldalio.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.post.R;
import com.live.common.ui.widget.SettingItemView;

public abstract class FragmentPostMediaBinding extends ViewDataBinding {
  @NonNull
  public final SettingItemView postLocation;

  @NonNull
  public final RecyclerView postMedia;

  @NonNull
  public final ImageView postOpenAlbum;

  @NonNull
  public final SettingItemView postReadingPrice;

  @NonNull
  public final ScrollView postScrollView;

  @NonNull
  public final SettingItemView postSynAlbum;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final View titleCancel;

  @NonNull
  public final View titlePost;

  /**
   * Each argument is stored once in a final field, so the references stay fixed for the life of
   * the binding.
   */
  protected FragmentPostMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItemView postLocation,
      RecyclerView postMedia,
      ImageView postOpenAlbum,
      SettingItemView postReadingPrice,
      ScrollView postScrollView,
      SettingItemView postSynAlbum,
      TextView postTitle,
      View titleCancel,
      View titlePost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postLocation = postLocation;
    this.postMedia = postMedia;
    this.postOpenAlbum = postOpenAlbum;
    this.postReadingPrice = postReadingPrice;
    this.postScrollView = postScrollView;
    this.postSynAlbum = postSynAlbum;
    this.postTitle = postTitle;
    this.titleCancel = titleCancel;
    this.titlePost = titlePost;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller then adds the
   * returned root view.
   */
  @NonNull
  public static FragmentPostMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostMediaBinding>inflateInternal(inflater, R.layout.fragment_post_media, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent, so the root has no layout parameters until it is added.
   */
  @NonNull
  public static FragmentPostMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPostMediaBinding>inflateInternal(inflater, R.layout.fragment_post_media, null, false, component);
  }

  /**
   * This expects a view inflated from fragment_post_media; the overload casts the base result to
   * this type.
   */
  public static FragmentPostMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPostMediaBinding)bind(component, view, R.layout.fragment_post_media);
  }
}
