/*
 * Binds the photo-picking screen: a title bar, a photo GridView, an album ListView, and preview
 * and send text views. A ChoosePhotosActivity serves as the viewModel. Six bits in mDirtyFlags
 * record what changed: two observed fields of the viewModel, the two adapters, the viewModel
 * itself, and a full invalidation. executeBindings snapshots the bits and runs only the view
 * updates whose masks they hit. Four listener objects carry source ids that route each view event
 * back into the matching viewModel method, and each of them reads mViewModel at event time.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.biz_rank_list.BR;
import com.live.fusi.R;

public class ActivityChoosePhotosBindingImpl extends ActivityChoosePhotosBinding implements com.live.fusi.generated.callback.OnItemClickListener.Listener, com.live.fusi.generated.callback.OnClickListener.Listener, com.live.fusi.generated.callback.OnTitlebarClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // bottom_view is found by id into slot 6 and handed to the super constructor as the
        // RelativeLayout; the other slots come from the layout's tags.
        sViewsWithIds.put(R.id.bottom_view, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.AdapterView.OnItemClickListener mCallback6;
    /**
     * Each listener field holds one view's handler and carries a source id, so
     * _internalCallbackOnClick can tell the preview view (2) from the send view (3).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final com.live.common.ui.widget.YZTitleBar.OnTitlebarClickListener mCallback3;

    public ActivityChoosePhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChoosePhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, matching the two cases of onFieldChange and the
        // ids 0 and 1 used with updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.GridView) bindings[2]
            , (android.widget.ListView) bindings[5]
            , (com.live.common.ui.widget.YzTextView) bindings[3]
            , (com.live.common.ui.widget.YzTextView) bindings[4]
            , (com.live.common.ui.widget.YZTitleBar) bindings[1]
            );
        this.gridView.setTag(null);
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPreview.setTag(null);
        this.tvSending.setTag(null);
        this.yzTitleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.live.fusi.generated.callback.OnItemClickListener(this, 4);
        mCallback4 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.live.fusi.generated.callback.OnTitlebarClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 by itself passes every mask in executeBindings (0x33, 0x31, 0x32, 0x24,
                // 0x28 and 0x20), so the first pass sets everything.
                mDirtyFlags = 0x20L;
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
        // Known ids call the typed setter. Anything else returns false, and a value of the wrong
        // type for a known id fails at the cast.
        if (119 == variableId) {
            setPhotosAdapter((com.live.fusi.ui.biz.photo.adapter.ChoosePhotosAdapter) variable);
        }
        else if (3 == variableId) {
            setAlbumAdapter((com.live.fusi.ui.biz.photo.adapter.ChooseAlbumAdapter) variable);
        }
        else if (188 == variableId) {
            setViewModel((com.live.fusi.ui.biz.photo.activity.ChoosePhotosActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotosAdapter(@Nullable com.live.fusi.ui.biz.photo.adapter.ChoosePhotosAdapter PhotosAdapter) {
        this.mPhotosAdapter = PhotosAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setAlbumAdapter(@Nullable com.live.fusi.ui.biz.photo.adapter.ChooseAlbumAdapter AlbumAdapter) {
        this.mAlbumAdapter = AlbumAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.live.fusi.ui.biz.photo.activity.ChoosePhotosActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside both 0x31 and 0x32, so a new viewModel re-reads and re-registers
            // both ofAlbumVisible and ofTitle; the registrations then follow the new object's
            // fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument of updateRegistration in executeBindings: 0 is
        // ofAlbumVisible and 1 is ofTitle. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOfAlbumVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelOfTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOfAlbumVisible(androidx.databinding.ObservableInt ViewModelOfAlbumVisible, int fieldId) {
        // Only a whole-object change (fieldId BR._all) marks the field dirty and returns true, and
        // a true result makes the base class request a rebind; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelOfTitle, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so that a change arriving mid-pass sets a new bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // photosAdapter
        com.live.fusi.ui.biz.photo.adapter.ChoosePhotosAdapter PhotosAdapter = mPhotosAdapter;
        // albumAdapter
        com.live.fusi.ui.biz.photo.adapter.ChooseAlbumAdapter AlbumAdapter = mAlbumAdapter;
        // viewModel
        com.live.fusi.ui.biz.photo.activity.ChoosePhotosActivity ViewModel = mViewModel;
        // viewModel.ofAlbumVisible
        androidx.databinding.ObservableInt ViewModelOfAlbumVisible = null;
        // viewModel.ofTitle
        androidx.databinding.ObservableField<java.lang.String> ViewModelOfTitle = null;
        // viewModel.ofAlbumVisible.get()
        int ViewModelOfAlbumVisibleGet = 0;
        // viewModel.ofTitle.get()
        java.lang.String ViewModelOfTitleGet = null;

        // Worked case: ofTitle.set(...) leaves dirtyFlags at 0x2. 0x2 & 0x33 is nonzero, 0x2 &
        // 0x31 is 0 and 0x2 & 0x32 is nonzero, so only the title is re-read, and only setTitleText
        // runs below.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.ofAlbumVisible
                        ViewModelOfAlbumVisible = ViewModel.ofAlbumVisible;
                    }
                    // Runs even when the field is null. This moves field id 0 onto the current
                    // observable, or drops the old one, so onFieldChange hears about the right
                    // object.
                    updateRegistration(0, ViewModelOfAlbumVisible);

                    // With no viewModel or no field, the value stays 0 and that 0 is what
                    // setVisibility receives.
                    if (ViewModelOfAlbumVisible != null) {
                        // read viewModel.ofAlbumVisible.get()
                        ViewModelOfAlbumVisibleGet = ViewModelOfAlbumVisible.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.ofTitle
                        ViewModelOfTitle = ViewModel.ofTitle;
                    }
                    updateRegistration(1, ViewModelOfTitle);

                    if (ViewModelOfTitle != null) {
                        // read viewModel.ofTitle.get()
                        ViewModelOfTitleGet = ViewModelOfTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.kelin.mvvmlight.bindingadapter.abslistview.ViewBindingAdapter.setAdapter(this.gridView, PhotosAdapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.kelin.mvvmlight.bindingadapter.abslistview.ViewBindingAdapter.setAdapter(this.listView, AlbumAdapter);
        }
        // The listener fields are final and never change, so they are installed only on a full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            com.kelin.mvvmlight.bindingadapter.abslistview.ViewBindingAdapter.setOnItemClickListener(this.listView, mCallback6);
            this.tvPreview.setOnClickListener(mCallback4);
            this.tvSending.setOnClickListener(mCallback5);
            com.live.fusi.ui.bindingadapter.YzTitleBarBindingAdapter.setOnTitlebarClickListener(this.yzTitleBar, mCallback3);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.listView, ViewModelOfAlbumVisibleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.live.fusi.ui.bindingadapter.YzTitleBarBindingAdapter.setTitleText(this.yzTitleBar, ViewModelOfTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.live.fusi.ui.biz.photo.activity.ChoosePhotosActivity ViewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The viewModel is read when the click happens, so a click that comes before setViewModel
        // does nothing. Only the position argument (callbackArg_2) is passed on.
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            ViewModel.onAlbumItemClick(callbackArg_2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both click listeners share this method. Source ids other than 2 and 3 fall through
        // without any action.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.live.fusi.ui.biz.photo.activity.ChoosePhotosActivity ViewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ViewModel.clickPreviewPhotos();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.live.fusi.ui.biz.photo.activity.ChoosePhotosActivity ViewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ViewModel.clickSend();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTitlebarClick(int sourceId , android.view.View callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.live.fusi.ui.biz.photo.activity.ChoosePhotosActivity ViewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes on only the int argument; the clicked View is dropped.
            ViewModel.onTitlebarClick(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ofAlbumVisible
        flag 1 (0x2L): viewModel.ofTitle
        flag 2 (0x4L): photosAdapter
        flag 3 (0x8L): albumAdapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
