/*
 * Drives a row of buttons, badges and images from two variables, an anchor flag and a
 * LiveContentBottomView, plus eleven InitMutableLiveData values that the view exposes, and sends
 * every button click back to that view. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and clears those
 * bits, re-reads only the affected values, re-registers their observers and writes only the
 * affected views. Most buttons are shown only for an anchor outside editor mode. Several LiveData
 * values are read and observed only when an earlier condition makes them matter.
 */
package com.live.fusi.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.selvanor.apptheme.AppThemeBindingAdapter;
import com.kelin.mvvmlight.InitMutableLiveData;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter;
import com.live.fusi.R;
import com.live.fusi.entity.net.room.RespGameEntrance;
import com.live.fusi.generated.callback.OnClickListener;
import com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView;

/**
 * Implements OnClickListener.Listener so that the nine listener objects built in the constructor
 * can call back into _internalCallbackOnClick, each with its own fixed id.
 */
public class LayoutAnchorBottomBindingImpl extends LayoutAnchorBottomBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both stay null, so there are no included layouts and no views found only by id.
        // mapBindings locates all eleven views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Each listener wraps this binding with a fixed source id, set in the constructor. It is
     * created once and attached to its view only when a full rebind runs.
     */
    private final View.OnClickListener mGameMenuClickListener;
    private final View.OnClickListener mGiftClickListener;
    private final View.OnClickListener mGameEntranceClickListener;
    private final View.OnClickListener mFirstChargeClickListener;
    private final View.OnClickListener mMoreClickListener;
    private final View.OnClickListener mTicketsClickListener;
    private final View.OnClickListener mShareClickListener;
    private final View.OnClickListener mLiveTypeClickListener;
    private final View.OnClickListener mSettingsClickListener;
    /**
     * Bits 0x1 to 0x400 are 1 << localFieldId for LiveData fields 0 to 10, 0x800 is isAnchor,
     * 0x1000 is bottomView and 0x2000 is a full rebind. Bits from 0x4000 upward are set only on
     * the local copy inside executeBindings, to record which way a condition went. The starting
     * value of all ones is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public LayoutAnchorBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings gathers the eleven tagged views into an Object array. The private
        // constructor then picks them out by index.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }

    private LayoutAnchorBottomBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Passes the root view, 11 as the count of observed local fields (ids 0 to 10, as used by
        // onFieldChange and updateLiveDataRegistration), and the views in the parameter order the
        // base constructor expects. A wrong index or cast shows up only at runtime, either as a
        // ClassCastException or as the wrong view.
        super(bindingComponent, roots[0], 11,
                (android.widget.ImageView) bindings[9], (com.caldalio.image.YzImageView) bindings[6],
                (android.widget.ImageView) bindings[0], (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[1], (com.caldalio.image.YzImageView) bindings[8],
                (com.caldalio.image.widget.FrescoImageView) bindings[10], (android.widget.ImageView) bindings[3],
                (com.caldalio.image.YzImageView) bindings[7], (android.view.View) bindings[5],
                (com.caldalio.image.widget.WebpAnimationView2) bindings[4]);
        // The tags that let mapBindings find each view are cleared once the views are held in
        // fields.
        gameInterface.setTag(null);
        imgGiftOrCameraMenu2.setTag(null);
        ivRoomBottomMenuAnchor.setTag(null);
        ivRoomSettings.setTag(null);
        ivShare2.setTag(null);
        liveType.setTag(null);
        liveWebEnter.setTag(null);
        matchingIcon.setTag(null);
        ticketsEntrance.setTag(null);
        viewMenuHint.setTag(null);
        webpFirstRechargeEnter2.setTag(null);
        // Stores this binding on the root views so it can be looked up from them later.
        setRootTag(roots);
        // Ids: 1 more, 2 share, 3 settings, 4 first charge, 5 gift, 6 tickets, 7 live type, 8 game
        // menu, 9 game entrance. They must match the cases in _internalCallbackOnClick, or a click
        // does nothing.
        mGameMenuClickListener = new OnClickListener(this, 8);
        mFirstChargeClickListener = new OnClickListener(this, 4);
        mGameEntranceClickListener = new OnClickListener(this, 9);
        mGiftClickListener = new OnClickListener(this, 5);
        mMoreClickListener = new OnClickListener(this, 1);
        mTicketsClickListener = new OnClickListener(this, 6);
        mShareClickListener = new OnClickListener(this, 2);
        mLiveTypeClickListener = new OnClickListener(this, 7);
        mSettingsClickListener = new OnClickListener(this, 3);
        // Called last, after every view and final listener is in place, so the first bind can use
        // all of them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x2000 is part of every top-level mask in executeBindings,
            // so this one bit forces every value and view to be recomputed. Any pending bits
            // become redundant.
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the branch bits, which are only ever set on
            // executeBindings' local copy and never stored back here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 65 to setIsAnchor and id 19 to setBottomView, the same ids their setters
     * pass to notifyPropertyChanged. Any other id returns false to signal an unknown variable. A
     * value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (65 == variableId) {
            setIsAnchor((Boolean) variable);
        } else if (19 == variableId) {
            setBottomView((LiveContentBottomView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted; executeBindings unboxes it to false through safeUnbox, so a null flag
     * behaves as not an anchor.
     */
    public void setIsAnchor(@Nullable Boolean IsAnchor) {
        this.mIsAnchor = IsAnchor;
        synchronized (this) {
            // 0x800 is in every mask that needs the anchor flag, for example 0x3810 for the four
            // anchor menus.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    public void setBottomView(@Nullable LiveContentBottomView BottomView) {
        // Setting a new view, or null, marks 0x1000. That bit is in every top-level mask that
        // reads from bottomView, so the next pass re-registers all LiveData observers against the
        // new object.
        this.mBottomView = BottomView;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration for that LiveData. An
        // unknown id returns false. A true result lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeBottomViewBottomSettingButtonDrawable((InitMutableLiveData<Drawable>) object, fieldId);
            case 1:
                return onChangeBottomViewRoomChat((InitMutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeBottomViewHasTaskUnread((InitMutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeBottomViewLiveType((InitMutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeBottomViewIsEditorModel((InitMutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeBottomViewGameEntrance((InitMutableLiveData<RespGameEntrance>) object, fieldId);
            case 6:
                return onChangeBottomViewGameEntranceIsNull((InitMutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeBottomViewHasFirstCharge((InitMutableLiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeBottomViewHasChatMessageUnread((InitMutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeBottomViewIsPkMatching((InitMutableLiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeBottomViewGameEnterInterface((InitMutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler below follows the same pattern: only fieldId 0 is treated as a change, and it
     * ORs in 1 << localFieldId. Here that is field 0 giving 0x1, and field 5 giving 0x20 further
     * down.
     */
    private boolean onChangeBottomViewBottomSettingButtonDrawable(InitMutableLiveData<Drawable> BottomViewBottomSettingButtonDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomViewRoomChat(InitMutableLiveData<Boolean> BottomViewRoomChat, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomViewHasTaskUnread(InitMutableLiveData<Boolean> BottomViewHasTaskUnread, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomViewLiveType(InitMutableLiveData<Integer> BottomViewLiveType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomViewIsEditorModel(InitMutableLiveData<Boolean> BottomViewIsEditorModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x20 belongs to masks 0x3870 and 0x3820, so a new game entrance value recomputes the
     * entrance visibility and its photo. It also recomputes isNotAnchor through 0x38b0.
     */
    private boolean onChangeBottomViewGameEntrance(InitMutableLiveData<RespGameEntrance> BottomViewGameEntrance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomViewGameEntranceIsNull(InitMutableLiveData<Boolean> BottomViewGameEntranceIsNull, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomViewHasFirstCharge(InitMutableLiveData<Boolean> BottomViewHasFirstCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x100 sits in the hint mask 0x3104, so a chat-unread change recomputes the whole hint and
     * not just the chat part.
     */
    private boolean onChangeBottomViewHasChatMessageUnread(InitMutableLiveData<Boolean> BottomViewHasChatMessageUnread, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomViewIsPkMatching(InitMutableLiveData<Boolean> BottomViewIsPkMatching, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomViewGameEnterInterface(InitMutableLiveData<Integer> BottomViewGameEnterInterface, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so a setter running during the pass cannot swap them
        // partway through.
        Boolean isAnchor = mIsAnchor;
        LiveContentBottomView bottomViewRoot = mBottomView;
        boolean isAnchorRoot;
        boolean isNotAnchor;

        // 0x38b0 holds the inputs whose results depend on the anchor flag: anchor, view, editor
        // mode, game entrance, first charge and full rebind.
        if ((dirtyFlags & 0x38b0L) != 0) {
            isAnchorRoot = ViewDataBinding.safeUnbox(isAnchor);
            if ((dirtyFlags & 0x3890L) != 0) {
                if (isAnchorRoot) {
                    // 0x80000000 marks the anchor-true branch. It later makes the editor-mode
                    // LiveData worth reading through mask 0xa2200000.
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            // Computed only when the entrance photo has to be reloaded (mask 0x3820). It is used
            // at the same mask when loadImage is called.
            isNotAnchor = (dirtyFlags & 0x3820L) != 0 ? !isAnchorRoot : false;
        } else {
            isAnchorRoot = false;
            isNotAnchor = false;
        }

        Drawable bottomViewBottomSettingButtonDrawableValue;
        boolean isRoomChatOff;
        boolean hasTaskUnreadRoot;
        Drawable liveTypeIcon;
        boolean isGameEntranceOn;
        String implPhoto;
        boolean isPkMatching;
        boolean isGameEnterInterfaceOn;
        // 0x3f7f covers every input except hasFirstCharge (0x80), which is read only later,
        // through the anchor-menu branch.
        if ((dirtyFlags & 0x3f7fL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                InitMutableLiveData<Drawable> bottomViewBottomSettingButtonDrawable = null;
                if (bottomViewRoot != null) {
                    bottomViewBottomSettingButtonDrawable = bottomViewRoot.getBottomSettingButtonDrawable();
                }
                // Runs even when the LiveData is null, so the observer follows whatever bottomView
                // returns now and any earlier registration for id 0 is replaced.
                updateLiveDataRegistration(0, bottomViewBottomSettingButtonDrawable);
                if (bottomViewBottomSettingButtonDrawable != null) {
                    bottomViewBottomSettingButtonDrawableValue = bottomViewBottomSettingButtonDrawable.getValue();
                } else {
                    bottomViewBottomSettingButtonDrawableValue = null;
                }
            } else {
                bottomViewBottomSettingButtonDrawableValue = null;
            }
            if ((dirtyFlags & 0x3812L) != 0) {
                InitMutableLiveData<Boolean> bottomViewRoomChat = null;
                if (bottomViewRoot != null) {
                    bottomViewRoomChat = bottomViewRoot.getRoomChat();
                }
                updateLiveDataRegistration(1, bottomViewRoomChat);
                // A missing view, LiveData or value unboxes to false, so room chat then counts as
                // off.
                boolean bottomViewRoomChatValue = ViewDataBinding.safeUnbox(bottomViewRoomChat != null ? bottomViewRoomChat.getValue() : null);
                isRoomChatOff = !bottomViewRoomChatValue;
                if ((dirtyFlags & 0x3812L) != 0) {
                    if (!bottomViewRoomChatValue) {
                        // 0x8000000 records that chat is off. It makes the pass at the anchor
                        // check re-read isAnchor even when only room chat changed.
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                isRoomChatOff = false;
            }
            if ((dirtyFlags & 0x3104L) != 0) {
                InitMutableLiveData<Boolean> bottomViewHasTaskUnread = null;
                if (bottomViewRoot != null) {
                    bottomViewHasTaskUnread = bottomViewRoot.getHasTaskUnread();
                }
                updateLiveDataRegistration(2, bottomViewHasTaskUnread);
                // With the task flag false, 0x400000000 is set. That bit is the only trigger for
                // reading hasChatMessageUnread below.
                hasTaskUnreadRoot = ViewDataBinding.safeUnbox(bottomViewHasTaskUnread != null ? bottomViewHasTaskUnread.getValue() : null);
                if ((dirtyFlags & 0x3104L) != 0) {
                    if (hasTaskUnreadRoot) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            } else {
                hasTaskUnreadRoot = false;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                InitMutableLiveData<Integer> bottomViewLiveType = null;
                if (bottomViewRoot != null) {
                    bottomViewLiveType = bottomViewRoot.getLiveType();
                }
                updateLiveDataRegistration(3, bottomViewLiveType);
                // The raw Integer, possibly null, is handed to bottomView to choose the icon.
                // Without a view the icon is null.
                Integer liveTypeValue = bottomViewLiveType != null ? bottomViewLiveType.getValue() : null;
                if (bottomViewRoot != null) {
                    liveTypeIcon = bottomViewRoot.getLiveTypeIcon(liveTypeValue);
                } else {
                    liveTypeIcon = null;
                }
            } else {
                liveTypeIcon = null;
            }
            if ((dirtyFlags & 0x3870L) != 0) {
                InitMutableLiveData<RespGameEntrance> bottomViewGameEntrance = null;
                RespGameEntrance bottomViewGameEntranceGetValue = null;
                if (bottomViewRoot != null) {
                    bottomViewGameEntrance = bottomViewRoot.getGameEntrance();
                }
                updateLiveDataRegistration(5, bottomViewGameEntrance);
                if (bottomViewGameEntrance != null) {
                    bottomViewGameEntranceGetValue = bottomViewGameEntrance.getValue();
                }
                // The entrance counts as on only when entrance2 is exactly 1. A null LiveData or
                // value gives 0, so it is off. For example, entrance2 = 2 gives false and sets
                // 0x400000.
                isGameEntranceOn = (bottomViewGameEntranceGetValue != null ? bottomViewGameEntranceGetValue.entrance2 : 0) == 1;
                if ((dirtyFlags & 0x3870L) != 0) {
                    if (isGameEntranceOn) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // The photo path is refreshed only under 0x3820, not when only gameEntranceIsNull
                // (0x40) or editor mode (0x10) changed.
                if ((dirtyFlags & 0x3820L) != 0) {
                    RespGameEntrance.EntranceMesgBean bottomViewGameEntranceEntranceMsg2 = null;
                    if (bottomViewGameEntranceGetValue != null) {
                        bottomViewGameEntranceEntranceMsg2 = bottomViewGameEntranceGetValue.entranceMsg2;
                    }
                    implPhoto = null;
                    if (bottomViewGameEntranceEntranceMsg2 != null) {
                        implPhoto = bottomViewGameEntranceEntranceMsg2.photo;
                    }
                } else {
                    implPhoto = null;
                }
            } else {
                implPhoto = null;
                isGameEntranceOn = false;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                InitMutableLiveData<Boolean> bottomViewIsPkMatching = null;
                if (bottomViewRoot != null) {
                    bottomViewIsPkMatching = bottomViewRoot.isPkMatching();
                }
                updateLiveDataRegistration(9, bottomViewIsPkMatching);
                // A null value becomes false, which hides the matching icon.
                isPkMatching = ViewDataBinding.safeUnbox(bottomViewIsPkMatching != null ? bottomViewIsPkMatching.getValue() : null);
            } else {
                isPkMatching = false;
            }
            if ((dirtyFlags & 0x3c10L) != 0) {
                InitMutableLiveData<Integer> bottomViewGameEnterInterface = null;
                if (bottomViewRoot != null) {
                    bottomViewGameEnterInterface = bottomViewRoot.getGameEnterInterface();
                }
                updateLiveDataRegistration(10, bottomViewGameEnterInterface);
                // safeUnbox turns a null Integer into 0, so only a value of exactly 1 turns this
                // on.
                isGameEnterInterfaceOn = ViewDataBinding.safeUnbox(bottomViewGameEnterInterface != null ? bottomViewGameEnterInterface.getValue() : null) == 1;
                if ((dirtyFlags & 0x3c10L) != 0) {
                    if (isGameEnterInterfaceOn) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                isGameEnterInterfaceOn = false;
            }
        } else {
            isGameEnterInterfaceOn = false;
            hasTaskUnreadRoot = false;
            liveTypeIcon = null;
            isPkMatching = false;
            bottomViewBottomSettingButtonDrawableValue = null;
            implPhoto = null;
            isGameEntranceOn = false;
            isRoomChatOff = false;
        }

        // Checks the branch bits for chat off (0x8000000), entrance on (0x800000) and interface on
        // (0x80000). For example, if only roomChat changed to false, 0x38b0 did not match and
        // isAnchorRoot stayed false. This re-reads it so the anchor combination below is correct.
        if ((dirtyFlags & 0x8880000L) != 0) {
            isAnchorRoot = ViewDataBinding.safeUnbox(isAnchor);
            if ((dirtyFlags & 0x3890L) != 0) {
                if (isAnchorRoot) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        }

        // chat unread is only looked up when there is no unread task
        boolean showMenuHint;
        if ((dirtyFlags & 0x400000000L) != 0) {
            InitMutableLiveData<Boolean> bottomViewHasChatMessageUnread = null;
            if (bottomViewRoot != null) {
                bottomViewHasChatMessageUnread = bottomViewRoot.getHasChatMessageUnread();
            }
            updateLiveDataRegistration(8, bottomViewHasChatMessageUnread);
            showMenuHint = ViewDataBinding.safeUnbox(bottomViewHasChatMessageUnread != null ? bottomViewHasChatMessageUnread.getValue() : null);
        } else {
            showMenuHint = false;
        }

        // The interface switch combined with the anchor flag. The resulting bit 0x20000000 later
        // makes the editor-mode value get read.
        boolean isGameEnterInterfaceAnchor;
        if ((dirtyFlags & 0x3c10L) != 0) {
            if (isGameEnterInterfaceOn) {
                isGameEnterInterfaceAnchor = isAnchorRoot;
            } else {
                isGameEnterInterfaceAnchor = false;
            }
            if ((dirtyFlags & 0x3c10L) != 0) {
                if (isGameEnterInterfaceAnchor) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        } else {
            isGameEnterInterfaceAnchor = false;
        }

        boolean isGameEntranceAnchor;
        // Entrance on and anchor together set 0x2000000, which is one of the branch bits that lead
        // to reading editor mode.
        if ((dirtyFlags & 0x3870L) != 0) {
            if (isGameEntranceOn) {
                isGameEntranceAnchor = isAnchorRoot;
            } else {
                isGameEntranceAnchor = false;
            }
            if ((dirtyFlags & 0x3870L) != 0) {
                if (isGameEntranceAnchor) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            isGameEntranceAnchor = false;
        }

        boolean isRoomChatOffAnchor;
        // Chat off and anchor together set 0x200000. That is needed before live type and tickets
        // can be shown.
        if ((dirtyFlags & 0x3812L) != 0) {
            if (isRoomChatOff) {
                isRoomChatOffAnchor = isAnchorRoot;
            } else {
                isRoomChatOffAnchor = false;
            }
            if ((dirtyFlags & 0x3812L) != 0) {
                if (isRoomChatOffAnchor) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            isRoomChatOffAnchor = false;
        }

        // Together with the chat lookup above, the hint is true when a task is unread, or when no
        // task is unread but a chat message is. An unread task skips the chat read entirely.
        if ((dirtyFlags & 0x3104L) != 0) {
            if (hasTaskUnreadRoot) {
                showMenuHint = true;
            }
            if ((dirtyFlags & 0x3104L) != 0) {
                if (showMenuHint) {
                    // 0x8000 is the only trigger for asking bottomView.isAnchor() below.
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            showMenuHint = false;
        }

        boolean isNotEditorModel;
        boolean bottomViewIsAnchor;
        // 0xa2208000 holds the anchor-true branch bits plus the hint bit. Editor mode (0xa2200000)
        // is read and observed only when one of the anchor branches was reached. Otherwise
        // isNotEditorModel stays false.
        if ((dirtyFlags & 0xa2208000L) != 0) {
            if ((dirtyFlags & 0x8000L) != 0 && bottomViewRoot != null) {
                bottomViewIsAnchor = bottomViewRoot.isAnchor();
            } else {
                bottomViewIsAnchor = false;
            }
            if ((dirtyFlags & 0xa2200000L) != 0) {
                InitMutableLiveData<Boolean> bottomViewIsEditorModel = null;
                if (bottomViewRoot != null) {
                    bottomViewIsEditorModel = bottomViewRoot.isEditorModel();
                }
                updateLiveDataRegistration(4, bottomViewIsEditorModel);
                // A null editor-mode value unboxes to false, which makes isNotEditorModel true.
                isNotEditorModel = !ViewDataBinding.safeUnbox(bottomViewIsEditorModel != null ? bottomViewIsEditorModel.getValue() : null);
            } else {
                isNotEditorModel = false;
            }
        } else {
            bottomViewIsAnchor = false;
            isNotEditorModel = false;
        }
        // The hint view shows only when the hint is true and bottomView itself reports an anchor.
        // This is separate from the isAnchor variable. For example, no task unread, chat unread
        // true and isAnchor() true gives a visible hint.
        if ((dirtyFlags & 0x3104L) == 0 || !showMenuHint) {
            bottomViewIsAnchor = false;
        }

        boolean showLiveType;
        // Live type and tickets show only when room chat is off, the user is the anchor and editor
        // mode is off.
        if ((dirtyFlags & 0x3812L) != 0 && isRoomChatOffAnchor) {
            showLiveType = isNotEditorModel;
        } else {
            showLiveType = false;
        }

        boolean isGameEntranceVisible;
        if ((dirtyFlags & 0x3870L) != 0) {
            // The entrance is visible when entrance2 == 1, the user is the anchor and editor mode
            // is off. Bit 0x20000 then allows gameEntranceIsNull to be read.
            if (isGameEntranceAnchor) {
                isGameEntranceVisible = isNotEditorModel;
            } else {
                isGameEntranceVisible = false;
            }
            if ((dirtyFlags & 0x3870L) != 0) {
                if (isGameEntranceVisible) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            isGameEntranceVisible = false;
        }

        // The game interface button needs the interface value to be exactly 1, the anchor flag,
        // and editor mode off.
        boolean showGameInterface = (dirtyFlags & 0x3c10L) != 0 && isGameEnterInterfaceAnchor ? isNotEditorModel : false;

        boolean showAnchorMenus;
        if ((dirtyFlags & 0x3890L) != 0) {
            // This single value drives the four anchor menu buttons. Bit 0x200000000 gates the
            // first-charge read.
            showAnchorMenus = isAnchorRoot && isNotEditorModel;
            if ((dirtyFlags & 0x3890L) != 0) {
                if (showAnchorMenus) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            showAnchorMenus = false;
        }

        boolean isNullRoot;
        boolean hasFirstChargeRoot;
        // Both LiveData values here are read and observed only when the branch that needs them was
        // taken. Otherwise they count as false.
        if ((dirtyFlags & 0x200020000L) != 0) {
            if ((dirtyFlags & 0x20000L) != 0) {
                InitMutableLiveData<Boolean> bottomViewGameEntranceIsNull = null;
                if (bottomViewRoot != null) {
                    bottomViewGameEntranceIsNull = bottomViewRoot.getGameEntranceIsNull();
                }
                updateLiveDataRegistration(6, bottomViewGameEntranceIsNull);
                isNullRoot = ViewDataBinding.safeUnbox(bottomViewGameEntranceIsNull != null ? bottomViewGameEntranceIsNull.getValue() : null);
            } else {
                isNullRoot = false;
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                InitMutableLiveData<Boolean> bottomViewHasFirstCharge = null;
                if (bottomViewRoot != null) {
                    bottomViewHasFirstCharge = bottomViewRoot.getHasFirstCharge();
                }
                updateLiveDataRegistration(7, bottomViewHasFirstCharge);
                hasFirstChargeRoot = ViewDataBinding.safeUnbox(bottomViewHasFirstCharge != null ? bottomViewHasFirstCharge.getValue() : null);
            } else {
                hasFirstChargeRoot = false;
            }
        } else {
            hasFirstChargeRoot = false;
            isNullRoot = false;
        }

        long gameEntranceFlags = dirtyFlags & 0x3870L;
        // The entrance view follows the gameEntranceIsNull value, but only while the entrance is
        // visible. For example, entrance on, anchor, not editing and gameEntranceIsNull true
        // together show it.
        if (gameEntranceFlags == 0 || !isGameEntranceVisible) {
            isNullRoot = false;
        }

        boolean firstRechargeDirty = (dirtyFlags & 0x3890L) != 0;
        boolean showFirstRecharge;
        if (firstRechargeDirty) {
            // First recharge shows only with the anchor menus and a true hasFirstCharge value.
            showFirstRecharge = showAnchorMenus ? hasFirstChargeRoot : false;
        } else {
            showFirstRecharge = false;
        }

        if ((dirtyFlags & 0x3c10L) != 0) {
            // Show-or-gone writes happen only under the same mask that produced their value, so
            // untouched views keep their state.
            ViewBindingAdapter.setViewShowOrGone(this.gameInterface, showGameInterface);
        }
        // 0x2000 is set only by invalidateAll. Click listeners and the themed icons are therefore
        // applied on a full rebind and not on each field change.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.gameInterface.setOnClickListener(mGameMenuClickListener);
            AppThemeBindingAdapter.loadAnimatorDrawable(this.gameInterface,
                    this.gameInterface.getResources().getString(R.string.theme_key_icon_live_game), null);
            this.imgGiftOrCameraMenu2.setOnClickListener(mGiftClickListener);
            this.ivRoomBottomMenuAnchor.setOnClickListener(mMoreClickListener);
            AppThemeBindingAdapter.loadAnimatorDrawable(this.ivRoomBottomMenuAnchor,
                    this.ivRoomBottomMenuAnchor.getResources().getString(R.string.theme_key_icon_live_more), null);
            this.ivRoomSettings.setOnClickListener(mSettingsClickListener);
            AppThemeBindingAdapter.loadAnimatorDrawable(this.ivRoomSettings,
                    this.ivRoomSettings.getResources().getString(R.string.theme_key_icon_live_live_settings), null);
            this.ivShare2.setOnClickListener(mShareClickListener);
            AppThemeBindingAdapter.loadAnimatorDrawable(this.ivShare2,
                    this.ivShare2.getResources().getString(R.string.theme_key_icon_live_share), null);
            this.liveType.setOnClickListener(mLiveTypeClickListener);
            this.liveWebEnter.setOnClickListener(mGameEntranceClickListener);
            AppThemeBindingAdapter.loadAnimatorDrawable(this.matchingIcon,
                    this.matchingIcon.getResources().getString(R.string.theme_key_icon_live_pk_matching), null);
            this.ticketsEntrance.setOnClickListener(mTicketsClickListener);
            AppThemeBindingAdapter.loadAnimatorDrawable(this.ticketsEntrance,
                    this.ticketsEntrance.getResources().getString(R.string.theme_key_icon_live_tickets), null);
            this.webpFirstRechargeEnter2.setOnClickListener(mFirstChargeClickListener);
        }
        // 0x3810 omits hasFirstCharge (0x80), since that value does not affect these four buttons.
        if ((dirtyFlags & 0x3810L) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.imgGiftOrCameraMenu2, showAnchorMenus);
            ViewBindingAdapter.setViewShowOrGone(this.ivRoomBottomMenuAnchor, showAnchorMenus);
            ViewBindingAdapter.setViewShowOrGone(this.ivRoomSettings, showAnchorMenus);
            ViewBindingAdapter.setViewShowOrGone(this.ivShare2, showAnchorMenus);
        }

        // On a full rebind this runs after the themed icon for ivRoomSettings was requested above.
        // A null drawable from a missing view or LiveData is passed on unchanged.
        if ((dirtyFlags & 0x3001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivRoomSettings, bottomViewBottomSettingButtonDrawableValue);
        }

        // Live type and tickets always share one visibility.
        if ((dirtyFlags & 0x3812L) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.liveType, showLiveType);
            ViewBindingAdapter.setViewShowOrGone(this.ticketsEntrance, showLiveType);
        }

        if ((dirtyFlags & 0x3008L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.liveType, liveTypeIcon);
        }

        // Reuses the entrance mask captured before the branch bits were added, covering both a
        // visibility change and a gameEntranceIsNull change.
        if (gameEntranceFlags != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.liveWebEnter, isNullRoot);
        }

        if ((dirtyFlags & 0x3820L) != 0) {
            // Loads the entrance photo, which may be null, with isNotAnchor passed as the last
            // argument. This happens under the same 0x3820 mask that computed both values.
            FrescoImageViewBindingAdapter.loadImage(this.liveWebEnter, implPhoto, null, Boolean.valueOf(isNotAnchor));
        }

        if ((dirtyFlags & 0x3200L) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.matchingIcon, isPkMatching);
        }

        if ((dirtyFlags & 0x3104L) != 0) {
            // The hint visibility is written under the task and chat mask.
            ViewBindingAdapter.setViewShowOrGone(this.viewMenuHint, bottomViewIsAnchor);
        }

        if (firstRechargeDirty) {
            // Uses the same 0x3890 test that gated showAnchorMenus, so hasFirstCharge and anchor
            // changes both reach this view.
            ViewBindingAdapter.setViewShowOrGone(this.webpFirstRechargeEnter2, showFirstRecharge);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Every case calls a
        // single method on the current bottomView and does nothing when it is null.
        switch (sourceId) {
            case 8: {
                // localize variables for thread safety
                com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView bottomView = mBottomView;
                // bottomView != null
                boolean bottomViewJavaLangObjectNull = false;

                // The game menu opens only when a bottomView is set.
                bottomViewJavaLangObjectNull = (bottomView) != (null);
                if (bottomViewJavaLangObjectNull) {

                    bottomView.showGameMenu();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView bottomView = mBottomView;
                if ((bottomView) != null) {

                    bottomView.showFirstChargeDialog();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView bottomView = mBottomView;
                if ((bottomView) != null) {
                    // Reads the entrance LiveData at click time and passes its current value, not
                    // a copy from the last bind. Nothing is called if that LiveData is null.
                    com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.entity.net.room.RespGameEntrance> bottomViewGameEntrance = bottomView.getGameEntrance();
                    // bottomView.updateGameEntranceClick(bottomView.getGameEntrance().getValue())
                    if ((bottomViewGameEntrance) != null) {

                        bottomView.updateGameEntranceClick(bottomViewGameEntrance.getValue());
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView bottomView = mBottomView;
                if ((bottomView) != null) {

                    bottomView.showGiftDialog();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView bottomView = mBottomView;
                if ((bottomView) != null) {

                    bottomView.openTicketsDialog();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView bottomView = mBottomView;
                if ((bottomView) != null) {

                    bottomView.showLiveTypeDialog();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView bottomView = mBottomView;
                if ((bottomView) != null) {

                    // The more button opens bottomView's menu.
                    bottomView.showBottomMenu();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView bottomView = mBottomView;
                if ((bottomView) != null) {

                    bottomView.showSharePopupWindow();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView bottomView = mBottomView;
                if ((bottomView) != null) {

                    // The settings button opens bottomView's room settings dialog.
                    bottomView.showRoomSettingsDialog();
                }
                break;
            }
        }
    }
}
