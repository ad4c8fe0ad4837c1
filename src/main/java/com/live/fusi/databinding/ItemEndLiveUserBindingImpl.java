/*
 * Binds one row of an end-of-live user list: a rank badge and rank text from a position, plus
 * avatar, level widget, nickname, score and VIP level from an EndListUser. Setting position, view
 * or bean stores the value, marks a dirty bit and schedules a rebind. executeBindings then clears
 * the pending bits and pushes values only for the groups whose bits were set. A click anywhere on
 * the row goes to the dialog's goZone with the user's uid, or with null when the user is hidden.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.entity.net.room.EndListUser;
import com.live.fusi.ui.biz.live.widget.EndLiveListDialog;

/**
 * Also acts as the click listener target, so row clicks arrive in _internalCallbackOnClick with
 * source id 1.
 */
public class ItemEndLiveUserBindingImpl extends ItemEndLiveUserBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null: the layout has no included layouts, and no views are looked up by id
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Root-level views the layout binds but the superclass does not expose: the frame and score
     * text are hidden by score, the avatar, the rich-level widget and the nickname text.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.caldalio.image.widget.FrescoImageView mboundView4;
    @NonNull
    private final com.live.common.ui.widget.RichWidget mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;

    /**
     * mapBindings fills a 9-slot array. Slots 0, 1, 4, 5, 7 and 8 stay private here, and 2, 3 and
     * 6 become the superclass views.
     */
    public ItemEndLiveUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemEndLiveUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes in as the ImageView iv, slot 3 as the TextView rank, and slot 6 as the
        // FrescoImageView richLevelNumber, matching how executeBindings uses them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.caldalio.image.widget.FrescoImageView) bindings[6]
            );
        // Each bound view's tag is cleared so the binding markers in the layout are not left on
        // the views.
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.caldalio.image.widget.FrescoImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.live.common.ui.widget.RichWidget) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rank.setTag(null);
        this.richLevelNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // Must come after the listener is built, because the first bind attaches mCallback82 to
        // the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8. The 0xb and 0xc masks in executeBindings both include it, so
                // a full invalidation refreshes every group and also reattaches the click
                // listener.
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
        // These ids are the same ones each setter passes to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type throws ClassCastException on the cast.
        if (123 == variableId) {
            setPosition((Integer) variable);
        }
        else if (186 == variableId) {
            setView((EndLiveListDialog) variable);
        }
        else if (16 == variableId) {
            setBean((EndListUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable EndLiveListDialog View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable EndListUser Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Pending bits are copied and cleared under the lock, so a setter called during this pass
        // marks work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.live.fusi.ui.biz.live.widget.EndLiveListDialog view = mView;
        int vipLevel = 0;
        java.lang.String viewSetYinghuoRankTextViewRankPositionInt = null;
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        com.live.fusi.entity.net.room.EndListUser bean = mBean;
        int beanLevel = 0;
        com.caldalio.entity.Privilege privilege = null;
        boolean privilegeVip = false;
        int richLevel = 0;
        java.lang.String beanFace = null;
        java.lang.String beanNickname = null;
        int beanIsHide = 0;
        java.lang.String beanScore = null;
        int viewSetYinghuoRankImageViewIvPositionInt = 0;

        // 0xb covers position, view and full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {



                // A null position leaves the unboxed value at 0, so row 0 logic is used for it.
                if (position != null) {
                    // read position.intValue()
                    androidxDatabindingViewDataBindingSafeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);
                }
            if((dirtyFlags & 0xbL) != 0) {
                // With no view, the rank text stays null and the image resource stays 0.
                if (view != null) {
                    // read view.setYinghuoRankTextView(rank, position.intValue())
                    viewSetYinghuoRankTextViewRankPositionInt = view.setYinghuoRankTextView(rank, androidxDatabindingViewDataBindingSafeUnboxPosition);
                    // read view.setYinghuoRankImageView(iv, position.intValue())
                    viewSetYinghuoRankImageViewIvPositionInt = view.setYinghuoRankImageView(iv, androidxDatabindingViewDataBindingSafeUnboxPosition);
                }
            }
        }
        // 0xc covers bean and full invalidation. With a null bean every bean value keeps its
        // default of null, 0 or false.
        if ((dirtyFlags & 0xcL) != 0) {



                if (bean != null) {
                    // read bean.privilege
                    privilege = bean.getPrivilege();
                    // read bean.score
                    beanScore = bean.getScore();
                    // read bean.face
                    beanFace = bean.getFace();
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                    // read bean.richLevel
                    richLevel = bean.getRichLevel();
                    // read bean.isHide
                    beanIsHide = bean.isHide();
                }


                // A missing privilege counts as non-VIP.
                if (privilege != null) {
                    // read privilege.vip
                    privilegeVip = privilege.vip;
                }
            // Records which side of the VIP choice applies. 0x20 means VIP, so the level must be
            // read; 0x10 means non-VIP, so the level is skipped.
            if((dirtyFlags & 0xcL) != 0) {
                if(privilegeVip) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if((dirtyFlags & 0x20L) != 0) {



                // The level is read only on the VIP side, for example VIP with level 5 gives
                // beanLevel 5.
                if (bean != null) {
                    // read bean.level
                    beanLevel = bean.getLevel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Non-VIP leaves vipLevel at 0, so a user with level 5 but no VIP privilege binds 0.
            if (privilegeVip) {
                vipLevel = beanLevel;
            }
        }
        // batch finished

        if ((dirtyFlags & 0xbL) != 0) {

            // Both values come from the dialog's rank helpers, so the dialog can set up its own
            // state for these views.
            this.iv.setImageResource(viewSetYinghuoRankImageViewIvPositionInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rank, viewSetYinghuoRankTextViewRankPositionInt);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on full invalidation, since the listener depends on no variable.
            this.mboundView0.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The frame and the score text are both passed to hideIfEmpty with the same score.
            com.caldalio.lib.ui.adapter.DialogBindingAdapter.hideIfEmpty(this.mboundView1, beanScore);
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.mboundView4, beanFace, false, null);
            this.mboundView5.setRichLevel(richLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanNickname);
            // Nickname color depends on rich level, privilege and isHide, so it is applied after
            // the text.
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.textColorWithRichLevel(this.mboundView7, richLevel, privilege, beanIsHide);
            com.caldalio.lib.ui.adapter.DialogBindingAdapter.hideIfEmpty(this.mboundView8, beanScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanScore);
            // Receives the derived vipLevel, which is 0 for non-VIP users, together with the
            // hidden flag.
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadVipLevel(this.richLevelNumber, vipLevel, null, beanIsHide, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // bean.isHide() == 1 ? null : bean.getUid()
        java.lang.String beanGetUid = null;
        // bean
        com.live.fusi.entity.net.room.EndListUser bean = mBean;
        // bean.isHide() == 1
        boolean beanHidden = false;
        // bean.isHide()
        int beanIsHide = 0;
        // bean != null
        boolean beanJavaLangObjectNull = false;
        // view
        com.live.fusi.ui.biz.live.widget.EndLiveListDialog view = mView;
        // bean.getUid()
        java.lang.String beanGetUid1 = null;


        // The row does nothing unless both the dialog and the bean are set. Fields are read once
        // into locals, so a concurrent setter cannot swap them mid-check.
        viewJavaLangObjectNull = (view) != (null);
        beanJavaLangObjectNull = (bean) != (null);
        if((viewJavaLangObjectNull) && (beanJavaLangObjectNull)) {


            // read bean.isHide()
            beanIsHide = bean.isHide();

            // Only the value 1 hides the uid. For example, isHide 1 calls goZone(null), while
            // isHide 0 passes bean.getUid().
            beanHidden = (beanIsHide) == (1);
            if(beanHidden) {
                    beanGetUid = null;
            }
            else {
                // read bean.getUid()
                beanGetUid1 = bean.getUid();
                    beanGetUid = beanGetUid1;
            }
            // read view.goZone(bean.getUid())
            view.goZone(beanGetUid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): view
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
        flag 4 (0x10L): bean.privilege.vip ? bean.level : 0 (vip false)
        flag 5 (0x20L): bean.privilege.vip ? bean.level : 0 (vip true)
    flag mapping end*/
}
