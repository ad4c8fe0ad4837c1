/*
 * Declares the typed binding for the viewer bottom bar layout. It holds eight final view
 * references passed in by a subclass constructor and two bindable variables: an anchor flag and
 * the LiveContentBottomView that supplies observed state and click targets. Every inflate overload
 * resolves R.layout.layout_viewer_bottom through ViewDataBinding.inflateInternal, while bind wraps
 * an existing view instead. The shorter overloads pass DataBindingUtil's default component.
 * Visibility and click behaviour are driven by setting the two variables through the abstract
 * setters.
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

import com.caldalio.image.YzImageView;
import com.caldalio.image.widget.FrescoImageView;
import com.caldalio.image.widget.WebpAnimationView2;
import com.live.fusi.R;
import com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView;
import com.live.fusi.ui.widget.MicButton;

public abstract class LayoutViewerBottomBinding extends ViewDataBinding {

    /**
     * Read by the implementing subclass; safeUnbox turns null into false there, so a null flag is
     * treated as not being the anchor.
     */
    @Bindable
    protected Boolean mIsAnchor;
    /**
     * Source of every observed LiveData and every click target; while it is null, clicks do
     * nothing and all observed values fall back to false or null.
     */
    @Bindable
    protected LiveContentBottomView mBottomView;

    /**
     * Receives views already located in the inflated hierarchy; _localFieldCount is the number of
     * observable slots the subclass tracks.
     */
    protected LayoutViewerBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, FrescoImageView gameEnter2Viewer, ImageView gameInterface2, YzImageView imgGiftOrCameraMenu, ImageView ivRoomBottomMenu, ImageView ivShare, MicButton micButtonViewer, TextView tvViewerChat, WebpAnimationView2 webpFirstRechargeEnter) {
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

    /**
     * The implementation stores the value, marks its dirty bit and schedules a rebind, so views
     * change on the next binding pass rather than immediately.
     */
    public abstract void setIsAnchor(@Nullable Boolean isAnchor);

    @Nullable
    public Boolean getIsAnchor() {
        return mIsAnchor;
    }

    public abstract void setBottomView(@Nullable LiveContentBottomView bottomView);

    @Nullable
    public LiveContentBottomView getBottomView() {
        return mBottomView;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static LayoutViewerBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutViewerBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_viewer_bottom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutViewerBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static LayoutViewerBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutViewerBottomBinding>inflateInternal(inflater, R.layout.layout_viewer_bottom, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static LayoutViewerBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutViewerBottomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutViewerBottomBinding)bind(bindingComponent, view, R.layout.layout_viewer_bottom);
    }

    /**
     * Fixed at construction; the subclass sets click listeners and visibility on each of these
     * except micButtonViewer.
     */
    @NonNull
    public final FrescoImageView gameEnter2Viewer;
    @NonNull
    public final ImageView gameInterface2;
    @NonNull
    public final YzImageView imgGiftOrCameraMenu;
    @NonNull
    public final ImageView ivRoomBottomMenu;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final MicButton micButtonViewer;
    @NonNull
    public final TextView tvViewerChat;
    @NonNull
    public final WebpAnimationView2 webpFirstRechargeEnter;
}
