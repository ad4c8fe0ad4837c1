/*
 * Binds one row of a personal info list. The row text shows the item name, and a click on the row
 * root passes the bound position to the adapter's itemClick. Each of the three setters stores a
 * value, sets its own dirty bit and requests a rebind, and executeBindings reads and clears
 * mDirtyFlags under the lock. Only the item-name bit 0x4 and the full-invalidation bit 0x8 change
 * any view. The click listener and the position are read at click time by the callback instead.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMyInfoLayoutBindingImpl extends ItemMyInfoLayoutBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// item_icon has no binding tag of its own, so it is registered by id to land at index 2 of
		// the bindings array.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.live.fusi.R.id.item_icon, 2);
	}
	// views
	@NonNull
	private final android.widget.RelativeLayout mboundView0;

  public ItemMyInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
	private ItemMyInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Index 2 is the icon and index 1 the name text; index 0 is the root, which is kept in
		// mboundView0 below.
		super(bindingComponent, root, 0
			, (com.caldalio.image.YzImageView) bindings[2]
			, (com.live.common.ui.widget.YzTextView) bindings[1]
			);
		this.itemName.setTag(null);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// listeners
		mCallback438 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 alone is enough for the first bind, because it passes both the 0xc text test and
      // the 0x8 listener test.
      mDirtyFlags = 0x8L;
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
    if (26 == variableId) {
      setClickListener((com.live.fusi.ui.biz.myinfo.adapter.MyInfoItemAdapter) variable);
    }
    else if (123 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (90 == variableId) {
      setItemName((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

	public void setClickListener(@Nullable com.live.fusi.ui.biz.myinfo.adapter.MyInfoItemAdapter ClickListener) {
		this.mClickListener = ClickListener;
		synchronized(this) {
			// Bits 0x1 and 0x2 fall under no mask in executeBindings, so changing the listener or
			// the position requests a rebind that updates no view.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(26);
		super.requestRebind();
	}
	public void setPosition(@Nullable java.lang.Integer Position) {
		this.mPosition = Position;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(123);
		super.requestRebind();
	}
	public void setItemName(@Nullable java.lang.String ItemName) {
		this.mItemName = ItemName;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(90);
		super.requestRebind();
	}

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    com.live.fusi.ui.biz.myinfo.adapter.MyInfoItemAdapter ClickListener = mClickListener;
    java.lang.Integer Position = mPosition;
    java.lang.String ItemName = mItemName;

    // Mask 0xc means an item-name change or a full invalidation. For example, after only
    // setPosition the flags are 0x2 and the text is left as it was.
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, ItemName);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The handler is attached only on a full invalidation, and the same instance serves every
      // later click.
      this.mboundView0.setOnClickListener(mCallback438);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // clickListener
    com.live.fusi.ui.biz.myinfo.adapter.MyInfoItemAdapter clickListener = mClickListener;
    // position
    java.lang.Integer position = mPosition;

    // With no click listener the click is ignored. The position is passed as the boxed value, so
    // it is null if setPosition was never called.
    if (clickListener != null) {

      clickListener.itemClick(position);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): clickListener
    flag 1 (0x2L): position
    flag 2 (0x4L): itemName
    flag 3 (0x8L): null
    flag mapping end*/
  @NonNull
  private final android.view.View.OnClickListener mCallback438;
}
