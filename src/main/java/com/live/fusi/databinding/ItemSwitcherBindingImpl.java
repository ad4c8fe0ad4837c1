/*
 * Concrete item_switcher binding that drives five views from the six variables. Each setter stores
 * its value and goes through changed, which sets the single dirty bit, fires a property change for
 * that variable and requests a rebind. executeBindings then clears the bit and rewrites every view
 * from the current fields in one go. Null Booleans count as false through safeUnbox, and a null or
 * empty subtitle hides the subtitle view.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.BR;
import com.live.fusi.R;

public class ItemSwitcherBindingImpl extends ItemSwitcherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No extra id lookups are needed, since the five slots are all views that executeBindings
    // touches.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final android.view.View mboundView4;

  public ItemSwitcherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, in order: the LinearLayout root, two TextViews, the switch ImageView and the
    // bottom line View.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemSwitcherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.view.View) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough, because only bit 0 exists.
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
    // Unknown ids return false; a known id with a value of the wrong type fails at the cast with
    // ClassCastException.
    boolean variableSet = true;
    if (BR.title == variableId) {
      setTitle((String) variable);
    } else if (BR.subTitle == variableId) {
      setSubTitle((String) variable);
    } else if (BR.switchClick == variableId) {
      setSwitchClick((View.OnClickListener) variable);
    } else if (BR.switcher == variableId) {
      setSwitcher((Boolean) variable);
    } else if (BR.bottomLine == variableId) {
      setBottomLine((Boolean) variable);
    } else if (BR.transparentBg == variableId) {
      setTransparentBg((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    changed(BR.title);
  }

  @Override
  public void setSubTitle(@Nullable String subTitle) {
    this.mSubTitle = subTitle;
    changed(BR.subTitle);
  }

  @Override
  public void setSwitchClick(@Nullable View.OnClickListener switchClick) {
    this.mSwitchClick = switchClick;
    changed(BR.switchClick);
  }

  @Override
  public void setSwitcher(@Nullable Boolean switcher) {
    this.mSwitcher = switcher;
    changed(BR.switcher);
  }

  @Override
  public void setBottomLine(@Nullable Boolean bottomLine) {
    this.mBottomLine = bottomLine;
    changed(BR.bottomLine);
  }

  @Override
  public void setTransparentBg(@Nullable Boolean transparentBg) {
    this.mTransparentBg = transparentBg;
    changed(BR.transparentBg);
  }

  private void changed(int fieldId) {
    synchronized(this) {
        // Every setter marks the same bit, so any change, such as setTitle alone, leads to a full
        // pass over all five views.
        mDirtyFlags |= 0x1L;
    }
    // Lets observers registered on this binding hear about the named variable; the views
    // themselves update only through the requested rebind.
    notifyPropertyChanged(fieldId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Every variable is read on each pass: the row is small. */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Returns early when an earlier pass has already cleared the bit.
    if (dirtyFlags == 0) {
      return;
    }
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTitle);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mSubTitle);
    // Hidden for both null and "", so a row without a subtitle collapses to the title alone.
    this.mboundView2.setVisibility(mSubTitle == null || mSubTitle.isEmpty() ? View.GONE : View.VISIBLE);
    // safeUnbox maps null to false: a switcher of null or false shows the closed icon and the
    // unselected state, and true shows the orange open icon.
    this.mboundView3.setImageResource(safeUnbox(mSwitcher) ? R.mipmap.icon_switch_btn_orange_open : R.mipmap.icon_switch_btn_close);
    this.mboundView3.setSelected(safeUnbox(mSwitcher));
    this.mboundView3.setOnClickListener(mSwitchClick);
    // The bottom line shows only for TRUE; null hides it.
    this.mboundView4.setVisibility(safeUnbox(mBottomLine) ? View.VISIBLE : View.GONE);
    // The background is white unless transparentBg is TRUE.
    this.mboundView0.setBackgroundColor(safeUnbox(mTransparentBg) ? android.graphics.Color.TRANSPARENT : android.graphics.Color.WHITE);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): every variable
  flag mapping end*/
}
