/*
 * Holds typed references to the views of the @-search dialog layout and the dialog bound to it,
 * and gives the inflate and bind entry points for that layout. Each entry point ends in the
 * data-binding library's inflateInternal or bind with R.layout.dialog_at_search; the library maps
 * that layout to its concrete binding class. That class fills the final view fields once, in this
 * constructor. The forms without a component pass DataBindingUtil's default component.
 */
package com.caldalio.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.post.R;
import com.caldalio.post.dialog.AtSearchDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field below is final and non-null: each view with an id in the layout is found before
 * construction ends.
 */
public abstract class DialogAtSearchBinding extends ViewDataBinding {
  @NonNull
  public final com.caldalio.test.testdatabinding.SlideDownExitConstraintLayout atRootLayout;

  @NonNull
  public final View atSearchCancel;

  @NonNull
  public final com.handmark.pulltorefresh.library.PullToRefreshListView atSearchResult;

  @NonNull
  public final EditText atSearchText;

  @NonNull
  public final LinearLayout llSearchFriendHint;

  @NonNull
  public final com.live.common.ui.widget.SwipeMenuRecyclerView recycleIntimacy;

  @NonNull
  public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshIntimacy;

  @NonNull
  public final TextView yztvAddFriendHint;

  @Bindable
  protected AtSearchDialog mDialog;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches; it goes to
   * ViewDataBinding unchanged.
   */
  protected DialogAtSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.caldalio.test.testdatabinding.SlideDownExitConstraintLayout atRootLayout,
      View atSearchCancel,
      com.handmark.pulltorefresh.library.PullToRefreshListView atSearchResult,
      EditText atSearchText,
      LinearLayout llSearchFriendHint,
      com.live.common.ui.widget.SwipeMenuRecyclerView recycleIntimacy,
      com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshIntimacy,
      TextView yztvAddFriendHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atRootLayout = atRootLayout;
    this.atSearchCancel = atSearchCancel;
    this.atSearchResult = atSearchResult;
    this.atSearchText = atSearchText;
    this.llSearchFriendHint = llSearchFriendHint;
    this.recycleIntimacy = recycleIntimacy;
    this.refreshIntimacy = refreshIntimacy;
    this.yztvAddFriendHint = yztvAddFriendHint;
  }

  /**
   * Abstract, so the concrete binding decides whether setting a dialog schedules a rebind.
   */
  public abstract void setDialog(@Nullable AtSearchDialog dialog);

  @Nullable
  public AtSearchDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogAtSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated tree is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAtSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAtSearchBinding>inflateInternal(inflater, R.layout.dialog_at_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAtSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no layout params; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAtSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAtSearchBinding>inflateInternal(inflater, R.layout.dialog_at_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_at_search, for example by a dialog's own content
   * view.
   */
  public static DialogAtSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAtSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAtSearchBinding)bind(component, view, R.layout.dialog_at_search);
  }
}
