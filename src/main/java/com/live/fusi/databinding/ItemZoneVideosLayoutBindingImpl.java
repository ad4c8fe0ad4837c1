/*
 * Shows one video entry: its cover image, plus a check icon that is visible only while the entry's
 * status is 0. setData sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings updates both
 * views whenever either bit (mask 0x3) is set.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;

public class ItemZoneVideosLayoutBindingImpl extends ItemZoneVideosLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no views found only by id, so all three views are
        // located through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemZoneVideosLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root is 0, the cover image is 1 and the check icon is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemZoneVideosLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.live.common.ui.widget.YzTextView) bindings[2]
            , (com.caldalio.image.YzImageView) bindings[1]
            );
        this.iconCheck.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoFace.setTag(null);
        setRootTag(root);
        // Forces one full pass, so the views are set even before any data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR. The 0x2 bit falls inside the 0x3 mask, so it
                // alone rebinds both views.
                mDirtyFlags = 0x2L;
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
        // The variable is matched and notified under the same id, 40. Any other id returns false.
        if (40 == variableId) {
            setData((com.caldalio.entity.zone.RespZonePersonalInfoEntityV1.VideosBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.caldalio.entity.zone.RespZonePersonalInfoEntityV1.VideosBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The 0x1 bit is inside the 0x3 mask, so new data refreshes both the icon and the
            // cover.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (count 0), so no field change is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so setData during a pass marks the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.caldalio.entity.zone.RespZonePersonalInfoEntityV1.VideosBean data = mData;
        // When data is null, dataStatus stays 0. The status test is then true and the check icon
        // is shown, while the cover URL stays null.
        int dataStatus = 0;
        boolean FALSE = false;
        int interfaceTypeViewGONEViewVISIBLE = 0;
        java.lang.String dataCoverImgUrl = null;
        java.lang.String coverImgUrlDataCoverImgUrl = null;

        // Example: status 0 gives View.VISIBLE, and status 1 gives View.GONE, so the icon then
        // also gives up its layout space.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.coverImgUrl
                    dataCoverImgUrl = data.getCoverImgUrl();
                }


                // read (data.status == 0)
                FALSE = (dataStatus == 0);
            if((dirtyFlags & 0x3L) != 0) {
                if(FALSE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read UiTool.getSrcPic(data.coverImgUrl)
                coverImgUrlDataCoverImgUrl = com.live.common.util.UiTool.getSrcPic(dataCoverImgUrl);

                // read (data.status == 0) ? View.VISIBLE : View.GONE
                interfaceTypeViewGONEViewVISIBLE = ((dataStatus == 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ViewBindingAdapter.setVisibility(this.iconCheck, interfaceTypeViewGONEViewVISIBLE);
            // The cover URL passes through UiTool.getSrcPic before it is loaded.
            com.live.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.videoFace, coverImgUrlDataCoverImgUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): INVALIDATE ANY
        flag 2 (0x4L): (data.status == 0) ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): (data.status == 0) ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
