/*
 * Declares the typed view references and the bindable viewModel for the fragment_post layout,
 * along with the static factories that inflate or bind that layout. Each factory without a
 * component passes DataBindingUtil's default component to its deprecated overload. That overload
 * calls ViewDataBinding.inflateInternal or bind with R.layout.fragment_post. The concrete binding
 * fills the final view fields through the protected constructor, so each is set once before the
 * binding is handed out. A PostDynamicsFragment serves as the view model.
 */
package com.caldalio.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.caldalio.post.R;
import com.caldalio.post.helper.RichEditor;
import com.live.common.ui.widget.SettingItemView;
import com.caldalio.post.fragment.PostDynamicsFragment;

public abstract class FragmentPostBinding extends ViewDataBinding {
  @NonNull
  public final View postAlbum;

  @NonNull
  public final View postAt;

  @NonNull
  public final RichEditor postContent;

  @NonNull
  public final View postFunction;

  @NonNull
  public final SettingItemView postLocation;

  @NonNull
  public final ImageView postPanel;

  @NonNull
  public final View postRedo;

  @NonNull
  public final View postRevert;

  @NonNull
  public final EditText postTitle;

  @NonNull
  public final View postTitleWarn;

  @NonNull
  public final View titleCancel;

  @NonNull
  public final View titlePost;

  @NonNull
  public final TextView tvEmoj;

  @NonNull
  public final ViewPager viewPager;

  /**
   * This field is written through setViewModel, whose override also marks the binding dirty; the
   * getter below just reads it.
   */
  @Bindable
  protected PostDynamicsFragment mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * arrive in the order of the subclass's binding array.
   */
  protected FragmentPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View postAlbum,
      View postAt,
      RichEditor postContent,
      View postFunction,
      SettingItemView postLocation,
      ImageView postPanel,
      View postRedo,
      View postRevert,
      EditText postTitle,
      View postTitleWarn,
      View titleCancel,
      View titlePost,
      TextView tvEmoj,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postAlbum = postAlbum;
    this.postAt = postAt;
    this.postContent = postContent;
    this.postFunction = postFunction;
    this.postLocation = postLocation;
    this.postPanel = postPanel;
    this.postRedo = postRedo;
    this.postRevert = postRevert;
    this.postTitle = postTitle;
    this.postTitleWarn = postTitleWarn;
    this.titleCancel = titleCancel;
    this.titlePost = titlePost;
    this.tvEmoj = tvEmoj;
    this.viewPager = viewPager;
  }

  /**
   * The override records the fragment, sets its dirty bit and requests a rebind, so the emoji
   * pager follows the new fragment on the next pass.
   */
  public abstract void setViewModel(@Nullable PostDynamicsFragment viewModel);

  @Nullable
  public PostDynamicsFragment getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostBinding>inflateInternal(inflater, R.layout.fragment_post, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent, so the root has no layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPostBinding>inflateInternal(inflater, R.layout.fragment_post, null, false, component);
  }

  /**
   * This is for a view already inflated from fragment_post; the cast in the overload assumes that
   * layout.
   */
  public static FragmentPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPostBinding)bind(component, view, R.layout.fragment_post);
  }
}
