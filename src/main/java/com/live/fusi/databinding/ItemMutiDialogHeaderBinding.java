/*
 * Declares the binding type for the header layout. It holds the two LinearLayout title views and a
 * nullable integer style. Its static inflate and bind methods create an instance for
 * item_muti_dialog_header through the data-binding library. Subclasses must supply setStyle, which
 * is expected to store the value in mStyle that getStyle returns.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMutiDialogHeaderBinding extends ViewDataBinding {
	@NonNull
	public final android.widget.LinearLayout tvTitle;
	@NonNull
	public final android.widget.LinearLayout tvTitle1;
	@Bindable
	protected Integer mStyle;

	/**
	 * The views arrive already located by the subclass, in the order tvTitle then tvTitle1, and
	 * are kept as final public fields.
	 */
	protected ItemMutiDialogHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
																														, android.widget.LinearLayout tvTitle
																														, android.widget.LinearLayout tvTitle1
																														) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tvTitle = tvTitle;
		this.tvTitle1 = tvTitle1;
	}
	public abstract void setStyle(@Nullable Integer Style);
	@Nullable
	public Integer getStyle() {
		return mStyle;
	}

	@NonNull
	public static ItemMutiDialogHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// When no component argument is given, DataBindingUtil's default component is used; the
		// deprecated overloads take the component explicitly.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ItemMutiDialogHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ItemMutiDialogHeaderBinding>inflateInternal(inflater, com.live.fusi.R.layout.item_muti_dialog_header, root, attachToRoot, component);
	}
	@NonNull
	public static ItemMutiDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ItemMutiDialogHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes a null parent with attachToRoot set to false, so the caller must add the returned
		// root view to a container itself.
		return ViewDataBinding.<ItemMutiDialogHeaderBinding>inflateInternal(inflater, com.live.fusi.R.layout.item_muti_dialog_header, null, false, component);
	}
	public static ItemMutiDialogHeaderBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ItemMutiDialogHeaderBinding bind(@NonNull View view, @Nullable Object component) {
		// Wraps a view that has already been inflated from item_muti_dialog_header instead of
		// inflating a new one.
		return (ItemMutiDialogHeaderBinding)bind(component, view, com.live.fusi.R.layout.item_muti_dialog_header);
	}
}
