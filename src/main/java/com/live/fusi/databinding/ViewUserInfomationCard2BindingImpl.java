/*
 * Binds a user information card layout to a UserInformationCardView controller (mView) and a
 * RespUserInformationCard (mBean). Setters and the followed LiveData set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and reads only the controller
 * values those bits need. It also sets extra branch bits so it can skip reads that cannot change
 * the result, then pushes visibility and click listeners onto the views and the included
 * top-content binding. Each click listener carries a source id that _internalCallbackOnClick maps
 * to one controller action, which receives either the bean's user or the bean itself.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kelin.mvvmlight.InitMutableLiveData;
import com.live.common.ui.bindingadapter.ViewBindingAdapter;
import com.live.fusi.entity.net.room.RespUserInformationCard;
import com.live.fusi.ui.biz.live.widget.UserInformationCardView;

public class ViewUserInfomationCard2BindingImpl extends ViewUserInfomationCard2Binding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 slots match the count passed to mapBindings; slot 14 holds the binding for
        // layout_infomation_card_topcontent, included inside the view in slot 1, and the
        // constructor stores it as mboundView1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_infomation_card_topcontent"},
            new int[] {14},
            new int[] { com.live.fusi.R.layout.layout_infomation_card_topcontent});
        // Null means no view is located by id alone, so every slot comes from the layout's binding
        // tags or from the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.live.fusi.databinding.LayoutInfomationCardTopcontentBinding mboundView1;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback269;
    /**
     * Each listener only forwards clicks to _internalCallbackOnClick with the source id given in
     * the constructor; the number in the field name is not that id (mCallback269 carries id 9).
     */
    private final android.view.View.OnClickListener mCallback265;
    private final android.view.View.OnClickListener mCallback261;
    private final android.view.View.OnClickListener mCallback266;
    private final android.view.View.OnClickListener mCallback262;
    private final android.view.View.OnClickListener mCallback270;
    private final android.view.View.OnClickListener mCallback267;
    private final android.view.View.OnClickListener mCallback263;
    private final android.view.View.OnClickListener mCallback268;
    private final android.view.View.OnClickListener mCallback264;

    public ViewUserInfomationCard2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 15-slot array; the private constructor casts
        // the slots by index, so the indexes must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewUserInfomationCard2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks, used as local field id 0
        // for the followed LiveData; the remaining arguments fill the base class's view fields in
        // order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.caldalio.lib.ui.widget.FireflyButton) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tag removes the binding marker that mapBindings used to find the view.
        this.extMenu1.setTag(null);
        this.extMenu2.setTag(null);
        this.followAnimation.setTag(null);
        this.ivAt.setTag(null);
        this.ivChat.setTag(null);
        this.ivFollow.setTag(null);
        this.ivZone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.live.fusi.databinding.LayoutInfomationCardTopcontentBinding) bindings[14];
        // Registers the included binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView1);
        this.startToZone.setTag(null);
        this.topLayout.setTag(null);
        this.tvGag.setTag(null);
        this.tvGetMic.setTag(null);
        this.tvKitOut.setTag(null);
        this.tvLiveManager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback269 = new com.live.fusi.generated.callback.OnClickListener(this, 9);
        mCallback265 = new com.live.fusi.generated.callback.OnClickListener(this, 5);
        mCallback261 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback266 = new com.live.fusi.generated.callback.OnClickListener(this, 6);
        mCallback262 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback270 = new com.live.fusi.generated.callback.OnClickListener(this, 10);
        mCallback267 = new com.live.fusi.generated.callback.OnClickListener(this, 7);
        mCallback263 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback268 = new com.live.fusi.generated.callback.OnClickListener(this, 8);
        mCallback264 = new com.live.fusi.generated.callback.OnClickListener(this, 4);
        // Leaves only bit 0x8 set, so the first executeBindings attaches the listeners and reads
        // every controller and bean value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.UserInformationCardView) variable);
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
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.UserInformationCardView view) {
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.live.fusi.entity.net.room.RespUserInformationCard bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewFollowed((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Setting 0x1 and returning true leads to a rebind. Because 0x1 is in the 0xb mask but not in
     * 0xa, only the follow-related views (followAnimation and ivFollow) are recomputed; menus and
     * listeners stay as they are.
     */
    private boolean onChangeViewFollowed(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> viewFollowed, int fieldId) {
        // 0 marks a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass
        // leaves its bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInformationCardView view = mView;
        RespUserInformationCard bean = mBean;
        boolean viewInformationCardIsMine = false;
        boolean viewInformationCardIsNotMine = false;
        boolean viewExt2MenuShow = false;
        int viewIsFollowVisible = 0;
        boolean viewIsSingleChat = false;
        boolean viewFollowedGetValue = false;
        boolean viewLiveManagerVisible = false;

        // isMine is read whenever the view, the followed value or a full refresh is pending (0xb);
        // the bits derived from it decide which later reads are worth doing.
        if ((dirtyFlags & 0xbL) != 0) {
                if (view != null) {
                    // read view.informationCardIsMine
                    viewInformationCardIsMine = view.getInformationCardIsMine();
                }
            if ((dirtyFlags & 0xaL) != 0) {
                // 0x40 (not mine) later triggers a read of isSingleChat; 0x80 triggers nothing
                // more, because a card that is mine already makes viewIsMineOrSingleChat true.
                if(viewInformationCardIsMine) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if(viewInformationCardIsMine) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read !view.informationCardIsMine
                viewInformationCardIsNotMine = !viewInformationCardIsMine;
            // 0x800 and the 0x4000 set just above are the two bits of the 0x4800 mask, and both
            // mean not mine. So the followed LiveData is read only for a card that is not mine;
            // for a card that is mine, viewFollowedGetValue stays false.
            if ((dirtyFlags & 0xbL) != 0) {
                if(viewInformationCardIsNotMine) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Menu state depends on the controller alone, so this block is skipped when only the
        // followed value changed (bit 0x1).
        if ((dirtyFlags & 0xaL) != 0) {

                if (view != null) {
                    // read view.ext2MenuShow
                    viewExt2MenuShow = view.ext2MenuShow();
                    // read view.isFollowVisible
                    viewIsFollowVisible = view.isFollowVisible();
                    // read view.isSingleChat
                    viewIsSingleChat = view.isSingleChat();
                }
            if((dirtyFlags & 0xaL) != 0) {
                // 0x200 makes the pass read liveManagerLevel; when the extended menu is hidden the
                // level is not read, because the AND below is false either way.
                if(viewExt2MenuShow) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Registers local field 0 with the current LiveData (or null) so onFieldChange fires when
        // it changes; safeUnbox turns a null LiveData or a null value into false.
        if ((dirtyFlags & 0x4800L) != 0) {
                InitMutableLiveData<Boolean> viewFollowed = null;

                if (view != null) {
                    // read view.followed
                    viewFollowed = view.getFollowed();
                }
                updateLiveDataRegistration(0, viewFollowed);

                // read view.followed.getValue()
                viewFollowedGetValue = ViewDataBinding.safeUnbox(viewFollowed != null ? viewFollowed.getValue() : null);
        }
            // Example: a level of 2 gives true and 1 gives false; a null view counts as level 0.
            if ((dirtyFlags & 0x200L) != 0) {

                    // read view.liveManagerLevel >= 2
                    viewLiveManagerVisible = (((view) != null) ? (view.getLiveManagerLevel()) : (0)) >= 2;
            }
            // Only a card that is not mine needs isSingleChat here, since for a card that is mine
            // the OR below is already true.
            if ((dirtyFlags & 0x40L) != 0) {

                    if (view != null) {
                        // read view.isSingleChat
                        viewIsSingleChat = view.isSingleChat();
                    }
            }
        boolean viewIsMineOrSingleChat = false;

        // Example: ext2MenuShow true with level 3 shows tvLiveManager; ext2MenuShow false hides it
        // at any level.
        if((dirtyFlags & 0xaL) != 0) {
                // read view.informationCardIsMine || view.isSingleChat
                viewIsMineOrSingleChat = viewInformationCardIsMine || viewIsSingleChat;
                // read view.ext2MenuShow && view.liveManagerLevel >= 2
                viewLiveManagerVisible = viewExt2MenuShow && viewLiveManagerVisible;
        }
        boolean showFollowAnimation = false;
        boolean viewFollowedOrMine = false;
        if ((dirtyFlags & 0xbL) != 0) {
                // read !view.informationCardIsMine && view.followed.getValue()
                showFollowAnimation = viewInformationCardIsNotMine && viewFollowedGetValue;
                // read view.followed.getValue() || view.informationCardIsMine
                viewFollowedOrMine = viewFollowedGetValue || viewInformationCardIsMine;
            // 0x20 (animation still true) and 0x1000 (neither followed nor mine) are the two cases
            // where isSingleChat can still change the outcome; the other two bits need no further
            // reads.
            if(showFollowAnimation) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            if(viewFollowedOrMine) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        boolean viewIsNotSingleChat = false;
        // Rereads isSingleChat because a pass triggered only by bit 0x1 skipped the earlier reads.
        // When the card is followed or mine and the animation is false, showIvFollow is already
        // true without it.
        if((dirtyFlags & 0x1020L) != 0) {

                if (view != null) {
                    // read view.isSingleChat
                    viewIsSingleChat = view.isSingleChat();
                }
            if ((dirtyFlags & 0x20L) != 0) {
                    // read !view.isSingleChat
                    viewIsNotSingleChat = !viewIsSingleChat;
            }
        }
        // Example: not mine, not followed and single chat gives showFollowAnimation false
        // (viewIsNotSingleChat stays false) and showIvFollow true; not mine, not followed and not
        // single chat gives both false.
        boolean showIvFollow = false;
        // Example: not mine, followed true, not single chat gives showFollowAnimation true and
        // showIvFollow true (ivFollow hidden). A card that is mine: animation false, ivFollow hidden.
        if ((dirtyFlags & 0xbL) != 0) {
                // read view.followed.getValue() || view.informationCardIsMine || view.isSingleChat
                showIvFollow = viewFollowedOrMine || viewIsSingleChat;
                // read !view.informationCardIsMine && view.followed.getValue() && !view.isSingleChat
                showFollowAnimation = showFollowAnimation && viewIsNotSingleChat;
        }
        // Listeners and touch interception are applied only on a full refresh (0x8), because the
        // listener objects never change after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter.interceptTouch(this.extMenu1, true);
            ViewBindingAdapter.interceptTouch(this.extMenu2, true);
            this.followAnimation.setOnClickListener(mCallback262);
            this.ivAt.setOnClickListener(mCallback264);
            this.ivChat.setOnClickListener(mCallback263);
            this.ivFollow.setOnClickListener(mCallback261);
            this.ivZone.setOnClickListener(mCallback265);
            this.startToZone.setOnClickListener(mCallback270);
            ViewBindingAdapter.interceptTouch(this.topLayout, true);
            this.tvGag.setOnClickListener(mCallback267);
            this.tvGetMic.setOnClickListener(mCallback268);
            this.tvKitOut.setOnClickListener(mCallback269);
            this.tvLiveManager.setOnClickListener(mCallback266);
        }
        // extMenu1, ivAt, ivChat and ivZone share viewIsMineOrSingleChat, and the ext2 menu items
        // share viewExt2MenuShow. ivFollow gets isFollowVisible here and showIvFollow in the 0xb
        // block below; when both blocks run, the later call is applied last.
        if ((dirtyFlags & 0xaL) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewHideOrShow(this.extMenu1, viewIsMineOrSingleChat);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.extMenu2, viewExt2MenuShow);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewHideOrShow(this.ivAt, viewIsMineOrSingleChat);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewHideOrShow(this.ivChat, viewIsMineOrSingleChat);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.ivFollow, viewIsFollowVisible);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewHideOrShow(this.ivZone, viewIsMineOrSingleChat);
            // Hands the controller to the included top-content binding; that binding's own pass
            // runs through executeBindingsOn at the end.
            this.mboundView1.setView(view);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.startToZone, viewIsSingleChat);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvGag, viewExt2MenuShow);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvGetMic, viewExt2MenuShow);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvKitOut, viewExt2MenuShow);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvLiveManager, viewLiveManagerVisible);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.followAnimation, showFollowAnimation);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrInvisible(this.ivFollow, showIvFollow);
        }
        // The bean reaches the included binding when a new bean is set or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setBean(bean);
        }
        // Runs the included layout's pending bindings after this pass has pushed the view and bean
        // into it.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                UserInformationCardView view = mView;
                RespUserInformationCard bean = mBean;
                if (view != null && bean != null) {
                    // view.follow(bean.getUser())
                    view.follow(bean.getUser());
                }
                break;
            }
            case 2: {
                UserInformationCardView view = mView;
                RespUserInformationCard bean = mBean;
                if (view != null && bean != null) {
                    // view.follow(bean.getUser())
                    view.follow(bean.getUser());
                }
                break;
            }
            case 3: {
                UserInformationCardView view = mView;
                RespUserInformationCard bean = mBean;
                if (view != null && bean != null) {
                    // view.chatWith(bean.getUser())
                    view.chatWith(bean.getUser());
                }
                break;
            }
            case 4: {
                UserInformationCardView view = mView;
                RespUserInformationCard bean = mBean;
                if (view != null && bean != null) {
                    // view.atUser(bean.getUser())
                    view.atUser(bean.getUser());
                }
                break;
            }
            case 5: {
                UserInformationCardView view = mView;
                RespUserInformationCard bean = mBean;
                if (view != null && bean != null) {
                    // view.goZone(bean.getUser())
                    view.goZone(bean.getUser());
                }
                break;
            }
            case 6: {
                UserInformationCardView view = mView;
                RespUserInformationCard bean = mBean;
                if (view != null && bean != null) {
                    // view.showLiveManagerDialog(bean.getUser())
                    view.showLiveManagerDialog(bean.getUser());
                }
                break;
            }
            case 7: {
                UserInformationCardView view = mView;
                RespUserInformationCard bean = mBean;
                if (view != null && bean != null) {
                    // view.showLiveGagDialog(bean.getUser())
                    view.showLiveGagDialog(bean.getUser());
                }
                break;
            }
            case 8: {
                UserInformationCardView view = mView;
                RespUserInformationCard bean = mBean;
                if (view != null && bean != null) {
                    // view.getMic(bean.getUser())
                    view.getMic(bean.getUser());
                }
                break;
            }
            case 9: {
                UserInformationCardView view = mView;
                RespUserInformationCard bean = mBean;
                // Unlike the other cases, kick needs only the controller and passes the bean
                // itself, which may be null.
                if (view != null) {
                    // view.kickUser(bean)
                    view.kickUser(bean);
                }
                break;
            }
            case 10: {
                UserInformationCardView view = mView;
                RespUserInformationCard bean = mBean;
                if (view != null && bean != null) {
                    // view.goZone(bean.getUser())
                    view.goZone(bean.getUser());
                }
                break;
            }
            default:
                break;
        }
    }
}
