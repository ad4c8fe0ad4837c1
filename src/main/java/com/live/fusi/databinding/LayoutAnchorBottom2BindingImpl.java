/*
 * Binds the bottom bar of a live room to a LiveContentBottomView and an isAnchor flag: it shows,
 * hides and fills the thirteen mapped views and sends their clicks back to that view. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits under the object lock, works out visibility booleans from
 * the current LiveData values, and updates only the views whose inputs changed. Bits 0–10 match
 * the eleven observed LiveData slots, bit 11 is isAnchor, bit 12 is bottomView and bit 13 is a
 * full invalidation. Higher bits are set during a pass to record which side of each conditional
 * was taken. Nine click listeners carry ids 1–9 and all go through one dispatch method, which
 * checks bottomView for null before calling it.
 */
package com.live.fusi.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.selvanor.apptheme.AppThemeBindingAdapter;
import com.kelin.mvvmlight.InitMutableLiveData;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter;
import com.live.fusi.R;
import com.live.fusi.entity.net.room.RespGameEntrance;
import com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView;

/**
 * Implements the click callback listener interface so that each wrapped listener hands its fixed
 * id back to _internalCallbackOnClick, which keeps all click routing in one switch.
 */
public class LayoutAnchorBottom2BindingImpl extends LayoutAnchorBottom2Binding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no include table and no id table; every bound view
     * comes from the thirteen-slot bindings array.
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
     * Nine click listeners, each wrapping this binding with a fixed id from 1 to 9. The id, not
     * the number in the field name, selects the case in _internalCallbackOnClick; for example
     * mCallback358 carries id 6 and opens the live type dialog.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback358;
    @Nullable
    private final android.view.View.OnClickListener mCallback354;
    @Nullable
    private final android.view.View.OnClickListener mCallback359;
    @Nullable
    private final android.view.View.OnClickListener mCallback355;
    @Nullable
    private final android.view.View.OnClickListener mCallback356;
    @Nullable
    private final android.view.View.OnClickListener mCallback360;
    @Nullable
    private final android.view.View.OnClickListener mCallback357;
    @Nullable
    private final android.view.View.OnClickListener mCallback353;
    @Nullable
    private final android.view.View.OnClickListener mCallback361;

    /**
     * mapBindings walks root and fills a 13-slot array, with index 0 as the root LinearLayout and
     * 1–12 as the child views; the private constructor then unpacks it.
     */
    public LayoutAnchorBottom2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutAnchorBottom2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed up is the number of observed local field slots. It matches localFieldId
        // 0–10 in onFieldChange and the slots registered in executeBindings. The array indexes
        // must be cast in the order the base class constructor expects its views.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[9]
            , (com.caldalio.image.widget.WebpAnimationView2) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.caldalio.image.YzImageView) bindings[8]
            , (com.caldalio.image.widget.FrescoImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (com.live.fusi.ui.widget.MicButton) bindings[10]
            , (com.caldalio.image.YzImageView) bindings[7]
            , (android.view.View) bindings[2]
            , (com.caldalio.image.widget.WebpAnimationView2) bindings[6]
            );
        // Clears the tags that mapBindings used to find each view; the root instead gets this
        // binding through setRootTag below.
        this.gameInterface.setTag(null);
        this.imgGiftOrCameraMenu2.setTag(null);
        this.ivRoomBottomMenuAnchor.setTag(null);
        this.ivRoomSettings.setTag(null);
        this.ivShare2.setTag(null);
        this.liveType.setTag(null);
        this.liveWebEnter.setTag(null);
        this.matchingIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.micButtonAnchor.setTag(null);
        this.ticketsEntrance.setTag(null);
        this.viewMenuHint.setTag(null);
        this.webpFirstRechargeEnter2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback358 = new com.live.fusi.generated.callback.OnClickListener(this, 6);
        mCallback354 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback359 = new com.live.fusi.generated.callback.OnClickListener(this, 7);
        mCallback355 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback356 = new com.live.fusi.generated.callback.OnClickListener(this, 4);
        mCallback360 = new com.live.fusi.generated.callback.OnClickListener(this, 8);
        mCallback357 = new com.live.fusi.generated.callback.OnClickListener(this, 5);
        mCallback353 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback361 = new com.live.fusi.generated.callback.OnClickListener(this, 9);
        // Sets only flag 13 and requests a rebind, so the first executeBindings pass runs every
        // block, attaches the listeners and loads the themed icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing. This replaces the all-ones initial value, and bit 13 alone
        // already selects every top-level block, because each top-level mask in executeBindings
        // contains 0x2000.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters write under, so a bit set on another thread is
        // seen. Any nonzero bit counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 65, routed to setIsAnchor, and id 19, routed to setBottomView;
        // these are the ids those setters pass to notifyPropertyChanged. Any other id is ignored
        // and reported as false. A value of the wrong type fails at the cast.
        boolean variableSet = true;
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

    @Override
    public void setIsAnchor(@Nullable java.lang.Boolean IsAnchor) {
        // Stores the value, then sets flag 11 under the lock. requestRebind schedules
        // executeBindings rather than running it, so several setter calls in a row can collapse
        // into one pass. A null isAnchor unboxes to false during binding.
        this.mIsAnchor = IsAnchor;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setBottomView(@Nullable com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView BottomView) {
        // A new bottomView sets flag 12, which every top-level LiveData block in executeBindings
        // includes, so all of those slots are re-read and re-registered against the new object's
        // LiveData.
        this.mBottomView = BottomView;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and slot n sets
        // dirty bit n here. Each cast must match the LiveData type registered in that slot. An
        // unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomViewBottomSettingButtonDrawable((com.kelin.mvvmlight.InitMutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeBottomViewRoomChat((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBottomViewHasTaskUnread((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBottomViewLiveType((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeBottomViewIsEditorModel((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeBottomViewGameEntrance((com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.entity.net.room.RespGameEntrance>) object, fieldId);
            case 6 :
                return onChangeBottomViewGameEntranceIsNull((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeBottomViewHasFirstCharge((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeBottomViewHasChatMessageUnread((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeBottomViewIsPkMatching((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeBottomViewGameEnterInterface((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomViewBottomSettingButtonDrawable(com.kelin.mvvmlight.InitMutableLiveData<android.graphics.drawable.Drawable> BottomViewBottomSettingButtonDrawable, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData reports. Only that id sets bit 0 and
        // returns true, which tells the base class a rebind is needed; any other id leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: feeds roomChatOff and, through it, the visibility of liveType and
     * ticketsEntrance.
     */
    private boolean onChangeBottomViewRoomChat(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> BottomViewRoomChat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: feeds hasUnread and so the viewMenuHint dot.
     */
    private boolean onChangeBottomViewHasTaskUnread(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> BottomViewHasTaskUnread, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: affects only the liveType icon.
     */
    private boolean onChangeBottomViewLiveType(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> BottomViewLiveType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: part of masks 0x3890, 0x3812, 0x3870 and 0x3c10. It therefore reaches the
     * anchor menu buttons, first recharge, liveType, ticketsEntrance, liveWebEnter and
     * gameInterface.
     */
    private boolean onChangeBottomViewIsEditorModel(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> BottomViewIsEditorModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: drives both liveWebEnter's visibility chain and its photo.
     */
    private boolean onChangeBottomViewGameEntrance(com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.entity.net.room.RespGameEntrance> BottomViewGameEntrance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: part of mask 0x3870, so it reaches only liveWebEnter's visibility.
     */
    private boolean onChangeBottomViewGameEntranceIsNull(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> BottomViewGameEntranceIsNull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: part of 0x3890 but not 0x3810, so it refreshes webpFirstRechargeEnter2
     * without rebinding the four anchor menu buttons.
     */
    private boolean onChangeBottomViewHasFirstCharge(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> BottomViewHasFirstCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: part of 0x3104 together with hasTaskUnread, so both feed viewMenuHint.
     */
    private boolean onChangeBottomViewHasChatMessageUnread(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> BottomViewHasChatMessageUnread, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: maps directly to matchingIcon's visibility.
     */
    private boolean onChangeBottomViewIsPkMatching(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> BottomViewIsPkMatching, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: first condition of the gameInterface visibility chain.
     */
    private boolean onChangeBottomViewGameEnterInterface(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> BottomViewGameEnterInterface, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so a setter running on another thread cannot change bottomView
        // or isAnchor partway through a pass.
        java.lang.Boolean isAnchor = mIsAnchor;
        LiveContentBottomView bottomView = mBottomView;
        // These defaults stand for values whose inputs are not dirty. Each is later used only
        // under the same mask, or under a branch bit that forces the value to be read first.
        boolean isAnchorValue = false;
        Drawable bottomSettingButtonDrawableValue = null;
        boolean roomChatOff = false;
        boolean hasTaskUnreadValue = false;
        Drawable liveTypeIcon = null;
        boolean isGameEntranceOne = false;
        java.lang.String gameEntrancePhoto = null;
        boolean isPkMatchingValue = false;
        boolean isGameInterfaceOne = false;

        // bits above flag 13 record which branch of each conditional expression was taken
        if ((dirtyFlags & 0x3890L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isAnchor)
            isAnchorValue = ViewDataBinding.safeUnbox(isAnchor);
            // Records which side of the isAnchor conditionals is needed: bit 31 for true, bit 30
            // for false. Only bit 31 matters later, where it asks for isEditorModel through mask
            // 0xa2208000.
            if (isAnchorValue) {
                dirtyFlags |= 0x80000000L;
            }
            else {
                dirtyFlags |= 0x40000000L;
            }
        }
        // Skipped only when hasFirstCharge (0x80) is the sole dirty input, since this mask leaves
        // out just that bit. That case needs only the anchor menu and first recharge logic further
        // down.
        if ((dirtyFlags & 0x3f7fL) != 0) {
            // The settings icon depends only on its own LiveData (slot 0), bottomView and full
            // invalidation.
            if ((dirtyFlags & 0x3001L) != 0) {
                InitMutableLiveData<Drawable> bottomViewBottomSettingButtonDrawable = null;
                if (bottomView != null) {
                    // read bottomView.bottomSettingButtonDrawable
                    bottomViewBottomSettingButtonDrawable = bottomView.getBottomSettingButtonDrawable();
                }
                // Moves slot 0's observer to this LiveData, or drops it when bottomView or the
                // LiveData is null, so a previously set bottomView's drawable no longer sets bit
                // 0.
                updateLiveDataRegistration(0, bottomViewBottomSettingButtonDrawable);

                if (bottomViewBottomSettingButtonDrawable != null) {
                    // read bottomView.bottomSettingButtonDrawable.getValue()
                    bottomSettingButtonDrawableValue = bottomViewBottomSettingButtonDrawable.getValue();
                }
            }
            // roomChat is also re-read when isAnchor (0x800) or isEditorModel (0x10) changes,
            // because liveTypeOffIsAnchor and liveTypeVisible combine all three values.
            if ((dirtyFlags & 0x3812L) != 0) {
                InitMutableLiveData<java.lang.Boolean> bottomViewRoomChat = null;
                java.lang.Boolean bottomViewRoomChatGetValue = null;
                if (bottomView != null) {
                    // read bottomView.roomChat
                    bottomViewRoomChat = bottomView.getRoomChat();
                }
                updateLiveDataRegistration(1, bottomViewRoomChat);

                if (bottomViewRoomChat != null) {
                    // read bottomView.roomChat.getValue()
                    bottomViewRoomChatGetValue = bottomViewRoomChat.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(bottomView.roomChat.getValue()) ? false : true
                roomChatOff = !ViewDataBinding.safeUnbox(bottomViewRoomChatGetValue);
                // A null LiveData or a null value unboxes to false, which makes roomChatOff true.
                // Bit 27 marks true and later forces isAnchor to be unboxed for
                // liveTypeOffIsAnchor.
                if (roomChatOff) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            // Re-read when hasChatMessageUnread (0x100) changes as well, since both values feed
            // hasUnread.
            if ((dirtyFlags & 0x3104L) != 0) {
                InitMutableLiveData<java.lang.Boolean> bottomViewHasTaskUnread = null;
                java.lang.Boolean bottomViewHasTaskUnreadGetValue = null;
                if (bottomView != null) {
                    // read bottomView.hasTaskUnread
                    bottomViewHasTaskUnread = bottomView.getHasTaskUnread();
                }
                updateLiveDataRegistration(2, bottomViewHasTaskUnread);

                if (bottomViewHasTaskUnread != null) {
                    // read bottomView.hasTaskUnread.getValue()
                    bottomViewHasTaskUnreadGetValue = bottomViewHasTaskUnread.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(bottomView.hasTaskUnread.getValue())
                hasTaskUnreadValue = ViewDataBinding.safeUnbox(bottomViewHasTaskUnreadGetValue);
                // Bit 34 (false) is the only case where hasChatMessageUnread has to be read; when
                // this value is true the OR is already decided.
                if (hasTaskUnreadValue) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                InitMutableLiveData<java.lang.Integer> bottomViewLiveType = null;
                java.lang.Integer bottomViewLiveTypeGetValue = null;
                if (bottomView != null) {
                    // read bottomView.liveType
                    bottomViewLiveType = bottomView.getLiveType();
                }
                updateLiveDataRegistration(3, bottomViewLiveType);

                if (bottomViewLiveType != null) {
                    // read bottomView.liveType.getValue()
                    bottomViewLiveTypeGetValue = bottomViewLiveType.getValue();
                }

                // The liveType value, possibly null, goes to bottomView.getLiveTypeIcon, which
                // chooses the drawable. With no bottomView, liveTypeIcon stays null and the icon
                // is cleared.
                if (bottomView != null) {
                    // read bottomView.getLiveTypeIcon(bottomView.liveType.getValue())
                    liveTypeIcon = bottomView.getLiveTypeIcon(bottomViewLiveTypeGetValue);
                }
            }
            // Also runs for gameEntranceIsNull, isEditorModel and isAnchor, because liveWebEnter's
            // visibility chains all of them after isGameEntranceOne.
            if ((dirtyFlags & 0x3870L) != 0) {
                InitMutableLiveData<RespGameEntrance> bottomViewGameEntrance = null;
                RespGameEntrance bottomViewGameEntranceGetValue = null;
                if (bottomView != null) {
                    // read bottomView.gameEntrance
                    bottomViewGameEntrance = bottomView.getGameEntrance();
                }
                updateLiveDataRegistration(5, bottomViewGameEntrance);

                if (bottomViewGameEntrance != null) {
                    // read bottomView.gameEntrance.getValue()
                    bottomViewGameEntranceGetValue = bottomViewGameEntrance.getValue();
                }

                // read bottomView.gameEntrance.getValue().entrance2 == 1
                isGameEntranceOne = (bottomViewGameEntranceGetValue != null ? bottomViewGameEntranceGetValue.entrance2 : 0) == 1;
                // Example: a value with entrance2 == 1 sets isGameEntranceOne and bit 23. A null
                // value is treated as entrance2 0, so the chain ends false and the entrance stays
                // hidden.
                if (isGameEntranceOne) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }

                // The photo depends on gameEntrance alone (0x20), not on the visibility inputs. A
                // null value or a null entranceMsg2 leaves gameEntrancePhoto null.
                if ((dirtyFlags & 0x3020L) != 0) {
                    RespGameEntrance.EntranceMesgBean bottomViewGameEntranceGetValueEntranceMsg2 = null;
                    if (bottomViewGameEntranceGetValue != null) {
                        // read bottomView.gameEntrance.getValue().entranceMsg2
                        bottomViewGameEntranceGetValueEntranceMsg2 = bottomViewGameEntranceGetValue.entranceMsg2;
                    }

                    if (bottomViewGameEntranceGetValueEntranceMsg2 != null) {
                        // read bottomView.gameEntrance.getValue().entranceMsg2.photo
                        gameEntrancePhoto = bottomViewGameEntranceGetValueEntranceMsg2.photo;
                    }
                }
            }
            // PK matching maps directly to matchingIcon's visibility; a null LiveData or null
            // value unboxes to false and hides it.
            if ((dirtyFlags & 0x3200L) != 0) {
                InitMutableLiveData<java.lang.Boolean> bottomViewIsPkMatching = null;
                java.lang.Boolean bottomViewIsPkMatchingGetValue = null;
                if (bottomView != null) {
                    // read bottomView.isPkMatching
                    bottomViewIsPkMatching = bottomView.isPkMatching();
                }
                updateLiveDataRegistration(9, bottomViewIsPkMatching);

                if (bottomViewIsPkMatching != null) {
                    // read bottomView.isPkMatching.getValue()
                    bottomViewIsPkMatchingGetValue = bottomViewIsPkMatching.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(bottomView.isPkMatching.getValue())
                isPkMatchingValue = ViewDataBinding.safeUnbox(bottomViewIsPkMatchingGetValue);
            }
            // gameEnterInterface equal to 1 is the first condition for gameInterface; a null value
            // unboxes to 0. Bit 19 on true later forces isAnchor to be read.
            if ((dirtyFlags & 0x3c10L) != 0) {
                InitMutableLiveData<java.lang.Integer> bottomViewGameEnterInterface = null;
                java.lang.Integer bottomViewGameEnterInterfaceGetValue = null;
                if (bottomView != null) {
                    // read bottomView.gameEnterInterface
                    bottomViewGameEnterInterface = bottomView.getGameEnterInterface();
                }
                updateLiveDataRegistration(10, bottomViewGameEnterInterface);

                if (bottomViewGameEnterInterface != null) {
                    // read bottomView.gameEnterInterface.getValue()
                    bottomViewGameEnterInterfaceGetValue = bottomViewGameEnterInterface.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(bottomView.gameEnterInterface.getValue()) == 1
                isGameInterfaceOne = ViewDataBinding.safeUnbox(bottomViewGameEnterInterfaceGetValue) == 1;
                if (isGameInterfaceOne) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        // 0x8880000 is the union of the true bits for roomChatOff, isGameEntranceOne and
        // isGameInterfaceOne. Each of those ternaries reads isAnchor next, so isAnchor must be
        // unboxed even when the first isAnchor block was skipped, for example when only roomChat
        // changed.
        if ((dirtyFlags & 0x8880000L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isAnchor)
            isAnchorValue = ViewDataBinding.safeUnbox(isAnchor);

            // Only the anchorMenuVisible path (mask 0x3890) needs bit 31 or 30, so those bits are
            // set here only when that path is dirty. The three chained ternaries use isAnchorValue
            // directly.
            if ((dirtyFlags & 0x3890L) != 0) {
                if (isAnchorValue) {
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        }
        boolean hasChatMessageUnreadValue = false;
        // Read only when hasTaskUnread is false (bit 34), so this LiveData is fetched and
        // re-registered only when it can change hasUnread.
        if ((dirtyFlags & 0x400000000L) != 0) {
            InitMutableLiveData<java.lang.Boolean> bottomViewHasChatMessageUnread = null;
            java.lang.Boolean bottomViewHasChatMessageUnreadGetValue = null;
            if (bottomView != null) {
                // read bottomView.hasChatMessageUnread
                bottomViewHasChatMessageUnread = bottomView.getHasChatMessageUnread();
            }
            updateLiveDataRegistration(8, bottomViewHasChatMessageUnread);

            if (bottomViewHasChatMessageUnread != null) {
                // read bottomView.hasChatMessageUnread.getValue()
                bottomViewHasChatMessageUnreadGetValue = bottomViewHasChatMessageUnread.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(bottomView.hasChatMessageUnread.getValue())
            hasChatMessageUnreadValue = ViewDataBinding.safeUnbox(bottomViewHasChatMessageUnreadGetValue);
        }
        boolean isGameInterfaceAnchor = false;
        // Example: gameEnterInterface 1 and isAnchor true give true and bit 29, which asks for
        // isEditorModel below. If either is false, bit 28 is set and gameInterface stays gone.
        if ((dirtyFlags & 0x3c10L) != 0) {
            // read isGameInterfaceOne ? androidx.databinding.ViewDataBinding.safeUnbox(isAnchor) : false
            isGameInterfaceAnchor = isGameInterfaceOne ? isAnchorValue : false;
            if (isGameInterfaceAnchor) {
                dirtyFlags |= 0x20000000L;
            }
            else {
                dirtyFlags |= 0x10000000L;
            }
        }
        boolean isGameEntranceAnchor = false;
        // The same chain for the game entrance. True sets bit 25, so isEditorModel is read below;
        // false sets bit 24.
        if ((dirtyFlags & 0x3870L) != 0) {
            // read isGameEntranceOne ? androidx.databinding.ViewDataBinding.safeUnbox(isAnchor) : false
            isGameEntranceAnchor = isGameEntranceOne ? isAnchorValue : false;
            if (isGameEntranceAnchor) {
                dirtyFlags |= 0x2000000L;
            }
            else {
                dirtyFlags |= 0x1000000L;
            }
        }
        boolean liveTypeOffIsAnchor = false;
        // roomChatOff AND isAnchor; true sets bit 21, which asks for isEditorModel below.
        if ((dirtyFlags & 0x3812L) != 0) {
            // read liveTypeOff ? androidx.databinding.ViewDataBinding.safeUnbox(isAnchor) : false
            liveTypeOffIsAnchor = roomChatOff ? isAnchorValue : false;
            if (liveTypeOffIsAnchor) {
                dirtyFlags |= 0x200000L;
            }
            else {
                dirtyFlags |= 0x100000L;
            }
        }
        boolean hasUnread = false;
        // hasUnread is hasTaskUnread OR hasChatMessageUnread. Example: false and true give true
        // and bit 15, which makes the code call bottomView.isAnchor() below.
        if ((dirtyFlags & 0x3104L) != 0) {
            // read hasTaskUnread ? true : hasChatMessageUnread
            hasUnread = hasTaskUnreadValue ? true : hasChatMessageUnreadValue;
            if (hasUnread) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
        }
        boolean bottomViewIsAnchor = false;
        boolean notEditorModel = false;
        // 0xa2208000 gathers the true bits that need more data. Bit 15 needs
        // bottomView.isAnchor(), and bits 31, 29, 25 and 21 each need !isEditorModel.
        if ((dirtyFlags & 0xa2208000L) != 0) {
            if ((dirtyFlags & 0x8000L) != 0) {
                // bottomView.isAnchor() is a plain boolean call, separate from the isAnchor
                // variable, and nothing observes it. Its result is refreshed only when hasUnread's
                // inputs are dirty and hasUnread is true.
                if (bottomView != null) {
                    // read bottomView.isAnchor
                    bottomViewIsAnchor = bottomView.isAnchor();
                }
            }

            if ((dirtyFlags & 0xa2200000L) != 0) {
                InitMutableLiveData<java.lang.Boolean> bottomViewIsEditorModel = null;
                java.lang.Boolean bottomViewIsEditorModelGetValue = null;
                if (bottomView != null) {
                    // read bottomView.isEditorModel
                    bottomViewIsEditorModel = bottomView.isEditorModel();
                }
                // Slot 4 is registered only in this block, so isEditorModel is observed only once
                // some branch has asked for it.
                updateLiveDataRegistration(4, bottomViewIsEditorModel);

                if (bottomViewIsEditorModel != null) {
                    // read bottomView.isEditorModel.getValue()
                    bottomViewIsEditorModelGetValue = bottomViewIsEditorModel.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(bottomView.isEditorModel.getValue()) ? false : true
                notEditorModel = !ViewDataBinding.safeUnbox(bottomViewIsEditorModelGetValue);
            }
        }
        boolean viewMenuHintVisible = false;
        // viewMenuHint shows only when something is unread and bottomView.isAnchor() returns true;
        // otherwise it stays false and the dot is hidden.
        if ((dirtyFlags & 0x3104L) != 0 && hasUnread) {
            // read hasUnread ? bottomView.isAnchor : false
            viewMenuHintVisible = bottomViewIsAnchor;
        }
        boolean liveTypeVisible = false;
        // Example: isAnchor true, roomChat false and isEditorModel false make roomChatOff,
        // liveTypeOffIsAnchor and notEditorModel all true, so liveType and ticketsEntrance are
        // shown. Turning editor mode on hides both.
        if ((dirtyFlags & 0x3812L) != 0 && liveTypeOffIsAnchor) {
            // read liveTypeOffIsAnchor ? !isEditorModel : false
            liveTypeVisible = notEditorModel;
        }
        boolean isGameEntranceShow = false;
        // True sets bit 17, which asks for gameEntranceIsNull below; false sets bit 16.
        if ((dirtyFlags & 0x3870L) != 0) {
            // read isGameEntranceAnchor ? !isEditorModel : false
            isGameEntranceShow = isGameEntranceAnchor ? notEditorModel : false;
            if (isGameEntranceShow) {
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x10000L;
            }
        }
        boolean gameInterfaceVisible = false;
        // gameInterface shows only when gameEnterInterface is 1, isAnchor is true and editor mode
        // is off.
        if ((dirtyFlags & 0x3c10L) != 0 && isGameInterfaceAnchor) {
            // read isGameInterfaceAnchor ? !isEditorModel : false
            gameInterfaceVisible = notEditorModel;
        }
        boolean anchorMenuVisible = false;
        // anchorMenuVisible means isAnchor and not editor mode. True sets bit 33, which asks for
        // hasFirstCharge below.
        if ((dirtyFlags & 0x3890L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isAnchor) ? !isEditorModel : false
            anchorMenuVisible = isAnchorValue ? notEditorModel : false;
            if (anchorMenuVisible) {
                dirtyFlags |= 0x200000000L;
            }
            else {
                dirtyFlags |= 0x100000000L;
            }
        }
        boolean gameEntranceIsNullValue = false;
        boolean hasFirstChargeValue = false;
        // 0x200020000 is the union of bits 33 and 17; each inner block reads its one extra
        // LiveData only when its own gate is open.
        if ((dirtyFlags & 0x200020000L) != 0) {
            if ((dirtyFlags & 0x20000L) != 0) {
                InitMutableLiveData<java.lang.Boolean> bottomViewGameEntranceIsNull = null;
                java.lang.Boolean bottomViewGameEntranceIsNullGetValue = null;
                if (bottomView != null) {
                    // read bottomView.gameEntranceIsNull
                    bottomViewGameEntranceIsNull = bottomView.getGameEntranceIsNull();
                }
                updateLiveDataRegistration(6, bottomViewGameEntranceIsNull);

                if (bottomViewGameEntranceIsNull != null) {
                    // read bottomView.gameEntranceIsNull.getValue()
                    bottomViewGameEntranceIsNullGetValue = bottomViewGameEntranceIsNull.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(bottomView.gameEntranceIsNull.getValue())
                gameEntranceIsNullValue = ViewDataBinding.safeUnbox(bottomViewGameEntranceIsNullGetValue);
            }

            if ((dirtyFlags & 0x200000000L) != 0) {
                InitMutableLiveData<java.lang.Boolean> bottomViewHasFirstCharge = null;
                java.lang.Boolean bottomViewHasFirstChargeGetValue = null;
                if (bottomView != null) {
                    // read bottomView.hasFirstCharge
                    bottomViewHasFirstCharge = bottomView.getHasFirstCharge();
                }
                updateLiveDataRegistration(7, bottomViewHasFirstCharge);

                if (bottomViewHasFirstCharge != null) {
                    // read bottomView.hasFirstCharge.getValue()
                    bottomViewHasFirstChargeGetValue = bottomViewHasFirstCharge.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(bottomView.hasFirstCharge.getValue())
                hasFirstChargeValue = ViewDataBinding.safeUnbox(bottomViewHasFirstChargeGetValue);
            }
        }
        boolean liveWebEnterVisible = false;
        // Example: isAnchor true, entrance2 1, editor mode off and gameEntranceIsNull true show
        // liveWebEnter; any one of these false hides it.
        if ((dirtyFlags & 0x3870L) != 0 && isGameEntranceShow) {
            // read isGameEntranceShow ? androidx.databinding.ViewDataBinding.safeUnbox(bottomView.gameEntranceIsNull.getValue()) : false
            liveWebEnterVisible = gameEntranceIsNullValue;
        }
        boolean firstRechargeVisible = false;
        // The first recharge entry shows only on the anchor menu path and only when hasFirstCharge
        // is true.
        if ((dirtyFlags & 0x3890L) != 0 && anchorMenuVisible) {
            // read anchorMenuVisible ? androidx.databinding.ViewDataBinding.safeUnbox(bottomView.hasFirstCharge.getValue()) : false
            firstRechargeVisible = hasFirstChargeValue;
        }
        // View updates follow, each guarded by the mask of the inputs its value depends on, so
        // views whose inputs did not change are left untouched.
        if ((dirtyFlags & 0x3c10L) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.gameInterface, gameInterfaceVisible);
        }
        // Runs only on full invalidation. The listeners and themed icons depend on no variable, so
        // they are set once per invalidateAll. Icons are looked up by theme key strings read from
        // resources, and each view gets the listener whose id selects its action in
        // _internalCallbackOnClick.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.gameInterface.setOnClickListener(mCallback359);
            AppThemeBindingAdapter.loadAnimatorDrawable(this.gameInterface, this.gameInterface.getResources().getString(R.string.theme_key_icon_live_game), null);
            this.imgGiftOrCameraMenu2.setOnClickListener(mCallback361);
            this.ivRoomBottomMenuAnchor.setOnClickListener(mCallback353);
            AppThemeBindingAdapter.loadAnimatorDrawable(this.ivRoomBottomMenuAnchor, this.ivRoomBottomMenuAnchor.getResources().getString(R.string.theme_key_icon_live_more), null);
            this.ivRoomSettings.setOnClickListener(mCallback355);
            AppThemeBindingAdapter.loadAnimatorDrawable(this.ivRoomSettings, this.ivRoomSettings.getResources().getString(R.string.theme_key_icon_live_live_settings), null);
            this.ivShare2.setOnClickListener(mCallback354);
            AppThemeBindingAdapter.loadAnimatorDrawable(this.ivShare2, this.ivShare2.getResources().getString(R.string.theme_key_icon_live_share), null);
            this.liveType.setOnClickListener(mCallback358);
            this.liveWebEnter.setOnClickListener(mCallback360);
            AppThemeBindingAdapter.loadAnimatorDrawable(this.matchingIcon, this.matchingIcon.getResources().getString(R.string.theme_key_icon_live_pk_matching), null);
            this.ticketsEntrance.setOnClickListener(mCallback357);
            AppThemeBindingAdapter.loadAnimatorDrawable(this.ticketsEntrance, this.ticketsEntrance.getResources().getString(R.string.theme_key_icon_live_tickets), null);
            this.webpFirstRechargeEnter2.setOnClickListener(mCallback356);
        }
        // 0x3810 leaves out hasFirstCharge (0x80), so a change to first charge rebinds only the
        // recharge entry and not these four buttons.
        if ((dirtyFlags & 0x3810L) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.imgGiftOrCameraMenu2, anchorMenuVisible);
            ViewBindingAdapter.setViewShowOrGone(this.ivRoomBottomMenuAnchor, anchorMenuVisible);
            ViewBindingAdapter.setViewShowOrGone(this.ivRoomSettings, anchorMenuVisible);
            ViewBindingAdapter.setViewShowOrGone(this.ivShare2, anchorMenuVisible);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // The settings image takes the LiveData drawable; a null value clears the image.
            ImageViewBindingAdapter.setImageDrawable(this.ivRoomSettings, bottomSettingButtonDrawableValue);
        }
        if ((dirtyFlags & 0x3812L) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.liveType, liveTypeVisible);
            ViewBindingAdapter.setViewShowOrGone(this.ticketsEntrance, liveTypeVisible);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.liveType, liveTypeIcon);
        }
        if ((dirtyFlags & 0x3870L) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.liveWebEnter, liveWebEnterVisible);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // The photo reloads only when gameEntrance changes, whatever liveWebEnter's visibility
            // is; a null photo is passed through as is.
            FrescoImageViewBindingAdapter.loadImage(this.liveWebEnter, gameEntrancePhoto, false, null);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.matchingIcon, isPkMatchingValue);
        }
        // micButtonAnchor follows isAnchor alone (mask 0x2800), so setting a new bottomView does
        // not touch it.
        if ((dirtyFlags & 0x2800L) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.micButtonAnchor, isAnchorValue);
        }
        if ((dirtyFlags & 0x3104L) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.viewMenuHint, viewMenuHintVisible);
        }
        // The mask covers hasFirstCharge, isEditorModel and isAnchor, which all reach this view
        // through anchorMenuVisible.
        if ((dirtyFlags & 0x3890L) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.webpFirstRechargeEnter2, firstRechargeVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. Every case copies
        // mBottomView once and does nothing when it is null.
        switch(sourceId) {
            // Id 6, attached to liveType, opens the live type dialog.
            case 6: {
                // localize variables for thread safety
                // bottomView
                com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView bottomView = mBottomView;
                // bottomView.showLiveTypeDialog()
                boolean bottomViewJavaLangObjectNull = false;
                // bottomView
                bottomViewJavaLangObjectNull = (bottomView) != (null);
                // bottomView != null
                if (bottomViewJavaLangObjectNull) {




                    bottomView.showLiveTypeDialog();
                }
                break;
            }
            // Id 2, attached to ivShare2.
            case 2: {
                // localize variables for thread safety
                // bottomView
                com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView bottomView = mBottomView;
                // bottomView.showSharePopupWindow()
                boolean bottomViewJavaLangObjectNull = false;
                // bottomView
                bottomViewJavaLangObjectNull = (bottomView) != (null);
                // bottomView != null
                if (bottomViewJavaLangObjectNull) {




                    bottomView.showSharePopupWindow();
                }
                break;
            }
            // Id 7, attached to gameInterface.
            case 7: {
                // localize variables for thread safety
                // bottomView
                com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView bottomView = mBottomView;
                // bottomView.showGameMenu()
                boolean bottomViewJavaLangObjectNull = false;
                // bottomView
                bottomViewJavaLangObjectNull = (bottomView) != (null);
                // bottomView != null
                if (bottomViewJavaLangObjectNull) {




                    bottomView.showGameMenu();
                }
                break;
            }
            // Id 3, attached to ivRoomSettings.
            case 3: {
                // localize variables for thread safety
                // bottomView
                com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView bottomView = mBottomView;
                // bottomView.showRoomSettingsDialog()
                boolean bottomViewJavaLangObjectNull = false;
                // bottomView
                bottomViewJavaLangObjectNull = (bottomView) != (null);
                // bottomView != null
                if (bottomViewJavaLangObjectNull) {




                    bottomView.showRoomSettingsDialog();
                }
                break;
            }
            // Id 4, attached to webpFirstRechargeEnter2.
            case 4: {
                // localize variables for thread safety
                // bottomView
                com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView bottomView = mBottomView;
                // bottomView.showFirstChargeDialog()
                boolean bottomViewJavaLangObjectNull = false;
                // bottomView
                bottomViewJavaLangObjectNull = (bottomView) != (null);
                // bottomView != null
                if (bottomViewJavaLangObjectNull) {




                    bottomView.showFirstChargeDialog();
                }
                break;
            }
            // Id 8, attached to liveWebEnter, passes the entrance's current value, possibly null,
            // to the click handler. Nothing happens when the gameEntrance LiveData itself is null.
            case 8: {
                // localize variables for thread safety
                // bottomView.gameEntrance
                com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.entity.net.room.RespGameEntrance> bottomViewGameEntrance = null;
                // bottomView
                com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView bottomView = mBottomView;
                // bottomView.updateGameEntranceClick(bottomView.gameEntrance.getValue())
                boolean bottomViewJavaLangObjectNull = false;
                // bottomView
                bottomViewJavaLangObjectNull = (bottomView) != (null);
                // bottomView != null
                if (bottomViewJavaLangObjectNull) {



                    // bottomView.gameEntrance
                    bottomViewGameEntrance = bottomView.getGameEntrance();


                    if (bottomViewGameEntrance != null) {
                        // read bottomView.gameEntrance.getValue()
                        bottomView.updateGameEntranceClick(bottomViewGameEntrance.getValue());
                    }
                }
                break;
            }
            // Id 5, attached to ticketsEntrance.
            case 5: {
                // localize variables for thread safety
                // bottomView
                com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView bottomView = mBottomView;
                // bottomView.openTicketsDialog()
                boolean bottomViewJavaLangObjectNull = false;
                // bottomView
                bottomViewJavaLangObjectNull = (bottomView) != (null);
                // bottomView != null
                if (bottomViewJavaLangObjectNull) {




                    bottomView.openTicketsDialog();
                }
                break;
            }
            // Id 1, attached to ivRoomBottomMenuAnchor.
            case 1: {
                // localize variables for thread safety
                // bottomView
                com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView bottomView = mBottomView;
                // bottomView.showBottomMenu()
                boolean bottomViewJavaLangObjectNull = false;
                // bottomView
                bottomViewJavaLangObjectNull = (bottomView) != (null);
                // bottomView != null
                if (bottomViewJavaLangObjectNull) {




                    bottomView.showBottomMenu();
                }
                break;
            }
            // Id 9, attached to imgGiftOrCameraMenu2.
            case 9: {
                // localize variables for thread safety
                // bottomView
                com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView bottomView = mBottomView;
                // bottomView.showGiftDialog()
                boolean bottomViewJavaLangObjectNull = false;
                // bottomView
                bottomViewJavaLangObjectNull = (bottomView) != (null);
                // bottomView != null
                if (bottomViewJavaLangObjectNull) {




                    bottomView.showGiftDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomView.bottomSettingButtonDrawable
        flag 1 (0x2L): bottomView.roomChat
        flag 2 (0x4L): bottomView.hasTaskUnread
        flag 3 (0x8L): bottomView.liveType
        flag 4 (0x10L): bottomView.isEditorModel
        flag 5 (0x20L): bottomView.gameEntrance
        flag 6 (0x40L): bottomView.gameEntranceIsNull
        flag 7 (0x80L): bottomView.hasFirstCharge
        flag 8 (0x100L): bottomView.hasChatMessageUnread
        flag 9 (0x200L): bottomView.isPkMatching
        flag 10 (0x400L): bottomView.gameEnterInterface
        flag 11 (0x800L): isAnchor
        flag 12 (0x1000L): bottomView
        flag 13 (0x2000L): null
    flag mapping end*/
}
