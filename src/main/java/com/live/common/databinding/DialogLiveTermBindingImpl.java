package com.live.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.kelin.mvvmlight.InitMutableLiveData;
import com.live.common.ui.dialog.LiveTermDialog;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.live.common.BR;
import com.live.common.R;

/**
 * The live terms: four boxes checked from the dialog's item checks (a tap toggles them through
 * checkItem1..4) and the button showing its buttonText, which calls shareOrLive.
 */
public class DialogLiveTermBindingImpl extends DialogLiveTermBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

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
  private final CheckBox[] mboundItems;
  @NonNull
  private final TextView mboundView5;
  // OnClickListener Callbacks: source ids 1 to 4 are the boxes, 5 the button
  private final android.view.View.OnClickListener[] mCallbacks = new android.view.View.OnClickListener[5];

  public DialogLiveTermBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogLiveTermBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 observed fields: slots 0 to 3 the item checks, slot 4 the button text
    super(bindingComponent, root, 5
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundItems = new CheckBox[] {(CheckBox) bindings[1], (CheckBox) bindings[2], (CheckBox) bindings[3], (CheckBox) bindings[4]};
    for (CheckBox item : mboundItems) {
      item.setTag(null);
    }
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // listeners
    for (int i = 0; i < mCallbacks.length; i++) {
      mCallbacks[i] = new com.live.fusi.generated.callback.OnClickListener(this, i + 1);
    }
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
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
    if (BR.dialog == variableId) {
      setDialog((LiveTermDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable LiveTermDialog Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only fieldId 0, the whole LiveData value, counts as a change.
    if (localFieldId >= 0 && localFieldId < 5 && fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 1L << localFieldId;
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
    LiveTermDialog dialog = mDialog;
    for (int i = 0; i < 5; i++) {
      // a new dialog (0x20) or a full rebind (0x40) reads every field again
      if ((dirtyFlags & ((1L << i) | 0x60L)) == 0) {
        continue;
      }
      InitMutableLiveData<?> field = null;
      if (dialog != null) {
        // read dialog.item1Check .. dialog.item4Check, dialog.buttonText
        field = i == 0 ? dialog.getItem1Check() : i == 1 ? dialog.getItem2Check() : i == 2 ? dialog.getItem3Check()
            : i == 3 ? dialog.getItem4Check() : dialog.getButtonText();
      }
      updateLiveDataRegistration(i, field);
      Object value = field != null ? field.getValue() : null;
      if (i < 4) {
        CompoundButtonBindingAdapter.setChecked(mboundItems[i], Boolean.TRUE.equals(value));
      } else {
        TextViewBindingAdapter.setText(mboundView5, (CharSequence) value);
      }
    }
    if ((dirtyFlags & 0x40L) != 0) {
      for (int i = 0; i < 4; i++) {
        mboundItems[i].setOnClickListener(mCallbacks[i]);
      }
      this.mboundView5.setOnClickListener(mCallbacks[4]);
    }
  }

  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    LiveTermDialog dialog = mDialog;
    // Clicks made before setDialog are ignored.
    if (dialog == null) {
      return;
    }
    switch(sourceId) {
      case 1: dialog.checkItem1(); break;
      case 2: dialog.checkItem2(); break;
      case 3: dialog.checkItem3(); break;
      case 4: dialog.checkItem4(); break;
      case 5: dialog.shareOrLive(); break;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dialog.item1Check
      flag 1 (0x2L): dialog.item2Check
      flag 2 (0x4L): dialog.item3Check
      flag 3 (0x8L): dialog.item4Check
      flag 4 (0x10L): dialog.buttonText
      flag 5 (0x20L): dialog
      flag 6 (0x40L): null
  flag mapping end*/
}
