/*
 * Fills the "me" header from the viewmodel's two LiveData values and sends the header's taps to
 * the view callback. setVariable and LiveData changes each set a dirty bit and ask for a rebind;
 * executeBindings takes the bits and runs three blocks in order: the page fields, the bonds line
 * from the callback, and the scan entry's visibility. The first and last blocks re-register their
 * LiveData in local field 0 or 1, so observation follows whichever viewmodel is current. Taps read
 * the callback when they happen and do nothing while it is null.
 */
package com.selvanor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.entity.MyZoneHomePageDataEntity;
import com.caldalio.image.widget.FrescoImageView;
import com.caldalio.myinfo.IMyInfoHeader;
import com.caldalio.myinfo.MyInfoViewModel;
import com.kelin.mvvmlight.InitMutableLiveData;
import com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter;
import com.selvanor.main.BR;
import com.selvanor.main.R;

/**
 * The "me" page's header: my avatar, nickname, ID and level, my diamonds and bonds from
 * viewmodel.myInfoPageData, and the header's clicks on view (avatar and "my zone" open my zone,
 * the nickname is copied, post, VIP, and scan while viewmodel.showQrCodeEntrance).
 * Dirty bits: 0x1 myInfoPageData, 0x2 showQrCodeEntrance, 0x4 view, 0x8 viewmodel, 0x10 a full refresh.
 */
public class LayoutMyinfoHeaderBindingImpl extends LayoutMyinfoHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No ids or includes; the eleven mapped slots, the root plus ten views, are taken into the
    // fields below by index.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private final FrescoImageView avatar;
  private final TextView nickname;
  private final TextView userId;
  private final TextView level;
  private final TextView diamonds;
  private final TextView bonds;
  private final TextView myZone;
  private final TextView post;
  private final TextView vip;
  private final TextView scan;
  // variables
  @Nullable
  private IMyInfoHeader mView;
  @Nullable
  private MyInfoViewModel mViewmodel;

  public LayoutMyinfoHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LayoutMyinfoHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: the page data LiveData in slot 0 and the scan-visibility LiveData in slot
    // 1.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.avatar = (FrescoImageView) bindings[1];
    this.nickname = (TextView) bindings[2];
    this.userId = (TextView) bindings[3];
    this.level = (TextView) bindings[4];
    this.diamonds = (TextView) bindings[5];
    this.bonds = (TextView) bindings[6];
    this.myZone = (TextView) bindings[7];
    this.post = (TextView) bindings[8];
    this.vip = (TextView) bindings[9];
    this.scan = (TextView) bindings[10];
    // Clears the binding tags on all ten child views after they are stored.
    for (int i = 1; i <= 10; i++) ((View) bindings[i]).setTag(null);
    setRootTag(root);
    // listeners: each reads view when used
    this.avatar.setOnClickListener(v -> { if (mView != null) mView.goZone(); });
    this.myZone.setOnClickListener(v -> { if (mView != null) mView.goZone(); });
    // Copies whatever the nickname view shows at tap time, which is the last nickname bound from
    // page data, or the layout's own text before any.
    this.nickname.setOnClickListener(v -> { if (mView != null) mView.copy(nickname.getText().toString()); });
    this.post.setOnClickListener(v -> { if (mView != null) mView.sendPost(); });
    this.vip.setOnClickListener(v -> { if (mView != null) mView.openVip(); });
    this.scan.setOnClickListener(v -> { if (mView != null) mView.startSaoMa(); });
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 lies in all three masks (0x1d, 0x14, 0x1a), so a full refresh runs every block.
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
    // Setting either variable marks its bit, notifies observers of that property and requests a
    // rebind; unknown ids return false without touching the flags.
    if (BR.view == variableId) {
      this.mView = (IMyInfoHeader) variable;
      synchronized(this) {
        // 0x4 reruns the page block (mask 0x1d) and the bonds-from-view block (mask 0x14), but not
        // the scan block.
        mDirtyFlags |= 0x4L;
      }
    }
    else if (BR.viewmodel == variableId) {
      this.mViewmodel = (MyInfoViewModel) variable;
      synchronized(this) {
        // 0x8 reruns the page and scan blocks, whose LiveData come from the viewmodel, but not the
        // bonds-from-view block.
        mDirtyFlags |= 0x8L;
      }
    }
    else {
      return false;
    }
    notifyPropertyChanged(variableId);
    super.requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A LiveData change arrives with BR._all; any other field id is ignored and reports no change.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      // Slot 0, the page data, maps to 0x1; any other slot, here only slot 1, maps to 0x2.
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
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
    // Both LiveData are read afresh from the current viewmodel, and a null viewmodel gives null
    // for both.
    MyInfoViewModel viewmodel = mViewmodel;
    InitMutableLiveData<MyZoneHomePageDataEntity> pageData = viewmodel == null ? null : viewmodel.getMyInfoPageData();
    InitMutableLiveData<Boolean> showScan = viewmodel == null ? null : viewmodel.getShowQrCodeEntrance();
    if ((dirtyFlags & 0x1dL) != 0) {
      // Registering slot 0 with the current LiveData replaces any earlier one; passing null just
      // drops the observation.
      updateLiveDataRegistration(0, pageData);
      MyZoneHomePageDataEntity page = pageData == null ? null : pageData.getValue();
      // A null page value leaves the six views showing their previous text and image; nothing is
      // cleared.
      if (page != null) {
        FrescoImageViewBindingAdapter.loadImage(this.avatar, page.getZoneInfo().getFace(), null, false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, page.getZoneInfo().getNickname());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userId, getRoot().getResources().getString(R.string.nameId, String.valueOf(page.getZoneInfo().getUid())));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.level, getRoot().getResources().getString(R.string.myinfo_level, page.getZoneInfo().getLevel()));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diamonds, getRoot().getResources().getString(R.string.myinfo_diamonds, page.getData().getDiamond()));
        // The chip count goes through String.valueOf before formatting, as the user id does.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonds, getRoot().getResources().getString(R.string.myinfo_bonds, String.valueOf(page.getData().getChip())));
      }
    }
    // Example: a full refresh (0x10) runs the page block and then this one, so the bonds line ends
    // with mView.getBonds(); a later page update alone (0x1) misses mask 0x14, and the line goes
    // back to the page's chip.
    if ((dirtyFlags & 0x14L) != 0 && mView != null) {
      // view.bonds is read when the view is set; each page answer shows the page's chip above, so a
      // page answer after logging out does not read the cleared account.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonds, getRoot().getResources().getString(R.string.myinfo_bonds, mView.getBonds()));
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // Runs only on 0x2, 0x8 or 0x10, so setting just the view leaves the scan entry as it was.
      updateLiveDataRegistration(1, showScan);
      // safeUnbox turns a null value into false, so a null LiveData or value hides the entry and
      // only true shows it.
      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.scan,
          showScan != null && ViewDataBinding.safeUnbox(showScan.getValue()));
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.myInfoPageData
      flag 1 (0x2L): viewmodel.showQrCodeEntrance
      flag 2 (0x4L): view
      flag 3 (0x8L): viewmodel
      flag 4 (0x10L): null
  flag mapping end*/
}
