/*
 * Implements the download-way binding with a single dirty bit shared by all four variables. Each
 * setter stores its value, sets bit 0x1 under the object lock, notifies property listeners and
 * requests a rebind. executeBindings later takes a snapshot of the bits and clears them, and if
 * bit 0x1 was set it pushes the icon, both texts and the click listener onto the views cached in
 * the constructor. setVariable lets generic code route values by BR id into the same setters.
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

public class LayoutInvitationDownloadWayBindingImpl extends LayoutInvitationDownloadWayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the three child view ids to slots 1 to 3 of the bindings array; slot 0 is always the
    // root, so the array needs four entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_way_icon, 1);
    sViewsWithIds.put(R.id.tv_way_title, 2);
    sViewsWithIds.put(R.id.tv_way_sub_title, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView ivWayIcon;
  @NonNull
  private final android.widget.TextView tvWayTitle;
  @NonNull
  private final android.widget.TextView tvWaySubTitle;

  public LayoutInvitationDownloadWayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns the four views placed as sViewsWithIds says.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutInvitationDownloadWayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: no observable objects are registered, so onFieldChange has nothing to
    // handle.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag so it no longer carries the layout's binding marker.
    this.mboundView0.setTag(null);
    this.ivWayIcon = (android.widget.ImageView) bindings[1];
    this.tvWayTitle = (android.widget.TextView) bindings[2];
    this.tvWaySubTitle = (android.widget.TextView) bindings[3];
    // Tags the root with this binding so a later bind() on the same view returns this instance.
    setRootTag(root);
    // Marks everything dirty so the first pass applies the current values, nulls included.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; with only one flag in use the result is the same.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An unknown id gives false and leaves every field unchanged; a value of the wrong type throws
    // ClassCastException from the cast.
    boolean variableSet = true;
    if (BR.icon == variableId) {
      setIcon((android.graphics.drawable.Drawable) variable);
    }
    else if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.subTitle == variableId) {
      setSubTitle((String) variable);
    }
    else if (BR.onClick == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      // The OR keeps the bit set when another setter already ran before the pending rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.icon);
    // Several setters in a row still lead to one pass, because requestRebind schedules only once
    // while a rebind is pending.
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setSubTitle(@Nullable String SubTitle) {
    this.mSubTitle = SubTitle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.subTitle);
    super.requestRebind();
  }

  @Override
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClick);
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
      // Copying and clearing inside the lock means a setter that runs during the rebind sets the
      // bit again and gets a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // every variable is applied together whenever one of them changed
    if ((dirtyFlags & 0x1L) != 0) {
      ivWayIcon.setImageDrawable(mIcon);
      tvWayTitle.setText(mTitle);
      tvWaySubTitle.setText(mSubTitle);
      // A null mOnClick removes any listener from the root row.
      mboundView0.setOnClickListener(mOnClick);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): any variable
  flag mapping end*/
}
