/*
 * Connects a room-settings popup layout to a RoomSettingsPopView. A header text gets a fixed
 * string, the slide container gets a click callback, and five included item_switcher rows each get
 * a title, subtitle, click callback, switch state and, for three rows, visibility. Calling setView
 * or a change in any of the view's seven LiveData values ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the lock, re-reads only the
 * LiveData whose masks match, re-registers their observers and pushes the values into the rows,
 * then runs the rows' own bindings. Clicks return through six OnClickListener instances whose ids
 * _internalCallbackOnClick maps to methods on the current view.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.live.fusi.R;
import com.live.fusi.generated.callback.OnClickListener;

public class PopRoomSettingsBindingImpl extends PopRoomSettingsBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 13 binding slots: 0-7 are views in this layout and 8-12 are the included rows.
        // Each setIncludes call says that the FrameLayout at index 3..7 holds one item_switcher
        // whose binding goes into slot 8..12. For example, container 3 maps to slot 8, which the
        // constructor stores as mboundView31.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3, 
            new String[] {"item_switcher"},
            new int[] {8},
            new int[] {R.layout.item_switcher});
        sIncludes.setIncludes(4, 
            new String[] {"item_switcher"},
            new int[] {9},
            new int[] {R.layout.item_switcher});
        sIncludes.setIncludes(5, 
            new String[] {"item_switcher"},
            new int[] {10},
            new int[] {R.layout.item_switcher});
        sIncludes.setIncludes(6, 
            new String[] {"item_switcher"},
            new int[] {11},
            new int[] {R.layout.item_switcher});
        sIncludes.setIncludes(7, 
            new String[] {"item_switcher"},
            new int[] {12},
            new int[] {R.layout.item_switcher});
        // With null here, no view is located by id, so every view in the array is found through
        // the tags that mapBindings reads.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Each row binding is paired with the FrameLayout before it. Here mboundView3 hosts
     * mboundView31, 4 hosts 41, 5 hosts 51, 6 hosts 61 and 7 hosts 71.
     */
    @NonNull
    private final com.live.fusi.databinding.ItemSwitcherBinding mboundView31;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final com.live.fusi.databinding.ItemSwitcherBinding mboundView41;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final com.live.fusi.databinding.ItemSwitcherBinding mboundView51;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final com.live.fusi.databinding.ItemSwitcherBinding mboundView61;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final com.live.fusi.databinding.ItemSwitcherBinding mboundView71;
    // listeners
    private final android.view.View.OnClickListener mCallback411;
    /**
     * With mCallback411 above, these six listeners are built in the constructor with source ids.
     * Id 1 (406) is on the slide container, id 2 (407) on row 31, id 3 (408) on row 41, id 4 (409)
     * on row 51, id 5 (410) on row 61 and id 6 (411) on row 71. Each id is later dispatched in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback409;
    private final android.view.View.OnClickListener mCallback407;
    private final android.view.View.OnClickListener mCallback410;
    private final android.view.View.OnClickListener mCallback406;
    private final android.view.View.OnClickListener mCallback408;

    public PopRoomSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array, using sIncludes to place
        // the included rows. The private constructor then casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopRoomSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local field ids, matching slots 0-6 used with
        // updateLiveDataRegistration. bindings[1] is the FrameLayout the base class exposes as
        // slide.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has its tag reset once it has been picked up from the array, so the tag
        // no longer holds a value left over from the lookup.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.live.fusi.databinding.ItemSwitcherBinding) bindings[8];
        // The included row is registered as a child of this binding, which lets this binding drive
        // and route the row's rebinds.
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.live.fusi.databinding.ItemSwitcherBinding) bindings[9];
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.live.fusi.databinding.ItemSwitcherBinding) bindings[10];
        setContainedBinding(this.mboundView51);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.live.fusi.databinding.ItemSwitcherBinding) bindings[11];
        setContainedBinding(this.mboundView61);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.live.fusi.databinding.ItemSwitcherBinding) bindings[12];
        setContainedBinding(this.mboundView71);
        this.slide.setTag(null);
        // The root is tagged with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback411 = new OnClickListener(this, 6);
        mCallback409 = new OnClickListener(this, 4);
        mCallback407 = new OnClickListener(this, 2);
        mCallback410 = new OnClickListener(this, 5);
        mCallback406 = new OnClickListener(this, 1);
        mCallback408 = new OnClickListener(this, 3);
        // Marking everything dirty at the end of construction makes the first executeBindings
        // apply the static texts and callbacks and read every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is contained in every mask that executeBindings tests (0x181, 0x182,
                // 0x184, 0x190, 0x1a8, 0x1c0, 0x1a0). Setting it alone therefore reruns every
                // branch, including the static setup. The rows are invalidated as well so their
                // own bindings rerun.
                mDirtyFlags = 0x100L;
        }
        mboundView31.invalidateAll();
        mboundView41.invalidateAll();
        mboundView51.invalidateAll();
        mboundView61.invalidateAll();
        mboundView71.invalidateAll();
        // The rebind is scheduled rather than run here, so several invalidations before the next
        // pass are merged into one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding has dirty bits or if any of the five rows
            // still has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 186, the same id that setView notifies, is accepted. Any other id
        // returns false and its value is ignored.
        if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.RoomSettingsPopView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.RoomSettingsPopView View) {
        // The old view's LiveData are not unregistered here. Because 0x80 is part of every read
        // mask, the next executeBindings calls updateLiveDataRegistration for each slot with the
        // new view's LiveData, which replaces the old observers.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed to every row so that LiveData observed by the rows
        // follows the popup's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 game switch, 1 quick
        // message, 2 screenshot state, 3 small-window entry, 4 mini-live switch, 5 anchor, 6 the
        // zuojia sound. Each handler sets bit 1<<localFieldId and returns true so a rebind
        // follows. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLiveGameSwitch((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewQuickLiveMessage((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewScreenshotState((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewIsSmallWindowEntryVisible((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewIsMiniLiveSwitch((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewIsAnchor((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewZuojiaSound((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLiveGameSwitch(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> ViewLiveGameSwitch, int fieldId) {
        // Only fieldId 0, the id under which a LiveData change is reported, sets the bit. Any
        // other field id is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewQuickLiveMessage(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewQuickLiveMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewScreenshotState(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> ViewScreenshotState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 appears only in mask 0x1a8, so a change to this value reruns the anchor block. That
     * block re-sets 0x400 when the user is not the anchor, and only then is this value read again.
     */
    private boolean onChangeViewIsSmallWindowEntryVisible(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewIsSmallWindowEntryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewIsMiniLiveSwitch(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewIsMiniLiveSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 feeds two masks: 0x1a8, which controls row 31's visibility through the small-window
     * logic, and 0x1a0, which shows or hides rows 51 and 61.
     */
    private boolean onChangeViewIsAnchor(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewIsAnchor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewZuojiaSound(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewZuojiaSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.fusi.ui.biz.live.widget.RoomSettingsPopView view = mView;
        boolean viewLiveGameSwitchOn = false;
        java.lang.Boolean viewQuickLiveMessageValue = null;
        boolean viewScreenshotStateOn = false;
        java.lang.Boolean viewIsMiniLiveSwitchValue = null;
        boolean viewIsAnchorValue = false;
        boolean notViewIsAnchor = false;
        java.lang.Boolean viewZuojiaSoundValue = null;
        boolean viewIsSmallWindowEntryVisibleValue = false;

        // 0x1ff covers bits 0-8. When none of them are set, no LiveData is read. The 0x200 and
        // 0x400 bits are only added below, inside this block.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> viewLiveGameSwitch = null;
                if (view != null) {
                    // read view.getLiveGameSwitch()
                    viewLiveGameSwitch = view.getLiveGameSwitch();
                }
                // This swaps the observer in slot 0 for the current LiveData, or drops it when
                // view is null. safeUnbox then turns a null LiveData or null value into 0, so the
                // switch is on only for exactly 1. For example, 1 gives true, while 2 or null give
                // false.
                updateLiveDataRegistration(0, viewLiveGameSwitch);
                // read ViewLiveGameSwitch.getValue() == 1
                viewLiveGameSwitchOn = androidx.databinding.ViewDataBinding.safeUnbox((viewLiveGameSwitch != null) ? viewLiveGameSwitch.getValue() : null) == 1;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> viewQuickLiveMessage = null;
                if (view != null) {
                    // read view.getQuickLiveMessage()
                    viewQuickLiveMessage = view.getQuickLiveMessage();
                }
                updateLiveDataRegistration(1, viewQuickLiveMessage);
                // The Boolean stays boxed, so a null value reaches setSwitcher unchanged.
                if (viewQuickLiveMessage != null) {
                    viewQuickLiveMessageValue = viewQuickLiveMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> viewScreenshotState = null;
                if (view != null) {
                    // read view.getScreenshotState()
                    viewScreenshotState = view.getScreenshotState();
                }
                updateLiveDataRegistration(2, viewScreenshotState);
                // read ViewScreenshotState.getValue() == 1
                viewScreenshotStateOn = androidx.databinding.ViewDataBinding.safeUnbox((viewScreenshotState != null) ? viewScreenshotState.getValue() : null) == 1;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> viewIsMiniLiveSwitch = null;
                if (view != null) {
                    // read view.isMiniLiveSwitch()
                    viewIsMiniLiveSwitch = view.isMiniLiveSwitch();
                }
                updateLiveDataRegistration(4, viewIsMiniLiveSwitch);
                if (viewIsMiniLiveSwitch != null) {
                    viewIsMiniLiveSwitchValue = viewIsMiniLiveSwitch.getValue();
                }
            }
            // Because of safeUnbox, a null anchor value counts as false. In that case
            // notViewIsAnchor is true and 0x400 is set, which makes the small-window entry get
            // read below.
            if ((dirtyFlags & 0x1a8L) != 0) {
                com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> viewIsAnchor = null;
                if (view != null) {
                    // read view.isAnchor()
                    viewIsAnchor = view.isAnchor();
                }
                updateLiveDataRegistration(5, viewIsAnchor);
                // read ViewIsAnchor.getValue()
                viewIsAnchorValue = androidx.databinding.ViewDataBinding.safeUnbox((viewIsAnchor != null) ? viewIsAnchor.getValue() : null);
                // read !ViewIsAnchor.getValue()
                notViewIsAnchor = !viewIsAnchorValue;
                // 0x200 and 0x400 are added only to the local copy and are never written back to
                // mDirtyFlags, so they exist for this pass alone.
                if (notViewIsAnchor) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> viewZuojiaSound = null;
                if (view != null) {
                    // read view.getZuojiaSound()
                    viewZuojiaSound = view.getZuojiaSound();
                }
                updateLiveDataRegistration(6, viewZuojiaSound);
                if (viewZuojiaSound != null) {
                    viewZuojiaSoundValue = viewZuojiaSound.getValue();
                }
            }
        }
        // the small window entry is only read when the user is not the anchor
        if ((dirtyFlags & 0x400L) != 0) {
            // When the user is the anchor, this block is skipped, so slot 3 keeps whatever
            // registration the last non-anchor pass left. A null entry value unboxes to false.
            com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> viewIsSmallWindowEntryVisible = null;
            if (view != null) {
                // read view.isSmallWindowEntryVisible()
                viewIsSmallWindowEntryVisible = view.isSmallWindowEntryVisible();
            }
            updateLiveDataRegistration(3, viewIsSmallWindowEntryVisible);
            viewIsSmallWindowEntryVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox((viewIsSmallWindowEntryVisible != null) ? viewIsSmallWindowEntryVisible.getValue() : null);
        }

        // read !ViewIsAnchor.getValue() && ViewIsSmallWindowEntryVisible.getValue()
        boolean miniWindowEntryShown = false;
        // The result is true only when the anchor block ran in this pass, the user is not the
        // anchor and the entry value is true. For example, anchor false with entry true shows row
        // 31, while anchor true hides it. When 0x1a8 is clear, the value is not applied, because
        // the visibility setter below uses the same mask.
        if ((dirtyFlags & 0x1a8L) != 0 && notViewIsAnchor) {
            miniWindowEntryShown = viewIsSmallWindowEntryVisibleValue;
        }

        if ((dirtyFlags & 0x100L) != 0) {
            // The fixed texts, backgrounds, bottom lines and click callbacks are set only on a
            // full invalidation, since 0x100 is set only by invalidateAll. Only the last row, 71,
            // gets no bottom line.
            TextViewBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(R.string.fangjianshezhi));
            this.mboundView31.setBottomLine(true);
            this.mboundView31.setSubTitle(getRoot().getResources().getString(R.string.zhibojianneiqiehuanzhiappwaishi_tips));
            this.mboundView31.setSwitchClick(mCallback407);
            this.mboundView31.setTitle(getRoot().getResources().getString(R.string.zidongxiaochuangbofang));
            this.mboundView31.setTransparentBg(true);
            this.mboundView41.setBottomLine(true);
            this.mboundView41.setSubTitle(getRoot().getResources().getString(R.string.guanbihouyonghuruchangzuojia_tips));
            this.mboundView41.setSwitchClick(mCallback408);
            this.mboundView41.setTitle(getRoot().getResources().getString(R.string.ruchangzuojiayinxiao));
            this.mboundView41.setTransparentBg(true);
            this.mboundView51.setBottomLine(true);
            this.mboundView51.setSubTitle(getRoot().getResources().getString(R.string.hudongyouxi_subtitle));
            this.mboundView51.setSwitchClick(mCallback409);
            this.mboundView51.setTitle(getRoot().getResources().getString(R.string.hudongyouxi));
            this.mboundView51.setTransparentBg(true);
            this.mboundView61.setBottomLine(true);
            this.mboundView61.setSwitchClick(mCallback410);
            this.mboundView61.setSubTitle(getRoot().getResources().getString(R.string.forbid_screenshot_subtitle));
            this.mboundView61.setTitle(getRoot().getResources().getString(R.string.forbid_screenshot));
            this.mboundView61.setTransparentBg(true);
            this.mboundView71.setBottomLine(false);
            this.mboundView71.setSubTitle(getRoot().getResources().getString(R.string.guanbihouninjiangkanbudaozhuboshezhidekuaijiefayan));
            this.mboundView71.setSwitchClick(mCallback411);
            this.mboundView71.setTitle(getRoot().getResources().getString(R.string.kuaijiefayan));
            this.mboundView71.setTransparentBg(true);
            // The slide container receives mCallback406 through the onSlide adapter, and its
            // source id 1 leads to view.exit().
            com.live.common.ui.bindingadapter.ViewBindingAdapter.onSlide(this.slide, mCallback406);
        }
        if ((dirtyFlags & 0x1a8L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView31.getRoot(), miniWindowEntryShown);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The boxed mini-live value, which may be null, drives row 31's switch.
            this.mboundView31.setSwitcher(viewIsMiniLiveSwitchValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.mboundView41.setSwitcher(viewZuojiaSoundValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Rows 51 and 61 are shown only when the anchor value is true. Mask 0x1a0 leaves out
            // 0x8 because the small-window entry does not affect these rows.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView51.getRoot(), viewIsAnchorValue);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView61.getRoot(), viewIsAnchorValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.mboundView51.setSwitcher(viewLiveGameSwitchOn);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.mboundView61.setSwitcher(viewScreenshotStateOn);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView71.setSwitcher(viewQuickLiveMessageValue);
        }
        // Each row runs its own pending bindings after the setters above, so the row views reflect
        // this pass's values before the method returns.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView71);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mView is read once into a local variable, so the null check and the call use the same
        // object. While no view is set, every click is ignored.
        switch(sourceId) {
            // Id 6 comes from mCallback411 on row 71.
            case 6: {
                // localize variables for thread safety
                com.live.fusi.ui.biz.live.widget.RoomSettingsPopView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onQuickMessageSwitchClick();
                }
                break;
            }
            // Id 4 comes from mCallback409 on row 51.
            case 4: {
                // localize variables for thread safety
                com.live.fusi.ui.biz.live.widget.RoomSettingsPopView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onGameSwitchClick();
                }
                break;
            }
            // Id 2 comes from mCallback407 on row 31.
            case 2: {
                // localize variables for thread safety
                com.live.fusi.ui.biz.live.widget.RoomSettingsPopView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onExitRoomMiniSettingClick();
                }
                break;
            }
            // Id 5 comes from mCallback410 on row 61.
            case 5: {
                // localize variables for thread safety
                com.live.fusi.ui.biz.live.widget.RoomSettingsPopView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onScreenshotSwitchClick();
                }
                break;
            }
            // Id 1 comes from mCallback406 on the slide container.
            case 1: {
                // localize variables for thread safety
                com.live.fusi.ui.biz.live.widget.RoomSettingsPopView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.exit();
                }
                break;
            }
            // Id 3 comes from mCallback408 on row 41.
            case 3: {
                // localize variables for thread safety
                com.live.fusi.ui.biz.live.widget.RoomSettingsPopView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onEnterRoomZuojiaVoiceSettingClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.liveGameSwitch.value
        flag 1 (0x2L): view.quickLiveMessage.value
        flag 2 (0x4L): view.screenshotState.value
        flag 3 (0x8L): view.smallWindowEntryVisible.value
        flag 4 (0x10L): view.miniLiveSwitch.value
        flag 5 (0x20L): view.anchor.value
        flag 6 (0x40L): view.zuojiaSound.value
        flag 7 (0x80L): view
        flag 8 (0x100L): null
        flag 9 (0x200L): view.anchor.value is true
        flag 10 (0x400L): view.anchor.value is false
    flag mapping end*/
}
