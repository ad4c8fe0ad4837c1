/*
 * Binds a quick-message settings layout to a QuickLiveMessageSettingView. It holds the root
 * LinearLayout, two ImageViews, a RecyclerView and an empty-state view, and sends clicks on the
 * two images to the view's clickHelp and addQuickMessage. Calls to setView and changes to the
 * observed LiveData set bits in mDirtyFlags and request a rebind. executeBindings then copies and
 * clears those bits under the lock, reads view.respQuickMessageList.value.resultList and passes it
 * to the RecyclerView binding helper.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class ViewSetQuickMessageBindingImpl extends ViewSetQuickMessageBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // emptyView has no binding expression, so it is found by id and put in slot 4 of the
        // bindings array, which the constructor casts for the superclass.
        sViewsWithIds.put(R.id.emptyView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback310;
    @Nullable
    private final android.view.View.OnClickListener mCallback309;

    public ViewSetQuickMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slots 0 to 3 hold the tagged views and slot 4 holds
        // emptyView from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSetQuickMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData registration
        // with id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.live.common.ui.widget.TransparentCommonEmptyView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback310 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback309 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass both attaches the listeners and loads the
        // list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 gates the listener setup, and it also passes the list block's 0x7
                // test (0x4 & 0x7 = 0x4), so one bit triggers both.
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
        // 186 is the id setView reports for view; any other id returns false to show it was not
        // handled.
        if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.live.QuickLiveMessageSettingView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.live.QuickLiveMessageSettingView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the LiveData from the new view and move the
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...).
                return onChangeViewRespQuickMessageList((com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.entity.net.room.RespQuickMessageList>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewRespQuickMessageList(com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.entity.net.room.RespQuickMessageList> ViewRespQuickMessageList, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1; other field ids are ignored.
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
            // Copying and clearing under the lock keeps bits set by other threads during this pass
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // view.respQuickMessageList.value.resultList
        java.util.List<com.live.fusi.entity.net.room.QuickLiveMessage> viewRespQuickMessageListValueResultList = null;
        // view.respQuickMessageList
        com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.entity.net.room.RespQuickMessageList> viewRespQuickMessageList = null;
        // view.respQuickMessageList.value
        com.live.fusi.entity.net.room.RespQuickMessageList viewRespQuickMessageListValue = null;
        com.live.fusi.ui.biz.live.widget.live.QuickLiveMessageSettingView view = mView;

        if ((dirtyFlags & 0x7L) != 0) {



                if (view != null) {
                    // read view.respQuickMessageList
                    viewRespQuickMessageList = view.getRespQuickMessageList();
                }
                // Registering on every pass moves the observer to whatever LiveData the current
                // view returns; with no view it registers null.
                updateLiveDataRegistration(0, viewRespQuickMessageList);


                if (viewRespQuickMessageList != null) {
                    // read view.respQuickMessageList.value
                    viewRespQuickMessageListValue = viewRespQuickMessageList.getValue();
                }


                // A null anywhere along view, LiveData or value leaves resultList null, and that
                // null is still passed to the list helper below.
                if (viewRespQuickMessageListValue != null) {
                    // read view.respQuickMessageList.value.resultList
                    viewRespQuickMessageListValueResultList = viewRespQuickMessageListValue.getResultList();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on the 0x4 pass; they read mView at click time, so a
            // later setView needs no rebinding.
            this.mboundView1.setOnClickListener(mCallback309);
            this.mboundView2.setOnClickListener(mCallback310);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any dirty bit, so a new view or a new LiveData value both reload the rows
            // built from item_set_quick_message.
            com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.recyclerView, "vertical", 5.0f, 0, null, emptyView, R.layout.item_set_quick_message, viewRespQuickMessageListValueResultList, null, view, null, null, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with: 1 for mboundView1, 2 for mboundView2.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.live.fusi.ui.biz.live.widget.live.QuickLiveMessageSettingView view = mView;

                // A click before setView, or after view is set to null, does nothing.
                if (view != null) {



                    view.clickHelp();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.live.fusi.ui.biz.live.widget.live.QuickLiveMessageSettingView view = mView;

                if (view != null) {



                    view.addQuickMessage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.respQuickMessageList
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
