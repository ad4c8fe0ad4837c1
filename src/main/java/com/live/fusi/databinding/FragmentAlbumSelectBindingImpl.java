/*
 * Binds the album selection layout: the list view's adapter and visibility, the grid
 * RecyclerView's adapter, the title text, and click handlers for preview, send and the title bar.
 * Six dirty bits track two observables of the fragment, three variables and the one-time setup.
 * Each binding block tests a mask that combines its inputs with setup bit 0x20, so the first pass
 * after invalidateAll binds everything. The observables mTitle and mListViewVisible are local
 * fields 0 and 1, and changes to them reach onFieldChange.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class FragmentAlbumSelectBindingImpl extends FragmentAlbumSelectBinding implements com.live.fusi.generated.callback.OnTitlebarClickListener.Listener, com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only bottom_view needs an id slot (6); slot 0 is the root and slots 1–5 are the bound
        // views.
        sViewsWithIds.put(R.id.bottom_view, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.live.common.ui.widget.YZTitleBar.OnTitlebarClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;

    // long field to indicate which bindings are dirty
    private long mDirtyFlags = -1L;

    public FragmentAlbumSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers fragment.mTitle (0) and fragment.mListViewVisible (1).
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ListView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.live.common.ui.widget.YzTextView) bindings[3]
            , (com.live.common.ui.widget.YzTextView) bindings[4]
            , (com.live.common.ui.widget.YZTitleBar) bindings[1]
            );
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclePicture.setTag(null);
        this.tvPreview.setTag(null);
        this.tvSending.setTag(null);
        this.yzTitleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.live.fusi.generated.callback.OnTitlebarClickListener(this, 1);
        mCallback149 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback150 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the setup bit, and every mask in executeBindings includes it, so a full
                // invalidate rebinds all views.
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
        // Ids 53, 96 and 120 select fragment, listAdapter and photosAdapters; any other id returns
        // false.
        if (53 == variableId) {
            setFragment((com.live.fusi.ui.biz.album.fragment.AlbumSelectActivity) variable);
        }
        else if (96 == variableId) {
            setListAdapter((com.live.fusi.ui.biz.album.adapter.AlbumItemAdapter) variable);
        }
        else if (120 == variableId) {
            setPhotosAdapters((com.live.fusi.ui.biz.album.adapter.AlbumImageGridAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.live.fusi.ui.biz.album.fragment.AlbumSelectActivity Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x4 appears in masks 0x25 and 0x26, so a new fragment re-reads both of its
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setListAdapter(@Nullable com.live.fusi.ui.biz.album.adapter.AlbumItemAdapter ListAdapter) {
        this.mListAdapter = ListAdapter;
        synchronized(this) {
            // 0x8 appears only in mask 0x28, so only the list adapter is rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public void setPhotosAdapters(@Nullable com.live.fusi.ui.biz.album.adapter.AlbumImageGridAdapter PhotosAdapters) {
        this.mPhotosAdapters = PhotosAdapters;
        synchronized(this) {
            // 0x10 appears only in mask 0x30, so only the grid adapter is rebound.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the updateRegistration indexes 0 and 1, and each handler sets only its
        // own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentMTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentMListViewVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentMTitle(androidx.databinding.ObservableField<java.lang.String> FragmentMTitle, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentMListViewVisible(androidx.databinding.ObservableInt FragmentMListViewVisible, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> fragmentMTitle = null;
        int fragmentMListViewVisibleGet = 0;
        com.live.fusi.ui.biz.album.fragment.AlbumSelectActivity fragment = mFragment;
        com.live.fusi.ui.biz.album.adapter.AlbumItemAdapter listAdapter = mListAdapter;
        com.live.fusi.ui.biz.album.adapter.AlbumImageGridAdapter photosAdapters = mPhotosAdapters;
        java.lang.String fragmentMTitleGet = null;
        androidx.databinding.ObservableInt fragmentMListViewVisible = null;

        // 0x25 is 0x20 | 0x4 | 0x1: setup, a new fragment, or a title change.
        if ((dirtyFlags & 0x25L) != 0) {



                if (fragment != null) {
                    // read fragment.mTitle
                    fragmentMTitle = fragment.mTitle;
                }
                updateRegistration(0, fragmentMTitle);


                if (fragmentMTitle != null) {
                    // read fragment.mTitle.get()
                    fragmentMTitleGet = fragmentMTitle.get();
                }
        }
        // 0x26 is 0x20 | 0x4 | 0x2: setup, a new fragment, or a visibility change.
        if ((dirtyFlags & 0x26L) != 0) {



                if (fragment != null) {
                    // read fragment.mListViewVisible
                    fragmentMListViewVisible = fragment.mListViewVisible;
                }
                // Registration follows the current fragment's observable, or is dropped when it is
                // null.
                updateRegistration(1, fragmentMListViewVisible);


                // With no fragment or observable, the default 0 is passed on, which is the value
                // of View.VISIBLE.
                if (fragmentMListViewVisible != null) {
                    // read fragment.mListViewVisible.get()
                    fragmentMListViewVisibleGet = fragmentMListViewVisible.get();
                }
        }
        // 0x28 is setup or a new list adapter; a null adapter is passed through as is.
        if ((dirtyFlags & 0x28L) != 0) {

            com.kelin.mvvmlight.bindingadapter.abslistview.ViewBindingAdapter.setAdapter(this.listView, listAdapter);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.listView, fragmentMListViewVisibleGet);
        }
        // 0x30 is setup or a new grid adapter.
        if ((dirtyFlags & 0x30L) != 0) {

            this.recyclePicture.setAdapter(photosAdapters);
        }
        // Listeners are attached only on the setup pass, since the callback objects never change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvPreview.setOnClickListener(mCallback149);
            this.tvSending.setOnClickListener(mCallback150);
            com.live.fusi.ui.bindingadapter.YzTitleBarBindingAdapter.setOnTitlebarClickListener(this.yzTitleBar, mCallback148);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.live.fusi.ui.bindingadapter.YzTitleBarBindingAdapter.setTitleText(this.yzTitleBar, fragmentMTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnTitlebarClick(int sourceId , android.view.View callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // fragment
        com.live.fusi.ui.biz.album.fragment.AlbumSelectActivity fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // Only the int argument reaches the fragment; the clicked view is not passed.
            fragment.onTitleBarClick(callbackArg_1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 2 and 3 are preview and send; id 1 belongs to the title bar callback.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // fragment
                com.live.fusi.ui.biz.album.fragment.AlbumSelectActivity fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.preview();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.live.fusi.ui.biz.album.fragment.AlbumSelectActivity fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.send();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): fragment.mTitle
        flag 1 (0x2L): fragment.mListViewVisible
        flag 2 (0x4L): fragment
        flag 3 (0x8L): listAdapter
        flag 4 (0x10L): photosAdapters
        flag 5 (0x20L): null
    flag mapping end*/
}
