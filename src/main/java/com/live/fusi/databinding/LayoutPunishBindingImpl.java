/*
 * Binds the punishment-picking layout to a PunishDialog and a title string. The dialog supplies
 * the recycler's list and row binder, a live description, and a select helper whose live data fill
 * three pick slots and a chosen-count label. Setters and live-data changes OR bits into
 * mDirtyFlags under the lock. executeBindings takes and clears those bits, then updates only the
 * groups whose mask matches. Up to four LiveData sources sit in local slots 0 to 3; each is
 * registered again whenever its group reruns, so a new dialog or helper replaces the old
 * observers.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.caldalio.image.YzImageView;
import com.caldalio.span.widget.Html2TextView;
import com.live.common.ui.widget.YZTitleBar;
import com.live.common.ui.widget.YzTextView;
import com.kelin.mvvmlight.InitMutableLiveData;
import com.live.fusi.ui.biz.live.widget.newPk.PunishDialog;
import com.live.fusi.ui.biz.live.widget.newPk.helper.CalcularSelectCountHelper;
import java.util.ArrayList;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.BR;
import com.live.fusi.R;

public class LayoutPunishBindingImpl extends LayoutPunishBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so these nine ids fill slots 1 to 9, which is why mapBindings is asked
    // for 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.punish_select1, 1);
    sViewsWithIds.put(R.id.punish_select2, 2);
    sViewsWithIds.put(R.id.punish_select3, 3);
    sViewsWithIds.put(R.id.recyclerview, 4);
    sViewsWithIds.put(R.id.select_container, 5);
    sViewsWithIds.put(R.id.select_num, 6);
    sViewsWithIds.put(R.id.slide_bar, 7);
    sViewsWithIds.put(R.id.title, 8);
    sViewsWithIds.put(R.id.title_desc, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /** The three picked slots, in order. */
  @NonNull
  private final YzImageView[] slots;

  public LayoutPunishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LayoutPunishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields, one per updateLiveDataRegistration slot (0 to 3) used in executeBindings.
    super(bindingComponent, root, 4
        , (YzImageView) bindings[1]
        , (YzImageView) bindings[2]
        , (YzImageView) bindings[3]
        , (RecyclerView) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (Html2TextView) bindings[6]
        , (FrameLayout) bindings[7]
        , (YZTitleBar) bindings[8]
        , (YzTextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // A tap on a picked slot takes that pick back.
    slots = new YzImageView[] {punishSelect1, punishSelect2, punishSelect3};
    for (int i = 0; i < slots.length; i++) {
      // The lambda needs an effectively final value, so the loop counter is copied. Slot 0 deletes
      // index 0, slot 1 deletes index 1, and so on.
      int index = i;
      // mView is checked at click time, so taps before setView, or after setView(null), do
      // nothing.
      slots[i].setOnClickListener(v -> { if (mView != null) mView.delete(index); });
    }
    setRootTag(root);
    // This is called after the slots and listeners exist, so the first pass can fill them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask in executeBindings includes 0x1, so this flag alone makes every group run.
        mDirtyFlags = 0x1L;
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
    // Returns false for any id other than titleText or view. A value of the wrong type throws
    // ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.titleText == variableId) {
      setTitleText((String) variable);
    }
    else if (BR.view == variableId) {
      setView((PunishDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleText(@Nullable String TitleText) {
    // The field is stored before the flag is set, so the pass that requestRebind triggers reads
    // the new text.
    this.mTitleText = TitleText;
    synchronized(this) {
        // 0x4 feeds only the title-text group, whose mask is 0x5.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.titleText);
    super.requestRebind();
  }

  @Override
  public void setView(@Nullable PunishDialog View) {
    this.mView = View;
    synchronized(this) {
      // 0x2 is in every mask except 0x5, so a new dialog redoes the list, description, slots and
      // count and registers their LiveData again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 3 (flags 0x8 to 0x40): view.titleDesc, and view.selectHelper's icStackLiveData, selectCount and
    // maxSelectCount.
    if (fieldId != BR._all) return false;
    // Only whole-object changes (BR._all) are counted; a change to a single named property is
    // reported as unhandled.
    synchronized(this) {
      // For example, slot 2 (selectCount) gives 0x8 << 2 = 0x20, which the count mask 0x63 picks
      // up.
      mDirtyFlags |= 0x8L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so that every group in this pass sees the same dialog.
    PunishDialog view = mView;
    // Runs on invalidateAll or a new dialog, and only while a dialog is set. The grid has 3
    // columns.
    if ((dirtyFlags & 0x3L) != 0 && view != null) {
      // The punishments to pick from, three a row; each row bound by the dialog.
      com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.recyclerview, null, 0.0f, 0, null, null, R.layout.item_punish_pk_content
          , (java.util.List) view.getList(), null, view.getPunishBinder(), null, null, null, null, null, null);
      com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewNormalGridLayoutManager(this.recyclerview, 3, 10, 10, null, null);
      // The title's right action opens the PK help page.
      com.live.common.ui.bindingadapter.TitleBarBindingAdapter.leftRight(this.title, v -> view.quest());
    }
    // Mask 0x5 means flag 0 or a new titleText. A null title is passed to the adapter as is.
    if ((dirtyFlags & 0x5L) != 0) {
      com.live.fusi.ui.bindingadapter.YzTitleBarBindingAdapter.setTitleText(this.title, mTitleText);
    }
    // This is null when no dialog is set, which leaves the slot and count groups with empty
    // values.
    CalcularSelectCountHelper helper = view == null ? null : view.getSelectHelper();
    // Mask 0xb is 0x1 | 0x2 | 0x8: invalidateAll, a new dialog, or a change in the description.
    if ((dirtyFlags & 0xbL) != 0) {
      InitMutableLiveData<String> titleDesc = view == null ? null : view.getTitleDesc();
      // Slot 0 now observes this LiveData, or nothing if it is null, so its later changes reach
      // onFieldChange.
      updateLiveDataRegistration(0, titleDesc);
      this.titleDesc.setText(titleDesc == null ? null : titleDesc.getValue());
    }
    // Mask 0x13 means flag 0, a new dialog, or the pick stack changing.
    if ((dirtyFlags & 0x13L) != 0) {
      // The picks in their slots: each slot's image (a pick's, the next pick's dot or an empty slot's).
      InitMutableLiveData<ArrayList<CalcularSelectCountHelper.PunishSelectData>> stack = helper == null ? null : helper.getIcStackLiveData();
      updateLiveDataRegistration(1, stack);
      for (int i = 0; i < slots.length; i++) {
        // getFromList returns null for a null list or an index past its end, so with two picks
        // slot 2 gets null.
        CalcularSelectCountHelper.PunishSelectData pick = stack == null ? null : getFromList(stack.getValue(), i);
        // Resource id 0 leaves the slot with no drawable.
        slots[i].setImageResource(pick == null ? 0 : pick.getImage());
      }
    }
    // Mask 0x63 means flag 0, a new dialog, or either count changing.
    if ((dirtyFlags & 0x63L) != 0) {
      InitMutableLiveData<Integer> count = helper == null ? null : helper.getSelectCount();
      InitMutableLiveData<Integer> max = helper == null ? null : helper.getMaxSelectCount();
      updateLiveDataRegistration(2, count);
      updateLiveDataRegistration(3, max);
      // Both LiveData must be non-null or the label is cleared. Otherwise count and max fill the
      // format's two arguments in that order, for example 2 then 3.
      this.selectNum.setText(count == null || max == null ? null
          : getRoot().getResources().getString(R.string.pk_chosen, count.getValue(), max.getValue()));
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
      flag 1 (0x2L): view
      flag 2 (0x4L): titleText
      flag 3 (0x8L): view.titleDesc
      flag 4 (0x10L): view.selectHelper.icStackLiveData
      flag 5 (0x20L): view.selectHelper.selectCount
      flag 6 (0x40L): view.selectHelper.maxSelectCount
  flag mapping end*/
}
