/*
 * Keeps four row views in step with the fragment and its LiveData: the verification text, the
 * answer switch, the video price and the voice price. A new fragment or a new LiveData value sets
 * a dirty bit and requests a rebind. executeBindings then takes and clears those bits, reads the
 * current bean once and writes all four rows. Row clicks come back through one listener type
 * carrying a source id.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.caldalio.entity.main.RespSingleLiveSettingBean;
import com.kelin.mvvmlight.InitMutableLiveData;
import com.live.fusi.ui.biz.settings.fragment.VChatSettingsFragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.BR;
import com.live.fusi.R;

/**
 * Binds the call settings to their VChatSettingsFragment: the verification state, the answer switch
 * (selected while video calls are taken), the video and the voice price, each row calling the
 * fragment when clicked. The dirty bits are 0x1 for fragment.vchatSettingData, 0x2 for the fragment
 * and 0x4 for a full refresh.
 */
public class FragmentVchatPriceSettingsBindingImpl extends FragmentVchatPriceSettingsBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Both are null: there are no included layouts and no id-only views, so mapBindings fills the
   * five slots from the tagged views alone.
   */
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
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  // listeners
  private final android.view.View.OnClickListener mCallback1;
  private final android.view.View.OnClickListener mCallback2;
  private final android.view.View.OnClickListener mCallback3;
  private final android.view.View.OnClickListener mCallback4;

  public FragmentVchatPriceSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentVchatPriceSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, slot 0, is reserved for observing fragment.vchatSettingData.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing each tag drops the marker that mapBindings used to find the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.live.fusi.generated.callback.OnClickListener(this, 4);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than or-ing is enough, since 0x4 alone passes the 0x7 test and also
        // triggers listener setup.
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
    // Only BR.fragment is accepted; any other id leaves state untouched and returns false.
    if (BR.fragment == variableId) {
      setFragment((VChatSettingsFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable VChatSettingsFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
        // Marks the fragment as changed, so the next executeBindings re-reads its LiveData and
        // re-registers the observer.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFragmentVchatSettingData((InitMutableLiveData<RespSingleLiveSettingBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFragmentVchatSettingData(InitMutableLiveData<RespSingleLiveSettingBean> FragmentVchatSettingData, int fieldId) {
    // Only a whole-value change, reported as BR._all, marks the data dirty; returning true lets
    // the base class request a rebind.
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
      // Copy and clear under the lock, so a change arriving mid-bind sets fresh bits and schedules
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VChatSettingsFragment fragment = mFragment;
    InitMutableLiveData<RespSingleLiveSettingBean> fragmentVchatSettingData = null;
    RespSingleLiveSettingBean.Result result = null;
    java.lang.String authText = null;
    java.lang.String videoPriceText = null;
    java.lang.String voicePriceText = null;
    boolean answering = false;

    // Any of the three bits recomputes every value, because all rows derive from the same bean.
    if ((dirtyFlags & 0x7L) != 0) {
      if (fragment != null) {
        // read fragment.vchatSettingData
        fragmentVchatSettingData = fragment.getVchatSettingData();
      }
      // Moves observation to the LiveData the fragment now holds, or drops it when there is none,
      // so a replaced fragment stops feeding this binding.
      updateLiveDataRegistration(0, fragmentVchatSettingData);
      RespSingleLiveSettingBean bean = fragmentVchatSettingData != null ? fragmentVchatSettingData.getValue() : null;
      result = bean != null ? bean.getResult() : null;
      if (fragment != null) {
        // Missing data falls back to 0: with no bean the fragment is still asked for
        // getAuthText(0) and getPriceText(0). With no fragment, the three texts stay null.
        authText = fragment.getAuthText(result != null ? result.getVideoAuthState() : 0);
        videoPriceText = fragment.getPriceText(result != null ? result.getVideoPrice() : 0);
        voicePriceText = fragment.getPriceText(result != null ? result.getAudioPrice() : 0);
      }
      // Selected only for a switch value of exactly 1; a value of 0 or 2, or a missing result,
      // leaves the row unselected.
      answering = result != null && result.getVideoSwitch() == 1;
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback2);
      this.mboundView3.setOnClickListener(mCallback3);
      this.mboundView4.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, authText);
      this.mboundView2.setSelected(answering);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, videoPriceText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voicePriceText);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    VChatSettingsFragment fragment = mFragment;
    // Clicks made before a fragment is set, or after it is cleared, do nothing.
    if (fragment == null) {
      return;
    }
    switch(sourceId) {
      case 1: fragment.clickAnchorAuth(); break;
      // Only the answer row passes the clicked view on to the fragment.
      case 2: fragment.switchAnswer(callbackArg_0); break;
      case 3: fragment.showVchatPriceDialog(); break;
      case 4: fragment.showVoicePriceDialog(); break;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fragment.vchatSettingData
      flag 1 (0x2L): fragment
      flag 2 (0x4L): null
  flag mapping end*/
}
