/*
 * setVariable stores either the bean or the view, sets that variable's dirty bit and requests a
 * rebind. executeBindings then rewrites the count text, the action text and the button's enabled
 * state from the bean, and attaches the click listener only on a full invalidation. A click
 * travels through mCallback1 to _internalCallbackOnClick, which reads mView and mBean at that
 * moment, so the handler always sees the latest pair.
 */
package com.caldalio.invitation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.invitation.BR;
import com.caldalio.invitation.R;

/** A fires reward: how many fires, and Receive while it is open (received or expired once it is not). */
public class ItemRewardReceiveBindingImpl extends ItemRewardReceiveBinding implements com.caldalio.invitation.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  // variables
  @Nullable
  private com.live.common.entity.invitation.viewmodel.ZurenReward mBean;
  /**
   * Set through setVariable with BR.view and read only in the click handler, so a change needs no
   * view update.
   */
  @Nullable
  private com.caldalio.invitation.fragment.RewardReceiveFragment mView;
  /**
   * Created once in the constructor with source id 1 and reused across every rebind.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback1;

  public ItemRewardReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root LinearLayout, 1 and 2 are the two TextViews, all located by their
    // tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemRewardReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Built before invalidateAll so the first executeBindings has a listener to attach.
    mCallback1 = new com.caldalio.invitation.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit; on its own it satisfies both the 0x5 mask for the
        // texts and the 0x4 mask for the listener.
        mDirtyFlags = 0x4L;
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
    // A value of the wrong type throws ClassCastException; an unknown id changes nothing and
    // returns false.
    if (BR.bean == variableId) {
      this.mBean = (com.live.common.entity.invitation.viewmodel.ZurenReward) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      super.requestRebind();
    }
    else if (BR.view == variableId) {
      this.mView = (com.caldalio.invitation.fragment.RewardReceiveFragment) variable;
      synchronized(this) {
          // Requests a rebind, but executeBindings tests no mask containing 0x2, so setting only
          // the view changes nothing on screen.
          mDirtyFlags |= 0x2L;
      }
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.live.common.entity.invitation.viewmodel.ZurenReward bean = mBean;
    // Mask 0x5 matches a new bean (0x1) or a full invalidation (0x4); with a null bean both
    // TextViews keep whatever they showed before.
    if ((dirtyFlags & 0x5L) != 0 && bean != null) {
      // read bean.fires, bean.status (0 open, 1 received, -1 expired)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1.getResources().getString(R.string.invite_reward_fires, bean.getFires()));
      // Example: status 0 shows invite_reward_receive, 1 shows task_received, and -1 or any other
      // value falls through to invite_reward_expired.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2.getResources().getString(
          bean.getStatus() == 0 ? R.string.invite_reward_receive : bean.getStatus() == 1 ? R.string.task_received : R.string.invite_reward_expired));
      // Only status 0 leaves the view enabled; a disabled view delivers no clicks, so received or
      // expired rows never reach receiveZuRenReward.
      this.mboundView2.setEnabled(bean.getStatus() == 0);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The listener object never changes, so it is attached only on full invalidation, not on
      // every bean change.
      this.mboundView2.setOnClickListener(mCallback1);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // view.receiveZuRenReward(bean, false); nothing while either is null
    if (mView != null && mBean != null) {
      // sourceId is not checked because mCallback1 is the only callback.
      mView.receiveZuRenReward(mBean, false);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): view
      flag 2 (0x4L): null
  flag mapping end*/
}
