/*
 * Binds one large sign-in reward card from a DayRegsisterList bean. Texts, text colors, two
 * images, an optional add-on image and label, the card background, two check marks and the card's
 * elevation all come from the bean. setBean stores the bean, sets bit 0x1 and requests a rebind.
 * When bit 0x1 or the full-invalidation bit 0x2 is set, executeBindings reads every bean property
 * once and then pushes them all to the views. A null bean leaves every value at its zero default.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.YzImageView;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.entity.biz.DayRegsisterList;

public class ItemNewRegisterSignBigBindingImpl extends ItemNewRegisterSignBigBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The bg view is found by its id and placed at index 14; it carries no binding expression
		// of its own.
		sViewsWithIds.put(R.id.bg, 14);
	}

	// views
	private final CardView mboundView0;
	private final ConstraintLayout mboundView1;
	private final YzTextView mboundView11;
	private final YzImageView mboundView12;
	private final YzImageView mboundView13;
	private final YzTextView mboundView6;

	public ItemNewRegisterSignBigBindingImpl(@Nullable DataBindingComponent bindingComponent,
											 @NonNull View root) {
		this(bindingComponent, root,
				mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}

	private ItemNewRegisterSignBigBindingImpl(DataBindingComponent bindingComponent, View root,
											  Object[] bindings) {
		// The parent fields receive, in order, indices 14, 9, 8, 2, 3, 10, 7, 4 and 5. The
		// remaining tagged views, at 0, 1, 6, 11, 12 and 13, are kept as private fields below.
		super(bindingComponent, root, 0
				, (com.caldalio.image.YzImageView) bindings[14]
				, (com.live.common.ui.widget.YzTextView) bindings[9]
				, (com.caldalio.image.YzImageView) bindings[8]
				, (com.caldalio.image.widget.FrescoImageView) bindings[2]
				, (com.caldalio.image.widget.FrescoImageView) bindings[3]
				, (com.caldalio.image.widget.FrescoImageView) bindings[10]
				, (com.caldalio.image.YzImageView) bindings[7]
				, (com.live.common.ui.widget.YzTextView) bindings[4]
				, (com.live.common.ui.widget.YzTextView) bindings[5]
		);
		this.btFirstSend.setTag(null);
		this.btShouchongjiazengBg.setTag(null);
		this.icImg1.setTag(null);
		this.icImg2.setTag(null);
		this.ivZuojia.setTag(null);
		this.mboundView0 = (CardView) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (ConstraintLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView11 = (com.live.common.ui.widget.YzTextView) bindings[11];
		this.mboundView11.setTag(null);
		this.mboundView12 = (com.caldalio.image.YzImageView) bindings[12];
		this.mboundView12.setTag(null);
		this.mboundView13 = (com.caldalio.image.YzImageView) bindings[13];
		this.mboundView13.setTag(null);
		this.mboundView6 = (com.live.common.ui.widget.YzTextView) bindings[6];
		this.mboundView6.setTag(null);
		this.signZuojiaBg.setTag(null);
		this.tvDay.setTag(null);
		this.tvName1.setTag(null);
		setRootTag(root);
		// Replaces the all-ones start value with 0x2, which the 0x3 mask covers, so the first bind
		// fills every view.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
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
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Any other id returns false and leaves mBean unchanged.
		if (16 == variableId) {
			setBean((DayRegsisterList) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setBean(@Nullable DayRegsisterList Bean) {
		this.mBean = Bean;
		synchronized (this) {
			// A new bean sets bit 0x1, which lies inside the 0x3 mask, so every view is rewritten
			// on the next pass.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(16);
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
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.live.fusi.entity.biz.DayRegsisterList Bean = mBean;
		int name1Color = 0;
		int name2Color = 0;
		java.lang.String name1 = null;
		java.lang.String addImg1 = null;
		java.lang.String name2 = null;
		int beanState = 0;
		boolean beanShowRewardAdd = false;
		int beanNextSignState = 0;
		java.lang.String img2 = null;
		java.lang.String img1 = null;
		int beanSignDayColor = 0;
		android.graphics.drawable.Drawable bigBg = null;
		boolean intBeanState1 = false;
		java.lang.String addName1 = null;
		float beanNextSignState1Float0Float8Float0 = 0;
		boolean intBeanNextSignState1 = false;
		java.lang.String curDay = null;

		// Every view depends on the bean as a whole, so a single mask, 0x3, guards all the reads
		// and all the view writes.
		if ((dirtyFlags & 0x3L) != 0) {

			// With a null bean everything stays at its default: null strings and drawable, zero
			// colors, state 0 and showRewardAdd false. The add-on views and check marks are
			// therefore hidden and the elevation is 0.
			if (Bean != null) {
				// read bean.name1Color
				name1Color = Bean.getName1Color();
				// read bean.name2Color
				name2Color = Bean.getName2Color();
				// read bean.name1
				name1 = Bean.getName1();
				// read bean.addImg1
				addImg1 = Bean.getAddImg1();
				// read bean.name2
				name2 = Bean.getName2();
				// read bean.state
				beanState = Bean.getState();
				// read bean.bigBg
				bigBg = Bean.getBigBg();
				// read bean.showRewardAdd
				beanShowRewardAdd = Bean.isShowRewardAdd();
				// read bean.nextSignState
				beanNextSignState = Bean.getNextSignState();
				// read bean.img2
				img2 = Bean.getImg2();
				// read bean.img1
				img1 = Bean.getImg1();
				// read bean.addName1
				addName1 = Bean.getAddName1();
				// read bean.signDayColor
				beanSignDayColor = Bean.getSignDayColor();
				// read bean.curDay
				curDay = Bean.getCurDay();
			}

			// read bean.state == 1
			intBeanState1 = (beanState) == (1);
			// read bean.nextSignState == 1
			intBeanNextSignState1 = (beanNextSignState) == (1);
			if ((dirtyFlags & 0x3L) != 0) {
				if (intBeanNextSignState1) {
					dirtyFlags |= 0x8L;
				}
				else {
					dirtyFlags |= 0x4L;
				}
			}

			// read bean.nextSignState == 1 ? 8f : 0f
			beanNextSignState1Float0Float8Float0 = ((intBeanNextSignState1) ? (8f) : (0f));
		}
		// batch finished

		if ((dirtyFlags & 0x3L) != 0) {
			// showRewardAdd drives five views together: btFirstSend, its background, ivZuojia, the
			// add-on label mboundView11 and signZuojiaBg.
			com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.btFirstSend, beanShowRewardAdd);
			com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.btShouchongjiazengBg, beanShowRewardAdd);
			com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.icImg1, img1, false, null);
			com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.icImg2, img2, false, null);
			com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.ivZuojia, beanShowRewardAdd);
			// ivZuojia has its visibility toggled and also loads addImg1; the load call runs
			// whether the view is shown or gone.
			com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.ivZuojia, addImg1, false, null);
			// Example: nextSignState 1 gives an elevation of 8, while any other value, including
			// the 0 from a null bean, gives 0.
			this.mboundView0.setCardElevation(beanNextSignState1Float0Float8Float0);
			// The background drawable comes straight from the bean's bigBg; with a null bean the
			// adapter is handed null.
			androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, bigBg);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, addName1);
			com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView11, beanShowRewardAdd);
			// Both check-mark views show only when state is exactly 1; for example, state 0 or 2
			// hides both.
			com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView12, intBeanState1);
			com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView13, intBeanState1);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, name2);
			// Text colors are taken as raw color ints from the bean and applied right after each
			// text is set.
			this.mboundView6.setTextColor(name2Color);
			com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.signZuojiaBg, beanShowRewardAdd);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, curDay);
			this.tvDay.setTextColor(beanSignDayColor);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName1, name1);
			this.tvName1.setTextColor(name1Color);
		}
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;

	/* flag mapping
		flag 0 (0x1L): bean
		flag 1 (0x2L): null
		flag 2 (0x4L): bean.nextSignState == 1 ? 8f : 0f (false)
		flag 3 (0x8L): bean.nextSignState == 1 ? 8f : 0f (true)
	flag mapping end*/
}
