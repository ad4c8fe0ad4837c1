/*
 * Implements the reward binding with one dirty bit, 0x1, shared by all four variables. Each setter
 * stores its value, sets the bit under the object lock, notifies property listeners and requests a
 * rebind. executeBindings takes a snapshot of the bits and clears them, then writes the title text
 * and visibility and the two other texts onto the views cached in the constructor. setVariable
 * maps BR ids onto the same setters for generic callers.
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

public class LayoutInvitationRewardBindingImpl extends LayoutInvitationRewardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Puts the three text views at slots 1 to 3; slot 0 is the root, giving the four-entry array
    // below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_reward_title, 1);
    sViewsWithIds.put(R.id.tv_reward_shizhe, 2);
    sViewsWithIds.put(R.id.tv_reward_zuren, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView tvRewardTitle;
  @NonNull
  private final android.widget.TextView tvRewardShizhe;
  @NonNull
  private final android.widget.TextView tvRewardZuren;

  public LayoutInvitationRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree and fills four slots placed as sViewsWithIds says.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutInvitationRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the root's binding marker tag.
    this.mboundView0.setTag(null);
    this.tvRewardTitle = (android.widget.TextView) bindings[1];
    this.tvRewardShizhe = (android.widget.TextView) bindings[2];
    this.tvRewardZuren = (android.widget.TextView) bindings[3];
    // Tags the root with this binding so bind() on the same view finds it again.
    setRootTag(root);
    // Marks the state dirty so the first pass applies the defaults, which hides the title because
    // mShowTitle starts false.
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
    // Unknown ids return false with no change; a value of the wrong type throws
    // ClassCastException.
    boolean variableSet = true;
    if (BR.titleInText == variableId) {
      setTitleInText((String) variable);
    }
    else if (BR.showTitle == variableId) {
      // Unboxing means a null value for showTitle throws NullPointerException instead of clearing
      // the flag.
      setShowTitle((boolean) (Boolean) variable);
    }
    else if (BR.shizheText == variableId) {
      setShizheText((String) variable);
    }
    else if (BR.zurenText == variableId) {
      setZurenText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleInText(@Nullable String TitleInText) {
    this.mTitleInText = TitleInText;
    synchronized(this) {
      // The OR keeps the bit set if another setter already ran before the pending pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.titleInText);
    // Back-to-back setters share one pass, since requestRebind schedules only once while a rebind
    // is pending.
    super.requestRebind();
  }

  @Override
  public void setShowTitle(boolean ShowTitle) {
    this.mShowTitle = ShowTitle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.showTitle);
    super.requestRebind();
  }

  @Override
  public void setShizheText(@Nullable String ShizheText) {
    this.mShizheText = ShizheText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.shizheText);
    super.requestRebind();
  }

  @Override
  public void setZurenText(@Nullable String ZurenText) {
    this.mZurenText = ZurenText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.zurenText);
    super.requestRebind();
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
      // Reading and clearing under the lock means a setter that runs mid-pass sets the bit again
      // and triggers another pass.
      mDirtyFlags = 0;
    }
    // every variable is applied together whenever one of them changed
    if ((dirtyFlags & 0x1L) != 0) {
      tvRewardTitle.setText(mTitleInText);
      // For example, mShowTitle false gives GONE, so the title takes no space; its text is still
      // written above and shows again once mShowTitle is true and a pass runs.
      tvRewardTitle.setVisibility(mShowTitle ? android.view.View.VISIBLE : android.view.View.GONE);
      tvRewardShizhe.setText(mShizheText);
      tvRewardZuren.setText(mZurenText);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): any variable
  flag mapping end*/
}
