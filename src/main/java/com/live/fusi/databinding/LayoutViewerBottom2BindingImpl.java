/*
 * Keeps the live room's viewer bottom bar in step with a LiveContentBottomView and an anchor flag.
 * It shows or hides the chat entry, share, menu, game, gift, first-recharge and unread-dot views,
 * and routes their clicks back to that view. Setters and LiveData change callbacks only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the LiveData values, registers observers on them and updates only the views
 * whose inputs changed. Click listeners are built once in the constructor, attached on the first
 * full rebind, and each forwards a numeric id to _internalCallbackOnClick.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kelin.mvvmlight.InitMutableLiveData;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter;
import com.live.fusi.R;
import com.live.fusi.entity.net.room.RespGameEntrance;
import com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView;

/**
 * Implements the click callback interface so that the seven OnClickListener objects made in the
 * constructor can all call _internalCallbackOnClick, each with its own source id.
 */
public class LayoutViewerBottom2BindingImpl extends LayoutViewerBottom2Binding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only micButtonViewer is mapped by id, to slot 9. It has no binding expression, so its
        // field is filled by mapBindings and never touched in executeBindings. The other bound
        // views use slots 0 to 8 and are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.micButtonViewer, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This view in slot 3 is the unread dot. Its visibility is the combined chat-or-task unread
     * state worked out in executeBindings.
     */
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback205;
    /**
     * Each listener carries the id that _internalCallbackOnClick switches on: 1 chat box, 2 bottom
     * menu, 3 share, 4 game interface, 5 second game entrance, 6 first recharge, 7 gift or camera
     * menu. The numbers in the field names differ from these ids, so match a listener by its
     * constructor argument and not by its name.
     */
    private final android.view.View.OnClickListener mCallback201;
    private final android.view.View.OnClickListener mCallback202;
    private final android.view.View.OnClickListener mCallback203;
    private final android.view.View.OnClickListener mCallback204;
    private final android.view.View.OnClickListener mCallback199;
    private final android.view.View.OnClickListener mCallback200;

    public LayoutViewerBottom2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are mapped, indices 0 to 9, matching the highest index cast in the private
        // constructor and the id entry for the mic button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutViewerBottom2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData objects this binding can observe. It sizes the local
        // field ids 0 to 6 that are used by updateLiveDataRegistration and dispatched in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (com.caldalio.image.widget.FrescoImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.caldalio.image.widget.WebpAnimationView2) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.live.fusi.ui.widget.MicButton) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.caldalio.image.widget.WebpAnimationView2) bindings[7]
            );
        // Clearing each tag drops the layout marker that mapBindings used to find the view, once
        // the field has been set.
        this.gameEnter2Viewer.setTag(null);
        this.gameInterface2.setTag(null);
        this.imgGiftOrCameraMenu.setTag(null);
        this.ivRoomBottomMenu.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvViewerChat.setTag(null);
        this.webpFirstRechargeEnter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new com.live.fusi.generated.callback.OnClickListener(this, 7);
        mCallback201 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback202 = new com.live.fusi.generated.callback.OnClickListener(this, 4);
        mCallback203 = new com.live.fusi.generated.callback.OnClickListener(this, 5);
        mCallback204 = new com.live.fusi.generated.callback.OnClickListener(this, 6);
        mCallback199 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback200 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x200 and schedules the first
        // bind. Every view then gets its first value and click listener even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, because 0x200 is part of every
                // mask tested in executeBindings (0x3ff, 0x384, 0x280 and the others), so this one
                // bit already forces every view to rebind. Bit map: 0x1 task unread, 0x2 editor
                // model, 0x4 game entrance, 0x8 game-entrance-is-null, 0x10 first charge, 0x20
                // chat unread, 0x40 game interface, 0x80 isAnchor, 0x100 bottomView, 0x200 full
                // rebind.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even 0x200 alone. There are no included layouts to
            // ask, since sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id it does not own, so the caller can tell that this layout has no
        // such variable. The ids 65 and 19 are the same ones each setter passes to
        // notifyPropertyChanged.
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

    /**
     * Sets bit 0x80. On the next bind, a false or null value shows the whole bar (mboundView0) and
     * true hides it. The flag also feeds the second game entrance and is passed to its image load.
     */
    @Override
    public void setIsAnchor(@Nullable java.lang.Boolean IsAnchor) {
        this.mIsAnchor = IsAnchor;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setBottomView(@Nullable com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView BottomView) {
        // A new bottom view sets bit 0x100, which is in every mask. Every LiveData is then read
        // again from the new object, and updateLiveDataRegistration moves each observer to the new
        // LiveData. With a null view, views that need a true value are hidden, while the views
        // keyed on editor mode stay shown, because a missing value unboxes to false.
        this.mBottomView = BottomView;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 task
        // unread, 1 editor model, 2 game entrance, 3 game-entrance-is-null, 4 first charge, 5 chat
        // unread, 6 game interface. Returning true tells the base class that a rebind is needed.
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
    /**
     * Only fieldId 0, the whole-value change that LiveData observers report, sets the matching
     * dirty bit. The six handlers below follow the same pattern with bits 0x2, 0x4, 0x8, 0x10,
     * 0x20 and 0x40 in that order.
     */
    private boolean onChangeBottomViewHasTaskUnread(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> BottomViewHasTaskUnread, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomViewIsEditorModel(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> BottomViewIsEditorModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomViewGameEntrance(com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.entity.net.room.RespGameEntrance> BottomViewGameEntrance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomViewGameEntranceIsNull(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> BottomViewGameEntranceIsNull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomViewHasFirstCharge(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> BottomViewHasFirstCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomViewHasChatMessageUnread(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> BottomViewHasChatMessageUnread, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomViewGameEnterInterface(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> BottomViewGameEnterInterface, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives while this
            // method runs sets a fresh bit and gets its own rebind. Bits above 0x200 are set only
            // on the local copy. They record which branch each derived boolean took, so later
            // steps read only the LiveData they need.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAnchor = mIsAnchor;
        LiveContentBottomView bottomView = mBottomView;
        boolean notAnchor;
        boolean notAnchorUnboxed;
        // notAnchor is computed here only when isAnchor changed or a full rebind is pending. When
        // only the game entrance changed, it is computed again further down once entrance2 is
        // known to be 1. A null isAnchor unboxes to false, which makes notAnchor true.
        if ((dirtyFlags & 0x384L) != 0 && (dirtyFlags & 0x280L) != 0) {
            notAnchor = !ViewDataBinding.safeUnbox(isAnchor);
            notAnchorUnboxed = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(notAnchor));
        } else {
            notAnchor = false;
            notAnchorUnboxed = false;
        }
        InitMutableLiveData<java.lang.Boolean> bottomViewIsEditorModel;
        java.lang.Boolean bottomViewIsEditorModelGetValue;
        boolean notEditorModel;
        boolean notEditorModelUnboxed;
        boolean gameEntranceEntrance2IsOne;
        java.lang.String bottomViewGameEntranceGetValueEntranceMsg2Photo;
        boolean bottomViewHasChatMessageUnread;
        boolean gameEnterInterfaceIsOne;
        // Skipped only when no input bit is pending at all. In that case every derived value falls
        // back to false or null in the else branch.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Editor mode affects the chat, share, menu, gift, first-recharge, game interface and
            // game entrance views. A missing LiveData or a null value counts as not editing. The
            // 0x80000 or 0x40000 bit records the branch, so the first-charge LiveData is read only
            // when editing is off.
            if ((dirtyFlags & 0x312L) != 0) {
                if (bottomView != null) {
                    bottomViewIsEditorModel = bottomView.isEditorModel();
                } else {
                    bottomViewIsEditorModel = null;
                }
                updateLiveDataRegistration(1, bottomViewIsEditorModel);
                if (bottomViewIsEditorModel != null) {
                    bottomViewIsEditorModelGetValue = bottomViewIsEditorModel.getValue();
                } else {
                    bottomViewIsEditorModelGetValue = null;
                }
                boolean editorModel = ViewDataBinding.safeUnbox(bottomViewIsEditorModelGetValue);
                notEditorModel = !editorModel;
                if (!editorModel) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                // The unboxed copy feeds only the four views under mask 0x302. When only the
                // first-charge bit changed, it stays false and those views are not touched.
                if ((dirtyFlags & 0x302L) != 0) {
                    notEditorModelUnboxed = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(notEditorModel));
                } else {
                    notEditorModelUnboxed = false;
                }
            } else {
                notEditorModelUnboxed = false;
                bottomViewIsEditorModel = null;
                bottomViewIsEditorModelGetValue = null;
                notEditorModel = false;
            }
            if ((dirtyFlags & 0x38eL) != 0) {
                InitMutableLiveData<RespGameEntrance> bottomViewGameEntrance;
                if (bottomView != null) {
                    bottomViewGameEntrance = bottomView.getGameEntrance();
                } else {
                    bottomViewGameEntrance = null;
                }
                updateLiveDataRegistration(2, bottomViewGameEntrance);
                RespGameEntrance bottomViewGameEntranceGetValue;
                if (bottomViewGameEntrance != null) {
                    bottomViewGameEntranceGetValue = bottomViewGameEntrance.getValue();
                } else {
                    bottomViewGameEntranceGetValue = null;
                }
                // A missing LiveData, a null value or any entrance2 other than 1 gives false,
                // which later forces showGameEntrance to false. For example, entrance2 = 1 with
                // isAnchor false and editing off makes showGameEntrance true, while entrance2 = 0
                // hides the entrance whatever the other flags say.
                gameEntranceEntrance2IsOne = (bottomViewGameEntranceGetValue != null ? bottomViewGameEntranceGetValue.entrance2 : 0) == 1;
                if (gameEntranceEntrance2IsOne) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // The photo is read only when the entrance, the anchor flag, the bottom view or a
                // full rebind is pending, because only then is the image reloaded below. A missing
                // entranceMsg2 gives a null photo.
                if ((dirtyFlags & 0x384L) != 0) {
                    RespGameEntrance.EntranceMesgBean entranceMsg2;
                    if (bottomViewGameEntranceGetValue != null) {
                        entranceMsg2 = bottomViewGameEntranceGetValue.entranceMsg2;
                    } else {
                        entranceMsg2 = null;
                    }
                    if (entranceMsg2 != null) {
                        bottomViewGameEntranceGetValueEntranceMsg2Photo = entranceMsg2.photo;
                    } else {
                        bottomViewGameEntranceGetValueEntranceMsg2Photo = null;
                    }
                } else {
                    bottomViewGameEntranceGetValueEntranceMsg2Photo = null;
                }
            } else {
                bottomViewGameEntranceGetValueEntranceMsg2Photo = null;
                gameEntranceEntrance2IsOne = false;
            }
            // Chat unread is checked first. When it is false, the 0x10000 bit sends the code on to
            // read the task-unread LiveData, so the dot can show for either source.
            if ((dirtyFlags & 0x321L) != 0) {
                InitMutableLiveData<java.lang.Boolean> bottomViewHasChatMessageUnread1;
                if (bottomView != null) {
                    bottomViewHasChatMessageUnread1 = bottomView.getHasChatMessageUnread();
                } else {
                    bottomViewHasChatMessageUnread1 = null;
                }
                updateLiveDataRegistration(5, bottomViewHasChatMessageUnread1);
                bottomViewHasChatMessageUnread = ViewDataBinding.safeUnbox(bottomViewHasChatMessageUnread1 != null ? bottomViewHasChatMessageUnread1.getValue() : null);
                if (bottomViewHasChatMessageUnread) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            } else {
                bottomViewHasChatMessageUnread = false;
            }
            if ((dirtyFlags & 0x342L) != 0) {
                InitMutableLiveData<java.lang.Integer> bottomViewGameEnterInterface1;
                if (bottomView != null) {
                    bottomViewGameEnterInterface1 = bottomView.getGameEnterInterface();
                } else {
                    bottomViewGameEnterInterface1 = null;
                }
                updateLiveDataRegistration(6, bottomViewGameEnterInterface1);
                // A null LiveData or value unboxes to 0, so the game interface button stays hidden
                // unless the value is exactly 1.
                gameEnterInterfaceIsOne = ViewDataBinding.safeUnbox(bottomViewGameEnterInterface1 != null ? bottomViewGameEnterInterface1.getValue() : null) == 1;
                if (gameEnterInterfaceIsOne) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            } else {
                gameEnterInterfaceIsOne = false;
            }
        } else {
            // With no input bit pending, every derived value is false or null, and the mask checks
            // before each view update skip those views.
            gameEnterInterfaceIsOne = false;
            bottomViewHasChatMessageUnread = false;
            bottomViewGameEntranceGetValueEntranceMsg2Photo = null;
            notEditorModelUnboxed = false;
            gameEntranceEntrance2IsOne = false;
            bottomViewIsEditorModel = null;
            bottomViewIsEditorModelGetValue = null;
            notEditorModel = false;
        }
        // the unread dot also shows pending tasks when there is no unread chat message
        boolean showUnreadDot;
        // Reached only when chat unread was false, so the task-unread LiveData is read and
        // registered only in that case. A true chat flag already shows the dot by itself.
        if ((dirtyFlags & 0x10000L) != 0) {
            InitMutableLiveData<java.lang.Boolean> bottomViewHasTaskUnread;
            if (bottomView != null) {
                bottomViewHasTaskUnread = bottomView.getHasTaskUnread();
            } else {
                bottomViewHasTaskUnread = null;
            }
            updateLiveDataRegistration(0, bottomViewHasTaskUnread);
            showUnreadDot = ViewDataBinding.safeUnbox(bottomViewHasTaskUnread != null ? bottomViewHasTaskUnread.getValue() : null);
        } else {
            showUnreadDot = false;
        }
        // When entrance2 is 1, notAnchor is taken from isAnchor again, because the first step
        // leaves it false when only the entrance changed.
        if ((dirtyFlags & 0x2000L) != 0) {
            notAnchor = !ViewDataBinding.safeUnbox(isAnchor);
        }
        // When the game interface value is 1, editor mode is read again so that showGameInterface
        // below can use it even if the editor block above was skipped. A null LiveData keeps the
        // earlier value.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (bottomView != null) {
                bottomViewIsEditorModel = bottomView.isEditorModel();
            }
            updateLiveDataRegistration(1, bottomViewIsEditorModel);
            if (bottomViewIsEditorModel != null) {
                bottomViewIsEditorModelGetValue = bottomViewIsEditorModel.getValue();
            }
            boolean editorModel = ViewDataBinding.safeUnbox(bottomViewIsEditorModelGetValue);
            notEditorModel = !editorModel;
            if ((dirtyFlags & 0x312L) != 0) {
                if (!editorModel) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // From here on, notAnchor means "viewer and entrance2 equals 1". The 0x800 bit marks that
        // case, so editor mode is read again before the entrance visibility is decided.
        if ((dirtyFlags & 0x38eL) != 0) {
            if (!gameEntranceEntrance2IsOne) {
                notAnchor = false;
            }
            if (notAnchor) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        } else {
            notAnchor = false;
        }
        // The game interface button shows only when gameEnterInterface is 1 and editing is off.
        // The mask test keeps the value false when none of its inputs changed.
        boolean showGameInterface = (dirtyFlags & 0x342L) != 0 && gameEnterInterfaceIsOne ? notEditorModel : false;
        // Folds chat unread into the dot, so either flag being true shows it. Outside mask 0x321
        // the value is forced to false, but the dot is not updated then either.
        if ((dirtyFlags & 0x321L) != 0) {
            if (bottomViewHasChatMessageUnread) {
                showUnreadDot = true;
            }
        } else {
            showUnreadDot = false;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (bottomView != null) {
                bottomViewIsEditorModel = bottomView.isEditorModel();
            }
            updateLiveDataRegistration(1, bottomViewIsEditorModel);
            // Falls back to the value read earlier when the LiveData itself is null, so a missing
            // LiveData keeps whatever editor state was already found.
            boolean editorModel = ViewDataBinding.safeUnbox(bottomViewIsEditorModel != null ? bottomViewIsEditorModel.getValue() : bottomViewIsEditorModelGetValue);
            notEditorModel = !editorModel;
            if ((dirtyFlags & 0x312L) != 0) {
                if (!editorModel) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        boolean showGameEntrance;
        // Trace: a viewer with entrance2 = 1 and editing off gives true and sets 0x200000, which
        // makes the next step read the game-entrance-is-null LiveData. Any false input sets
        // 0x100000 instead, and that LiveData is not read.
        if ((dirtyFlags & 0x38eL) != 0) {
            showGameEntrance = notAnchor ? notEditorModel : false;
            if (showGameEntrance) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        } else {
            showGameEntrance = false;
        }
        boolean bottomViewGameEntranceIsNull;
        // The second entrance view shows only when showGameEntrance is true and this LiveData
        // holds true. A null LiveData or value keeps it hidden.
        if ((dirtyFlags & 0x200000L) != 0) {
            InitMutableLiveData<java.lang.Boolean> bottomViewGameEntranceIsNull1;
            if (bottomView != null) {
                bottomViewGameEntranceIsNull1 = bottomView.getGameEntranceIsNull();
            } else {
                bottomViewGameEntranceIsNull1 = null;
            }
            updateLiveDataRegistration(3, bottomViewGameEntranceIsNull1);
            bottomViewGameEntranceIsNull = ViewDataBinding.safeUnbox(bottomViewGameEntranceIsNull1 != null ? bottomViewGameEntranceIsNull1.getValue() : null);
        } else {
            bottomViewGameEntranceIsNull = false;
        }
        boolean bottomViewHasFirstCharge;
        // Read only when editor mode is off (bit 0x80000). The first-recharge view then shows only
        // if this value is also true.
        if ((dirtyFlags & 0x80000L) != 0) {
            InitMutableLiveData<java.lang.Boolean> bottomViewHasFirstChargeLiveData;
            if (bottomView != null) {
                bottomViewHasFirstChargeLiveData = bottomView.getHasFirstCharge();
            } else {
                bottomViewHasFirstChargeLiveData = null;
            }
            updateLiveDataRegistration(4, bottomViewHasFirstChargeLiveData);
            bottomViewHasFirstCharge = ViewDataBinding.safeUnbox(bottomViewHasFirstChargeLiveData != null ? bottomViewHasFirstChargeLiveData.getValue() : null);
        } else {
            bottomViewHasFirstCharge = false;
        }
        // Forces the first-recharge flag to false when editing is on, so that view is hidden in
        // editor mode whatever its LiveData holds.
        if ((dirtyFlags & 0x312L) == 0 || !notEditorModel) {
            bottomViewHasFirstCharge = false;
        }
        if ((dirtyFlags & 0x38eL) == 0 || !showGameEntrance) {
            bottomViewGameEntranceIsNull = false;
        }
        // Uses mask 0x38e, so a change to the anchor flag, editor mode, entrance, entrance-is-null
        // or bottom view re-evaluates this view.
        if ((dirtyFlags & 0x38eL) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.gameEnter2Viewer, bottomViewGameEntranceIsNull);
        }
        // In the code shown, the 0x200 bit is set only by invalidateAll. Listeners and theme
        // drawables are therefore applied on the first bind and after each full invalidation, not
        // on every data change.
        if ((dirtyFlags & 0x200L) != 0) {
            this.gameEnter2Viewer.setOnClickListener(mCallback203);
            this.gameInterface2.setOnClickListener(mCallback202);
            // Icons and the chat background colour are looked up by theme keys held in string
            // resources. A theme change reaches these views only through a full rebind.
            com.selvanor.apptheme.AppThemeBindingAdapter.loadAnimatorDrawable(this.gameInterface2, this.gameInterface2.getResources().getString(R.string.theme_key_icon_live_game), null);
            this.imgGiftOrCameraMenu.setOnClickListener(mCallback205);
            this.ivRoomBottomMenu.setOnClickListener(mCallback200);
            com.selvanor.apptheme.AppThemeBindingAdapter.loadAnimatorDrawable(this.ivRoomBottomMenu, this.ivRoomBottomMenu.getResources().getString(R.string.theme_key_icon_live_more), null);
            this.ivShare.setOnClickListener(mCallback201);
            com.selvanor.apptheme.AppThemeBindingAdapter.loadAnimatorDrawable(this.ivShare, this.ivShare.getResources().getString(R.string.theme_key_icon_live_share), null);
            this.tvViewerChat.setOnClickListener(mCallback199);
            com.live.common.ui.bindingadapter.ViewBindingAdapter.setRoundBackgroundColor2(this.tvViewerChat, null, null, null, 18f, null, null, this.tvViewerChat.getResources().getString(R.string.theme_key_color_live_chat_bg), null, null, null);
            com.selvanor.apptheme.AppThemeBindingAdapter.loadAnimatorDrawableStart(this.tvViewerChat, this.tvViewerChat.getResources().getString(R.string.theme_key_icon_live_chat_icon), this.tvViewerChat.getResources().getString(R.string.theme_key_color_live_chat_btn_text_color), null);
            this.webpFirstRechargeEnter.setOnClickListener(mCallback204);
        }
        if ((dirtyFlags & 0x384L) != 0) {
            // Reloads the entrance image when the entrance, anchor flag or bottom view changes.
            // The photo is null when no entrance data or message is present, and isAnchor is
            // passed through as is, possibly null.
            FrescoImageViewBindingAdapter.loadImage(this.gameEnter2Viewer, bottomViewGameEntranceGetValueEntranceMsg2Photo, null, isAnchor);
        }
        if ((dirtyFlags & 0x342L) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.gameInterface2, showGameInterface);
        }
        // The four core controls share one flag: all are shown when editing is off or unknown, and
        // all are hidden in editor mode.
        if ((dirtyFlags & 0x302L) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.imgGiftOrCameraMenu, notEditorModelUnboxed);
            ViewBindingAdapter.setViewShowOrGone(this.ivRoomBottomMenu, notEditorModelUnboxed);
            ViewBindingAdapter.setViewShowOrGone(this.ivShare, notEditorModelUnboxed);
            ViewBindingAdapter.setViewShowOrGone(this.tvViewerChat, notEditorModelUnboxed);
        }
        // The bar's root layout is hidden for an anchor and shown otherwise, including when
        // isAnchor is null.
        if ((dirtyFlags & 0x280L) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.mboundView0, notAnchorUnboxed);
        }
        if ((dirtyFlags & 0x321L) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.mboundView3, showUnreadDot);
        }
        // Mask 0x312 includes the first-charge bit, so a change to that LiveData alone updates
        // this view.
        if ((dirtyFlags & 0x312L) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.webpFirstRechargeEnter, bottomViewHasFirstCharge);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bottomView
        com.live.fusi.ui.biz.live.widget.live.LiveContentBottomView bottomView = mBottomView;

        // mBottomView is read once into a local, so a setBottomView call cannot swap it between
        // the null check and the call. With no bottom view, every click does nothing.
        switch(sourceId) {
            case 7: {
                // null check
                if (bottomView != null) {
                    // bottomView.showGiftDialog()
                    bottomView.showGiftDialog();
                }
                break;
            }
            case 3: {
                // null check
                if (bottomView != null) {
                    // bottomView.showSharePopupWindow()
                    bottomView.showSharePopupWindow();
                }
                break;
            }
            case 4: {
                // null check
                if (bottomView != null) {
                    // bottomView.showGameMenu()
                    bottomView.showGameMenu();
                }
                break;
            }
            case 5: {
                // null check
                if (bottomView != null) {
                    // Passes the entrance value current at click time, which may be null, rather
                    // than the value last bound. Nothing happens if the bottom view has no
                    // entrance LiveData.
                    com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.entity.net.room.RespGameEntrance> bottomViewGameEntrance = bottomView.getGameEntrance();
                    // null check
                    if (bottomViewGameEntrance != null) {
                        bottomView.updateGameEntranceClick(bottomViewGameEntrance.getValue());
                    }
                }
                break;
            }
            case 6: {
                // null check
                if (bottomView != null) {
                    // bottomView.showFirstChargeDialog()
                    bottomView.showFirstChargeDialog();
                }
                break;
            }
            case 1: {
                // null check
                if (bottomView != null) {
                    // bottomView.showKeyboard()
                    bottomView.showKeyboard();
                }
                break;
            }
            case 2: {
                // null check
                if (bottomView != null) {
                    // bottomView.showBottomMenu()
                    bottomView.showBottomMenu();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
