/*
 * Binds a scroll view whose content comes mostly from seven included child bindings: one reward
 * layout, two invitation-back layouts and four download-way layouts. The fragment set via setView
 * supplies two LiveData sources, BackInviteInfo and OverTimes, which executeBindings registers as
 * observed local fields 0 and 1. A change to either source, a new fragment, or invalidateAll sets
 * a bit in mDirtyFlags and requests a rebind. The next executeBindings reads and clears those bits
 * under the lock, recomputes only what the bits cover, pushes the results into the children and
 * then runs the children's own bindings. Clicks on the six child rows return through
 * _internalCallbackOnClick, which calls a handler on the fragment.
 */
package com.caldalio.invitation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.caldalio.invitation.BR;
import com.caldalio.invitation.R;

/**
 * Implements the generated OnClickListener.Listener so that each wrapped click listener can call
 * back into this binding with its own numeric id.
 */
public class FragmentInvitationBackBindingImpl extends FragmentInvitationBackBinding implements com.caldalio.invitation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the total number of binding slots: indexes 0 to 4 are views in this layout, and 5
        // to 11 are the included children.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The view at slot 1 holds one include, mapped to slot 5. The three arrays line up by
        // position: name i belongs to slot i and layout i.
        sIncludes.setIncludes(1, 
            new String[] {"layout_invitation_reward"},
            new int[] {5},
            new int[] {R.layout.layout_invitation_reward});
        // Both includes under slot 3 use the same layout, so one child binding class fills slots 6
        // and 7, and the two differ only in the values set on them.
        sIncludes.setIncludes(3, 
            new String[] {"layout_invitation_back", "layout_invitation_back"},
            new int[] {6, 7},
            new int[] {R.layout.layout_invitation_back,
                R.layout.layout_invitation_back});
        sIncludes.setIncludes(4, 
            new String[] {"layout_invitation_download_way", "layout_invitation_download_way", "layout_invitation_download_way", "layout_invitation_download_way"},
            new int[] {8, 9, 10, 11},
            new int[] {R.layout.layout_invitation_download_way,
                R.layout.layout_invitation_download_way,
                R.layout.layout_invitation_download_way,
                R.layout.layout_invitation_download_way});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slots 0, 1, 3 and 4 are used only to clear their tags in the constructor. Slot 2 is the one
     * view in this layout that receives a value, the formatted OverTimes text.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final com.caldalio.invitation.databinding.LayoutInvitationRewardBinding mboundView11;
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * mboundView31 receives the drainMember values and mboundView32 the drainFollow values. Each
     * hides its count text when its count is zero.
     */
    @Nullable
    private final com.caldalio.invitation.databinding.LayoutInvitationBackBinding mboundView31;
    @Nullable
    private final com.caldalio.invitation.databinding.LayoutInvitationBackBinding mboundView32;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final com.caldalio.invitation.databinding.LayoutInvitationDownloadWayBinding mboundView41;
    @Nullable
    private final com.caldalio.invitation.databinding.LayoutInvitationDownloadWayBinding mboundView42;
    @Nullable
    private final com.caldalio.invitation.databinding.LayoutInvitationDownloadWayBinding mboundView43;
    @Nullable
    private final com.caldalio.invitation.databinding.LayoutInvitationDownloadWayBinding mboundView44;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each field's last digit is the source id it was built with; for example, mCallback13 carries
     * id 3. That id, not the field order, decides which fragment method runs on click.
     */
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks the root once and fills a 12-slot array in the layout given by sIncludes.
     * The array is then handed to the private constructor.
     */
    public FragmentInvitationBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentInvitationBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: the LiveData slots 0 and 1 used with
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.caldalio.invitation.databinding.LayoutInvitationRewardBinding) bindings[5];
        // Linking each child as a contained binding ties it to this binding, so a rebind request
        // from a child is handled through the parent.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.live.common.ui.widget.YzTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.caldalio.invitation.databinding.LayoutInvitationBackBinding) bindings[6];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.caldalio.invitation.databinding.LayoutInvitationBackBinding) bindings[7];
        setContainedBinding(this.mboundView32);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.caldalio.invitation.databinding.LayoutInvitationDownloadWayBinding) bindings[8];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.caldalio.invitation.databinding.LayoutInvitationDownloadWayBinding) bindings[9];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (com.caldalio.invitation.databinding.LayoutInvitationDownloadWayBinding) bindings[10];
        setContainedBinding(this.mboundView43);
        this.mboundView44 = (com.caldalio.invitation.databinding.LayoutInvitationDownloadWayBinding) bindings[11];
        setContainedBinding(this.mboundView44);
        // setRootTag attaches this binding to the root view, after the binding tags on the mapped
        // views have been cleared.
        setRootTag(root);
        // listeners
        mCallback15 = new com.caldalio.invitation.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.caldalio.invitation.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.caldalio.invitation.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.caldalio.invitation.generated.callback.OnClickListener(this, 6);
        mCallback14 = new com.caldalio.invitation.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.caldalio.invitation.generated.callback.OnClickListener(this, 2);
        // invalidateAll replaces the field's initial all-ones value with 0x8. Because 0x8 falls
        // inside both the 0xd and 0xe masks, the first pass computes every value and registers
        // both LiveData sources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Each child binding keeps its own dirty flags, so invalidating this binding does not mark
        // them. Each child is invalidated here before a single rebind is requested.
        mboundView11.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        mboundView44.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock that the setters and change handlers use. If
            // any one child has pending work, the whole binding reports pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        if (mboundView44.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.view is accepted; any other id returns false and the value is dropped. A value
        // that is not an InvitationFragment makes the cast throw ClassCastException.
        if (BR.view == variableId) {
            setView((com.caldalio.invitation.InvitationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, then sets bit 0x4, which both executeBindings masks cover. The next
     * pass therefore re-reads BackInviteInfo and OverTimes and moves its observers to whatever
     * LiveData the new fragment returns.
     */
    public void setView(@Nullable com.caldalio.invitation.InvitationFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        // Schedules executeBindings rather than running it inside this call.
        super.requestRebind();
    }

    /**
     * The owner is passed to this binding and to every child. LiveData registered via
     * updateLiveDataRegistration is observed against this owner, so without one the counts and the
     * OverTimes text stop following later LiveData changes.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
        mboundView44.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field changes. localFieldId is the index passed to
     * updateLiveDataRegistration: 0 for BackInviteInfo, 1 for OverTimes. Returning true asks for a
     * rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBackInviteInfo((com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.invitation.RespBackHuman>) object, fieldId);
            case 1 :
                return onChangeViewOverTimes((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Example: a new RespBackHuman posted to BackInviteInfo arrives with BR._all and leaves
     * mDirtyFlags at 0x1. The next pass then enters only the 0xd branches and leaves the OverTimes
     * text untouched.
     */
    private boolean onChangeViewBackInviteInfo(com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.invitation.RespBackHuman> ViewBackInviteInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for OverTimes, using bit 0x2, which only the 0xe mask covers.
     */
    private boolean onChangeViewOverTimes(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> ViewOverTimes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A change arriving during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Counts default to 0 and strings to null. When the fragment, a LiveData or its value is
        // null, the count rows get null text and showTextCount false.
        int viewDrainFollow = 0;
        int viewDrainMember = 0;
        com.caldalio.entity.invitation.RespBackHuman viewBackInviteInfoValue = null;
        java.lang.String viewOverTimesValue = null;
        java.lang.String viewBackInviteInfoDrainFollowString = null;
        java.lang.String viewBackInviteInfoMasterContent = null;
        java.lang.String viewBackInviteInfoDrainMemberString = null;
        androidx.lifecycle.LiveData<com.caldalio.entity.invitation.RespBackHuman> viewBackInviteInfo = null;
        boolean viewBackInviteInfoHasDrainFollow = false;
        java.lang.String viewBackInviteInfoMemberContent = null;
        java.lang.String viewOverTimesGetValueJavaLangStringJianghuizidongduankaiViewOverTimesG = null;
        boolean viewBackInviteInfoHasDrainMember = false;
        // mView is read once into a local, so the whole pass works on a single fragment even if
        // setView runs meanwhile.
        com.caldalio.invitation.InvitationFragment view = mView;
        androidx.lifecycle.LiveData<java.lang.String> viewOverTimes = null;

        // Bit 0x8 never arrives without being meant as rebind-everything. Mask 0xd (0x1|0x4|0x8)
        // selects the BackInviteInfo work and 0xe (0x2|0x4|0x8) the OverTimes work. Example: flags
        // 0x2 give 0x2 & 0xd = 0, so only OverTimes is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (view != null) {
                            // read View.BackInviteInfo
                            viewBackInviteInfo = view.getBackInviteInfo();
                        }
                        // Runs even when viewBackInviteInfo is null, which drops an observer left
                        // on a previous fragment's LiveData. Slot 0 has to match case 0 in
                        // onFieldChange.
                        updateLiveDataRegistration(0, viewBackInviteInfo);


                        if (viewBackInviteInfo != null) {
                            // read View.BackInviteInfo.getValue()
                            viewBackInviteInfoValue = viewBackInviteInfo.getValue();
                        }


                        // Every field is read from one value object, so each count and its string
                        // come from the same snapshot.
                        if (viewBackInviteInfoValue != null) {
                            // read View.BackInviteInfo.getValue().getDrainFollow()
                            viewDrainFollow = viewBackInviteInfoValue.getDrainFollow();
                            // read View.BackInviteInfo.getValue().drainFollowString()
                            viewBackInviteInfoDrainFollowString = viewBackInviteInfoValue.drainFollowString();
                            // read View.BackInviteInfo.getValue().drainMemberString()
                            viewBackInviteInfoDrainMemberString = viewBackInviteInfoValue.drainMemberString();
                            // read View.BackInviteInfo.getValue().getDrainMember()
                            viewDrainMember = viewBackInviteInfoValue.getDrainMember();
                            // read View.BackInviteInfo.getValue().getMasterContent()
                            viewBackInviteInfoMasterContent = viewBackInviteInfoValue.getMasterContent();
                            // read View.BackInviteInfo.getValue().getMemberContent()
                            viewBackInviteInfoMemberContent = viewBackInviteInfoValue.getMemberContent();
                        }


                        // read View.BackInviteInfo.getValue().getDrainFollow() != 0
                        viewBackInviteInfoHasDrainFollow = (viewDrainFollow) != (0);
                        // read View.BackInviteInfo.getValue().getDrainMember() != 0
                        viewBackInviteInfoHasDrainMember = (viewDrainMember) != (0);
                }

                if ((dirtyFlags & 0xeL) != 0) {

                        if (view != null) {
                            // read View.OverTimes
                            viewOverTimes = view.getOverTimes();
                        }
                        // Slot 1 pairs with case 1 in onFieldChange and with bit 0x2.
                        updateLiveDataRegistration(1, viewOverTimes);


                        // When the value is null, String.format still runs and receives null as
                        // its argument.
                        if (viewOverTimes != null) {
                            // read View.OverTimes.getValue()
                            viewOverTimesValue = viewOverTimes.getValue();
                        }


                        // format "jianghuizidongduankai" with View.OverTimes.getValue()
                        viewOverTimesGetValueJavaLangStringJianghuizidongduankaiViewOverTimesG = java.lang.String.format(mboundView2.getResources().getString(R.string.jianghuizidongduankai), viewOverTimesValue);
                }
        }
        // The text changes only when an OverTimes-related bit was dirty, so a BackInviteInfo-only
        // change keeps the current text.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewOverTimesGetValueJavaLangStringJianghuizidongduankaiViewOverTimesG);
        }
        // These setters only store values on the children; the children apply them when
        // executeBindingsOn runs at the end of this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView31.setCount(viewBackInviteInfoDrainMemberString);
            this.mboundView31.setShowTextCount(viewBackInviteInfoHasDrainMember);
            this.mboundView32.setCount(viewBackInviteInfoDrainFollowString);
            this.mboundView32.setShowTextCount(viewBackInviteInfoHasDrainFollow);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView11.setShizheText(viewBackInviteInfoMasterContent);
            this.mboundView11.setZurenText(viewBackInviteInfoMemberContent);
        }
        // Titles, icons and click wrappers are set only on a full invalidation. setView does not
        // need this branch, because each wrapper looks up mView at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView11.setTitleInText(getRoot().getResources().getString(R.string.zhaohuanlaowanjiahui));
            this.mboundView11.setShowTitle(true);

            // mCallback11 (id 1) goes to mboundView31 and mCallback12 (id 2) to mboundView32. Ids
            // 3 to 6 go to mboundView41 through mboundView44 in that order.
            this.mboundView31.setOnClick(mCallback11);
            this.mboundView31.setTitle(getRoot().getResources().getString(R.string.liushizuren));

            this.mboundView32.setOnClick(mCallback12);
            this.mboundView32.setTitle(getRoot().getResources().getString(R.string.zurenguanxi));

            this.mboundView41.setOnClick(mCallback13);
            this.mboundView41.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_invitation_mob));
            this.mboundView41.setSubTitle(getRoot().getResources().getString(R.string.shejiaomeitiyaoqing_tips));
            this.mboundView41.setTitle(getRoot().getResources().getString(R.string.shejiaomeitiyaoqing));

            this.mboundView42.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_invitation_link));
            this.mboundView42.setOnClick(mCallback14);
            this.mboundView42.setSubTitle(getRoot().getResources().getString(R.string.wangyelianjieyaoqing_tips));
            this.mboundView42.setTitle(getRoot().getResources().getString(R.string.wangyelianjieyaoqing));

            this.mboundView43.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_invitation_qrcode));
            this.mboundView43.setOnClick(mCallback15);
            this.mboundView43.setSubTitle(getRoot().getResources().getString(R.string.daiyouerweimatu));
            this.mboundView43.setTitle(getRoot().getResources().getString(R.string.dingzhixuanchuantuyaoqing));

            this.mboundView44.setOnClick(mCallback16);
            this.mboundView44.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_invitation_store));
            this.mboundView44.setSubTitle(getRoot().getResources().getString(R.string.yingyongshangdianyaoqing_tips));
            this.mboundView44.setTitle(getRoot().getResources().getString(R.string.yingyongshangdianyaoqing));
        }
        // Children run after all their setters in this pass, so each child's own executeBindings
        // sees this pass's values.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
        executeBindingsOn(mboundView44);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each wrapper in the constructor: 1 calls dropZuren, 2
        // zurenGuanxi, 3 mobInvite, 4 webpageInvite, 5 qrcodeInvite and 6 appstoreInvite. Any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                com.caldalio.invitation.InvitationFragment view = mView;



                // With no fragment set, the click is ignored instead of throwing; every case has
                // the same check.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.dropZuren();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                com.caldalio.invitation.InvitationFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.zurenGuanxi();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                com.caldalio.invitation.InvitationFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // The invite handlers in cases 3 to 6 each receive the constant argument 1.
                    view.mobInvite(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                com.caldalio.invitation.InvitationFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.webpageInvite(1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                com.caldalio.invitation.InvitationFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.qrcodeInvite(1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // View != null
                boolean viewJavaLangObjectNull = false;
                // View
                com.caldalio.invitation.InvitationFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.appstoreInvite(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): View.BackInviteInfo
        flag 1 (0x2L): View.OverTimes
        flag 2 (0x4L): View
        flag 3 (0x8L): null
    flag mapping end*/
}
