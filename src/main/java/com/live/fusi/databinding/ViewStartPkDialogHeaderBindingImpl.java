/*
 * Binds the PK dialog header layout to a PkDialogView. It shows or hides the back image from the
 * view's showBackView live data, and it sends clicks on the back image to goBackView and clicks on
 * a second plain view to closeDialog. All state runs through mDirtyFlags: setters and live-data
 * callbacks set bits under a lock and request a rebind, and executeBindings takes the bits, clears
 * them and applies only the matching work. The constructor ends with invalidateAll, so the first
 * pass always attaches the listeners and sets the visibility.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;

/**
 * Implements the click Listener interface so both OnClickListener instances below forward into
 * _internalCallbackOnClick, each tagged with its own source id.
 */
public class ViewStartPkDialogHeaderBindingImpl extends ViewStartPkDialogHeaderBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because this layout has no included layouts and no views that have an
     * id but no binding, so mapBindings finds only tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Source id 2 is attached to the back image and calls goBackView.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback215;
    /**
     * Source id 1 is attached to mboundView2 and calls closeDialog.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback214;

    public ViewStartPkDialogHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills five slots across all roots: 0 the root image, 1 slideBar, 2 a plain
        // view, 3 bgTitle and 4 back, matching the casts below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewStartPkDialogHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the showBackView live data
        // registered in executeBindings.
        super(bindingComponent, roots[0], 1
            , (com.caldalio.image.YzImageView) bindings[4]
            , (com.caldalio.image.YzImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find each view.
        this.back.setTag(null);
        this.bgTitle.setTag(null);
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.slideBar.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback215 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback214 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // Marks the initial-binding bit, so the first executeBindings attaches the listeners and
        // reads showBackView even before any view is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops other pending bits; this is harmless
                // because 0x4 alone passes the 0x7 check, so every step still runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 186 is the same id setView passes to notifyPropertyChanged; any other id returns false
        // so the caller knows this layout has no such variable.
        if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.newPk.PkDialogView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.newPk.PkDialogView View) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // view.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the showBackView live data registered in executeBindings; other ids are
        // not observed here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewShowBackView((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewShowBackView(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewShowBackView, int fieldId) {
        // Only fieldId 0 marks the binding dirty; returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewShowBackView = false;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> viewShowBackView1 = null;
        com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;

        // 0x7 is any of the three bits; for example, a new view (0x2) re-reads showBackView and
        // moves observation to that view's live data.
        if ((dirtyFlags & 0x7L) != 0) {


                if (view != null) {
                    // read view.showBackView
                    viewShowBackView1 = view.getShowBackView();
                }
                // Ties local field 0 to the current live data so its later value changes reach
                // onChangeViewShowBackView.
                updateLiveDataRegistration(0, viewShowBackView1);


                if (viewShowBackView1 != null) {
                    // read view.showBackView.getValue()
                    viewShowBackView = androidx.databinding.ViewDataBinding.safeUnbox(viewShowBackView1.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setViewShowOrGone(this.back, viewShowBackView);
        }
        // Listeners are attached only on the initial pass; the callbacks read mView at click time,
        // so a later view change needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.back.setOnClickListener(mCallback215);
            this.mboundView2.setOnClickListener(mCallback214);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.goBackView();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view
                com.live.fusi.ui.biz.live.widget.newPk.PkDialogView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.closeDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: view.showBackView
        0x2L: view
        0x4L: initial binding
    flag mapping end*/
}
