/*
 * Binds the album preview layout. It wires a page-selected listener on the view pager, a click
 * listener on the sending view and a title-bar click listener once, and keeps the title bar text
 * in step with the fragment's observable mTitle. Dirty bits are 0x1 for title contents, 0x2 for a
 * new fragment and 0x4 for the one-time setup. The title observable is registered as local field
 * 0, so its changes arrive in onFieldChange and set bit 0x1. Each of the three callbacks forwards
 * to the fragment only if one is set at event time.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class FragmentAlbumPreviewBindingImpl extends FragmentAlbumPreviewBinding implements com.live.fusi.generated.callback.OnPageSelectedListener.Listener, com.live.fusi.generated.callback.OnClickListener.Listener, com.live.fusi.generated.callback.OnTitlebarClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expressions to array slots 4–9; slot 0 is the
        // root and slots 1–3 are the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moment_preview, 4);
        sViewsWithIds.put(R.id.moment_close, 5);
        sViewsWithIds.put(R.id.photo_list, 6);
        sViewsWithIds.put(R.id.icon_more, 7);
        sViewsWithIds.put(R.id.icon_delete, 8);
        sViewsWithIds.put(R.id.bottom_view, 9);
    }
    @Nullable
    private final com.kelin.mvvmlight.bindingadapter.viewpager.ViewBindingAdapter.OnPageSelectedListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    @Nullable
    private final com.live.common.ui.widget.YZTitleBar.OnTitlebarClickListener mCallback130;

    // long field to indicate which bindings are dirty
    private long mDirtyFlags = -1L;

    public FragmentAlbumPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, three bound views and six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for fragment.mTitle; each bindings index
        // picks the view for the matching constructor argument.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.caldalio.image.YzImageView) bindings[8]
            , (com.caldalio.image.YzImageView) bindings[7]
            , (com.caldalio.image.YzImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.live.common.ui.widget.YzTextView) bindings[6]
            , (com.live.common.ui.widget.YzTextView) bindings[3]
            , (com.live.fusi.ui.widget.ViewPagerFixedView) bindings[1]
            , (com.live.common.ui.widget.YZTitleBar) bindings[2]
            );
        // Only the views that carry binding expressions have their binding tags cleared.
        this.fragmentId.setTag(null);
        this.tvSending.setTag(null);
        this.viewPager.setTag(null);
        this.yzTitleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback129 = new com.live.fusi.generated.callback.OnPageSelectedListener(this, 1);
        mCallback131 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback130 = new com.live.fusi.generated.callback.OnTitlebarClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because the title mask 0x7 includes it, so the title
                // is read on the first pass too.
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
        if (53 == variableId) {
            setFragment((com.live.fusi.ui.biz.album.fragment.AlbumPreviewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.live.fusi.ui.biz.album.fragment.AlbumPreviewActivity Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read mTitle from the new fragment and move the
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the one registered by updateRegistration(0, ...), which is why
                // the cast to ObservableField holds.
                return onChangeFragmentMTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentMTitle(androidx.databinding.ObservableField<java.lang.String> FragmentMTitle, int fieldId) {
        // Field id 0 is the whole-object change an ObservableField reports on set; other ids
        // return false and cause no rebind.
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
        androidx.databinding.ObservableField<java.lang.String> fragmentMTitle = null;
        com.live.fusi.ui.biz.album.fragment.AlbumPreviewActivity fragment = mFragment;
        java.lang.String fragmentMTitleGet = null;

        // Any of the three bits leads to a read: initial setup 0x4, a new fragment 0x2, or a title
        // change 0x1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (fragment != null) {
                    // read fragment.mTitle
                    fragmentMTitle = fragment.mTitle;
                }
                // Moves the listener to the current observable, or unregisters it when null, so
                // the old fragment's title stops triggering rebinds.
                updateRegistration(0, fragmentMTitle);


                // If the fragment or its mTitle is null, the title text is bound as null.
                if (fragmentMTitle != null) {
                    // read fragment.mTitle.get()
                    fragmentMTitleGet = fragmentMTitle.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvSending.setOnClickListener(mCallback131);
            // Null is passed for the scroll and scroll-state listeners, so only page selection is
            // forwarded.
            com.kelin.mvvmlight.bindingadapter.viewpager.ViewBindingAdapter.addOnPageChangeListener(this.viewPager, null, mCallback129, null);
            com.live.fusi.ui.bindingadapter.YzTitleBarBindingAdapter.setOnTitlebarClickListener(this.yzTitleBar, mCallback130);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.live.fusi.ui.bindingadapter.YzTitleBarBindingAdapter.setTitleText(this.yzTitleBar, fragmentMTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnPageSelected(int sourceId , int position) {
        // localize variables for thread safety
        // fragment
        com.live.fusi.ui.biz.album.fragment.AlbumPreviewActivity fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // A local copy keeps the null check and the call on the same object.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.onPageSelected(position);
        }
    }
    public final void _internalCallbackOnTitlebarClick(int sourceId , android.view.View callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // fragment
        com.live.fusi.ui.biz.album.fragment.AlbumPreviewActivity fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // Passes the title bar's view and its int argument through unchanged.
            fragment.onTitleBarClick(callbackArg_0, callbackArg_1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.live.fusi.ui.biz.album.fragment.AlbumPreviewActivity fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // The send click is dropped when no fragment is set.
            fragment.send();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): fragment.mTitle
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
