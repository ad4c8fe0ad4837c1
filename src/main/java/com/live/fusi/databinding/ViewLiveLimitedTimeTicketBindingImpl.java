/*
 * Connects the limited-time ticket layout to a LiveLimitedTimeTicketView, so taps on the minus,
 * plus and open buttons reach that view's onMinusClick, onPlusClick and onOpenClick. The
 * constructor collects the layout's views into a ten-slot array, hands them to the parent, creates
 * one click callback per button and schedules a first binding pass. The shared state is
 * mDirtyFlags, read and written under this object's lock. Bit 0x2 asks for the listeners to be
 * attached and bit 0x1 records a new view variable. Callbacks read mView only at tap time, so
 * setView may come before or after the listeners are attached.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;
import com.live.fusi.generated.callback.OnClickListener;

public class ViewLiveLimitedTimeTicketBindingImpl extends ViewLiveLimitedTimeTicketBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots 4 to 9 in the bindings array; slots 0 to 3 (root and the three
     * buttons) have no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.et_desc, 5);
        sViewsWithIds.put(R.id.tv_ticket_label, 6);
        sViewsWithIds.put(R.id.ll_counter, 7);
        sViewsWithIds.put(R.id.tv_count, 8);
        sViewsWithIds.put(R.id.tv_desc_bottom, 9);
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces the mask with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source ids: mCallback235 carries 1 (minus), mCallback236 carries 2 (plus), mCallback237
     * carries 3 (open); _internalCallbackOnClick switches on them.
     */
    private final View.OnClickListener mCallback236;
    private final View.OnClickListener mCallback237;
    private final View.OnClickListener mCallback235;

    public ViewLiveLimitedTimeTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the buttons at 1 to 3, and the six id-mapped views at 4 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewLiveLimitedTimeTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false. The cast order follows the parent's parameters, not the slot order: btnMinus
        // comes first and takes slot 1, while et_desc is fourth and takes slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.caldalio.lib.ui.widget.FireflyButton) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.btnMinus.setTag(null);
        this.btnOpen.setTag(null);
        this.btnPlus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback236 = new OnClickListener(this, 2);
        mCallback237 = new OnClickListener(this, 3);
        mCallback235 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so the whole mask becomes 0x2; executeBindings acts only on
                // that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id; an object of the wrong type for the view id fails at the
        // cast.
        boolean variableSet = true;
        // 186 is the id of the "view" binding variable
        if (186 == variableId) {
            setView((com.live.fusi.v2.features.timelimitedlive.ui.LiveLimitedTimeTicketView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.live.fusi.v2.features.timelimitedlive.ui.LiveLimitedTimeTicketView View) {
        // Click callbacks read mView at tap time, so the new view takes effect at once, even
        // before the rebind runs.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and clears it under the lock, so a bit that setView sets
        // after this point survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.fusi.v2.features.timelimitedlive.ui.LiveLimitedTimeTicketView view = mView;
        // A pass triggered only by setView (bit 0x1) attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnMinus.setOnClickListener(mCallback235);
            this.btnOpen.setOnClickListener(mCallback237);
            this.btnPlus.setOnClickListener(mCallback236);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies mView into a local before the null check, so a concurrent setView
        // cannot change it between check and call; a tap before setView, or after setView(null),
        // is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.v2.features.timelimitedlive.ui.LiveLimitedTimeTicketView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onMinusClick();
                }
                break;
            }
            // Plus button: id 2 comes from mCallback236, which is attached to btnPlus.
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.v2.features.timelimitedlive.ui.LiveLimitedTimeTicketView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onPlusClick();
                }
                break;
            }
            // Open button: id 3 comes from mCallback237, which is attached to btnOpen.
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.v2.features.timelimitedlive.ui.LiveLimitedTimeTicketView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onOpenClick();
                }
                break;
            }
        }
    }
}
