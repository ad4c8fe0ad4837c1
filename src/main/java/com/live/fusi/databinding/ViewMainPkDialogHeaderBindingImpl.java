/*
 * Keeps the header views in step with three LiveData sources and one view variable, using five
 * dirty bits. The constructor maps 19 slots, wires the four included item bindings and the two
 * click callbacks, and then requests a full rebind. onFieldChange and setView raise bits, and
 * executeBindings recomputes only the groups whose masks match those bits. It pushes counts and
 * subtitles into the includes and runs their bindings in the same pass. Clicks come back through
 * the two callback methods to whichever view is set at that moment.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.caldalio.image.YzImageView;
import com.caldalio.main.homepage.widget.SampleBanner;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.ui.biz.live.widget.newPk.PkDialogView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.BR;
import com.live.fusi.R;

/**
 * The PK dialog's main page head: the PK banners (a click goes to view.onBannerClick), the anchor's record from
 * view.pkViewModel.pkMainLiveData (four view_pk_dialog_item_zhanji includes and the win streak), and the day of the
 * contribution list below (view.isDataToday; a click opens the day picker).
 */
public class ViewMainPkDialogHeaderBindingImpl extends ViewMainPkDialogHeaderBinding implements com.live.fusi.generated.callback.BannerClick.Listener, com.live.fusi.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 5 to 8 are the include containers and slots 15 to 18 receive their item bindings;
    // slots 9 to 14 are views found by id, and slots 1 to 4 are tagged views whose tags the
    // constructor clears.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(5, new String[] {"view_pk_dialog_item_zhanji"}, new int[] {15}, new int[] {R.layout.view_pk_dialog_item_zhanji});
    sIncludes.setIncludes(6, new String[] {"view_pk_dialog_item_zhanji"}, new int[] {16}, new int[] {R.layout.view_pk_dialog_item_zhanji});
    sIncludes.setIncludes(7, new String[] {"view_pk_dialog_item_zhanji"}, new int[] {17}, new int[] {R.layout.view_pk_dialog_item_zhanji});
    sIncludes.setIncludes(8, new String[] {"view_pk_dialog_item_zhanji"}, new int[] {18}, new int[] {R.layout.view_pk_dialog_item_zhanji});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ic_header, 9);
    sViewsWithIds.put(R.id.jinrizhanji, 10);
    sViewsWithIds.put(R.id.line, 11);
    sViewsWithIds.put(R.id.main_pk_dialog_header_bg, 12);
    sViewsWithIds.put(R.id.small_liangheng_bg, 13);
    sViewsWithIds.put(R.id.tv_gongxian, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final ViewPkDialogItemZhanjiBinding mboundView5;
  @Nullable
  private final ViewPkDialogItemZhanjiBinding mboundView6;
  @Nullable
  private final ViewPkDialogItemZhanjiBinding mboundView7;
  @Nullable
  private final ViewPkDialogItemZhanjiBinding mboundView8;
  // listeners
  private final com.live.fusi.generated.callback.BannerClick mCallback1;
  /**
   * This listener and mCallback1 are created once in the constructor, each with its own source id
   * (1 and 2), and they are attached to the views only on a full rebind.
   */
  private final View.OnClickListener mCallback2;

  public ViewMainPkDialogHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ViewMainPkDialogHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of tracked LiveData fields, local ids 0 to 2, which are the ids
    // onFieldChange accepts.
    super(bindingComponent, root, 3
        , (SampleBanner) bindings[1]
        , (ConstraintLayout) bindings[9]
        , (YzTextView) bindings[2]
        , (YzTextView) bindings[10]
        , (ImageView) bindings[3]
        , (View) bindings[11]
        , (ConstraintLayout) bindings[12]
        , (YzImageView) bindings[13]
        , (YzTextView) bindings[14]
        , (YzTextView) bindings[4]
        );
    this.banner.setTag(null);
    this.jinri.setTag(null);
    this.lianshengBg.setTag(null);
    this.tvLianshengText.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setContainedBinding registers each include as a child of this binding, so its rebind
    // requests go through this one.
    this.mboundView5 = (ViewPkDialogItemZhanjiBinding) bindings[15];
    setContainedBinding(this.mboundView5);
    this.mboundView6 = (ViewPkDialogItemZhanjiBinding) bindings[16];
    setContainedBinding(this.mboundView6);
    this.mboundView7 = (ViewPkDialogItemZhanjiBinding) bindings[17];
    setContainedBinding(this.mboundView7);
    this.mboundView8 = (ViewPkDialogItemZhanjiBinding) bindings[18];
    setContainedBinding(this.mboundView8);
    ((View) bindings[5]).setTag(null);
    ((View) bindings[6]).setTag(null);
    ((View) bindings[7]).setTag(null);
    ((View) bindings[8]).setTag(null);
    setRootTag(root);
    // The listeners are created before invalidateAll, so both exist when the first full rebind
    // attaches them.
    mCallback1 = new com.live.fusi.generated.callback.BannerClick(this, 1);
    mCallback2 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone covers every group in executeBindings, since each mask tested there includes
        // it; the includes are invalidated too so their own values are redrawn.
        mDirtyFlags = 0x10L;
    }
    mboundView5.invalidateAll();
    mboundView6.invalidateAll();
    mboundView7.invalidateAll();
    mboundView8.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in an include counts too, since the includes' bindings are run from
    // executeBindings here.
    return mboundView5.hasPendingBindings() || mboundView6.hasPendingBindings()
        || mboundView7.hasPendingBindings() || mboundView8.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.view is accepted; false for any other id tells the caller that the layout has no
    // such variable.
    if (BR.view == variableId) {
      setView((PkDialogView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable PkDialogView View) {
    this.mView = View;
    synchronized(this) {
      // Flag 0x8 is in every data mask of executeBindings, so a new view re-reads its model, moves
      // all three LiveData registrations to the new sources and refreshes every group; the fixed
      // texts and listeners under 0x10 are left as they are.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // LiveData registered by this binding and by the includes is observed only once a lifecycle
    // owner is set, so the owner is passed down to each include.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView5.setLifecycleOwner(lifecycleOwner);
    mboundView6.setLifecycleOwner(lifecycleOwner);
    mboundView7.setLifecycleOwner(lifecycleOwner);
    mboundView8.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local fields: 0 view.pkViewModel.pkMainLiveData, 1 view.pkViewModel.bannerData, 2 view.isDataToday.
    if (fieldId == BR._all && localFieldId >= 0 && localFieldId <= 2) {
      synchronized(this) {
        // Only whole-object changes (BR._all) are handled. For example, a new bannerData value
        // arrives as local id 1 and sets 0x2, and the true result schedules a rebind;
        // executeBindings then re-reads the model under 0x1b and redraws only the banner under
        // 0x1a, because 0x2 & 0x19 is 0.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and cleared under the lock, so a change that arrives while the views are
      // being updated raises new bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // view may be null; every read below then yields null or false, which unregisters all three
    // LiveData sources, gives the includes null counts and hides the streak.
    PkDialogView view = mView;
    com.live.fusi.ui.biz.live.widget.newPk.PkDialogViewModel viewPkViewModel = null;
    com.live.fusi.ui.biz.live.widget.newPk.entity.PkDialogMainEntity record = null;
    java.util.List<com.caldalio.entity.main.list.BannerData> banners = null;
    boolean showStreak = false;
    boolean isDataToday = false;

    if ((dirtyFlags & 0x1bL) != 0) {
      if (view != null) {
        // read view.pkViewModel
        viewPkViewModel = view.getPkViewModel();
      }
      // 0x19 is 0x10 | 0x8 | 0x1, that is a full rebind, a new view or a new pkMainLiveData value.
      if ((dirtyFlags & 0x19L) != 0) {
        com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.ui.biz.live.widget.newPk.entity.PkDialogMainEntity> main = viewPkViewModel == null ? null : viewPkViewModel.getPkMainLiveData();
        updateLiveDataRegistration(0, main);
        record = main == null ? null : main.getValue();
        // The streak views show only when a record exists and its showStreakWins() is true.
        showStreak = record != null && record.showStreakWins();
      }
      // 0x1a is 0x10 | 0x8 | 0x2; banners stays null when the LiveData or its NewRespBanner value
      // is null.
      if ((dirtyFlags & 0x1aL) != 0) {
        com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.main.list.NewRespBanner> bannerData = viewPkViewModel == null ? null : viewPkViewModel.getBannerData();
        updateLiveDataRegistration(1, bannerData);
        banners = bannerData == null || bannerData.getValue() == null ? null : bannerData.getValue().getBannerData();
      }
    }
    // 0x1c is 0x10 | 0x8 | 0x4; this is read outside the pkViewModel branch because isDataToday
    // belongs to the view itself.
    if ((dirtyFlags & 0x1cL) != 0) {
      com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> viewIsDataToday = view == null ? null : view.isDataToday();
      updateLiveDataRegistration(2, viewIsDataToday);
      // safeUnbox turns a null Boolean into false, so a missing value shows the zuotian text.
      isDataToday = ViewDataBinding.safeUnbox(viewIsDataToday == null ? null : viewIsDataToday.getValue());
    }
    // Fixed texts and listeners, on a full rebind only.
    if ((dirtyFlags & 0x10L) != 0) {
      this.banner.setOnBannerClick(mCallback1);
      this.jinri.setOnClickListener(mCallback2);
      this.mboundView5.setSubTitle(getRoot().getResources().getString(R.string.pkchangci));
      this.mboundView6.setSubTitle(getRoot().getResources().getString(R.string.pkshengchang));
      this.mboundView7.setSubTitle(getRoot().getResources().getString(R.string.pkshenglv));
      this.mboundView8.setSubTitle(getRoot().getResources().getString(R.string.pkrenqizhi));
      // Only the fourth item sets IsShowQi; the other three never set it here.
      this.mboundView8.setIsShowQi(true);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // The four includes receive their values here but apply them only when executeBindingsOn
      // runs at the end of this method.
      this.mboundView5.setCount(record == null ? null : record.showTotalString());
      this.mboundView6.setCount(record == null ? null : record.showWinsTotal());
      this.mboundView7.setCount(record == null ? null : record.getWinRateString());
      this.mboundView8.setCount(record == null ? null : record.showPopularTotalString());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLianshengText, record == null ? null : record.showStreakWinsString());
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvLianshengText, showStreak);
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.lianshengBg, showStreak);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.banner.setPageData(banners);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jinri, isDataToday ? this.jinri.getResources().getString(R.string.jintian) : this.jinri.getResources().getString(R.string.zuotian));
    }
    // Runs the includes' pending work now, so the subtitles and counts set above appear in the
    // same pass.
    executeBindingsOn(mboundView5);
    executeBindingsOn(mboundView6);
    executeBindingsOn(mboundView7);
    executeBindingsOn(mboundView8);
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick1(int sourceId , com.caldalio.entity.main.list.BannerData callbackArg_0) {
    // mView is read when the click happens, not when the listener was attached, so a later setView
    // redirects clicks; with no view set, the click is dropped.
    PkDialogView view = mView;
    if (view != null) {
      view.onBannerClick(callbackArg_0);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Works like the banner callback, for clicks on the jinri text.
    PkDialogView view = mView;
    if (view != null) {
      view.openDataSelect();
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view.pkViewModel.pkMainLiveData
      flag 1 (0x2L): view.pkViewModel.bannerData
      flag 2 (0x4L): view.isDataToday
      flag 3 (0x8L): view
      flag 4 (0x10L): null
  flag mapping end*/
}
