/*
 * Binds the rank dialog layout: it maps the indicator, close icon, background, view pager and a
 * bottom ViewStub, and gives the close icon a listener that calls closeDialog on the current
 * fragment. The dialog proxy's titleIndicator LiveData is observed in local field slot 0. When it
 * emits, bit 0x1 is set, and the next executeBindings re-reads the title list and reconfigures the
 * indicator. executeBindings also runs the bottom stub's binding once that stub has been inflated.
 */
package com.caldalio.rank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.caldalio.proxy.RankDialogProxy;
import com.caldalio.rank.BR;
import com.caldalio.rank.R;
import com.caldalio.rank.RankDialogFragment;
import com.caldalio.viewmodel.RankViewModel;
import com.kelin.mvvmlight.InitMutableLiveData;
import com.live.common.ui.bindingadapter.MagicIndicatorBindingAdapter;

import java.util.List;

public class FragmentRankDialogBindingImpl extends FragmentRankDialogBinding implements com.caldalio.rank.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with ids but no expressions take slots 3 to 5, after root (0), indicator (1) and close
    // icon (2).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rank_bg, 3);
    sViewsWithIds.put(R.id.viewpager, 4);
    sViewsWithIds.put(R.id.bottom_rank, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final View.OnClickListener mCallback2;

  public FragmentRankDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentRankDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , new ViewStubProxy((ViewStub) bindings[5])
      , (com.caldalio.image.YzImageView) bindings[2]
      , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
      , (com.caldalio.image.YzImageView) bindings[3]
      , (com.duolingo.open.rtlviewpager.RtlViewPager) bindings[4]
      );
    this.bottomRank.setContainingBinding(this);
    this.icClose.setTag(null);
    this.indicator.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Source id 1 comes back to _internalCallbackOnClick, which does not check it.
    mCallback2 = new com.caldalio.rank.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 alone drives both the listener setup and the indicator setup.
        mDirtyFlags = 0x10L;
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
    if (BR.fragment == variableId) {
      setFragment((com.caldalio.rank.RankDialogFragment) variable);
    }
    else if (BR.dialog == variableId) {
      setDialog((com.caldalio.proxy.RankDialogProxy) variable);
    }
    else if (BR.viewmodel == variableId) {
      setViewmodel((com.caldalio.viewmodel.RankViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable RankDialogFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Bit 0x2 is in no execute mask, so a new fragment updates no view; the click handler reads
      // mFragment when the click happens.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }
  @Override
  public void setDialog(@Nullable RankDialogProxy Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }
  @Override
  public void setViewmodel(@Nullable RankViewModel Viewmodel) {
    // Sets no dirty bit and requests no rebind; no binding expression here reads the view model.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDialogTitleIndicator((com.kelin.mvvmlight.InitMutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDialogTitleIndicator(com.kelin.mvvmlight.InitMutableLiveData<java.util.List<java.lang.String>> DialogTitleIndicator, int fieldId) {
    // LiveData changes arrive as BR._all; returning true tells the caller to schedule a rebind.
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
    com.caldalio.rank.RankDialogFragment fragment = mFragment;
    com.caldalio.proxy.RankDialogProxy dialog = mDialog;
    InitMutableLiveData<List<String>> dialogTitleIndicator = null;
    List<String> dialogTitleIndicatorValue = null;
    long dirtyFlagsAny = 0;

    // 0x15 joins the title (0x1), dialog (0x4) and full-refresh (0x10) bits; a new dialog gives
    // 0x4, and 0x4 & 0x15 is nonzero, so the list is re-read.
    dirtyFlagsAny = dirtyFlags & 0x15L;

    if (dirtyFlagsAny != 0) {
      // read dialog.titleIndicator
      dialogTitleIndicator = dialog != null ? dialog.getTitleIndicator() : null;
      // Registering again on each such pass moves the observer to the new dialog's LiveData; a
      // null dialog clears the slot and leaves the list null.
      updateLiveDataRegistration(0, dialogTitleIndicator);
      if (dialogTitleIndicator != null) {
        dialogTitleIndicatorValue = dialogTitleIndicator.getValue();
      }
    }
    if ((dirtyFlags & 0x10L) != 0) {
      this.icClose.setOnClickListener(mCallback2);
    }
    if (dirtyFlagsAny != 0) {
      // Receives the view pager's id, the point drawable, the title list (null when there is no
      // dialog or no value) and the item layout.
      MagicIndicatorBindingAdapter.setIndicator(this.indicator, Integer.valueOf(R.id.viewpager),
          AppCompatResources.getDrawable(this.indicator.getContext(), R.drawable.icon_indicator_point),
          dialogTitleIndicatorValue, null, true
          , 12f, 12f, Integer.valueOf(R.layout.common_indicator1), false, true, true);
    }
    // The stub has no binding until it is inflated, so it is skipped until then.
    if (bottomRank.getBinding() != null) {
      executeBindingsOn(bottomRank.getBinding());
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.caldalio.rank.RankDialogFragment fragment = mFragment;
    boolean fragmentJavaLangObjectNull = false;

    // With no fragment set, the click does nothing.
    fragmentJavaLangObjectNull = (fragment) != (null);
    if (fragmentJavaLangObjectNull) {
      fragment.closeDialog();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dialog.titleIndicator
      flag 1 (0x2L): fragment
      flag 2 (0x4L): dialog
      flag 4 (0x10L): null
    flag mapping end*/
}
