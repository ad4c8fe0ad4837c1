/*
 * Declares the typed binding for layout_punish. It holds final references to nine views of that
 * layout, two bindable inputs (a title string and a PunishDialog), and static factories that
 * inflate or bind the layout through ViewDataBinding. Subclasses receive the located views through
 * the constructor and must implement both setters. The getters return the protected fields
 * mTitleText and mView as they currently stand.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.image.YzImageView;
import com.caldalio.span.widget.Html2TextView;
import com.live.common.ui.widget.YZTitleBar;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.newPk.PunishDialog;

public abstract class LayoutPunishBinding extends ViewDataBinding {
	 @Bindable
	 protected String mTitleText;

	 @Bindable
	 protected PunishDialog mView;

	/**
	 * _localFieldCount goes straight to ViewDataBinding and sizes the observable fields a subclass
	 * may register; each view argument is stored as given.
	 */
	protected LayoutPunishBinding(Object _bindingComponent, View _root, int _localFieldCount, YzImageView punishSelect1, YzImageView punishSelect2, YzImageView punishSelect3, RecyclerView recyclerview, ConstraintLayout selectContainer, Html2TextView selectNum, FrameLayout slideBar, YZTitleBar title, YzTextView titleDesc) {
		super(_bindingComponent, _root, _localFieldCount);
		this.punishSelect1 = punishSelect1;
		this.punishSelect2 = punishSelect2;
		this.punishSelect3 = punishSelect3;
		this.recyclerview = recyclerview;
		this.selectContainer = selectContainer;
		this.selectNum = selectNum;
		this.slideBar = slideBar;
		this.title = title;
		this.titleDesc = titleDesc;
	 }

	public abstract void setTitleText( String titleText);

 	public abstract void setView( PunishDialog View);

 	public PunishDialog getView() { return mView; }

 	public String getTitleText() { return mTitleText; }

	public final YzImageView punishSelect1;

	public final YzImageView punishSelect2;

	public final YzImageView punishSelect3;

	public final RecyclerView recyclerview;

	public final ConstraintLayout selectContainer;

	public final Html2TextView selectNum;

	public final FrameLayout slideBar;

	public final YZTitleBar title;

	public final YzTextView titleDesc;


    /** PUBLIC CLASS METHODS */
	@NonNull
	public static LayoutPunishBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one
		// was set.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	 }

	@Deprecated
	@NonNull
	public static LayoutPunishBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates R.layout.layout_punish, attaches it to root only when
		// attachToRoot is true, and returns the binding created for that layout.
		return (LayoutPunishBinding)ViewDataBinding.<LayoutPunishBinding>inflateInternal(inflater, R.layout.layout_punish, root, attachToRoot, component);
	 }
 	@NonNull
	public static LayoutPunishBinding inflate( @NonNull LayoutInflater inflater) {
		// With no parent, the layout is inflated detached (null root, attachToRoot false), so its
		// root layout params are not resolved against a parent.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static LayoutPunishBinding inflate( @NonNull LayoutInflater inflater, @Nullable Object component) {
		return (LayoutPunishBinding)ViewDataBinding.<LayoutPunishBinding>inflateInternal(inflater, R.layout.layout_punish, null, false, component);
	}
	@NonNull
	public static LayoutPunishBinding bind( @NonNull View view) {
		// Binds a view that is already inflated from this layout instead of inflating a new one.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static LayoutPunishBinding bind( @NonNull View view, @Nullable Object component) {
		// The layout id lets DataBinding choose the binding class that matches the view.
		return (LayoutPunishBinding)ViewDataBinding.<LayoutPunishBinding>bind(component, view, R.layout.layout_punish);
	}
 }
