/*
 * Connects the beauty panel layout to a BeautyView. The three text tabs and the seek bar pass taps
 * and user drags to the view. executeBindings uses three LiveData values the view exposes to pick
 * which list shows, whether the seek bar shows and whether the close tab is selected. Each change
 * sets one bit in mDirtyFlags (bits 0–2 for the LiveData, 3 for the view, 4 for a full refresh)
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * redoes only the sections whose masks they hit.
 */
package com.caldalio.lib.bytedance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.caldalio.lib.ui.widget.SeekBarCenter;
import androidx.recyclerview.widget.RecyclerView;
import com.caldalio.lib.bytedance.beauty.view.BeautyView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.lib.bytedance.BR;
import com.caldalio.lib.bytedance.R;

public class BeautyViewBindingImpl extends BeautyViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public BeautyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the 7 tagged views by index. Indexes 0–3 are the root and the three
    // tabs, held as fields here; 4–6 are the two lists and the seek bar, which go to the
    // superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private BeautyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observable slots, one for each LiveData that executeBindings
    // registers under slots 0, 1 and 2.
    super(bindingComponent, root, 3
        , (RecyclerView) bindings[4]
        , (RecyclerView) bindings[5]
        , (SeekBarCenter) bindings[6]
        );
    this.beautyRecycler.setTag(null);
    this.filterRecycler.setTag(null);
    this.seekBarCenter.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // setRootTag stores this binding on the root view, so a later bind on that view finds it
    // again.
    setRootTag(root);
    // Runs last, once every field is assigned, so the first pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit, and every mask in executeBindings includes it. For
        // example, 0x10 & 0x19 is nonzero, so all four sections run on the next pass.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Also true for the all-ones start value, before the constructor's invalidateAll replaces it
      // with 0x10.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.view is accepted; any other id leaves the binding unchanged and returns false.
    if (BR.view == variableId) {
      setView((BeautyView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable BeautyView View) {
    this.mView = View;
    // The listeners are rebuilt on every call and removed when the view is null. Only drags with
    // fromUser set are forwarded, and they carry the seek bar's own getValue() rather than the raw
    // progress argument.
    seekBarCenter.setOnSeekBarChangeListener(View == null ? null : new android.widget.SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(android.widget.SeekBar bar, int progress, boolean fromUser) {
        if (fromUser) View.centerSeekBarChange(seekBarCenter, seekBarCenter.getValue());
      }

      @Override
      public void onStartTrackingTouch(android.widget.SeekBar bar) {}

      @Override
      public void onStopTrackingTouch(android.widget.SeekBar bar) {}
    });
    // Each tab forwards the tapped view to its own BeautyView method; the third tab ignores its
    // argument and calls closeAll.
    mboundView1.setOnClickListener(View == null ? null : v -> View.meiyanTabClick(v));
    mboundView2.setOnClickListener(View == null ? null : v -> View.lvjingTabClick(v));
    mboundView3.setOnClickListener(View == null ? null : v -> View.closeAll());
    synchronized(this) {
      // Bit 3 marks a new view. It makes the next pass re-register all three LiveData on the new
      // view's objects and rebuild both list adapters.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot is the one executeBindings registers the LiveData under: 0 currentSetFilter,
    // 1 showSeekBarUi, 2 closeButtonSelected.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      // The slot number becomes the bit. For example, a change in slot 1 (showSeekBarUi) sets 0x2,
      // so only the 0x1a section, the seek bar visibility, runs again.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the same lock the setters use means a change that arrives
      // mid-pass sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BeautyView view = mView;
    // With a null view all three LiveData are null. Registering null drops the old observer, and
    // safeUnbox turns the missing value into false.
    androidx.lifecycle.MutableLiveData<Boolean> viewCurrentSetFilter = view == null ? null : view.getCurrentSetFilter();
    androidx.lifecycle.MutableLiveData<Boolean> viewShowSeekBarUi = view == null ? null : view.getShowSeekBarUi();
    androidx.lifecycle.MutableLiveData<Boolean> viewCloseButtonSelected = view == null ? null : view.getCloseButtonSelected();
    // 0x19 covers the filter LiveData (0x1), a new view (0x8) and the full refresh (0x10).
    if ((dirtyFlags & 0x19L) != 0) {
      updateLiveDataRegistration(0, viewCurrentSetFilter);
      // read view.currentSetFilter.getValue(): the filter tab is shown, else the beauty tab
      boolean filter = safeUnbox(viewCurrentSetFilter == null ? null : viewCurrentSetFilter.getValue());
      // Exactly one tab is selected and exactly one list is visible. A false or null value selects
      // the first tab and shows the beauty list.
      mboundView1.setSelected(!filter);
      mboundView2.setSelected(filter);
      beautyRecycler.setVisibility(filter ? View.GONE : View.VISIBLE);
      filterRecycler.setVisibility(filter ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      updateLiveDataRegistration(1, viewShowSeekBarUi);
      boolean seekBar = safeUnbox(viewShowSeekBarUi == null ? null : viewShowSeekBarUi.getValue());
      // GONE rather than INVISIBLE, so the hidden seek bar takes no room in the LinearLayout.
      seekBarCenter.setVisibility(seekBar ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      updateLiveDataRegistration(2, viewCloseButtonSelected);
      // Null or false leaves the close tab unselected.
      mboundView3.setSelected(safeUnbox(viewCloseButtonSelected == null ? null : viewCloseButtonSelected.getValue()));
    }
    // 0x18 has no LiveData bits. LiveData changes therefore never rebuild the lists; only a new
    // view or a full refresh does.
    if ((dirtyFlags & 0x18L) != 0) {
      // Both lists scroll horizontally. Each row is inflated from its own layout and filled by the
      // view's binder from the view's item list; the null arguments leave the adapter's other
      // options unset.
      com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.beautyRecycler, "horizontal", 0f, 0, null, null, R.layout.beauty_item, view == null ? null : view.getBeauties(), view == null ? null : view.getBeautyViewBinder(), null, null, null, null, null, null, null);
      com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.filterRecycler, "horizontal", 0f, 0, null, null, R.layout.filter_item, view == null ? null : view.getFilters(), view == null ? null : view.getFilterViewBinder(), null, null, null, null, null, null, null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view.currentSetFilter
      flag 1 (0x2L): view.showSeekBarUi
      flag 2 (0x4L): view.closeButtonSelected
      flag 3 (0x8L): view
      flag 4 (0x10L): null
  flag mapping end*/
}
