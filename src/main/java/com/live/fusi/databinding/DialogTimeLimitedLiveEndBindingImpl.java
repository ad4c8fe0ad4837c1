/*
 * Binds a dialog layout to a TimeLimitedLiveEndDialog: it shows the anchor's face and nickname and
 * the viewer count text, and makes the button in slot 4 dismiss the dialog. Setting the view, or a
 * change in either of its two InitMutableLiveData fields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object lock and refreshes
 * only the views whose bits are set. The constructor has to call invalidateAll so that the first
 * pass also attaches the click listener, which only bit 0x8 triggers.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class DialogTimeLimitedLiveEndBindingImpl extends DialogTimeLimitedLiveEndBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts four views found by id into slots 5 to 8 of the array that mapBindings fills; slots
        // 0 to 4 hold the other views the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBackground, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.desc, 7);
        sViewsWithIds.put(R.id.ic_mvp, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.caldalio.lib.ui.widget.FireflyButton mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public DialogTimeLimitedLiveEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all, 0 to 8; the filled array goes to the private constructor, which casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogTimeLimitedLiveEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching local ids 0 and 1 in onFieldChange; the
        // slot order here must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (com.live.common.ui.widget.YzTextView) bindings[7]
            , (com.caldalio.image.widget.CircularFrescoImageView) bindings[2]
            , (com.caldalio.image.YzImageView) bindings[8]
            , (com.live.common.ui.widget.YzTextView) bindings[3]
            , (com.live.common.ui.widget.YzTextView) bindings[1]
            , (com.live.common.ui.widget.YzTextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Tags on the bound views are reset to null before setRootTag records this binding on the
        // root.
        this.face.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.caldalio.lib.ui.widget.FireflyButton) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.ticketNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // Without this the first executeBindings would not see bit 0x8, and the button would never
        // get its click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value of the field;
                // because the masks 0xd and 0xe both include 0x8, this value forces every block in
                // executeBindings to run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, for example between invalidateAll and the next
            // executeBindings, which resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 186 is accepted, the same id that setView passes to notifyPropertyChanged; any
        // other id returns false, so the caller learns the variable is not handled here.
        if (186 == variableId) {
            setView((com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveEndDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveEndDialog View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 makes both the viewer-count and the anchor blocks re-read their
            // InitMutableLiveData from the new view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for viewerCount, 1 for
        // anchorInfo; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewViewerCount((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewAnchorInfo((com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.RespSyncMe.UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewViewerCount(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> ViewViewerCount, int fieldId) {
        // Only fieldId 0 marks the binding dirty; for other ids it returns false and leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewAnchorInfo(com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.RespSyncMe.UserEntity> ViewAnchorInfo, int fieldId) {
        if (fieldId == 0) {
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
        // Copying and zeroing the flags under the lock means a change that arrives while the rest
        // of this method runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewViewerCountLiveDataGetValue = null;
        java.lang.String anchorInfoNickname = null;
        java.lang.String anchorInfoFace = null;
        com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveEndDialog view = mView;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> viewViewerCount = null;
        com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.RespSyncMe.UserEntity> viewAnchorInfo = null;
        com.caldalio.entity.RespSyncMe.UserEntity anchorInfoGetValue = null;

        // 0xd is 0x1|0x4|0x8, so the viewer count is re-read when its LiveData fired, when the
        // view changed, or on a full invalidate. Example: only anchorInfo fired, so the flags are
        // 0x2; 0x2 & 0xd is 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (view != null) {
                    // read view.viewerCount
                    viewViewerCount = view.getViewerCount();
                }
                // Runs even when the view or its LiveData is null, keeping index 0 tied to
                // whatever the current view returns.
                updateLiveDataRegistration(0, viewViewerCount);


                if (viewViewerCount != null) {
                    // read view.viewerCount.getValue()
                    viewViewerCountLiveDataGetValue = viewViewerCount.getValue();
                }
        }
        // 0xe is 0x2|0x4|0x8; with the flags 0x2 from the example above this gives 0x2, so face
        // and name are refreshed.
        if ((dirtyFlags & 0xeL) != 0) {



                if (view != null) {
                    // read view.anchorInfo
                    viewAnchorInfo = view.getAnchorInfo();
                }
                updateLiveDataRegistration(1, viewAnchorInfo);


                if (viewAnchorInfo != null) {
                    // read view.anchorInfo.getValue()
                    anchorInfoGetValue = viewAnchorInfo.getValue();
                }


                // With a null view, LiveData or value, nickname and face stay null and are passed
                // on as null below.
                if (anchorInfoGetValue != null) {
                    // read view.anchorInfo.getValue().nickname
                    anchorInfoNickname = anchorInfoGetValue.getNickname();
                    // read view.anchorInfo.getValue().face
                    anchorInfoFace = anchorInfoGetValue.getFace();
                }
        }
        // Same mask as the read block, so the values applied here are the ones just read, never
        // the initial nulls from a skipped read.
        if ((dirtyFlags & 0xeL) != 0) {

            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.face, anchorInfoFace, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, anchorInfoNickname);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only when bit 0x8 is set, so once per invalidateAll rather than on every
            // rebind; the click reads mView when it happens, so a later setView needs no new
            // listener.
            this.mboundView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketNum, viewViewerCountLiveDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // View != null
        boolean viewJavaLangObjectNull = false;
        com.live.fusi.v2.features.timelimitedlive.ui.TimeLimitedLiveEndDialog view = mView;



        viewJavaLangObjectNull = (view) != (null);
        // A click before any view is set does nothing.
        if (viewJavaLangObjectNull) {




            view.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.viewerCount
        flag 1 (0x2L): view.anchorInfo
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
