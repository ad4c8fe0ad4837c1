/*
 * Concrete binding for dialog_audio_connection_application. A static id table assigns each of the
 * five named views a slot from 1 to 5. mapBindings fills a six-slot array from the inflated tree,
 * and the constructor casts slots 1 to 5 for the base class while keeping slot 0 as the root
 * LinearLayout. With no binding expressions, the dirty flags only mark whether a binding pass is
 * still pending.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.live.common.ui.widget.CommonEmptyView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class DialogAudioConnectionApplicationBindingImpl extends DialogAudioConnectionApplicationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1 because slot 0 is reserved for the root, which is found by tag rather than
    // id.
    sViewsWithIds.put(R.id.common_empty_view, 1);
    sViewsWithIds.put(R.id.magic_indicator, 2);
    sViewsWithIds.put(R.id.mic_settings, 3);
    sViewsWithIds.put(R.id.tv_manager_get_mic, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogAudioConnectionApplicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 6: one root slot plus the five id-mapped views; adding an id means raising this
    // count too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogAudioConnectionApplicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CommonEmptyView) bindings[1]
        , (MagicIndicator) bindings[2]
        , (View) bindings[3]
        , (TextView) bindings[4]
        , (ViewPager) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag the root was found by; setRootTag then stores this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Narrows the all-ones initial flags to 0x1 and requests the first rebind.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so no observable is ever registered and no change arrives here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Swapped out under the lock shared with invalidateAll, so a concurrent invalidate is not
      // dropped; nothing is rebound afterwards.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
