/*
 * Binds a FoldThemeDisplay: its title theme LiveData is shown in tvTheme, and the same string is
 * passed to a visibility adapter on the root view. setView and LiveData change callbacks set dirty
 * bits. executeBindings then re-reads the LiveData, registers it in observer slot 0 and pushes the
 * value to both views. Clicks on foldContainer and on icFoldClick both call the view's toggleFold.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

@SuppressWarnings("unchecked")
public class LayoutFoldThemeDisplayBindingImpl extends LayoutFoldThemeDisplayBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ic_fold is mapped by id into slot 4; executeBindings never updates it.
        sViewsWithIds.put(R.id.ic_fold, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback252;
    @Nullable
    private final android.view.View.OnClickListener mCallback251;

    public LayoutFoldThemeDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, taken from the constructor casts: root 0, foldContainer 1, tvTheme 2,
        // icFoldClick 3, ic_fold 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutFoldThemeDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the title LiveData registration made in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.caldalio.image.YzImageView) bindings[4]
            , (com.caldalio.image.YzImageView) bindings[3]
            , (com.live.common.ui.widget.YzTextView) bindings[2]
            );
        this.foldContainer.setTag(null);
        this.icFoldClick.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTheme.setTag(null);
        setRootTag(root);
        // listeners
        mCallback252 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback251 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4 so the first pass attaches both listeners and reads the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still passes the 0x7 mask, so a full rebind re-reads the title as well
                // as resetting the listeners.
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
        // Only id 186 is recognised; any other id returns false and changes nothing.
        if (186 == variableId) {
            setView((com.live.fusi.v2.features.paylive.ui.FoldThemeDisplay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.live.fusi.v2.features.paylive.ui.FoldThemeDisplay View) {
        this.mView = View;
        synchronized(this) {
            // 0x2 means the view object itself changed, so the title LiveData must be looked up
            // and registered again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, and the cast matches the LiveData type executeBindings
        // registers there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitleTheme((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitleTheme(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> ViewTitleTheme, int fieldId) {
        // Only fieldId 0 marks the title dirty. Returning true tells the base class a rebind is
        // needed; any other id is ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.fusi.v2.features.paylive.ui.FoldThemeDisplay view = mView;
        java.lang.String stringUncapitalizeViewTitleTheme = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> viewTitleTheme = null;

        // Any of the three bits re-reads the title. A new LiveData value sets 0x1, which passes
        // 0x7 but not 0x4, so the listeners are left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (view != null) {
                    // read view.getTitleTheme()
                    viewTitleTheme = view.getTitleTheme();
                }
                // Called even when viewTitleTheme is null, so slot 0 follows the current view's
                // LiveData rather than one from an earlier view.
                updateLiveDataRegistration(0, viewTitleTheme);


                // With a null view or null LiveData the string stays null, and both adapters below
                // receive null.
                if (viewTitleTheme != null) {
                    // read view.getTitleTheme().getValue()
                    stringUncapitalizeViewTitleTheme = viewTitleTheme.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.foldContainer.setOnClickListener(mCallback251);
            this.icFoldClick.setOnClickListener(mCallback252);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both adapters receive the same string, so the root's visibility handling and the
            // label always change together.
            com.live.common.ui.bindingadapter.ViewBindingAdapter.setViewGone(this.mboundView0, stringUncapitalizeViewTitleTheme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTheme, stringUncapitalizeViewTitleTheme);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is foldContainer and 2 is icFoldClick; both call toggleFold, so either target
        // behaves the same.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // view
                com.live.fusi.v2.features.paylive.ui.FoldThemeDisplay view = mView;

                // Clicks before setView, or after it is set to null, are ignored.
                if (view != null) {
                    view.toggleFold();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view
                com.live.fusi.v2.features.paylive.ui.FoldThemeDisplay view = mView;

                if (view != null) {
                    view.toggleFold();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.titleTheme
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
