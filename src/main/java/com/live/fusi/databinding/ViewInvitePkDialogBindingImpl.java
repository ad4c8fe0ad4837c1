/*
 * Binds the PK invite dialog layout to a PkInviteDialogView and a PkSomeOneInviteBean, plus two
 * LiveData values read from PkInviteDialogView.Companion. Setters and LiveData callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later snapshots those bits and
 * updates just the views whose masks intersect them. Four LiveData sources are watched through
 * registration slots 0 to 3, which onFieldChange maps back to flags 0x1 to 0x8. Three click
 * listeners route through _internalCallbackOnClick, and the included dialog header shares
 * invalidation, lifecycle owner and pending-binding state with this binding.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kelin.mvvmlight.InitMutableLiveData;
import com.live.fusi.R;

/**
 * Implements the listener interface so the three OnClickListener instances built in the
 * constructor can call back into _internalCallbackOnClick with their source ids.
 */
public class ViewInvitePkDialogBindingImpl extends ViewInvitePkDialogBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 slots match the count passed to mapBindings. The header include sits inside slot
        // 1 (the headerContainer frame), and its binding lands in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1,
            new String[] {"item_muti_dialog_header"},
            new int[] {14},
            new int[] {com.live.fusi.R.layout.item_muti_dialog_header});
        // These views have an id but no binding expression. They are looked up by id and placed in
        // slots 15 to 19 so the superclass constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 15);
        sViewsWithIds.put(R.id.top, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.tv_selct, 18);
        sViewsWithIds.put(R.id.bottom, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included item_muti_dialog_header layout. Its invalidation, pending state,
     * lifecycle owner and execution are all forwarded from this binding.
     */
    @Nullable
    private final com.live.fusi.databinding.ItemMutiDialogHeaderBinding mboundView1;
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    /**
     * Click listeners are keyed by source id: mCallback110 is id 1 (selectQiandao), mCallback111
     * is id 2 (cancel) and mCallback112 is id 3 (confirm). They are attached only in the 0x40 pass
     * of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    public ViewInvitePkDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 20 views and bindings,
        // indexed by the slot numbers the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewInvitePkDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 4
            , (com.caldalio.lib.ui.widget.FireflyView) bindings[15]
            , (android.view.View) bindings[19]
            , (com.caldalio.lib.ui.widget.FireflyButton) bindings[12]
            , (com.caldalio.lib.ui.widget.FireflyButton) bindings[13]
            , (com.live.fusi.ui.biz.live.widget.newPk.PkCountDownCircle) bindings[3]
            , (com.caldalio.image.widget.CircularFrescoImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.live.common.ui.widget.YzTextView) bindings[5]
            , (com.caldalio.image.YzImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.live.common.ui.widget.YzTextView) bindings[2]
            , (com.live.common.ui.widget.YzTextView) bindings[18]
            , (com.live.common.ui.widget.YzTextView) bindings[8]
            , (com.live.common.ui.widget.YzTextView) bindings[9]
            , (com.live.common.ui.widget.YzTextView) bindings[17]
            );
        // Clearing the tags removes the layout markers that mapBindings used to locate the bound
        // views.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.countDownCircle.setTag(null);
        this.face.setTag(null);
        this.headerContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.live.fusi.databinding.ItemMutiDialogHeaderBinding) bindings[14];
        // Registers the header as a child binding so that its changes reach this binding's
        // onFieldChange path.
        setContainedBinding(this.mboundView1);
        this.mboundView6 = (com.live.common.ui.widget.YzTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nickname.setTag(null);
        this.selectQiandao.setTag(null);
        this.selectpk.setTag(null);
        this.tvContainer.setTag(null);
        this.tvCountdown.setTag(null);
        this.tvSub1.setTag(null);
        this.tvSub2.setTag(null);
        setRootTag(root);
        // The integer passed to each listener is the sourceId switched on in
        // _internalCallbackOnClick.
        mCallback112 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback110 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback111 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        // This runs after the field initializer has set mDirtyFlags to all ones. It replaces that
        // value with 0x40 so the first pass writes every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only flag 0x40 is enough for a full refresh, because every mask tested in
        // executeBindings includes 0x40.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any flag is set here or in the included header.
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
        // Ids this layout does not declare return false, so callers can tell the variable was
        // ignored. 186 and 16 are the same ids that setView and setBean pass to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.newPk.PkInviteDialogView) variable);
        }
        else if (16 == variableId) {
            setBean((com.live.fusi.ui.biz.live.widget.newPk.entity.PkSomeOneInviteBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.PkInviteDialogView view) {
        this.mView = view;
        // Flag 0x10 makes executeBindings re-read the view's play-name and selection LiveData
        // (masks 0x51 and 0x58). It leaves the Companion reads alone.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.live.fusi.ui.biz.live.widget.newPk.entity.PkSomeOneInviteBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Flag 0x20 refreshes only the bean-dependent views under mask 0x60: face, nickname
            // and the oncemore visibility toggles.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header gets the same owner so its LiveData bindings observe on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration: 0 is the play name,
        // 1 the countdown text, 2 the progress and 3 the receive selection.
        switch (localFieldId) {
            case 0 :
                return onChangeViewSelectPkPlayName((InitMutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewCompanionInviteCountDownTime((InitMutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewCompanionInviteProgress((InitMutableLiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeViewIsSelectReceive((InitMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSelectPkPlayName(InitMutableLiveData<java.lang.String> ViewSelectPkPlayName, int fieldId) {
        // Only a fieldId of 0, meaning the whole value changed, marks the flag. Returning true
        // lets the base class schedule a rebind, and the three handlers below follow the same
        // rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCompanionInviteCountDownTime(InitMutableLiveData<java.lang.String> ViewCompanionInviteCountDownTime, int fieldId) {
        // Flag 0x2 is matched only by mask 0x42, so a countdown change refreshes tvCountdown
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCompanionInviteProgress(InitMutableLiveData<java.lang.Float> ViewCompanionInviteProgress, int fieldId) {
        // Flag 0x4 is matched only by mask 0x44, which updates countDownCircle's progress.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewIsSelectReceive(InitMutableLiveData<java.lang.Boolean> ViewIsSelectReceive, int fieldId) {
        // Flag 0x8 feeds masks 0x59 and 0x58, which re-read the selection and redraw
        // selectQiandao's icon.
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
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so any flag a setter sets during
        // this pass survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, false or 0. A null view or bean leaves them at these defaults,
        // and those defaults are then written to the views.
        com.live.fusi.ui.biz.live.widget.newPk.PkInviteDialogView view = mView;
        java.lang.Boolean viewIsSelectReceiveGetValue = null;
        java.lang.String viewcompanionInviteCountDownTimeGetValue = null;
        float viewcompanionInviteProgressGetValue = 0f;
        com.live.fusi.ui.biz.live.widget.newPk.entity.PkSomeOneInviteBean bean = mBean;
        java.lang.String viewsSelectPkPlayNameGetValue = null;
        InitMutableLiveData<java.lang.String> viewsSelectPkPlayName = null;
        InitMutableLiveData<java.lang.Float> viewcompanionInviteProgress = null;
        int beanOncemore = 0;
        InitMutableLiveData<java.lang.String> viewcompanionInviteCountDownTime = null;
        InitMutableLiveData<java.lang.Boolean> viewIsSelectReceive = null;
        java.lang.String tvSub2Text = null;
        com.live.fusi.entity.im.pk.PK2User user = null;
        boolean oncemoreEq1 = false;
        java.lang.String userDecodeName = null;
        java.lang.String userFace = null;
        boolean oncemoreEq1N = false;

        // Mask 0x59 groups the two LiveData reads that come from mView. Example: setView sets
        // 0x10, and 0x10 & 0x59 is non-zero. Both inner masks, 0x51 and 0x58, also contain 0x10,
        // so both values are re-read.
        if ((dirtyFlags & 0x59L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                    if (view != null) {
                        // read view.getSelectPkPlayName()
                        viewsSelectPkPlayName = view.getSelectPkPlayName();
                    }
                // Slot 0 is re-registered with whatever LiveData the current view supplies, null
                // included, so later changes to it set flag 0x1.
                updateLiveDataRegistration(0, viewsSelectPkPlayName);

                    if (viewsSelectPkPlayName != null) {
                        // read view.getSelectPkPlayName().getValue()
                        viewsSelectPkPlayNameGetValue = viewsSelectPkPlayName.getValue();
                    }

                // format @string/wanfa with the selected play name
                tvSub2Text = String.format(this.tvSub2.getResources().getString(R.string.wanfa), viewsSelectPkPlayNameGetValue);
            }
            // Mask 0x58 is 0x40 | 0x10 | 0x8: a full refresh, a new view, or a change of
            // isSelectReceive.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (view != null) {
                        // read view.isSelectReceive()
                        viewIsSelectReceive = view.isSelectReceive();
                    }
                updateLiveDataRegistration(3, viewIsSelectReceive);

                    if (viewIsSelectReceive != null) {
                        // read view.isSelectReceive().getValue()
                        viewIsSelectReceiveGetValue = viewIsSelectReceive.getValue();
                    }
            }
        }
        // The countdown LiveData comes from the Companion, not from mView, so it is read even when
        // view is null. Only flags 0x40 and 0x2 trigger the read.
        if ((dirtyFlags & 0x42L) != 0) {
                // read PkInviteDialogView.Companion.getInviteCountDownTime()
                viewcompanionInviteCountDownTime = com.live.fusi.ui.biz.live.widget.newPk.PkInviteDialogView.Companion.getInviteCountDownTime();
            updateLiveDataRegistration(1, viewcompanionInviteCountDownTime);

                if (viewcompanionInviteCountDownTime != null) {
                    // read PkInviteDialogView.Companion.getInviteCountDownTime().getValue()
                    viewcompanionInviteCountDownTimeGetValue = viewcompanionInviteCountDownTime.getValue();
                }
        }
        // Progress follows the same pattern. safeUnbox turns a null Float into 0f, so
        // setCurrentProgress always receives a primitive.
        if ((dirtyFlags & 0x44L) != 0) {
                // read PkInviteDialogView.Companion.getInviteProgress()
                viewcompanionInviteProgress = com.live.fusi.ui.biz.live.widget.newPk.PkInviteDialogView.Companion.getInviteProgress();
            updateLiveDataRegistration(2, viewcompanionInviteProgress);

                // read PkInviteDialogView.Companion.getInviteProgress().getValue()
                viewcompanionInviteProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewcompanionInviteProgress != null ? viewcompanionInviteProgress.getValue() : null);
        }
        // Mask 0x60 is 0x40 | 0x20. With a null bean, beanOncemore stays 0, so oncemoreEq1 is
        // false and oncemoreEq1N is true.
        if ((dirtyFlags & 0x60L) != 0) {

                if (bean != null) {
                    // read bean.oncemore
                    beanOncemore = bean.getOncemore();
                    // read bean.user
                    user = bean.getUser();
                }

                // read (oncemore == 1)
                oncemoreEq1 = (beanOncemore) == (1);
                // read (oncemore != 1)
                oncemoreEq1N = (beanOncemore) != (1);
                // A bean with a null user leaves the name and face null. They are passed on
                // unchanged to nickname and the image loader.
                if (user != null) {
                    // read user.decodeName()
                    userDecodeName = user.getDecodeName();
                    // read user.getFace()
                    userFace = user.getFace();
                }
        }
        // Work that depends on no variable runs only on a full refresh. That covers attaching the
        // three click listeners, setting header style 1, and setting tvSub1 to R.string.moshi
        // formatted with R.string.onevsone.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cancel.setOnClickListener(mCallback111);
            this.confirm.setOnClickListener(mCallback112);
            this.mboundView1.setStyle(1);
            this.selectQiandao.setOnClickListener(mCallback110);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSub1, String.format(this.tvSub1.getResources().getString(R.string.moshi), this.tvSub1.getResources().getString(R.string.onevsone)));
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.countDownCircle.setCurrentProgress(viewcompanionInviteProgressGetValue);
        }
        // The two oncemore booleans are always opposite. mboundView6 is therefore toggled the
        // opposite way to selectpk and tvContainer.
        if ((dirtyFlags & 0x60L) != 0) {

            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.face, userFace, false, null);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView6, oncemoreEq1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, userDecodeName);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.selectpk, oncemoreEq1N);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvContainer, oncemoreEq1N);
        }
        // viewIsSelectReceiveGetValue is null when view or its LiveData is null. It is passed
        // through as is, together with both icons.
        if ((dirtyFlags & 0x58L) != 0) {

            com.live.common.ui.bindingadapter.ImageViewBindingAdapter.setCurrencyImageView(this.selectQiandao, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.selectQiandao.getContext(), R.drawable.icon_selected), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.selectQiandao.getContext(), R.drawable.icon_unselect), viewIsSelectReceiveGetValue, null);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdown, viewcompanionInviteCountDownTimeGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSub2, tvSub2Text);
        }
        // The header's pending bindings run after this binding's own, so the style set above is
        // applied in the same pass.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mView and mBean are read at click time, not bind time, and a missing view makes the
        // click do nothing. Source 1 calls saveNoReceivePk, 2 passes the bean to confuse and 3
        // passes it to confirm. The bean may be null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkInviteDialogView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.saveNoReceivePk();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkInviteDialogView view = mView;
                // bean
                com.live.fusi.ui.biz.live.widget.newPk.entity.PkSomeOneInviteBean bean = mBean;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.confuse(bean);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkInviteDialogView view = mView;
                // bean
                com.live.fusi.ui.biz.live.widget.newPk.entity.PkSomeOneInviteBean bean = mBean;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.confirm(bean);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.selectPkPlayName
        flag 1 (0x2L): view.companionInviteCountDownTime
        flag 2 (0x4L): view.companionInviteProgress
        flag 3 (0x8L): view.isSelectReceive
        flag 4 (0x10L): view
        flag 5 (0x20L): bean
        flag 6 (0x40L): null
    flag mapping end*/
}
