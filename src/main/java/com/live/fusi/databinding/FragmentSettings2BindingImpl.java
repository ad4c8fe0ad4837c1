/*
 * Wires the settings screen by mapping the root ScrollView, two id-only views and fourteen click
 * targets. Each full rebind gives those targets listeners that call into the fragment variable.
 * The setters only store values, and the listeners read mFragment when clicked, so a fragment set
 * after binding is still used without another rebind. Data flows from the constructor's
 * mapBindings array into the fields. invalidateAll then sets the dirty bit, and executeBindings
 * installs the listeners.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;
import com.live.fusi.ui.biz.settings.fragment.SettingsFragment2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.BR;
import com.live.fusi.R;

public class FragmentSettings2BindingImpl extends FragmentSettings2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids map to slots 1 and 2 of the bindings array, matching the two views handed to the super
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_clear_cache, 1);
    sViewsWithIds.put(R.id.tv_guide, 2);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  /** The rows bindings[5] to bindings[16], each calling its handler of the fragment. */
  private final TextView[] rows = new TextView[12];

  public FragmentSettings2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seventeen slots: 0 is the root, 1–2 are found by id, 3–4 are the cache and exit entries, and
    // 5–16 are the twelve rows.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentSettings2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    // For i = 0 to 11 this reads bindings[5] to bindings[16]; the size of 17 passed to mapBindings
    // must stay above the last index read.
    for (int i = 0; i < rows.length; i++) {
      rows[i] = (TextView) bindings[i + 5];
      rows[i].setTag(null);
    }
    setRootTag(root);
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
    // Dispatches by BR id. Any other id returns false so the caller knows the variable is not part
    // of this layout. A non-SettingsFragment2 value for BR.fragment throws ClassCastException.
    boolean variableSet = true;
    if (BR.fragment == variableId) {
      setFragment((SettingsFragment2) variable);
    }
    else if (BR.helper == variableId) {
      setHelper((Object) variable);
    }
    else if (BR.respSyncMe == variableId) {
      setRespSyncMe((Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable SettingsFragment2 Fragment) {
    this.mFragment = Fragment;
  }

  @Override
  public void setHelper(@Nullable Object Helper) {
    this.mHelper = Helper;
  }

  @Override
  public void setRespSyncMe(@Nullable Object RespSyncMe) {
    this.mRespSyncMe = RespSyncMe;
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
    // invalidateAll sets this bit, so listeners are installed on the first pass and replaced after
    // every later invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
      // The entries call the fragment given at click time.
      mboundView3.setOnClickListener(v -> { if (mFragment != null) mFragment.clearCache(); });
      mboundView4.setOnClickListener(v -> { if (mFragment != null) mFragment.clickExit(); });
      // Position pairs each handler with its row, e.g. rows[0] runs clickUserInfoSetting and
      // rows[11] runs showBuildCode. The array must have at least as many entries as rows.
      Runnable[] handlers = {
          () -> mFragment.clickUserInfoSetting(),
          () -> mFragment.clickAccountSecuritySettings(),
          () -> mFragment.clickAppNotificationSettings(),
          () -> mFragment.clickMessageSettings(),
          () -> mFragment.clickLiveFunctionSettings(),
          () -> mFragment.clickCommunityBindFragment(),
          () -> mFragment.languageSettings(),
          () -> mFragment.markOnStore(),
          () -> mFragment.networkTest(),
          () -> mFragment.logUpload(),
          () -> mFragment.checkUpdateVersion(),
          () -> mFragment.showBuildCode(),
      };
      for (int i = 0; i < rows.length; i++) {
        // The loop index is not effectively final, so each lambda captures its own copy of the
        // handler instead.
        Runnable handler = handlers[i];
        // This null check also covers the handlers, which call mFragment directly.
        rows[i].setOnClickListener(v -> { if (mFragment != null) handler.run(); });
      }
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
