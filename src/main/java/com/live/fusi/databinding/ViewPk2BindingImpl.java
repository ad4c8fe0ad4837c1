/*
 * Binds the PK layout to two variables, a PkHelper and a PKView2. The root LinearLayout holds
 * forty-five child views found by id and one included win-time layout. The constructor maps the
 * tree, registers the include as a child binding and creates five click wrappers; a pass with bit
 * 0 set attaches them to both score-side containers, both live views and the help icon. Clicks
 * reach _internalCallbackOnClick, which sends ids 1–2 to the PKView2 and ids 3–5 to the helper,
 * reading whichever value is current at click time. Invalidation, pending checks, both variables
 * and the lifecycle owner are also passed on to the included binding.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.live.fusi.helper.live.PkHelper;
import com.live.fusi.ui.biz.live.widget.pk.PKView2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.BR;
import com.live.fusi.R;

public class ViewPk2BindingImpl extends ViewPk2Binding implements com.live.fusi.generated.callback.OnClickListener.Listener {

  /**
   * Static tables, filled once in the static block and shared by every instance.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Forty-seven slots in total; the include at root level is bound into slot 43, so mapBindings
    // creates a child binding there instead of storing a plain view.
    sIncludes = new ViewDataBinding.IncludedLayouts(47);
    sIncludes.setIncludes(0, new String[] {"view_pk_wintime"},
        new int[] {43},
        new int[] {R.layout.view_pk_wintime});
    // Maps each id to its slot: 1–42 and 44–46. Slot 43 belongs to the include, and slot 0 is the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cancel_mute_remote, 1);
    sViewsWithIds.put(R.id.click_cotainer, 2);
    sViewsWithIds.put(R.id.devote_user_bg, 3);
    sViewsWithIds.put(R.id.draw_pk_result, 4);
    sViewsWithIds.put(R.id.draw_web_p, 5);
    sViewsWithIds.put(R.id.fly_container, 6);
    sViewsWithIds.put(R.id.gift_webp_big, 7);
    sViewsWithIds.put(R.id.iv_time_left_icon, 8);
    sViewsWithIds.put(R.id.iv_top_background, 9);
    sViewsWithIds.put(R.id.left_title_line, 10);
    sViewsWithIds.put(R.id.liansheng, 11);
    sViewsWithIds.put(R.id.liansheng_num, 12);
    sViewsWithIds.put(R.id.live_view_local, 13);
    sViewsWithIds.put(R.id.live_view_remote, 14);
    sViewsWithIds.put(R.id.local_click_container, 15);
    sViewsWithIds.put(R.id.local_devote_users, 16);
    sViewsWithIds.put(R.id.local_pkresult, 17);
    sViewsWithIds.put(R.id.local_punish, 18);
    sViewsWithIds.put(R.id.local_qi_increment_container, 19);
    sViewsWithIds.put(R.id.local_receive_reward_btn, 20);
    sViewsWithIds.put(R.id.local_result_web_p, 21);
    sViewsWithIds.put(R.id.local_win_web_p, 22);
    sViewsWithIds.put(R.id.mute_remote, 23);
    sViewsWithIds.put(R.id.muti_wintime_container, 24);
    sViewsWithIds.put(R.id.pk_baoji, 25);
    sViewsWithIds.put(R.id.pk_help, 26);
    sViewsWithIds.put(R.id.pk_live_view_container, 27);
    sViewsWithIds.put(R.id.pk_progress, 28);
    sViewsWithIds.put(R.id.pk_total_view_container, 29);
    sViewsWithIds.put(R.id.remote_click_container, 30);
    sViewsWithIds.put(R.id.remote_devote_users, 31);
    sViewsWithIds.put(R.id.remote_devote_users_container, 32);
    sViewsWithIds.put(R.id.remote_nickname, 33);
    sViewsWithIds.put(R.id.remote_pkresult, 34);
    sViewsWithIds.put(R.id.remote_punish, 35);
    sViewsWithIds.put(R.id.remote_qi_increment_container, 36);
    sViewsWithIds.put(R.id.remote_result_web_p, 37);
    sViewsWithIds.put(R.id.right_title_line, 38);
    sViewsWithIds.put(R.id.title_bg, 39);
    sViewsWithIds.put(R.id.tv_once_again, 40);
    sViewsWithIds.put(R.id.tv_time, 41);
    sViewsWithIds.put(R.id.v_chat_recycler_height, 42);
    sViewsWithIds.put(R.id.vs_view, 44);
    sViewsWithIds.put(R.id.web_tag, 45);
    sViewsWithIds.put(R.id.win_combo_bg, 46);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback567;
  /**
   * The field numbers do not follow the source ids: 566 carries id 1, 567 carries id 2, and
   * 568–570 carry ids 3–5.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback566;
  @Nullable
  private final android.view.View.OnClickListener mCallback568;
  @Nullable
  private final android.view.View.OnClickListener mCallback569;
  @Nullable
  private final android.view.View.OnClickListener mCallback570;

  public ViewPk2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Forty-seven slots: the root at 0, the ids at 1–42 and 44–46, and the include at 43.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
  }
  private ViewPk2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts run in slot order from 1 to 46; each must match the layout's element type, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.caldalio.image.widget.PkResultWebpView) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (com.caldalio.image.widget.WebpAnimationView2) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (com.live.common.ui.widget.YzTextView) bindings[12]
        , (com.live.fusi.ui.biz.live.widget.live.LiveView) bindings[13]
        , (com.live.fusi.ui.biz.live.widget.live.LiveView) bindings[14]
        , (android.view.View) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (android.widget.FrameLayout) bindings[19]
        , (com.caldalio.lib.ui.widget.FireflyButton) bindings[20]
        , (com.caldalio.image.widget.PkResultWebpView) bindings[21]
        , (com.caldalio.image.widget.WebpAnimationView2) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (android.widget.FrameLayout) bindings[25]
        , (android.widget.ImageView) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (com.live.fusi.ui.widget.PkProgress) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
        , (android.view.View) bindings[30]
        , (androidx.recyclerview.widget.RecyclerView) bindings[31]
        , (android.widget.FrameLayout) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.ImageView) bindings[34]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
        , (android.widget.FrameLayout) bindings[36]
        , (com.caldalio.image.widget.PkResultWebpView) bindings[37]
        , (android.view.View) bindings[38]
        , (android.widget.ImageView) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (com.live.fusi.ui.biz.live.widget.pk.HeightChangeAwareView) bindings[42]
        , (com.live.fusi.databinding.ViewPkWintimeBinding) bindings[43]
        , (com.live.fusi.ui.widget.PKVSView) bindings[44]
        , (android.view.View) bindings[45]
        , (android.widget.ImageView) bindings[46]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the include as a child, so a rebind it requests is routed through this binding.
    setContainedBinding(this.viewPkWintimeContainer);
    setRootTag(root);
    // listeners
    mCallback567 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
    mCallback566 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
    mCallback568 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
    mCallback569 = new com.live.fusi.generated.callback.OnClickListener(this, 4);
    mCallback570 = new com.live.fusi.generated.callback.OnClickListener(this, 5);
    // Runs last so that the rebind it requests finds every field above already set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with bit 0 alone, which is the only bit
        // executeBindings tests.
        mDirtyFlags = 0x1L;
    }
    // Invalidates the include as well, so it rebinds in the same pass.
    viewPkWintimeContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending include counts as pending for the whole binding, even when this binding's own
    // flags are clear.
    if (viewPkWintimeContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than helper or pkview, so the caller learns the variable is
    // not part of this layout.
    boolean variableSet = true;
    if (BR.helper == variableId) {
      setHelper((PkHelper) variable);
    }
    else if (BR.pkview == variableId) {
      setPkview((PKView2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHelper(@Nullable PkHelper Helper) {
    // Sets no dirty flag and requests no rebind; click handlers read mHelper when a tap arrives,
    // so a new helper takes effect from the next click.
    this.mHelper = Helper;
    // The included win-time rows read the same helper (their texts, reward and rounds' list).
    viewPkWintimeContainer.setHelper(Helper);
  }

  @Override
  public void setPkview(@Nullable PKView2 Pkview) {
    // Same pattern as setHelper; while it is null, taps with ids 1 and 2 are ignored.
    this.mPkview = Pkview;
    viewPkWintimeContainer.setView(Pkview);
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the same owner to the include so both bindings follow one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    viewPkWintimeContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock so an invalidateAll that races this pass
      // stays set for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
    if ((dirtyFlags & 0x1L) != 0) {
      // api target 1

      // Each side's click area over the score bar opens that side's popularity log.
      this.localClickContainer.setOnClickListener(mCallback566);
      // Listeners are attached only on a pass with bit 0 set, which follows construction or
      // invalidateAll; later passes leave them in place.
      this.remoteClickContainer.setOnClickListener(mCallback567);
      // Each anchor's video opens that anchor's card; the help icon opens the PK's help page.
      this.liveViewLocal.setOnClickListener(mCallback568);
      this.liveViewRemote.setOnClickListener(mCallback569);
      this.pkHelp.setOnClickListener(mCallback570);
    }
    // The include rebinds after this binding, whether or not bit 0 was set.
    executeBindingsOn(viewPkWintimeContainer);
  }

  // Listener Stub Implementations
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Ids 3–5 go to the helper and ids 1–2 to the PKView2; for example, a tap on liveViewRemote
    // carries id 4 and calls clickRemoteLiveView.
    if (sourceId > 2) {
      // helper
      com.live.fusi.helper.live.PkHelper helper = mHelper;
      // With no helper set, the tap does nothing.
      if (helper == null) return;
      switch (sourceId) {
        case 3: helper.clickLocalLiveView(); break;
        case 4: helper.clickRemoteLiveView(); break;
        case 5: helper.goPkHelperWeb(); break;
      }
      // Returns here so helper ids never reach the pkview path.
      return;
    }
    // localize variables for thread safety
    // pkview
    com.live.fusi.ui.biz.live.widget.pk.PKView2 pkview = mPkview;
    // pkview != null
    boolean pkviewJavaLangObjectNull = (pkview) != (null);
    // With no PKView2 set, taps on the score-side areas do nothing; for example, id 2 from
    // remoteClickContainer calls showPkRenQiRecord(false).
    if (pkviewJavaLangObjectNull) {
      // Source 1 is the local side, 2 the remote one.
      pkview.showPkRenQiRecord(sourceId == 1);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
