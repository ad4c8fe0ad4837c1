/*
 * Binds the reward-receive layout to a RewardReceiveFragment: the button's enabled state, a totals
 * line and the RecyclerView of rewards all come from three LiveData values on the fragment's
 * viewmodel. Setting the fragment, or a change in any of those LiveData, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and rewrites only the views whose masks match. Clicks go to the fragment read at click
 * time, so they do nothing until setFragment has been called.
 */
package com.caldalio.invitation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.caldalio.invitation.fragment.RewardReceiveFragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.invitation.BR;
import com.caldalio.invitation.R;

public class LayoutRewardInviteReceiveBindingImpl extends LayoutRewardInviteReceiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is looked up by id, at slot 1; slots 0 and 2 to 4 are filled from the
    // views' binding tags.
    sViewsWithIds.put(R.id.recyclerview, 1);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /** Receives every open reward; enabled while one is open. */
  @NonNull
  private final android.widget.Button mboundView2;
  /** The fires received so far. */
  @NonNull
  private final android.widget.TextView mboundView3;
  /** Customer service. */
  @NonNull
  private final android.view.View mboundView4;

  public LayoutRewardInviteReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutRewardInviteReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed-field slots back the LiveData registrations with ids 0 to 2 made in
    // executeBindings.
    super(bindingComponent, root, 3
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.Button) bindings[2];
    this.mboundView2.setTag(null);
    // The fragment is read on each click, not when the listener is set, so a later setFragment
    // takes effect without re-registering.
    this.mboundView2.setOnClickListener(v -> {
      RewardReceiveFragment fragment = mFragment;
      if (fragment != null) {
        fragment.receiveAll();
      }
    });
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.view.View) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView4.setOnClickListener(v -> {
      RewardReceiveFragment fragment = mFragment;
      if (fragment != null) {
        fragment.gokefu();
      }
    });
    setRootTag(root);
    // The initial 0x1 matches every mask in executeBindings, so the first pass is full once a
    // fragment exists.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.fragment == variableId) {
      // A value that isn't a RewardReceiveFragment fails this cast with ClassCastException; any
      // other id returns false.
      setFragment((RewardReceiveFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable RewardReceiveFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
        // Bit 0x2 hits both blocks of executeBindings, so a new fragment re-registers all three
        // LiveData and refreshes every bound view.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // 0 is fragment.viewmodel.showAllReceive, 1 its respRewardFires (the list), 2 its totalFires.
    if (fieldId == BR._all && localFieldId >= 0 && localFieldId <= 2) {
      // Returning true lets the base class schedule a rebind; each slot sets its own bit so only
      // the dependent views are redone.
      synchronized(this) {
          mDirtyFlags |= localFieldId == 0 ? 0x2L : localFieldId == 1 ? 0x4L : 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RewardReceiveFragment fragment = mFragment;
    // A null fragment writes nothing, yet the flags are already cleared, so the views wait for the
    // next setFragment. safeUnbox turns a null Boolean into false, which leaves the button
    // disabled.
    if ((dirtyFlags & 0x3L) != 0 && fragment != null) {
      com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> showAllReceive = fragment.getViewmodel().getShowAllReceive();
      // Re-registering on each pass moves the observer onto whatever LiveData the viewmodel
      // returns now. These LiveData only report changes once the binding has a lifecycle owner.
      updateLiveDataRegistration(0, showAllReceive);
      this.mboundView2.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(showAllReceive.getValue()));
    }
    // Both LiveData are fetched and registered for any set bit, keeping slots 1 and 2 on the
    // current viewmodel's objects.
    if ((dirtyFlags & 0xfL) != 0 && fragment != null) {
      com.kelin.mvvmlight.InitMutableLiveData<com.live.common.entity.invitation.viewmodel.ZurenRewardList> fires = fragment.getViewmodel().getRespRewardFires();
      com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> total = fragment.getViewmodel().getTotalFires();
      updateLiveDataRegistration(1, fires);
      updateLiveDataRegistration(2, total);
      // 0xb covers flags 0, 1 and 3. For example, a totalFires change sets 0x8: 0x8 & 0x3 is 0, so
      // the button block is skipped; 0x8 & 0xb is 0x8, so the text is reformatted; 0x8 & 0x7 is 0,
      // so the list stays as it is.
      if ((dirtyFlags & 0xbL) != 0) {
        this.mboundView3.setText(mboundView3.getResources().getString(R.string.invite_fires_total, total.getValue()));
      }
      // 0x7 covers flags 0, 1 and 2. A null list value skips the adapter call, leaving whatever
      // rows were set before.
      if ((dirtyFlags & 0x7L) != 0 && fires.getValue() != null) {
        // the rewards, each as an item_reward_receive row that the fragment's viewBinder binds
        com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.recyclerview, "vertical", 0f, 0, null, null,
            R.layout.item_reward_receive, (java.util.List) fires.getValue().getDataList(), fragment.getViewBinder(), null, null, null, null, null, null, null);
      }
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
      flag 1 (0x2L): fragment and its viewmodel.showAllReceive
      flag 2 (0x4L): fragment.viewmodel.respRewardFires
      flag 3 (0x8L): fragment.viewmodel.totalFires
  flag mapping end*/
}
