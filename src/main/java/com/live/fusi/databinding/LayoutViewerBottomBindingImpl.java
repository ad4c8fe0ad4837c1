/*
 * Binds the viewer bottom bar to a LiveContentBottomView and an anchor flag, deciding which
 * controls show and routing their clicks. Setters and LiveData callbacks OR one bit per input into
 * mDirtyFlags and request a rebind. The bits are 0x1 to 0x40 for the seven observed LiveData
 * slots, 0x80 for the anchor, 0x100 for the bottom view and 0x200 for a full pass. executeBindings
 * snapshots and clears them, recomputes only the expressions whose inputs changed, and records
 * which side of each conditional was taken in branch bits from 0x1000 upward. Each of the seven
 * click stubs calls _internalCallbackOnClick with its id, which dispatches to the current bottom
 * view.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvanor.apptheme.AppThemeBindingAdapter;
import com.kelin.mvvmlight.InitMutableLiveData;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter;
import com.live.fusi.R;
import com.live.fusi.entity.net.room.RespGameEntrance;
import com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView;

public class LayoutViewerBottomBindingImpl extends LayoutViewerBottomBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because this layout has no included layouts and no views with ids but no
     * bindings, so every view kept here comes from the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback241;
    private final android.view.View.OnClickListener mCallback238;
    private final android.view.View.OnClickListener mCallback242;
    private final android.view.View.OnClickListener mCallback239;
    private final android.view.View.OnClickListener mCallback243;
    private final android.view.View.OnClickListener mCallback244;
    private final android.view.View.OnClickListener mCallback240;
    /**
     * Starts with all bits set so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x200; every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public LayoutViewerBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Nine is the number of tagged views, matching bindings[0] through bindings[8] used below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private LayoutViewerBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 7 is the count of observed LiveData slots, matching localFieldId 0 to 6 in
        // onFieldChange; each cast picks a view by its tag index, so these indices must match the
        // layout's tags.
        super(bindingComponent, roots[0], 7
            , (com.caldalio.image.widget.FrescoImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.caldalio.image.YzImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.live.fusi.ui.widget.MicButton) bindings[6]
            , (android.widget.TextView) bindings[0]
            , (com.caldalio.image.widget.WebpAnimationView2) bindings[7]
            );
        // Clearing the tags drops the markers that mapBindings used to find these views.
        this.gameEnter2Viewer.setTag(null);
        this.gameInterface2.setTag(null);
        this.imgGiftOrCameraMenu.setTag(null);
        this.ivRoomBottomMenu.setTag(null);
        this.ivShare.setTag(null);
        // This view has no public field; executeBindings shows it when either the chat or the task
        // unread flag is true.
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.micButtonViewer.setTag(null);
        this.tvViewerChat.setTag(null);
        this.webpFirstRechargeEnter.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(roots);
        // listeners
        mCallback241 = new com.live.fusi.generated.callback.OnClickListener(this, 4);
        // Each stub keeps this binding and a source id and passes that id to
        // _internalCallbackOnClick; the id decides the action, for example 1 for tvViewerChat and
        // 5 for gameEnter2Viewer.
        mCallback238 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback242 = new com.live.fusi.generated.callback.OnClickListener(this, 5);
        mCallback239 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback243 = new com.live.fusi.generated.callback.OnClickListener(this, 6);
        mCallback244 = new com.live.fusi.generated.callback.OnClickListener(this, 7);
        mCallback240 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        // Queues the first full pass; no listener, theme resource or visibility reaches the views
        // until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough because 0x200 appears in every mask
                // executeBindings tests, so every expression and view is recomputed anyway.
                mDirtyFlags = 0x200L;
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
        // 65 and 19 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (65 == variableId) {
            setIsAnchor((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setBottomView((com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsAnchor(@Nullable java.lang.Boolean IsAnchor) {
        this.mIsAnchor = IsAnchor;
        synchronized(this) {
            // Bit 0x80 is part of masks 0x392, 0x38e, 0x3c2, 0x382 and 0x384, so every
            // anchor-dependent view and the entrance image are recomputed.
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged informs observers of this binding as an Observable, while
        // requestRebind schedules executeBindings for this binding's own views.
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setBottomView(@Nullable com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView BottomView) {
        this.mBottomView = BottomView;
        synchronized(this) {
            // 0x100 is in every mask built from input bits, so a new bottom view makes its
            // LiveData getters be read again and observers move to its objects, subject to the
            // branch conditions in executeBindings.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings;
        // returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomViewHasTaskUnread((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBottomViewIsEditorModel((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBottomViewGameEntrance((com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.entity.net.room.RespGameEntrance>) object, fieldId);
            case 3 :
                return onChangeBottomViewGameEntranceIsNull((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeBottomViewHasFirstCharge((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeBottomViewHasChatMessageUnread((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeBottomViewGameEnterInterface((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomViewHasTaskUnread(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewHasTaskUnread, int fieldId) {
        // Only fieldId 0 marks the slot dirty and asks for a rebind; the six handlers below follow
        // the same pattern with bits 0x2 through 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomViewIsEditorModel(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewIsEditorModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomViewGameEntrance(com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.entity.net.room.RespGameEntrance> ViewGameEntrance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomViewGameEntranceIsNull(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewGameEntranceIsNull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomViewHasFirstCharge(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewHasFirstCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomViewHasChatMessageUnread(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewHasChatMessageUnread, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomViewGameEnterInterface(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> ViewGameEnterInterface, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind requested by setters and onFieldChange; one pass derives the visibility
     * rules from the dirty bits, applies them, and wires listeners only on full passes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while views are being
            // updated set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsAnchor = mIsAnchor;
        LiveContentBottomView BottomView = mBottomView;
        // Locals start as false or null; a value left unread in this pass is only consumed where
        // the branch making it relevant did not fire, or where its view is not updated.
        boolean AnchorNot = false;
        InitMutableLiveData<RespGameEntrance> BottomViewGameEntrance = null;
        RespGameEntrance BottomViewGameEntranceValue = null;
        RespGameEntrance.EntranceMesgBean BottomViewGameEntranceValueEntranceMsg2 = null;
        java.lang.String BottomViewGameEntranceValueEntranceMsg2Photo = null;
        boolean BottomViewGameEntranceValueEntrance2One = false;
        InitMutableLiveData<java.lang.Boolean> BottomViewHasChatMessageUnread = null;
        boolean BottomViewHasChatMessageUnreadValue = false;
        InitMutableLiveData<java.lang.Integer> BottomViewGameEnterInterface = null;
        boolean BottomViewGameEnterInterfaceValueOne = false;
        InitMutableLiveData<java.lang.Boolean> BottomViewHasTaskUnread = null;
        boolean BottomViewHasTaskUnreadValue = false;
        boolean UnreadDotVisible = false;
        boolean GameEntranceAnchorNot = false;
        boolean GameEnterInterfaceAnchorNot = false;
        InitMutableLiveData<java.lang.Boolean> BottomViewIsEditorModel = null;
        boolean IsEditorModelNot = false;
        boolean GameEntranceEditorModelNot = false;
        boolean GameInterface2Visible = false;
        boolean ViewerControlsVisible = false;
        InitMutableLiveData<java.lang.Boolean> BottomViewGameEntranceIsNull = null;
        boolean BottomViewGameEntranceIsNullValue = false;
        InitMutableLiveData<java.lang.Boolean> BottomViewHasFirstCharge = null;
        boolean BottomViewHasFirstChargeValue = false;
        boolean GameEnter2ViewerVisible = false;
        boolean FirstRechargeEnterVisible = false;

        // 0x392 covers full pass, bottom view, anchor, editor model (0x2) and first charge (0x10),
        // the inputs of the viewer controls and the first-recharge entry; 0x80000 records
        // not-anchor, 0x40000 anchor.
        if ((dirtyFlags & 0x392L) != 0) {
                // read !IsAnchor
                AnchorNot = !ViewDataBinding.safeUnbox(IsAnchor);
            if (AnchorNot) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        // 0x3ef is every input bit except 0x10; first charge has no read inside this block.
        if ((dirtyFlags & 0x3efL) != 0) {
            // 0x38e is entrance (0x4), entrance null flag (0x8), editor model, anchor, bottom view
            // or full pass; the entrance is read even when only the anchor changed because
            // entrance2 feeds the gameEnter2Viewer condition.
            if ((dirtyFlags & 0x38eL) != 0) {

                if (BottomView != null) {
                    // read BottomView.getGameEntrance()
                    BottomViewGameEntrance = BottomView.getGameEntrance();
                }
                // Points slot 2's observer at the current LiveData, or drops it when null, so
                // later value changes arrive through onFieldChange case 2.
                updateLiveDataRegistration(2, BottomViewGameEntrance);

                if (BottomViewGameEntrance != null) {
                    // read BottomView.getGameEntrance().getValue()
                    BottomViewGameEntranceValue = BottomViewGameEntrance.getValue();
                }
                // read BottomView.getGameEntrance().getValue().entrance2 == 1
                BottomViewGameEntranceValueEntrance2One = (BottomViewGameEntranceValue != null ? BottomViewGameEntranceValue.entrance2 : 0) == 1;
                // A missing LiveData or value yields entrance2 0; for example entrance2 2 also
                // gives false and sets 0x1000, while exactly 1 sets 0x2000.
                if (BottomViewGameEntranceValueEntrance2One) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // The photo only feeds loadImage, whose mask 0x384 leaves out 0x8 and 0x2, so a
                // change to the null flag or editor model alone skips these reads.
                if ((dirtyFlags & 0x384L) != 0) {

                    if (BottomViewGameEntranceValue != null) {
                        // read BottomView.getGameEntrance().getValue().entranceMsg2
                        BottomViewGameEntranceValueEntranceMsg2 = BottomViewGameEntranceValue.entranceMsg2;
                    }

                    if (BottomViewGameEntranceValueEntranceMsg2 != null) {
                        // read BottomView.getGameEntrance().getValue().entranceMsg2.photo
                        BottomViewGameEntranceValueEntranceMsg2Photo = BottomViewGameEntranceValueEntranceMsg2.photo;
                    }
                }
            }
            // 0x321 is chat unread (0x20), task unread (0x1), bottom view or full pass; task
            // unread is included because it changes the combined result even though it is read
            // further down.
            if ((dirtyFlags & 0x321L) != 0) {

                if (BottomView != null) {
                    // read BottomView.getHasChatMessageUnread()
                    BottomViewHasChatMessageUnread = BottomView.getHasChatMessageUnread();
                }
                updateLiveDataRegistration(5, BottomViewHasChatMessageUnread);

                // read BottomView.getHasChatMessageUnread().getValue()
                BottomViewHasChatMessageUnreadValue = ViewDataBinding.safeUnbox(BottomViewHasChatMessageUnread != null ? BottomViewHasChatMessageUnread.getValue() : null);
                // 0x20000 records chat unread true and 0x10000 false; only the false branch later
                // reads the task flag, since a true chat flag already decides the result.
                if (BottomViewHasChatMessageUnreadValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // 0x3c2 is gameEnterInterface (0x40), editor model, anchor, bottom view or full pass,
            // the inputs of gameInterface2's visibility.
            if ((dirtyFlags & 0x3c2L) != 0) {

                if (BottomView != null) {
                    // read BottomView.getGameEnterInterface()
                    BottomViewGameEnterInterface = BottomView.getGameEnterInterface();
                }
                updateLiveDataRegistration(6, BottomViewGameEnterInterface);

                // read BottomView.getGameEnterInterface().getValue() == 1
                BottomViewGameEnterInterfaceValueOne = ViewDataBinding.safeUnbox(BottomViewGameEnterInterface != null ? BottomViewGameEnterInterface.getValue() : null) == 1;
                // As with entrance2, a null LiveData or value unboxes to 0, so only an exact value
                // of 1 sets 0x2000000.
                if (BottomViewGameEnterInterfaceValueOne) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // AnchorNot is recomputed when either game value is 1 because the ternaries below need it
        // even when 0x392 was clean, such as a pass triggered only by slot 2 (0x4); otherwise they
        // would see the default false and hide the game views.
        if ((dirtyFlags & 0x2002000L) != 0) {
                // read !IsAnchor
                AnchorNot = !ViewDataBinding.safeUnbox(IsAnchor);
            // The anchor branch bits are refreshed only when the anchor block's own mask is dirty,
            // matching the first computation.
            if ((dirtyFlags & 0x392L) != 0) {

                    if (AnchorNot) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
            }
        }
        // Runs only on the chat-false branch; when chat unread is true, the task LiveData is
        // neither read nor re-registered in this pass.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (BottomView != null) {
                    // read BottomView.getHasTaskUnread()
                    BottomViewHasTaskUnread = BottomView.getHasTaskUnread();
                }
            updateLiveDataRegistration(0, BottomViewHasTaskUnread);

                // read BottomView.getHasTaskUnread().getValue()
                BottomViewHasTaskUnreadValue = ViewDataBinding.safeUnbox(BottomViewHasTaskUnread != null ? BottomViewHasTaskUnread.getValue() : null);
        }
        // True only for a non-anchor with entrance2 equal to 1; 0x800 records that and is one of
        // the three bits in 0x88800 that make the editor model worth reading.
        if ((dirtyFlags & 0x38eL) != 0) {

                // read entrance2 == 1 ? !IsAnchor : false
                GameEntranceAnchorNot = BottomViewGameEntranceValueEntrance2One ? AnchorNot : false;
            if (GameEntranceAnchorNot) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0x321L) != 0) {

                // read hasChatMessageUnread ? true : hasTaskUnread
                UnreadDotVisible = BottomViewHasChatMessageUnreadValue ? true : BottomViewHasTaskUnreadValue;
        }
        if ((dirtyFlags & 0x3c2L) != 0) {

                // read gameEnterInterface == 1 ? !IsAnchor : false
                GameEnterInterfaceAnchorNot = BottomViewGameEnterInterfaceValueOne ? AnchorNot : false;
            if (GameEnterInterfaceAnchorNot) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        // 0x88800 is set only when at least one condition that consults the editor model came out
        // true (0x80000 viewer controls, 0x8000 interface, 0x800 entrance); otherwise that value
        // cannot affect a view.
        if ((dirtyFlags & 0x88800L) != 0) {

                if (BottomView != null) {
                    // read BottomView.isEditorModel()
                    BottomViewIsEditorModel = BottomView.isEditorModel();
                }
            updateLiveDataRegistration(1, BottomViewIsEditorModel);

                // read !BottomView.isEditorModel().getValue()
                IsEditorModelNot = !ViewDataBinding.safeUnbox(BottomViewIsEditorModel != null ? BottomViewIsEditorModel.getValue() : null);
        }
        // 0x800000 marks that the entrance passed the anchor and editor checks and gates reading
        // the entrance null flag below.
        if ((dirtyFlags & 0x38eL) != 0) {

                GameEntranceEditorModelNot = GameEntranceAnchorNot ? IsEditorModelNot : false;
            if (GameEntranceEditorModelNot) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        if ((dirtyFlags & 0x3c2L) != 0) {

                // Example: interface value 1, anchor false and editor model false give true; with
                // anchor true the first ternary already yields false whatever the editor model
                // holds.
                GameInterface2Visible = GameEnterInterfaceAnchorNot ? IsEditorModelNot : false;
        }
        // True only for a non-anchor outside editor mode; it drives the four main controls, and
        // 0x200000 then allows the first-charge read.
        if ((dirtyFlags & 0x392L) != 0) {

                // read !IsAnchor ? !BottomView.isEditorModel().getValue() : false
                ViewerControlsVisible = AnchorNot ? IsEditorModelNot : false;
            if (ViewerControlsVisible) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        // 0xa00000 joins the two true branches; each nested check reads and registers only the
        // LiveData its own visibility needs.
        if ((dirtyFlags & 0xa00000L) != 0) {
            if ((dirtyFlags & 0x800000L) != 0) {

                if (BottomView != null) {
                    // read BottomView.getGameEntranceIsNull()
                    BottomViewGameEntranceIsNull = BottomView.getGameEntranceIsNull();
                }
                updateLiveDataRegistration(3, BottomViewGameEntranceIsNull);

                // read BottomView.getGameEntranceIsNull().getValue()
                BottomViewGameEntranceIsNullValue = ViewDataBinding.safeUnbox(BottomViewGameEntranceIsNull != null ? BottomViewGameEntranceIsNull.getValue() : null);
            }
            if ((dirtyFlags & 0x200000L) != 0) {

                if (BottomView != null) {
                    // read BottomView.getHasFirstCharge()
                    BottomViewHasFirstCharge = BottomView.getHasFirstCharge();
                }
                updateLiveDataRegistration(4, BottomViewHasFirstCharge);

                // read BottomView.getHasFirstCharge().getValue()
                BottomViewHasFirstChargeValue = ViewDataBinding.safeUnbox(BottomViewHasFirstCharge != null ? BottomViewHasFirstCharge.getValue() : null);
            }
        }
        // Safe to compute outside any mask: if ViewerControlsVisible is false the result is false,
        // and if true the 0x200000 branch has already read first charge; for example a non-anchor,
        // not editing, with first charge true gives true.
        FirstRechargeEnterVisible = ViewerControlsVisible ? BottomViewHasFirstChargeValue : false;
        // Visible only when GameEntranceEditorModelNot is true and the entrance null flag, read on
        // the 0x800000 branch, is also true.
        GameEnter2ViewerVisible = GameEntranceEditorModelNot ? BottomViewGameEntranceIsNullValue : false;

        // batch finished
        if ((dirtyFlags & 0x38eL) != 0) {
            // api target 1

            ViewBindingAdapter.setViewShowOrGone(this.gameEnter2Viewer, GameEnter2ViewerVisible);
        }
        // 0x200 is set only by invalidateAll, so listeners and theme resources are applied on full
        // passes and not on ordinary data changes.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            this.gameEnter2Viewer.setOnClickListener(mCallback242);
            this.gameInterface2.setOnClickListener(mCallback243);
            // Theme drawables and colours are chosen by keys stored as string resources, resolved
            // through each view's own Resources.
            AppThemeBindingAdapter.loadAnimatorDrawable(this.gameInterface2, this.gameInterface2.getResources().getString(R.string.theme_key_icon_live_game), null);
            this.imgGiftOrCameraMenu.setOnClickListener(mCallback239);
            this.ivRoomBottomMenu.setOnClickListener(mCallback240);
            AppThemeBindingAdapter.loadAnimatorDrawable(this.ivRoomBottomMenu, this.ivRoomBottomMenu.getResources().getString(R.string.theme_key_icon_live_more), null);
            this.ivShare.setOnClickListener(mCallback241);
            AppThemeBindingAdapter.loadAnimatorDrawable(this.ivShare, this.ivShare.getResources().getString(R.string.theme_key_icon_live_share), null);
            this.tvViewerChat.setOnClickListener(mCallback238);
            com.live.common.ui.bindingadapter.ViewBindingAdapter.setRoundBackgroundColor2(this.tvViewerChat, null, null, null, 18f, null, null, this.tvViewerChat.getResources().getString(R.string.theme_key_color_live_chat_bg), null, null, null);
            AppThemeBindingAdapter.loadAnimatorDrawableStart(this.tvViewerChat, this.tvViewerChat.getResources().getString(R.string.theme_key_icon_live_chat_icon), this.tvViewerChat.getResources().getString(R.string.theme_key_color_live_chat_btn_text_color), null);
            this.webpFirstRechargeEnter.setOnClickListener(mCallback244);
        }
        // Reloads on entrance, anchor, bottom view or full pass; IsAnchor is passed as the boxed
        // value, so it may be null here.
        if ((dirtyFlags & 0x384L) != 0) {
            // api target 1

            FrescoImageViewBindingAdapter.loadImage(this.gameEnter2Viewer, BottomViewGameEntranceValueEntranceMsg2Photo, null, IsAnchor);
        }
        if ((dirtyFlags & 0x3c2L) != 0) {
            // api target 1

            ViewBindingAdapter.setViewShowOrGone(this.gameInterface2, GameInterface2Visible);
        }
        // 0x382 leaves out first charge (0x10), which affects only webpFirstRechargeEnter, so the
        // four main controls are untouched when only that flag changes.
        if ((dirtyFlags & 0x382L) != 0) {
            // api target 1

            ViewBindingAdapter.setViewShowOrGone(this.imgGiftOrCameraMenu, ViewerControlsVisible);
            ViewBindingAdapter.setViewShowOrGone(this.ivRoomBottomMenu, ViewerControlsVisible);
            ViewBindingAdapter.setViewShowOrGone(this.ivShare, ViewerControlsVisible);
            ViewBindingAdapter.setViewShowOrGone(this.tvViewerChat, ViewerControlsVisible);
        }
        // Shows when chat or task unread is true; null values count as false through safeUnbox.
        if ((dirtyFlags & 0x321L) != 0) {
            // api target 1

            ViewBindingAdapter.setViewShowOrGone(this.mboundView8, UnreadDotVisible);
        }
        // Uses 0x392 because the entry depends on anchor, editor model and first charge together.
        if ((dirtyFlags & 0x392L) != 0) {
            // api target 1

            ViewBindingAdapter.setViewShowOrGone(this.webpFirstRechargeEnter, FirstRechargeEnterVisible);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 7 come from the stubs built in the constructor; an id outside that range does
        // nothing.
        switch(sourceId) {
            case 1: {
                // BottomView != null
                boolean BottomViewJavaLangObjectNull = false;
                // BottomView
                com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView BottomView = mBottomView;

                // mBottomView is read at click time, so clicks follow whichever bottom view is set
                // now; while it is null the click is ignored, and every case uses this guard.
                BottomViewJavaLangObjectNull = (BottomView) != (null);
                if (BottomViewJavaLangObjectNull) {



                    BottomView.showKeyboard();
                }
                break;
            }
            case 2: {
                // BottomView != null
                boolean BottomViewJavaLangObjectNull = false;
                // BottomView
                com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView BottomView = mBottomView;

                BottomViewJavaLangObjectNull = (BottomView) != (null);
                if (BottomViewJavaLangObjectNull) {



                    BottomView.showGiftDialog();
                }
                break;
            }
            case 3: {
                // BottomView != null
                boolean BottomViewJavaLangObjectNull = false;
                // BottomView
                com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView BottomView = mBottomView;

                BottomViewJavaLangObjectNull = (BottomView) != (null);
                if (BottomViewJavaLangObjectNull) {



                    BottomView.showBottomMenu();
                }
                break;
            }
            case 4: {
                // BottomView != null
                boolean BottomViewJavaLangObjectNull = false;
                // BottomView
                com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView BottomView = mBottomView;

                BottomViewJavaLangObjectNull = (BottomView) != (null);
                if (BottomViewJavaLangObjectNull) {



                    BottomView.showSharePopupWindow();
                }
                break;
            }
            case 5: {
                // BottomView != null
                boolean BottomViewJavaLangObjectNull = false;
                // BottomView.getGameEntrance() != null
                boolean BottomViewJavaLangObjectNull1 = false;
                // BottomView.getGameEntrance()
                com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.entity.net.room.RespGameEntrance> BottomViewGameEntrance = null;
                // BottomView
                com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView BottomView = mBottomView;
                // BottomView.getGameEntrance().getValue()
                com.live.fusi.entity.net.room.RespGameEntrance BottomViewGameEntranceValue = null;

                // Passes the entrance's current value, which may be null, to
                // updateGameEntranceClick; nothing is called if the bottom view or its entrance
                // LiveData is null.
                BottomViewJavaLangObjectNull = (BottomView) != (null);
                if (BottomViewJavaLangObjectNull) {


                        BottomViewGameEntrance = BottomView.getGameEntrance();

                    BottomViewJavaLangObjectNull1 = (BottomViewGameEntrance) != (null);
                    if (BottomViewJavaLangObjectNull1) {



                        BottomViewGameEntranceValue = BottomViewGameEntrance.getValue();

                        BottomView.updateGameEntranceClick(BottomViewGameEntranceValue);
                    }
                }
                break;
            }
            case 6: {
                // BottomView != null
                boolean BottomViewJavaLangObjectNull = false;
                // BottomView
                com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView BottomView = mBottomView;

                BottomViewJavaLangObjectNull = (BottomView) != (null);
                if (BottomViewJavaLangObjectNull) {



                    BottomView.showGameMenu();
                }
                break;
            }
            case 7: {
                // BottomView != null
                boolean BottomViewJavaLangObjectNull = false;
                // BottomView
                com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView BottomView = mBottomView;

                BottomViewJavaLangObjectNull = (BottomView) != (null);
                if (BottomViewJavaLangObjectNull) {



                    BottomView.showFirstChargeDialog();
                }
                break;
            }
        }
    }

}
