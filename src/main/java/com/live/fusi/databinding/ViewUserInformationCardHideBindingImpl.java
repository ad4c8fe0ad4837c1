/*
 * Binds a compact user card layout to an IUserInformationViewController (mView) and a
 * RespUserInformationCard (mBean). Setters set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, loads the user's face and nickname from the bean,
 * and shows the manager bar and the reply button according to controller flags. On a full refresh
 * it also sets the reply text and attaches three click listeners, whose source ids
 * _internalCallbackOnClick maps to controller actions. No observable fields are tracked, so
 * changes arrive only through setView, setBean or invalidateAll.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.live.fusi.R;

public class ViewUserInformationCardHideBindingImpl extends ViewUserInformationCardHideBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bg, hide_avatar_border and bg_reply are found by id and placed in slots 7, 8 and 9 of
        // the 10-slot array; the other slots come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 7);
        sViewsWithIds.put(R.id.hide_avatar_border, 8);
        sViewsWithIds.put(R.id.bg_reply, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.caldalio.image.widget.FrescoImageView mboundView1;
    @NonNull
    private final com.caldalio.lib.ui.widget.FireflyButton mboundView3;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback320;
    private final android.view.View.OnClickListener mCallback322;
    private final android.view.View.OnClickListener mCallback321;

    public ViewUserInformationCardHideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewUserInformationCardHideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.bgManager.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caldalio.image.widget.FrescoImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.caldalio.lib.ui.widget.FireflyButton) bindings[3];
        this.mboundView3.setTag(null);
        this.tvGag.setTag(null);
        this.tvKitOut.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback320 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback322 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback321 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both the 0x5 and 0x6 masks and alone triggers the listener
                // and reply-text step, so one full refresh redoes everything.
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
        // Id 186 sets the controller and id 16 the bean; any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.IUserInformationViewController) variable);
        }
        else if (16 == variableId) {
            setBean((com.live.fusi.entity.net.room.RespUserInformationCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.live.fusi.ui.biz.live.IUserInformationViewController view) {
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.live.fusi.entity.net.room.RespUserInformationCard bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.fusi.ui.biz.live.IUserInformationViewController view = mView;
        boolean viewInformationCardIsMine = false;
        com.live.fusi.entity.net.room.RespUserInformationCard bean = mBean;
        boolean viewExt2MenuShow = false;
        boolean viewIsSingleChat = false;
        java.lang.String beanUserNickname = null;
        java.lang.String beanUserFace = null;
        com.live.fusi.entity.net.room.User beanUser = null;
        boolean viewIsMineOrSingleChat = false;

        // Example: isMine true sets 0x10 and skips the isSingleChat read, because mine alone makes
        // viewIsMineOrSingleChat true; isMine false sets 0x8.
        if ((dirtyFlags & 0x5L) != 0) {

                if (view != null) {
                    // read view.informationCardIsMine
                    viewInformationCardIsMine = view.getInformationCardIsMine();
                    // read view.ext2MenuShow
                    viewExt2MenuShow = view.ext2MenuShow();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if(viewInformationCardIsMine) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // A null bean or a bean with no user leaves nickname and face null, and those nulls are
        // passed on to loadImage and setText.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bean != null) {
                    // read bean.user
                    beanUser = bean.getUser();
                }

                if (beanUser != null) {
                    // read bean.user.nickname
                    beanUserNickname = beanUser.getNickname();
                    // read bean.user.face
                    beanUserFace = beanUser.getFace();
                }
        }
        // Only a card that is not mine needs isSingleChat; with a null controller every flag stays
        // false, so the reply button's hide-or-show adapter receives false.
        if ((dirtyFlags & 0x8L) != 0) {
                    if (view != null) {
                        // read view.isSingleChat
                        viewIsSingleChat = view.isSingleChat();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // read view.informationCardIsMine || view.isSingleChat
                viewIsMineOrSingleChat = viewInformationCardIsMine || viewIsSingleChat;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.mboundView1, beanUserFace, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, beanUserNickname);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.bgManager, viewExt2MenuShow);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewHideOrShow(this.mboundView3, viewIsMineOrSingleChat);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback320);
            // The reply text is built once from the reply string resource with an @ prefix; it
            // depends on neither the bean nor the controller.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ("@" + (mboundView3.getResources().getString(R.string.reply))));
            this.tvGag.setOnClickListener(mCallback321);
            this.tvKitOut.setOnClickListener(mCallback322);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Clicks read mView and mBean at click time. Kick (3) needs only the controller and may
        // pass a null bean, while gag (2) and at (1) need both and pass the bean's user.
        switch(sourceId) {
            case 3: {
                com.live.fusi.ui.biz.live.IUserInformationViewController view = mView;
                com.live.fusi.entity.net.room.RespUserInformationCard bean = mBean;
                if (view != null) {
                    // view.kickUser(bean)
                    view.kickUser(bean);
                }
                break;
            }
            case 2: {
                com.live.fusi.ui.biz.live.IUserInformationViewController view = mView;
                com.live.fusi.entity.net.room.RespUserInformationCard bean = mBean;
                if (view != null && bean != null) {
                    // view.showLiveGagDialog(bean.getUser())
                    view.showLiveGagDialog(bean.getUser());
                }
                break;
            }
            case 1: {
                com.live.fusi.ui.biz.live.IUserInformationViewController view = mView;
                com.live.fusi.entity.net.room.RespUserInformationCard bean = mBean;
                if (view != null && bean != null) {
                    // view.atUser(bean.getUser())
                    view.atUser(bean.getUser());
                }
                break;
            }
        }
    }
}
