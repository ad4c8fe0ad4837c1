/*
 * Typed handle on the views of fragment_rank_dialog: the close icon, the background image, the tab
 * indicator, the pager and the bottom_rank stub, plus three bindable variables (the dialog
 * fragment, its proxy and the rank view model). Subclasses supply the setters that store a
 * variable; the getters here only return the value last stored, null before any. Every inflate and
 * bind variant ends in the same layout id, and the short ones pass the default binding component.
 */
package com.caldalio.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewStubProxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.caldalio.proxy.RankDialogProxy;
import com.caldalio.rank.R;
import com.caldalio.rank.RankDialogFragment;
import com.caldalio.viewmodel.RankViewModel;
import com.duolingo.open.rtlviewpager.RtlViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentRankDialogBinding extends ViewDataBinding {
  /**
   * A ViewStubProxy rather than a view: the bottom_rank content is inflated only on demand, so its
   * view and binding are absent until then.
   */
  @NonNull
  public final ViewStubProxy bottomRank;

  @NonNull
  public final YzImageView icClose;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final YzImageView rankBg;

  @NonNull
  public final RtlViewPager viewpager;

  @Bindable
  protected RankDialogFragment mFragment;

  @Bindable
  protected RankDialogProxy mDialog;

  @Bindable
  protected RankViewModel mViewmodel;

  /**
   * The fields are final and set once here from views already found in the inflated layout;
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected FragmentRankDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy bottomRank,
      YzImageView icClose,
      MagicIndicator indicator,
      YzImageView rankBg,
      RtlViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRank = bottomRank;
    this.icClose = icClose;
    this.indicator = indicator;
    this.rankBg = rankBg;
    this.viewpager = viewpager;
  }

  public abstract void setFragment(@Nullable RankDialogFragment fragment);

  @Nullable
  public RankDialogFragment getFragment() {
    return mFragment;
  }

  public abstract void setDialog(@Nullable RankDialogProxy dialog);

  @Nullable
  public RankDialogProxy getDialog() {
    return mDialog;
  }

  public abstract void setViewmodel(@Nullable RankViewModel viewmodel);

  @Nullable
  public RankViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentRankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so any binding adapters it supplies
    // apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends its layout params and the caller adds
    // the view itself.
    return ViewDataBinding.<FragmentRankDialogBinding>inflateInternal(inflater, R.layout.fragment_rank_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRankDialogBinding>inflateInternal(inflater, R.layout.fragment_rank_dialog, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of a fragment_rank_dialog layout.
   */
  public static FragmentRankDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRankDialogBinding)bind(component, view, R.layout.fragment_rank_dialog);
  }
}
