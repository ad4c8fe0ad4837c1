/*
 * Binds the photo preview screen: a view pager, a send text view and a title bar, with a
 * PreviewPhotoActivity as the viewModel. Its bits in mDirtyFlags are 0x1 for the viewModel and 0x2
 * for a full invalidation. executeBindings acts only on 0x2, where it attaches three listener
 * objects. Those listeners look up mViewModel each time an event arrives and forward page
 * selection, send clicks and title-bar clicks to it. Because of this, a new viewModel takes effect
 * through the listeners and not through a view update.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class ActivityPhotoPreviewBindingImpl extends ActivityPhotoPreviewBinding implements com.live.fusi.generated.callback.OnPageSelectedListener.Listener, com.live.fusi.generated.callback.OnClickListener.Listener, com.live.fusi.generated.callback.OnTitlebarClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // bottom_view is found by id into slot 4 and becomes the RelativeLayout passed to the
        // super constructor.
        sViewsWithIds.put(R.id.bottom_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final com.kelin.mvvmlight.bindingadapter.viewpager.ViewBindingAdapter.OnPageSelectedListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final com.live.common.ui.widget.YZTitleBar.OnTitlebarClickListener mCallback9;

    public ActivityPhotoPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array. Slot 4 comes from the id table, and slots 0 to 3 come
        // from the layout's tags, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (com.live.common.ui.widget.YzTextView) bindings[3]
            , (com.duolingo.open.rtlviewpager.RtlViewPager) bindings[1]
            , (com.live.common.ui.widget.YZTitleBar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSending.setTag(null);
        this.viewPager.setTag(null);
        this.yzTitleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.live.fusi.generated.callback.OnPageSelectedListener(this, 1);
        mCallback8 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.live.fusi.generated.callback.OnTitlebarClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this assignment is what makes the
                // first pass attach the listeners.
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
        // Only id 188 is accepted. Other ids return false, and a value of the wrong type fails at
        // the cast.
        if (188 == variableId) {
            setViewModel((com.live.fusi.ui.biz.photo.activity.PreviewPhotoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.live.fusi.ui.biz.photo.activity.PreviewPhotoActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No branch in executeBindings tests 0x1, so this bit leads to a pass that changes
            // nothing. The new object is picked up when the next event arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so that a setter running mid-pass gets its own later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.live.fusi.ui.biz.photo.activity.PreviewPhotoActivity ViewModel = mViewModel;

        if ((dirtyFlags & 0x2L) != 0) {

            this.tvSending.setOnClickListener(mCallback8);
            // Only the page-selected slot gets a listener; the other two slots are null. Because
            // this runs only on 0x2, the listener is added just once after invalidateAll.
            com.kelin.mvvmlight.bindingadapter.viewpager.ViewBindingAdapter.addOnPageChangeListener(this.viewPager, null, mCallback7, null);
            com.live.fusi.ui.bindingadapter.YzTitleBarBindingAdapter.setOnTitlebarClickListener(this.yzTitleBar, mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnPageSelected(int sourceId , int callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.live.fusi.ui.biz.photo.activity.PreviewPhotoActivity ViewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (ViewModel) != (null);
        // The call is skipped while no viewModel is set. The selected page index goes straight to
        // onPageSelected.
        if (viewModelJavaLangObjectNull) {




            ViewModel.onPageSelected(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.live.fusi.ui.biz.photo.activity.PreviewPhotoActivity ViewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (ViewModel) != (null);
        // Only tvSending has this listener, so any click here means send. The call is skipped when
        // the viewModel is null.
        if (viewModelJavaLangObjectNull) {




            ViewModel.send();
        }
    }
    @Override
    public final void _internalCallbackOnTitlebarClick(int sourceId , android.view.View callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.live.fusi.ui.biz.photo.activity.PreviewPhotoActivity ViewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (ViewModel) != (null);
        // Unlike the choose-photos screen, this passes both the clicked View and the int on to the
        // viewModel.
        if (viewModelJavaLangObjectNull) {




            ViewModel.onTitleBarClick(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
