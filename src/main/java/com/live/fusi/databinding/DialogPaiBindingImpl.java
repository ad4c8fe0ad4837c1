/*
 * Concrete binding for the pat dialog. It lists the gifts of the PatView's current PushPat and
 * sends the two button clicks to the PatView. executeBindings registers view.pushPat as observed
 * local field 0. Each change of that LiveData sets dirty bit 0x1 through onChangeViewPushPat,
 * which schedules another bind. setView sets 0x2 and invalidateAll sets 0x4, and any of the three
 * bits makes the list reload.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.live.fusi.ui.biz.live.widget.live.PatView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.BR;
import com.live.fusi.R;

public class DialogPaiBindingImpl extends DialogPaiBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pat_text, 1);
    // pat_text and recycler_view take slots 1 and 2, while the root and the two tagged buttons
    // take 0, 3 and 4; that is why 5 slots are mapped.
    sViewsWithIds.put(R.id.recycler_view, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public DialogPaiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogPaiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields: the single pushPat LiveData.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners: 1 cancels, 2 sends the reply
    mCallback1 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
    // Comes after the callbacks are built, so the first bind has listeners to attach.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the initial bit. The 0x7 mask still includes it, so the first bind both loads
        // the list and attaches the listeners.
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
    if (BR.view == variableId) {
      setView((PatView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable PatView View) {
    this.mView = View;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the LiveData registered in executeBindings, which is why the cast
        // matches.
        return onChangeViewPushPat((androidx.lifecycle.MutableLiveData<com.live.fusi.entity.im.room.PushPat>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewPushPat(androidx.lifecycle.MutableLiveData<com.live.fusi.entity.im.room.PushPat> ViewPushPat, int fieldId) {
    // A LiveData change arrives as BR._all. It marks the pushPat bit and returns true, so a rebind
    // is scheduled.
    if (fieldId == BR._all) {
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
    PatView view = mView;
    androidx.lifecycle.MutableLiveData<com.live.fusi.entity.im.room.PushPat> viewPushPat = null;
    com.live.fusi.entity.im.room.PushPat viewPushPatGetValue = null;
    java.util.List viewPushPatPatDataGiftList = null;
    com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.ViewBinder2 viewRecyclerBinder = null;

    // 0x7 means any of the three bits. For example, a new pushPat value sets 0x1, and 0x1 & 0x7 is
    // nonzero, so everything below is recomputed.
    if ((dirtyFlags & 0x7L) != 0) {
      if (view != null) {
        // read view.pushPat
        viewPushPat = view.getPushPat();
        // read view.recyclerBinder
        viewRecyclerBinder = view.getRecyclerBinder();
      }
      // Runs even when viewPushPat is null, so an earlier LiveData stops being observed. After
      // setView, observation moves to the new PatView's LiveData.
      updateLiveDataRegistration(0, viewPushPat);
      if (viewPushPat != null) {
        // read view.pushPat.getValue()
        viewPushPatGetValue = viewPushPat.getValue();
      }
      // With no current value, the gift list stays null and is passed on as null.
      if (viewPushPatGetValue != null) {
        // read view.pushPat.getValue().patData.giftList
        viewPushPatPatDataGiftList = viewPushPatGetValue.getPatData().getGiftList();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Rebuilds a vertical list of item_pai rows from the gift list and the PatView's recycler
      // binder; every other option is passed as null or zero.
      com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.recyclerView, "vertical", 0f, 0, null, null,
          R.layout.item_pai, viewPushPatPatDataGiftList, null, viewRecyclerBinder, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Attached once on the initial bit, because the listeners resolve mView at click time.
      this.mboundView3.setOnClickListener(mCallback1);
      this.mboundView4.setOnClickListener(mCallback2);
    }
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Read once, so a click before setView, or after it is set to null, does nothing.
    PatView view = mView;
    if (view == null) {
      return;
    }
    // Only ids 1 and 2 are ever created, so any id other than 1 is the reply button.
    if (sourceId == 1) {
      // view.cancel()
      view.cancel();
    }
    else {
      // view.replyPat()
      view.replyPat();
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view.pushPat
      flag 1 (0x2L): view
      flag 2 (0x4L): initial bind
  flag mapping end*/
}
