/*
 * Binds item_definition, with the root LinearLayout in slot 0, a TextView in slot 1 and line in
 * slot 2. setOption and setView store their variable, OR in bit 0x1 or 0x2, notify the property
 * change and request a rebind, while invalidateAll sets 0x4. executeBindings reads both variables
 * once, refreshes the text and colour when any of the three bits is set, and attaches the click
 * listener only when 0x4 is set. A click reaches _internalCallbackOnClick through mCallback1,
 * which reads the fields as they are at click time.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

/**
 * A definition row: the option's title in the dialog's colour for it (selected or not); a click selects the option.
 */
public class ItemDefinitionBindingImpl extends ItemDefinitionBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only line gets an id entry; the TextView still fills slot 1 of the 3 slots mapBindings is
    // asked for.
    sViewsWithIds.put(R.id.line, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  /**
   * Created once in the constructor with source id 1 and reused on each pass, so variable changes
   * never need a new listener.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ItemDefinitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemDefinitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
    // Called after mCallback1 is assigned, so the first bind pass, which attaches the listener,
    // never sees it null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets just 0x4; because the text block tests mask 0x7, this alone also refreshes text and
        // colour, and it is the only bit that reattaches the listener.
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
    if (com.live.fusi.BR.option == variableId) {
      setOption((com.caldalio.entity.hotdata.entity.BitrateOptions) variable);
    }
    else if (com.live.fusi.BR.view == variableId) {
      setView((com.live.fusi.ui.biz.live.widget.DefinitionDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOption(@Nullable com.caldalio.entity.hotdata.entity.BitrateOptions Option) {
    this.mOption = Option;
    synchronized(this) {
      // OR-ing keeps bits already pending: setView then setOption leaves 0x3 until the next
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.live.fusi.BR.option);
    super.requestRebind();
  }
  public void setView(@Nullable com.live.fusi.ui.biz.live.widget.DefinitionDialog View) {
    this.mView = View;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.live.fusi.BR.view);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.caldalio.entity.hotdata.entity.BitrateOptions option = mOption;
    com.live.fusi.ui.biz.live.widget.DefinitionDialog view = mView;
    java.lang.String optionTitle = null;
    int viewGetTextColorOption = 0;

    // Example: after setOption alone dirtyFlags is 0x1, and 0x1 & 0x7 is nonzero, so the title and
    // colour are recomputed, while the listener block is skipped because 0x1 & 0x4 is 0.
    if ((dirtyFlags & 0x7L) != 0) {
      if (option != null) {
        // read option.title
        optionTitle = option.getTitle();
      }
      // The colour needs both the dialog and the option; if either is null it stays 0 and is not
      // applied.
      if (view != null && option != null) {
        // read view.getTextColor(option)
        viewGetTextColorOption = view.getTextColor(option);
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Runs even when option is null, in which case the title passed on is null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, optionTitle);
      // Uses the same null check as the read above, so the TextView keeps its previous colour
      // instead of taking 0.
      if (view != null && option != null) {
        this.mboundView1.setTextColor(viewGetTextColorOption);
      }
    }
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // view.selectedOptions(option)
    com.live.fusi.ui.biz.live.widget.DefinitionDialog view = mView;
    // sourceId is not checked because only one callback exists here; a null option is still
    // forwarded, and a null dialog turns the click into a no-op.
    com.caldalio.entity.hotdata.entity.BitrateOptions option = mOption;
    if (view != null) {
      view.selectedOptions(option);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): option
      flag 1 (0x2L): view
      flag 2 (0x4L): null
  flag mapping end*/
}
