/*
 * Binds one microphone-setting row. The item's title and detail fill two text views, an image view
 * is marked selected when the checked index equals the item's index, and a click on the row root
 * asks the dialog to apply that item's index. Each setter stores its value, ORs its own bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * lock and updates only the views whose bits are set. Bit 0x8 marks a full invalidation and is the
 * only bit that attaches the click handler.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMicSettingsBindingImpl extends ItemMicSettingsBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

	/**
	 * Null here means there are no included layouts and no views looked up by id alone, so all
	 * four views come from the tagged positions mapped below.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	// views
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	private final android.widget.ImageView mboundView3;
	// listeners
	private final android.view.View.OnClickListener mCallback55;

	public ItemMicSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
									  @NonNull View root) {
		// mapBindings collects four views into an array indexed 0 to 3, which the private
		// constructor then unpacks.
		this(bindingComponent, root,
				mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private ItemMicSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
									   Object[] bindings) {
		// Index 2 becomes the detail text and index 1 the title text held by the parent class; the
		// zero tells the parent there are no observable fields to watch.
		super(bindingComponent, root, 0
				, (android.widget.TextView) bindings[2]
				, (android.widget.TextView) bindings[1]
		);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Once the views are mapped their tags are cleared, and setRootTag then links the root
		// view to this binding.
		this.mboundView0.setTag(null);
		this.mboundView3 = (android.widget.ImageView) bindings[3];
		this.mboundView3.setTag(null);
		this.tvApplyGetmicDetail.setTag(null);
		this.tvApplyGetmicTitle.setTag(null);
		setRootTag(root);
		// listeners
		mCallback55 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
		// Replaces the all-ones start value with only the 0x8 bit. Because 0x8 lies inside both
		// the 0xe and 0xc masks, the first executeBindings sets the click handler, the selected
		// state and both texts.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (43 == variableId) {
			setDialog((com.live.fusi.ui.biz.live.widget.audio.connection.MicSettingDialog) variable);
		}
		else if (23 == variableId) {
			setCheckIndex((java.lang.Integer) variable);
		}
		else if (147 == variableId) {
			setSettingItem((com.live.fusi.ui.biz.live.widget.audio.connection.MicSettingItem) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setDialog(@Nullable com.live.fusi.ui.biz.live.widget.audio.connection.MicSettingDialog Dialog) {
		this.mDialog = Dialog;
		synchronized(this) {
			// Bit 0x1 is outside both 0xe and 0xc, so a new dialog on its own changes no view; the
			// click callback reads mDialog at click time instead.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(43);
		super.requestRebind();
	}
	public void setCheckIndex(@Nullable java.lang.Integer CheckIndex) {
		this.mCheckIndex = CheckIndex;
		synchronized(this) {
			// Example: setting only the check index leaves the flags at 0x2. That passes the 0xe
			// test but not the 0xc test, so only the selected state is recomputed and the texts
			// stay as they were.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(23);
		super.requestRebind();
	}
	public void setSettingItem(@Nullable com.live.fusi.ui.biz.live.widget.audio.connection.MicSettingItem SettingItem) {
		this.mSettingItem = SettingItem;
		synchronized(this) {
			// Bit 0x4 passes both masks, so a new item refreshes the selected state and both
			// texts.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(147);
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
		// Copying and zeroing the flags under the lock means that a setter called during this pass
		// marks its work for the next pass instead of losing it.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.live.fusi.ui.biz.live.widget.audio.connection.MicSettingDialog Dialog = mDialog;
		java.lang.Integer CheckIndex = mCheckIndex;
		java.lang.String settingItemTitle = null;
		java.lang.String settingItemDetail = null;
		com.live.fusi.ui.biz.live.widget.audio.connection.MicSettingItem SettingItem = mSettingItem;
		boolean intCheckIndexSettingItemIndex = false;

		// A null check index unboxes to 0 and a null item counts as index 0, so when both are null
		// the image is selected. For example, check index 2 with item index 2 selects it, while 3
		// with 2 does not.
		if ((dirtyFlags & 0xeL) != 0) {
					// read CheckIndex == SettingItem.index
					intCheckIndexSettingItemIndex = ViewDataBinding.safeUnbox(CheckIndex) == (SettingItem != null ? SettingItem.getIndex() : 0);

					// When the item is null both strings stay null, and the two text views are
					// handed null.
					if ((dirtyFlags & 0xcL) != 0 && SettingItem != null) {
						settingItemTitle = SettingItem.getTitle();
						settingItemDetail = SettingItem.getDetail();
					}
		}
		// batch finished
		if ((dirtyFlags & 0x8L) != 0) {
			// Only a full invalidation attaches the handler, and the same mCallback55 instance
			// stays attached afterwards.
			this.mboundView0.setOnClickListener(mCallback55);
		}
		if ((dirtyFlags & 0xeL) != 0) {
			this.mboundView3.setSelected(intCheckIndexSettingItemIndex);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyGetmicDetail, settingItemDetail);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyGetmicTitle, settingItemTitle);
		}
	}
	// callback impls
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// SettingItem
		com.live.fusi.ui.biz.live.widget.audio.connection.MicSettingItem SettingItem = mSettingItem;
		// Dialog
		com.live.fusi.ui.biz.live.widget.audio.connection.MicSettingDialog Dialog = mDialog;
		// Dialog != null
		boolean DialogJavaLangObjectNull = false;
		// SettingItem != null
		boolean SettingItemJavaLangObjectNull = false;

		// The fields are read into locals first. updateSettings receives the item's index only
		// when both the dialog and the item are non-null; otherwise the click does nothing.
		DialogJavaLangObjectNull = (Dialog) != (null);
		if (DialogJavaLangObjectNull) {

			SettingItemJavaLangObjectNull = (SettingItem) != (null);
			if (SettingItemJavaLangObjectNull) {

				Dialog.updateSettings(SettingItem.getIndex());
			}
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): checkIndex
        flag 2 (0x4L): settingItem
        flag 3 (0x8L): null
    flag mapping end*/
}
