/*
 * Maps menu icon data onto the item's views. Each binding pass reads the unread count, the
 * chat-unread flag, the icon URL, the name and the local drawable from mMenuIcon. It writes them
 * into the badge, the two image views and the label. setMenuIcon raises bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x4. executeBindings recomputes every view whenever either
 * bit falls in its 0x5 mask. The owning view variable is stored but feeds no view.
 */
package com.live.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldalio.base.LiveBottomMenuIcon;
import com.caldalio.image.widget.FrescoImageView;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.common.BR;
import com.live.common.R;
import com.live.common.ui.widget.BadgeView2;
import com.live.common.ui.widget.CommonLiveBottomMenu;

public class ItemLiveBottomMenuIconBindingImpl extends ItemLiveBottomMenuIconBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the two views without expressions need id entries. The library finds slots 1 to 4
    // through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iconContainer, 5);
    sViewsWithIds.put(R.id.roundIcon, 6);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView3;

  public ItemLiveBottomMenuIconBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: root 0, iconDrawable 1, icon 2, label 3, badge 4, iconContainer 5, roundIcon 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemLiveBottomMenuIconBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (BadgeView2) bindings[4]
        , (FrescoImageView) bindings[2]
        , (FrameLayout) bindings[5]
        , (ImageView) bindings[1]
        , (ImageView) bindings[6]
        );
    this.badge.setTag(null);
    this.icon.setTag(null);
    this.iconDrawable.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside the 0x5 mask tested in executeBindings. An invalidate therefore
        // refreshes every view even when no menu icon was ever set.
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
    // An unknown id returns false, so generic callers can tell this layout lacks that variable. A
    // known id with the wrong type fails at the cast.
    if (BR.menuIcon == variableId) {
      setMenuIcon((LiveBottomMenuIcon) variable);
    }
    else if (BR.view == variableId) {
      setView((CommonLiveBottomMenu) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMenuIcon(@Nullable LiveBottomMenuIcon MenuIcon) {
    this.mMenuIcon = MenuIcon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear of the change now. The views catch up only when the requested
    // rebind runs.
    notifyPropertyChanged(BR.menuIcon);
    super.requestRebind();
  }
  @Override
  public void setView(@Nullable CommonLiveBottomMenu View) {
    this.mView = View;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then zeroing under the lock means a setMenuIcon that arrives mid-pass sets a
    // fresh bit and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveBottomMenuIcon menuIcon = mMenuIcon;
    Drawable menuIconIconDrawable = null;
    String menuIconIconUrl = null;
    String menuIconIconName = null;
    int menuIconUnheardCount = 0;
    boolean menuIconHasChatMessageUnread = false;
    int iconVisibility = 0;
    int iconDrawableVisibility = 0;

    if ((dirtyFlags & 0x5L) != 0) {
        // With a null menu icon the defaults stay in place: a hidden badge, count 0, no URL, no
        // name and no drawable. A null drawable selects the URL icon below.
        if (menuIcon != null) {
            menuIconUnheardCount = menuIcon.unheardCount();
            menuIconHasChatMessageUnread = menuIcon.hasChatMessageUnread();
            menuIconIconUrl = menuIcon.iconUrl();
            menuIconIconName = menuIcon.iconName();
            menuIconIconDrawable = menuIcon.iconDrawable();
        }

        boolean menuIconIconDrawableNull = menuIconIconDrawable == null;
        if ((dirtyFlags & 0x5L) != 0) {
            if (menuIconIconDrawableNull) {
                dirtyFlags |= 0x50L;
            }
            else {
                dirtyFlags |= 0x28L;
            }
        }

        // the url image shows only when no local drawable is set
        iconVisibility = menuIconIconDrawableNull ? View.VISIBLE : View.GONE;
        // Example: an icon with both a drawable and a URL shows iconDrawable and hides icon, yet
        // icon still gets the URL through setImageUrl.
        iconDrawableVisibility = menuIconIconDrawableNull ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Only the chat-unread flag shows or hides the badge. The count is written either way, so
        // unread false with a count of 3 leaves a hidden badge holding 3.
        ViewBindingAdapter.setViewShowOrGone(this.badge, menuIconHasChatMessageUnread);
        this.badge.setBadgeCount(menuIconUnheardCount);
        this.icon.setImageUrl(menuIconIconUrl);
        ViewBindingAdapter.setVisibility(this.icon, iconVisibility);
        ViewBindingAdapter.setVisibility(this.iconDrawable, iconDrawableVisibility);
        this.iconDrawable.setImageDrawable(menuIconIconDrawable);
        TextViewBindingAdapter.setText(this.mboundView3, menuIconIconName);
    }
  }

  /**
   * All bits start set, so a pass is pending from construction. The constructor's invalidateAll
   * replaces this with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): menuIcon
      flag 2 (0x4L): null
    flag mapping end*/
}
