/*
 * Declares the typed binding for layout_viewer_bottom2. It holds final references to eight of its
 * views, two bindable inputs (a Boolean isAnchor flag and a LiveContentBottomView), and static
 * factories that inflate or bind the layout through ViewDataBinding. Subclasses receive the
 * located views through the constructor and must implement both setters. The getters return the
 * protected fields mIsAnchor and mBottomView as they currently stand.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.widget.FrescoImageView;
import com.caldalio.image.widget.WebpAnimationView2;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView;
import com.live.fusi.ui.widget.MicButton;

public abstract class LayoutViewerBottom2Binding extends ViewDataBinding {
	 /**
	  * A boxed Boolean, so null is a possible value distinct from false.
	  */
	 @Bindable
	 protected Boolean mIsAnchor;

	 @Bindable
	 protected LiveContentBottomView mBottomView;

	/**
	 * The views arrive already located and are stored as given; _localFieldCount goes straight to
	 * ViewDataBinding.
	 */
	protected LayoutViewerBottom2Binding(Object _bindingComponent, View _root, int _localFieldCount, FrescoImageView gameEnter2Viewer, ImageView gameInterface2, WebpAnimationView2 imgGiftOrCameraMenu, ImageView ivRoomBottomMenu, ImageView ivShare, MicButton micButtonViewer, TextView tvViewerChat, WebpAnimationView2 webpFirstRechargeEnter) {
		super(_bindingComponent, _root, _localFieldCount);
		this.gameEnter2Viewer = gameEnter2Viewer;
		this.gameInterface2 = gameInterface2;
		this.imgGiftOrCameraMenu = imgGiftOrCameraMenu;
		this.ivRoomBottomMenu = ivRoomBottomMenu;
		this.ivShare = ivShare;
		this.micButtonViewer = micButtonViewer;
		this.tvViewerChat = tvViewerChat;
		this.webpFirstRechargeEnter = webpFirstRechargeEnter;
	 }

	public abstract void setIsAnchor( Boolean isAnchor);

 	public abstract void setBottomView( LiveContentBottomView bottomView);

 	public LiveContentBottomView getBottomView() { return mBottomView; }

 	public Boolean getIsAnchor() { return mIsAnchor; }

	public final FrescoImageView gameEnter2Viewer;

	public final ImageView gameInterface2;

	public final WebpAnimationView2 imgGiftOrCameraMenu;

	public final ImageView ivRoomBottomMenu;

	public final ImageView ivShare;

	public final MicButton micButtonViewer;

	public final TextView tvViewerChat;

	public final WebpAnimationView2 webpFirstRechargeEnter;


    /** PUBLIC CLASS METHODS */
	@NonNull
	public static LayoutViewerBottom2Binding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one
		// was set.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	 }

	@Deprecated
	@NonNull
	public static LayoutViewerBottom2Binding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates R.layout.layout_viewer_bottom2, attaches it to root only when
		// attachToRoot is true, and returns the matching binding.
		return (LayoutViewerBottom2Binding)ViewDataBinding.<LayoutViewerBottom2Binding>inflateInternal(inflater, R.layout.layout_viewer_bottom2, root, attachToRoot, component);
	 }
 	@NonNull
	public static LayoutViewerBottom2Binding inflate( @NonNull LayoutInflater inflater) {
		// With no parent, the layout is inflated detached (null root, attachToRoot false).
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static LayoutViewerBottom2Binding inflate( @NonNull LayoutInflater inflater, @Nullable Object component) {
		return (LayoutViewerBottom2Binding)ViewDataBinding.<LayoutViewerBottom2Binding>inflateInternal(inflater, R.layout.layout_viewer_bottom2, null, false, component);
	}
	@NonNull
	public static LayoutViewerBottom2Binding bind( @NonNull View view) {
		// Binds a view that is already inflated from this layout instead of inflating a new one.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static LayoutViewerBottom2Binding bind( @NonNull View view, @Nullable Object component) {
		// The layout id lets DataBinding choose the binding class that matches the view.
		return (LayoutViewerBottom2Binding)ViewDataBinding.<LayoutViewerBottom2Binding>bind(component, view, R.layout.layout_viewer_bottom2);
	}
 }
