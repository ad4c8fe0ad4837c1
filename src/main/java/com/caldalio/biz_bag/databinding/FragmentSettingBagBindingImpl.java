/*
 * Connects the bag screen's button to a view object and a view model. setVariable stores the view,
 * which the button's click listener reads only at click time. Setting the view model marks flag
 * 0x2 and requests a rebind. executeBindings then registers the view model's two LiveData values
 * as local fields 0 and 1 and copies them into the button's text and enabled state. Later LiveData
 * changes come back through onFieldChange, which marks the same flag so that the next pass
 * refreshes the button.
 */
package com.caldalio.biz_bag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.biz_bag.R;

public class FragmentSettingBagBindingImpl extends FragmentSettingBagBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the indicator and the pager are found by id; slot 3, the button, is not listed here, so
    // mapBindings finds it by its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.magic_indicator, 1);
    sViewsWithIds.put(R.id.viewpager, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /** The footer's button: the selected item's action (equip a car, use a prop). */
  @NonNull
  private final android.widget.Button mboundView3;
  /**
   * Stored without a dirty flag because executeBindings never reads it; only the click listener
   * does.
   */
  @Nullable
  private com.taltarex.bag.ISettingBagContainer mView;
  /**
   * Supplies the button's text and enabled state; while it is null, executeBindings leaves the
   * button unchanged.
   */
  @Nullable
  private com.taltarex.bag.SettingBagViewModel mViewmodel;

  public FragmentSettingBagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root, 1 the indicator, 2 the pager and 3 the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentSettingBagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, one for each LiveData registered in executeBindings.
    super(bindingComponent, root, 2
        , (MagicIndicator) bindings[1]
        , (ViewPager) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.Button) bindings[3];
    this.mboundView3.setTag(null);
    // mView is read at click time, so a view set after construction is the one used, and clicks
    // made before setVariable do nothing.
    this.mboundView3.setOnClickListener(v -> {
      com.taltarex.bag.ISettingBagContainer view = mView;
      if (view != null) {
        view.clickButton();
      }
    });
    setRootTag(root);
    // Sets bit 0, which passes executeBindings' 0x3 mask, so the first pass fills the button once
    // a view model is present.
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
    // Storing the view needs no rebind, so no flag is set and true is returned at once.
    if (com.caldalio.biz_bag.BR.view == variableId) {
      mView = (com.taltarex.bag.ISettingBagContainer) variable;
      return true;
    }
    if (com.caldalio.biz_bag.BR.viewmodel == variableId) {
      mViewmodel = (com.taltarex.bag.SettingBagViewModel) variable;
      synchronized(this) {
        // Bit 0x2 marks the view model as changed; requestRebind then schedules executeBindings.
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(com.caldalio.biz_bag.BR.viewmodel);
      super.requestRebind();
      return true;
    }
    // Any other variable id is reported as unused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // 0 the button's text, 1 whether it is enabled.
    if (fieldId == com.caldalio.biz_bag.BR._all && (localFieldId == 0 || localFieldId == 1)) {
      // LiveData notifications arrive with BR._all as fieldId; setting 0x2 makes the next pass
      // re-read both values.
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
      // The flags are read and cleared under the lock, so a change that arrives during the pass
      // sets a fresh flag for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.taltarex.bag.SettingBagViewModel viewmodel = mViewmodel;
    // Example: after setVariable(viewmodel) the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
    // button is refreshed. With a null view model nothing is touched.
    if ((dirtyFlags & 0x3L) != 0 && viewmodel != null) {
      // Registration comes before the reads so that a replaced view model's LiveData becomes the
      // observed one; the values are only observed once a lifecycle owner is set on the binding.
      updateLiveDataRegistration(0, viewmodel.getSelectButton());
      updateLiveDataRegistration(1, viewmodel.getSelectButtonEnable());
      // A LiveData that holds no value yet gives null, which TextView shows as empty text.
      this.mboundView3.setText(viewmodel.getSelectButton().getValue());
      // safeUnbox turns a null Boolean into false, so an unset value disables the button.
      this.mboundView3.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getSelectButtonEnable().getValue()));
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
      flag 1 (0x2L): viewmodel and its selectButton, selectButtonEnable
  flag mapping end*/
}
