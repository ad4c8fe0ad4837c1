/*
 * Connects a PkResultView to the views of the PK result layout through Android data binding.
 * Calling setView or invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later copies and clears those bits under the object lock, reads the view's getters, works out
 * two visibility conditions and pushes text, an image and show-or-gone states into the views. The
 * confirm button's clicks go through one callback object with source id 1 into
 * _internalCallbackOnClick, which calls receiveTaskList on the current view. One-time setup (the
 * click listener and the container margins) runs only when the invalidate-all bit is set.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;
import com.live.fusi.generated.callback.OnClickListener;

public class ViewPkResultBindingImpl extends ViewPkResultBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 11 are views looked up by id only. Slots 0 to 8 are the bound views, whose
        // tags are cleared in the constructor. Together they fill the 12-slot array built by
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 9);
        sViewsWithIds.put(R.id.result_bg, 10);
        sViewsWithIds.put(R.id.space, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private OnClickListener mCallback435;

    public ViewPkResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, covering indexes 0 to 11, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewPkResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so the slot numbers appear
        // out of sequence. A wrong index here would cast the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (com.caldalio.image.YzImageView) bindings[9]
            , (com.caldalio.lib.ui.widget.FireflyButton) bindings[4]
            , (com.live.common.ui.dialog.RewardReceiveContainerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.live.common.ui.widget.YzTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[6]
            );
        // Each bound view's lookup tag is cleared once it has been mapped into the bindings array.
        this.confirm.setTag(null);
        this.container.setTag(null);
        this.liansheng.setTag(null);
        this.lianshengNum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.winComboBg.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback435 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // Marks the binding dirty so the first executeBindings runs both the one-time setup and
        // the data-driven updates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x2. Bit 1 alone passes both the 0x2 setup check and the
                // 0x3 data check in executeBindings, so this single bit forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of the field, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 186 is the only variable id this binding accepts. Any other id leaves state unchanged
        // and returns false.
        if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.pk.PkResultView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.pk.PkResultView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0 falls under the 0x3 mask, so the next rebind rereads every getter but skips
            // the setup guarded by 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 186 are told before the rebind is scheduled.
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable fields are tracked and
        // nothing reacts here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. Changes that arrive during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewPunishButtonString = null;
        java.lang.String viewWinsTitle = null;
        boolean viewPkResultIsWin = false;
        android.graphics.drawable.Drawable viewWinsIcon = null;
        boolean viewMineRoomIsWin = false;
        int viewWinStreak = 0;
        java.lang.String viewWinsDesc = null;
        int viewIssueType = 0;
        boolean viewIssueTypeInt0 = false;
        boolean viewWinStreakInt3 = false;
        boolean viewPkResultIsWinViewIssueTypeInt0BooleanFalse = false;
        boolean viewMineRoomIsWinViewWinStreakInt3BooleanFalse = false;
        com.live.fusi.ui.biz.live.widget.pk.PkResultView view = mView;

        // With a null view every value keeps its default: null text and drawable, false conditions
        // and a streak of 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (view != null) {
                    // read view.winStreak
                    viewWinStreak = view.getWinStreak();
                    // read view.pkResultIsWin
                    viewPkResultIsWin = view.pkResultIsWin();
                    // read view.punishButtonString
                    viewPunishButtonString = view.getPunishButtonString();
                    // read view.winsTitle
                    viewWinsTitle = view.getWinsTitle();
                    // read view.winsIcon
                    viewWinsIcon = view.getWinsIcon();
                    // read view.mineRoomIsWin
                    viewMineRoomIsWin = view.getMineRoomIsWin();
                    // read view.winsDesc
                    viewWinsDesc = view.getWinsDesc();
                }
            // Bits 5 and 4 record which branch of pkResultIsWin applies, and bits 3 and 2 do the
            // same for mineRoomIsWin. The dependent reads below then run only for the branch that
            // uses them.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewPkResultIsWin) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewMineRoomIsWin) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // issueType is read only after a win, since the container condition ignores it otherwise.
        if ((dirtyFlags & 0x20L) != 0) {

                if (view != null) {
                    // read view.issueType
                    viewIssueType = view.getIssueType();
                }

                // read view.issueType == 0
                viewIssueTypeInt0 = (viewIssueType) == (0);
        }
        // The streak test runs only for a winning own room. For example, a streak of 3 gives true
        // and a streak of 2 gives false.
        if ((dirtyFlags & 0x8L) != 0) {

                // read view.winStreak >= 3
                viewWinStreakInt3 = (viewWinStreak) >= (3);
        }
        // The container shows only when the PK was won and issueType is 0. The streak views show
        // only when the own room won and winStreak is at least 3. A streak of 5 with mineRoomIsWin
        // false still hides them.
        if ((dirtyFlags & 0x3L) != 0) {

            // read view.pkResultIsWin ? view.issueType == 0 : false
            if(viewPkResultIsWin) {
                    viewPkResultIsWinViewIssueTypeInt0BooleanFalse = viewIssueTypeInt0;
            }
            else {
                    viewPkResultIsWinViewIssueTypeInt0BooleanFalse = false;
            }
            // read view.mineRoomIsWin ? view.winStreak >= 3 : false
            if(viewMineRoomIsWin) {
                    viewMineRoomIsWinViewWinStreakInt3BooleanFalse = viewWinStreakInt3;
            }
            else {
                    viewMineRoomIsWinViewWinStreakInt3BooleanFalse = false;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener and the margins of 5 do not depend on the view, so they are set only on
            // a full invalidate.
            this.confirm.setOnClickListener(mCallback435);
            this.container.setIMarginContainerHorizontal(5);
            this.container.setIMarginContainerVertical(5);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirm, viewPunishButtonString);
            // setViewShowOrGone is given the combined conditions. The three streak-related views
            // share one flag, so they always appear or hide together.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.container, viewPkResultIsWinViewIssueTypeInt0BooleanFalse);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.liansheng, viewMineRoomIsWinViewWinStreakInt3BooleanFalse);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.lianshengNum, viewMineRoomIsWinViewWinStreakInt3BooleanFalse);
            // The streak count is boxed and written even while these views are hidden. The four
            // trailing arguments are passed as null.
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextToString(this.lianshengNum, java.lang.Integer.valueOf(viewWinStreak), null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewWinsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewWinsDesc);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewWinsIcon);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.winComboBg, viewMineRoomIsWinViewWinStreakInt3BooleanFalse);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.live.fusi.ui.biz.live.widget.pk.PkResultView viewLocal = mView;
        // localize variables for thread safety
        // viewLocal != null
        boolean viewLocalJavaLangObjectNull = false;

        viewLocalJavaLangObjectNull = (viewLocal) != (null);
        // sourceId is not checked because the only callback created here uses id 1. Clicks made
        // while no view is set do nothing.
        if (viewLocalJavaLangObjectNull) {




            viewLocal.receiveTaskList();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
        flag 2 (0x4L): !view.mineRoomIsWin
        flag 3 (0x8L): view.mineRoomIsWin
        flag 4 (0x10L): !view.pkResultIsWin
        flag 5 (0x20L): view.pkResultIsWin
    flag mapping end*/
}
