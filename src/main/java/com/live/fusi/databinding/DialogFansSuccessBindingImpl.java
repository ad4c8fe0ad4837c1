/*
 * Binds a RespFansGroup bean and a JoinFansSuccessDialog to the join-success dialog: the bean
 * fills the face image and name text, and two clickable views forward taps to the dialog. setView
 * sets bit 0x1, setBean 0x2 and invalidateAll 0x4 in mDirtyFlags. executeBindings reads the bean
 * when 0x2 or 0x4 is set and attaches the listeners only on 0x4. Listeners are built once in the
 * constructor with source ids 1 and 2, and _internalCallbackOnClick reads the current mView at tap
 * time.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldalio.entity.fanshome.RespFansGroup;
import com.caldalio.image.YzImageView;
import com.caldalio.image.widget.FrescoImageView;
import com.caldalio.lib.ui.widget.FireflyButton;
import com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter;
import com.live.common.ui.widget.CommonFansIcon;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.generated.callback.OnClickListener;
import com.live.fusi.ui.biz.live.widget.JoinFansSuccessDialog;

public class DialogFansSuccessBindingImpl extends DialogFansSuccessBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.common_fans_icon, 6);
        sViewsWithIds.put(R.id.tv_dis, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final YzImageView mboundView1;
    @NonNull
    private final FireflyButton mboundView4;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    public DialogFansSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7; slots 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFansSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (YzImageView) bindings[5]
            , (CommonFansIcon) bindings[6]
            , (FrescoImageView) bindings[2]
            , (YzTextView) bindings[7]
            , (YzTextView) bindings[3]
            );
        this.face.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (YzImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (FireflyButton) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves only the full-refresh bit, which covers both the bean
                // mask 0x6 and the listener check 0x4.
                mDirtyFlags = 0x4L;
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
        // Ids 186 and 16 are routed to setView and setBean; any other id returns false.
        if (186 == variableId) {
            setView((JoinFansSuccessDialog) variable);
        }
        else if (16 == variableId) {
            setBean((RespFansGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable JoinFansSuccessDialog View) {
        // Bit 0x1 is outside every mask checked in executeBindings, so changing the view updates
        // no view; it is only read when a click arrives.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable RespFansGroup Bean) {
        // OR keeps any pending bits, so a bean set right after construction still gets the
        // listener attachment from 0x4.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JoinFansSuccessDialog view = mView;
        java.lang.String beanAvatar = null;
        java.lang.String beanAnchorName = null;
        RespFansGroup bean = mBean;

        // 0x6 matches a new bean (0x2) or a full refresh (0x4); a view-only change (0x1) skips
        // this.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves avatar and name null, and both are still passed to the views
                // below.
                if (bean != null) {
                    // read bean.anchorName
                    beanAnchorName = bean.getAnchorName();
                    // read bean.avatar
                    beanAvatar = bean.getAvatar();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            FrescoImageViewBindingAdapter.loadImage(this.face, beanAvatar, false, null);
            TextViewBindingAdapter.setText(this.tvName, beanAnchorName);
        }
        // Listeners are attached only on full refresh; since they look up mView at each tap, a
        // later setView needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids follow the constructor: 2 comes from mboundView4 and calls sendFansGift, 1 comes
        // from mboundView1 and calls closeDialog; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                JoinFansSuccessDialog view = mView;
                // A tap before setView, or after the view is set to null, is ignored.
                if (view != null) {
                    view.sendFansGift();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                JoinFansSuccessDialog view = mView;
                if (view != null) {
                    view.closeDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
       flag mapping end*/
}
