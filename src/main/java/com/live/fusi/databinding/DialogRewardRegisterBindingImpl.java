/*
 * Binds a reward dialog layout to a RegisterRewardDialog and keeps it in step with four of the
 * dialog's InitMutableLiveData values: the reward list, the title type, the sign-in reward and the
 * current type. Each LiveData change, a new dialog or a full invalidation sets its own bit in
 * mDirtyFlags. requestRebind later runs executeBindings, which takes and clears the flags and
 * rereads only the groups whose masks match. All values are computed first and then pushed into
 * the views. The confirm and cancel buttons are wired to click callbacks that forward to whatever
 * dialog is set at click time.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldalio.entity.main.RespStartPageBean;
import com.caldalio.image.YzImageView;
import com.caldalio.image.widget.FrescoImageView;
import com.caldalio.lib.ui.widget.FireflyButton;
import com.kelin.mvvmlight.InitMutableLiveData;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter;
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.generated.callback.OnClickListener;
import com.live.fusi.ui.widget.YzRecyclerView;
import com.live.fusi.ui.widget.dialog.RegisterRewardDialog;

import java.util.ArrayList;

public class DialogRewardRegisterBindingImpl extends DialogRewardRegisterBinding implements OnClickListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are found by id and placed at the listed
        // slots, 9 to 12, of the bindings array; slots 0 to 8 are the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.award_halo, 11);
        sViewsWithIds.put(R.id.img_gift, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final YzTextView mboundView1;
    @NonNull
    private final YzTextView mboundView6;
    @NonNull
    private final FireflyButton mboundView7;
    // listeners
    private final View.OnClickListener mCallback192;
    private final View.OnClickListener mCallback191;

    public DialogRewardRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout once and fills a 13-slot array, using binding tags
        // for slots 0 to 8 and the ids in sViewsWithIds for 9 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogRewardRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding can observe, matching cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (ImageView) bindings[11]
            , (FrescoImageView) bindings[3]
            , (YzImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (YzImageView) bindings[12]
            , (ConstraintLayout) bindings[2]
            , (YzRecyclerView) bindings[5]
            , (YzImageView) bindings[8]
            , (YzTextView) bindings[4]
            );
        // Each bound view's tag is cleared to remove the marker that mapBindings used to locate
        // it.
        this.awardImg.setTag(null);
        this.loginRewardContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (YzTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (YzTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FireflyButton) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerview.setTag(null);
        this.tvCancel.setTag(null);
        this.tvGift.setTag(null);
        setRootTag(root);
        // listeners
        mCallback192 = new OnClickListener(this, 2);
        // These ids are the sourceId values that _internalCallbackOnClick switches on: 1 reaches
        // the confirm button's branch and 2 the cancel branch.
        mCallback191 = new OnClickListener(this, 1);
        // Starting from a full invalidation makes the first executeBindings pass fill every view
        // and attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so all groups rebind; assigning rather than OR-ing replaces any partial
                // bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is pending; the flags return to zero only when
            // executeBindings takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the only variable id accepted and is routed to setDialog; any other id leaves the
        // binding untouched and returns false.
        if (43 == variableId) {
            setDialog((RegisterRewardDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable RegisterRewardDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x10 marks the dialog as replaced and is part of every group mask except the
            // listener one, so all four LiveData registrations are redone against the new dialog.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the reward list (bit
        // 0x1), 1 the title type (0x2), 2 the sign-in reward (0x4) and 3 the current type (0x8);
        // an unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogRegisterData((InitMutableLiveData<ArrayList<RespStartPageBean.RegisterData>>) object, fieldId);
            case 1 :
                return onChangeDialogTitleType((InitMutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeDialogSignData((InitMutableLiveData<RespStartPageBean.RegisterData>) object, fieldId);
            case 3 :
                return onChangeDialogCurrentType((InitMutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogRegisterData(InitMutableLiveData<ArrayList<RespStartPageBean.RegisterData>> DialogRegisterData, int fieldId) {
        // fieldId 0 reports a change of the LiveData's value; only then is the bit set and true
        // returned so a rebind follows, and the three handlers below use the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogTitleType(InitMutableLiveData<Integer> DialogTitleType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogSignData(InitMutableLiveData<RespStartPageBean.RegisterData> DialogSignData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogCurrentType(InitMutableLiveData<Integer> DialogCurrentType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving while this pass runs
        // sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterRewardDialog Dialog = mDialog;
        String confirmText = null;
        String dialogSignDataIcon = null;
        boolean showRecyclerview = false;
        int loginRewardVisibility = 0;
        ArrayList<RespStartPageBean.RegisterData> dialogRegisterDataValue = null;
        RecyclerViewBindingAdapter.ViewBinder binder = null;
        int subTitleVisibility = 0;
        String dialogSignDataRealContent = null;
        int spanCount = 0;
        String titleText = null;

        // 0x3f covers all six bits, and each inner group runs when its own LiveData bit, the
        // dialog bit 0x10 or the full-refresh bit 0x20 is set. For example, a title-type change
        // sets only 0x2, so 0x32 matches while 0x31, 0x34 and 0x38 do not, and only the title,
        // subtitle visibility and confirm text are rebound.
        if ((dirtyFlags & 0x3fL) != 0) {
            // spanCount is read only when the dialog changes or on a full refresh; with no dialog
            // it stays 0.
            if ((dirtyFlags & 0x30L) != 0 && Dialog != null) {
                // read Dialog.spanCount
                spanCount = Dialog.getSpanCount();
            }
            if ((dirtyFlags & 0x31L) != 0) {
                InitMutableLiveData<ArrayList<RespStartPageBean.RegisterData>> dialogRegisterData = null;
                if (Dialog != null) {
                    dialogRegisterData = Dialog.getRegisterData();
                    // The item binder is read in the same branch as the list, so both are
                    // refreshed together.
                    binder = Dialog.getBinder();
                }
                // Registering under slot 0 routes later changes of this LiveData to onFieldChange
                // case 0; passing null, as happens with no dialog, drops any earlier registration.
                updateLiveDataRegistration(0, dialogRegisterData);
                if (dialogRegisterData != null) {
                    dialogRegisterDataValue = dialogRegisterData.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                InitMutableLiveData<Integer> dialogTitleType = null;
                if (Dialog != null) {
                    dialogTitleType = Dialog.getTitleType();
                }
                updateLiveDataRegistration(1, dialogTitleType);
                // title type 1 is the login reward, otherwise the register reward
                boolean isLoginReward = ViewDataBinding.safeUnbox(dialogTitleType != null ? dialogTitleType.getValue() : null) == 1;
                dirtyFlags |= isLoginReward ? 0x2a00L : 0x1500L;
                // The subtitle is shown only for the register reward and set to GONE for the login
                // reward.
                subTitleVisibility = isLoginReward ? View.GONE : View.VISIBLE;
                titleText = mboundView1.getResources().getString(isLoginReward ? R.string.dengluyoujiang : R.string.zhuceyoujiang);
                confirmText = mboundView7.getResources().getString(isLoginReward ? R.string.click_get : R.string.confirm);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                InitMutableLiveData<RespStartPageBean.RegisterData> dialogSignData = null;
                if (Dialog != null) {
                    dialogSignData = Dialog.getSignData();
                }
                updateLiveDataRegistration(2, dialogSignData);
                RespStartPageBean.RegisterData dialogSignDataValue = null;
                if (dialogSignData != null) {
                    dialogSignDataValue = dialogSignData.getValue();
                }
                // With no sign-in value, the icon and text stay null and are still passed to the
                // image and gift views below.
                if (dialogSignDataValue != null) {
                    dialogSignDataRealContent = dialogSignDataValue.getRealContent();
                    dialogSignDataIcon = dialogSignDataValue.getIcon();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                InitMutableLiveData<Integer> dialogCurrentType = null;
                if (Dialog != null) {
                    dialogCurrentType = Dialog.getCurrentType();
                }
                updateLiveDataRegistration(3, dialogCurrentType);
                // Type 2 shows the list and type 1 makes the login reward container VISIBLE; any
                // other value, including null unboxed to 0, leaves it INVISIBLE so it still takes
                // its space.
                int currentType = ViewDataBinding.safeUnbox(dialogCurrentType != null ? dialogCurrentType.getValue() : null);
                showRecyclerview = currentType == 2;
                boolean isTypeOne = currentType == 1;
                dirtyFlags |= isTypeOne ? 0x80L : 0x40L;
                loginRewardVisibility = isTypeOne ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // Each view update sits behind the same mask that computed its value, so a view is
            // never written with a default left by a group that did not run.
            FrescoImageViewBindingAdapter.loadImage(this.awardImg, dialogSignDataIcon, false, null);
            TextViewBindingAdapter.setText(this.tvGift, dialogSignDataRealContent);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewBindingAdapter.setVisibility(this.loginRewardContainer, loginRewardVisibility);
            ViewBindingAdapter.setViewShowOrGone(this.recyclerview, showRecyclerview);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleText);
            ViewBindingAdapter.setVisibility(this.mboundView6, subTitleVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, confirmText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full refresh; they read mDialog at click time, so
            // replacing the dialog needs no rewiring.
            this.mboundView7.setOnClickListener(mCallback191);
            this.tvCancel.setOnClickListener(mCallback192);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The list is bound with a horizontal linear layout, the item_dialog_reward_register
            // row layout, the current list and the dialog's binder, with the remaining options
            // passed as null or 0.
            RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.recyclerview, "horizontal", 0.0F, 0, null, null, R.layout.item_dialog_reward_register, dialogRegisterDataValue, binder, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // When the dialog changes or on a full refresh, this grid setup with the dialog's
            // spanCount runs after the linear setup above in the same pass.
            RecyclerViewBindingAdapter.setRecyclerViewNormalGridLayoutManager(this.recyclerview, spanCount, 0, 0, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
            // sourceId is the id each OnClickListener was built with: 1 is the confirm button and
            // 2 the cancel text.
            switch(sourceId) {
                case 1: {
                        // The dialog and its tid are reread at click time; if either is null the
                        // click does nothing.
                        RegisterRewardDialog Dialog = mDialog;
                        if (Dialog != null) {
                            InitMutableLiveData<Long> dialogTid = Dialog.getTid();
                            if (dialogTid != null) {
                                // The tid's current value is unboxed to a long and handed to
                                // startReceive.
                                Dialog.startReceive(dialogTid.getValue().longValue());
                            }
                        }
                    break;
                }
                case 2: {
                    RegisterRewardDialog Dialog = mDialog;
                    if (Dialog != null) {
                        Dialog.cancelDialog();
                    }
                    break;
                }
            }
    }
        // dirty flag
    private  long mDirtyFlags = -1L;
}
