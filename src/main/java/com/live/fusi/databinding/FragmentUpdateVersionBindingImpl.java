/*
 * Keeps the version screen in step with the UpdateVersionFragment set as the dialog variable.
 * Setting it marks flag 0 and schedules a pass; executeBindings then registers the fragment's
 * three LiveData, reads their current values and sets the version and notes texts and the show
 * flags of latest, notes and update. A notice from a registered LiveData re-marks the same flag
 * through onFieldChange when its fieldId is BR._all, so every pass recomputes all views.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.common.entity.setting.UpdateVersionBean;
import com.live.fusi.BR;
import com.live.fusi.ui.biz.settings.fragment.UpdateVersionFragment;

/**
 * The update page, bound to its fragment (variable dialog): the offered version's text; "latest"
 * while isLastest; the release notes and the update button (goUpdate) while isOld.
 * Local fields: 0 isLastest, 1 isOld, 2 data.
 */
public class FragmentUpdateVersionBindingImpl extends FragmentUpdateVersionBinding {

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
  private final TextView version;
  private final TextView latest;
  private final TextView notes;
  private final TextView update;
  // variables
  @Nullable
  private UpdateVersionFragment mDialog;

  public FragmentUpdateVersionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, root at 0 and TextViews at 1 to 4; with sViewsWithIds null none is looked up by
    // id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentUpdateVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 reserves the local field ids 0 to 2 that executeBindings registers; a further LiveData
    // needs this raised.
    super(bindingComponent, root, 3
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.version = (TextView) bindings[1];
    this.latest = (TextView) bindings[2];
    this.notes = (TextView) bindings[3];
    this.update = (TextView) bindings[4];
    for (int i = 1; i <= 4; i++) ((View) bindings[i]).setTag(null);
    setRootTag(root);
    // mDialog is read at click time, so the listener follows later setVariable calls and does
    // nothing while it is null.
    this.update.setOnClickListener(v -> { if (mDialog != null) mDialog.goUpdate(); });
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.dialog != variableId) {
      return false;
    }
    // A non-null value that is not an UpdateVersionFragment throws ClassCastException here.
    this.mDialog = (UpdateVersionFragment) variable;
    notifyPropertyChanged(BR.dialog);
    invalidateAll();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any fieldId other than BR._all is ignored; returning true lets the base class schedule the
    // rebind.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
    UpdateVersionFragment dialog = mDialog;
    // Flags are already cleared, so with no fragment the views keep their last values until
    // setVariable runs again.
    if ((dirtyFlags & 0x1L) == 0 || dialog == null) {
      return;
    }
    // Done on every pass so each slot watches the LiveData object the getter currently returns.
    updateLiveDataRegistration(0, dialog.isLastest());
    updateLiveDataRegistration(1, dialog.isOld());
    updateLiveDataRegistration(2, dialog.getData());
    UpdateVersionBean data = dialog.getData().getValue();
    boolean old = ViewDataBinding.safeUnbox(dialog.isOld().getValue());
    // Example: isOld false, isLastest true and data set gives the version text; both false, or
    // data null, leaves version unchanged.
    if (data != null && (old || ViewDataBinding.safeUnbox(dialog.isLastest().getValue()))) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.version, data.getVersionText());
    }
    ViewBindingAdapter.setViewShowOrGone(this.latest, ViewDataBinding.safeUnbox(dialog.isLastest().getValue()));
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notes, data == null ? null : data.getResult().getText());
    // safeUnbox turns a null isOld into false, so notes and update get false until it holds a
    // value.
    ViewBindingAdapter.setViewShowOrGone(this.notes, old);
    ViewBindingAdapter.setViewShowOrGone(this.update, old);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dialog and its isLastest, isOld and data
  flag mapping end*/
}
