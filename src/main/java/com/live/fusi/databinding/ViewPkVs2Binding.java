/*
 * Declares the binding for the view_pk_vs2 layout. It holds two bindable variables, a PK2User and
 * a RespJoinRoom, and public references to fourteen of the layout's views, and offers static
 * inflate and bind entry points. Setting the variables is left to a subclass through the abstract
 * setters, and the getters only return the stored fields. Each overload without a binding
 * component forwards to one that passes DataBindingUtil's default component. Those overloads then
 * ask ViewDataBinding to inflate or bind R.layout.view_pk_vs2 and cast the result to this type.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.entity.im.pk.PK2User;
import com.live.fusi.entity.net.room.RespJoinRoom;

public abstract class ViewPkVs2Binding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected PK2User mBean;
    @Bindable
    protected RespJoinRoom mLocalBean;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout faceContainer;
    @NonNull
    public final com.caldalio.image.widget.CircularFrescoImageView leftAvatar;
    @NonNull
    public final android.widget.FrameLayout leftBackground;
    @NonNull
    public final com.caldalio.image.YzImageView leftBackgroundImg;
    @NonNull
    public final android.widget.TextView leftNickname;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout remoteFaceContainer;
    @NonNull
    public final com.caldalio.image.widget.FrescoImageView remoteLevel;
    @NonNull
    public final com.caldalio.image.widget.FrescoImageView richLevel;
    @NonNull
    public final com.caldalio.image.widget.CircularFrescoImageView rightAvatar;
    @NonNull
    public final android.widget.FrameLayout rightBackground;
    @NonNull
    public final com.caldalio.image.YzImageView rightBackgroundImg;
    @NonNull
    public final android.widget.TextView rightNickname;
    @NonNull
    public final com.caldalio.image.widget.WebpAnimationView2 startVsAni;
    @NonNull
    public final android.widget.ImageView vsCountdown;

    /**
     * _localFieldCount goes to the parent as the number of observable fields the subclass tracks.
     * The view arguments are stored exactly as passed, in parameter order rather than layout
     * order.
     */
    protected ViewPkVs2Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout faceContainer,
        com.caldalio.image.widget.CircularFrescoImageView leftAvatar, android.widget.FrameLayout leftBackground,
        com.caldalio.image.YzImageView leftBackgroundImg, android.widget.TextView leftNickname,
        androidx.constraintlayout.widget.ConstraintLayout remoteFaceContainer,
        com.caldalio.image.widget.FrescoImageView remoteLevel, com.caldalio.image.widget.FrescoImageView richLevel,
        com.caldalio.image.widget.CircularFrescoImageView rightAvatar, android.widget.FrameLayout rightBackground,
        com.caldalio.image.YzImageView rightBackgroundImg, android.widget.TextView rightNickname,
        com.caldalio.image.widget.WebpAnimationView2 startVsAni, android.widget.ImageView vsCountdown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faceContainer = faceContainer;
        this.leftAvatar = leftAvatar;
        this.leftBackground = leftBackground;
        this.leftBackgroundImg = leftBackgroundImg;
        this.leftNickname = leftNickname;
        this.remoteFaceContainer = remoteFaceContainer;
        this.remoteLevel = remoteLevel;
        this.richLevel = richLevel;
        this.rightAvatar = rightAvatar;
        this.rightBackground = rightBackground;
        this.rightBackgroundImg = rightBackgroundImg;
        this.rightNickname = rightNickname;
        this.startVsAni = startVsAni;
        this.vsCountdown = vsCountdown;
    }

    //getters and setters
    public abstract void setBean(@Nullable PK2User Bean);
    /**
     * Returns whatever the subclass setter last stored, or null if nothing has been set.
     */
    @Nullable
    public PK2User getBean() {
        return mBean;
    }

    public abstract void setLocalBean(@Nullable RespJoinRoom LocalBean);
    /**
     * Returns the last stored room value, or null before any is set.
     */
    @Nullable
    public RespJoinRoom getLocalBean() {
        return mLocalBean;
    }
    //util methods
    public static ViewPkVs2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component registered through DataBindingUtil as the default, which is null when
        // none was registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPkVs2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are passed straight through, so the usual LayoutInflater rules on
        // attaching and layout params apply.
        return (ViewPkVs2Binding)ViewDataBinding.inflateInternal(inflater, com.live.fusi.R.layout.view_pk_vs2, root, attachToRoot, bindingComponent);
    }
    public static ViewPkVs2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPkVs2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ViewPkVs2Binding)ViewDataBinding.inflateInternal(inflater, com.live.fusi.R.layout.view_pk_vs2, null, false, bindingComponent);
    }
    public static ViewPkVs2Binding bind(@NonNull android.view.View view) {
        // For a view that is already inflated, binds it using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPkVs2Binding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build for the given view. The
        // result is cast to this type.
        return (ViewPkVs2Binding)bind(bindingComponent, view, com.live.fusi.R.layout.view_pk_vs2);
    }
}
