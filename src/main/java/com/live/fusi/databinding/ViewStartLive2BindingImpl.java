/*
 * Binds the start-live screen layout to a StartLiveView2 object. The constructor collects 29
 * views, clears their tags and creates twelve callback objects, then invalidateAll schedules the
 * first pass. Changes arrive as bits in mDirtyFlags: setStartLiveView sets 0x8, onFieldChange sets
 * 0x1, 0x2 or 0x4 for the three observed LiveData values, and invalidateAll sets 0x10.
 * executeBindings later reads and clears those bits and updates only the views whose mask matches.
 * Clicks and title edits come back through the _internalCallback methods, which forward to the
 * current StartLiveView2 and do nothing when none is set.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class ViewStartLive2BindingImpl extends ViewStartLive2Binding implements com.live.fusi.generated.callback.OnClickListener.Listener, com.live.fusi.generated.callback.BeforeTextChanged.Listener, com.live.fusi.generated.callback.OnTextChanged.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings place four views by id into slots 25 to 28, where the private constructor
     * reads them back. executeBindings never writes to any of these four views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must equal the bindings[] index used in the private constructor.
        // If only one side changes, the superclass is handed the wrong view or a failed cast.
        sViewsWithIds.put(R.id.bottomArrow, 25);
        sViewsWithIds.put(R.id.titleContainer, 26);
        sViewsWithIds.put(R.id.start_live_pop, 27);
        sViewsWithIds.put(R.id.yztv_live_manage_rules, 28);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Views without ids are held only in these fields, named by their slot in bindings[]. For
     * example, mboundView11 is bindings[11].
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * mboundView4 and mboundView5 are shown or gone by live type 3 or 4, and they also take clicks
     * with source ids 2 and 3.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback136;
    /**
     * Every callback field is final and carries a source id that the _internalCallback methods
     * switch on. The field number is not the id: mCallback144 has id 9 and mCallback136 has id 1.
     */
    private final android.view.View.OnClickListener mCallback144;
    /**
     * mCallback140 (id 5) and mCallback141 (id 6) are the title text hooks, and both end in the
     * same onLiveTitleTextChange call.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged mCallback140;
    private final android.view.View.OnClickListener mCallback137;
    private final android.view.View.OnClickListener mCallback145;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback141;
    private final android.view.View.OnClickListener mCallback138;
    private final android.view.View.OnClickListener mCallback146;
    private final android.view.View.OnClickListener mCallback142;
    private final android.view.View.OnClickListener mCallback139;
    private final android.view.View.OnClickListener mCallback147;
    private final android.view.View.OnClickListener mCallback143;

    /**
     * mapBindings walks root and fills a 29-slot array (indices 0 to 28) using sIncludes and
     * sViewsWithIds, then the private constructor unpacks that array.
     */
    public ViewStartLive2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The order of steps matters. super receives the typed views first, then the private views are
     * read and tags cleared, the root tag is set and the callbacks are built. invalidateAll comes
     * last, so the first pass finds every view and callback field already assigned.
     */
    private ViewStartLive2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable fields. It matches the LiveData slots 0, 1 and 2
        // used by updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[25]
            , (com.live.fusi.ui.widget.YzEditText) bindings[7]
            , (com.caldalio.lib.ui.widget.FireflyButton) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (com.caldalio.lib.ui.widget.FireflyRadioGroup) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caldalio.image.widget.FrescoImageView) bindings[27]
            , (com.caldalio.image.widget.FrescoImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (com.live.common.ui.widget.YzTextView) bindings[28]
            );
        // Clearing the tag of each bound view removes the value that mapBindings used to locate
        // it, which leaves the tag empty after construction.
        this.edtTitle.setTag(null);
        this.fbStartToLive.setTag(null);
        this.issueRecycler.setTag(null);
        this.ivLiveType.setTag(null);
        this.ivMeiyan.setTag(null);
        this.ivQingxidu.setTag(null);
        this.llLiveType.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rbFacebook.setTag(null);
        this.rbLine.setTag(null);
        this.rbTwitter.setTag(null);
        this.rbWechat.setTag(null);
        this.rbWechatMoment.setTag(null);
        this.shareIconView.setTag(null);
        this.startLiveClose.setTag(null);
        this.startLiveContainer.setTag(null);
        this.title.setTag(null);
        this.tvLiveType.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback136 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // Each callback wraps this binding plus a source id. Ids 1 to 4 and 7 to 12 go to the
        // click dispatcher, and ids 5 and 6 go to the two text handlers.
        mCallback144 = new com.live.fusi.generated.callback.OnClickListener(this, 9);
        mCallback140 = new com.live.fusi.generated.callback.BeforeTextChanged(this, 5);
        mCallback137 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback145 = new com.live.fusi.generated.callback.OnClickListener(this, 10);
        mCallback141 = new com.live.fusi.generated.callback.OnTextChanged(this, 6);
        mCallback138 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback146 = new com.live.fusi.generated.callback.OnClickListener(this, 11);
        mCallback142 = new com.live.fusi.generated.callback.OnClickListener(this, 7);
        mCallback139 = new com.live.fusi.generated.callback.OnClickListener(this, 4);
        mCallback147 = new com.live.fusi.generated.callback.OnClickListener(this, 12);
        mCallback143 = new com.live.fusi.generated.callback.OnClickListener(this, 8);
        // Sets only the 0x10 bit. Every mask in executeBindings contains 0x10, so the first pass
        // computes and writes every view and attaches every listener.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Pending bits are not lost in effect, because 0x10 alone satisfies
     * all five masks; for example, 0x10 & 0x1c = 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that writers use. Any nonzero bit means a pass is pending,
        // including the all-ones starting value of the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 161, the same id passed to notifyPropertyChanged. Any other id
     * returns false and changes nothing, and an object of another type under 161 fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (161 == variableId) {
            setStartLiveView((com.live.fusi.ui.biz.live.widget.start.StartLiveView2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 appears in masks 0x18, 0x19, 0x1a and 0x1c. Replacing the view therefore recomputes
     * hint, title, share listener, all three LiveData registrations and their views. It does not
     * reattach the click listeners, which need 0x10.
     */
    @Override
    public void setStartLiveView(@Nullable com.live.fusi.ui.biz.live.widget.start.StartLiveView2 StartLiveView) {
        // The field is written outside the lock. Only the dirty bit below is guarded.
        this.mStartLiveView = StartLiveView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's property 161 are notified before the rebind is requested.
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    /**
     * Runs when a registered LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration: slot 0 marks 0x1, slot 1 marks 0x2 and slot 2 marks 0x4. Any
     * other slot returns false and sets no bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStartLiveViewStartLiveReady((com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.live.RespStartLiveReady>) object, fieldId);
            case 1 :
                return onChangeStartLiveViewCurrentLiveType((com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.ui.biz.live.widget.start.LiveType>) object, fieldId);
            case 2 :
                return onChangeStartLiveViewCurrentTheme((androidx.lifecycle.MutableLiveData<com.caldalio.entity.live.LiveTitleTheme>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true. Any other field id returns false, so no rebind
     * follows from it.
     */
    private boolean onChangeStartLiveViewStartLiveReady(com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.live.RespStartLiveReady> StartLiveViewStartLiveReady, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for startLiveReady, but it sets bit 0x2, which feeds the 0x1a block.
     */
    private boolean onChangeStartLiveViewCurrentLiveType(com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.ui.biz.live.widget.start.LiveType> StartLiveViewCurrentLiveType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, setting bit 0x4, which feeds the 0x1c block.
     */
    private boolean onChangeStartLiveViewCurrentTheme(androidx.lifecycle.MutableLiveData<com.caldalio.entity.live.LiveTitleTheme> StartLiveViewCurrentTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every value is first computed into locals, then views are written, with each group guarded
     * by its own mask. For example, if only the theme LiveData changed, the flags are 0x4. Since
     * 0x4 & 0x1c is nonzero and 0x4 & 0x18 is zero, only the theme views are touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false. When startLiveView or a LiveData value is null, these
        // defaults are what reach the views.
        com.caldalio.lib.ui.widget.FireflyRadioGroup.OnItemSelectChangeListener androidxDatabindingViewDataBindingSafeUnboxShareSelectChangeListener = null;
        java.util.List<com.caldalio.entity.live.LiveCond> startLiveViewStartLiveReadyBeforeLiveCond = null;
        int startLiveViewStartLiveReadyShareSelected = 0;
        int curtypeResId = 0;
        int curtypeLiveType = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxStartLiveViewCurrentTypeLiveTypeEquals4 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxStartLiveViewCurrentTypeLiveTypeEquals3 = false;
        boolean startLiveViewStartLiveReadyShareSelectedIs6 = false;
        boolean startLiveViewStartLiveReadyShareSelectedIs2 = false;
        boolean startLiveViewStartLiveReadyShareSelectedIs5 = false;
        boolean startLiveViewStartLiveReadyShareSelectedIs8 = false;
        boolean startLiveViewStartLiveReadyShareSelectedIs3 = false;
        java.lang.String curthemeContent = null;
        boolean curthemeContentClsIsNotNull = false;
        java.lang.String startLiveViewDefaultLiveHint = null;
        java.lang.String curtypeName = null;
        java.lang.String startLiveViewDefaultLiveTitle = null;
        com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.ViewBinder startLiveViewIssueBinder = null;
        java.lang.String curthemeIcon = null;
        com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.live.RespStartLiveReady> startLiveViewStartLiveReady = null;
        com.kelin.mvvmlight.InitMutableLiveData<com.live.fusi.ui.biz.live.widget.start.LiveType> startLiveViewCurrentLiveType = null;
        com.live.fusi.ui.biz.live.widget.start.LiveType curtype = null;
        // Reading the field once makes the whole pass use one StartLiveView2, even if
        // setStartLiveView runs meanwhile.
        com.live.fusi.ui.biz.live.widget.start.StartLiveView2 startLiveView = mStartLiveView;
        com.caldalio.entity.live.LiveTitleTheme curtheme = null;
        androidx.lifecycle.MutableLiveData<com.caldalio.entity.live.LiveTitleTheme> startLiveViewCurrentTheme = null;
        boolean curthemeIsNull = false;

        // 0x1f covers all five bits, and every later mask lies inside it. If no bit is set,
        // nothing is computed or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Hint, title and share listener depend only on the view object, so they recompute on
            // 0x8 or 0x10 but not on LiveData changes.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (startLiveView != null) {
                        // read startLiveView.defaultLiveHint()
                        startLiveViewDefaultLiveHint = startLiveView.defaultLiveHint();
                        // read startLiveView.defaultLiveTitle()
                        startLiveViewDefaultLiveTitle = startLiveView.defaultLiveTitle();
                        // read startLiveView.getShareSelectChangeListener()
                        androidxDatabindingViewDataBindingSafeUnboxShareSelectChangeListener = startLiveView.getShareSelectChangeListener();
                    }
            }
            // 0x19 combines the startLiveReady bit 0x1 with the view bit 0x8 and the full bit
            // 0x10.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (startLiveView != null) {
                        // read startLiveView.getStartLiveReady()
                        startLiveViewStartLiveReady = startLiveView.getStartLiveReady();
                        // read startLiveView.issueBinder()
                        startLiveViewIssueBinder = startLiveView.issueBinder();
                    }

                    // Points local field 0 at the LiveData just read, which may be null, so its
                    // later value changes return through onFieldChange case 0.
                    updateLiveDataRegistration(0, startLiveViewStartLiveReady);


                    // Worked case: shareSelected 6 makes Is6 true and the other four false, so
                    // only rbFacebook is selected below. A null LiveData or value keeps
                    // shareSelected at 0, which matches none of 2, 3, 5, 6 and 8, so every share
                    // button is deselected.
                    if (startLiveViewStartLiveReady != null) {
                        // read startLiveView.getStartLiveReady().getValue()
                        com.caldalio.entity.live.RespStartLiveReady startLiveViewStartLiveReadyValue = startLiveViewStartLiveReady.getValue();


                        if (startLiveViewStartLiveReadyValue != null) {
                            // read startLiveView.getStartLiveReady().getValue().getBeforeLiveCond()
                            startLiveViewStartLiveReadyBeforeLiveCond = startLiveViewStartLiveReadyValue.getBeforeLiveCond();
                            // read startLiveView.getStartLiveReady().getValue().getShareSelected()
                            startLiveViewStartLiveReadyShareSelected = startLiveViewStartLiveReadyValue.getShareSelected();
                        }


                        // read startLiveView.getStartLiveReady().getValue().getShareSelected() == 3
                        startLiveViewStartLiveReadyShareSelectedIs3 = (startLiveViewStartLiveReadyShareSelected) == (3);
                        // read startLiveView.getStartLiveReady().getValue().getShareSelected() == 8
                        startLiveViewStartLiveReadyShareSelectedIs8 = (startLiveViewStartLiveReadyShareSelected) == (8);
                        // read startLiveView.getStartLiveReady().getValue().getShareSelected() == 5
                        startLiveViewStartLiveReadyShareSelectedIs5 = (startLiveViewStartLiveReadyShareSelected) == (5);
                        // read startLiveView.getStartLiveReady().getValue().getShareSelected() == 6
                        startLiveViewStartLiveReadyShareSelectedIs6 = (startLiveViewStartLiveReadyShareSelected) == (6);
                        // read startLiveView.getStartLiveReady().getValue().getShareSelected() == 2
                        startLiveViewStartLiveReadyShareSelectedIs2 = (startLiveViewStartLiveReadyShareSelected) == (2);
                    }
            }
            // 0x1a combines the live-type bit 0x2 with 0x8 and 0x10. Live type 3 shows only
            // mboundView4 and type 4 shows only mboundView5. A null curtype leaves the type at 0,
            // so both are gone, and resId 0 and a null name are applied.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (startLiveView != null) {
                        // read startLiveView.getCurrentLiveType()
                        startLiveViewCurrentLiveType = startLiveView.getCurrentLiveType();
                    }

                    // Slot 1 tracks currentLiveType in the same way that slot 0 tracks
                    // startLiveReady.
                    updateLiveDataRegistration(1, startLiveViewCurrentLiveType);


                    if (startLiveViewCurrentLiveType != null) {
                        // read startLiveView.getCurrentLiveType().getValue()
                        curtype = startLiveViewCurrentLiveType.getValue();
                    }


                    if (curtype != null) {
                        // read curtype.getResId()
                        curtypeResId = curtype.getResId();
                        // read curtype.getLiveType()
                        curtypeLiveType = curtype.getLiveType();
                        // read curtype.getName()
                        curtypeName = curtype.getName();
                    }


                    // read curtype.getLiveType() == 4
                    androidxDatabindingViewDataBindingSafeUnboxStartLiveViewCurrentTypeLiveTypeEquals4 = (curtypeLiveType) == (4);
                    // read curtype.getLiveType() == 3
                    androidxDatabindingViewDataBindingSafeUnboxStartLiveViewCurrentTypeLiveTypeEquals3 = (curtypeLiveType) == (3);
            }
            // 0x1c combines the theme bit 0x4 with 0x8 and 0x10. The two booleans computed at the
            // end are always opposite, so the views they drive switch as pairs.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (startLiveView != null) {
                        // read startLiveView.getCurrentTheme()
                        startLiveViewCurrentTheme = startLiveView.getCurrentTheme();
                    }

                    // Slot 2 tracks currentTheme, so a theme change comes back through
                    // onFieldChange case 2.
                    updateLiveDataRegistration(2, startLiveViewCurrentTheme);


                    if (startLiveViewCurrentTheme != null) {
                        // read startLiveView.getCurrentTheme().getValue()
                        curtheme = startLiveViewCurrentTheme.getValue();
                    }


                    if (curtheme != null) {
                        // read curtheme.getContent()
                        curthemeContent = curtheme.getContent();
                        // read curtheme.getIcon()
                        curthemeIcon = curtheme.getIcon();
                    }


                    // read curtheme != null
                    curthemeContentClsIsNotNull = (curtheme) != (null);
                    // read curtheme == null
                    curthemeIsNull = (curtheme) == (null);
            }
        }
        // Only a full invalidation reaches this block. The callbacks never change after
        // construction, so attaching them once is enough, and a later 0x8 does not redo it.
        if ((dirtyFlags & 0x10L) != 0) {

            com.live.common.ui.bindingadapter.ViewBindingAdapter.interceptTouch(this.edtTitle, true);
            // Only the before-change and on-change hooks are wired. The after-change hook is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)(mCallback140), (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)(mCallback141), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, null);
            this.fbStartToLive.setOnClickListener(mCallback147);
            this.ivMeiyan.setOnClickListener(mCallback146);
            this.ivQingxidu.setOnClickListener(mCallback145);
            this.llLiveType.setOnClickListener(mCallback136);
            this.mboundView13.setOnClickListener(mCallback143);
            this.mboundView4.setOnClickListener(mCallback137);
            this.mboundView5.setOnClickListener(mCallback138);
            this.mboundView6.setOnClickListener(mCallback139);
            this.mboundView8.setOnClickListener(mCallback142);
            this.startLiveClose.setOnClickListener(mCallback144);
        }
        // With no view set, hint, text and share listener are all set to null here.
        if ((dirtyFlags & 0x18L) != 0) {

            this.edtTitle.setHint(startLiveViewDefaultLiveHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTitle, startLiveViewDefaultLiveTitle);
            this.shareIconView.setOnItemSelectedListener(androidxDatabindingViewDataBindingSafeUnboxShareSelectChangeListener);
        }
        // Shows or hides the paid and password frames by live type, and shows the current type's
        // name and icon resource.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxStartLiveViewCurrentTypeLiveTypeEquals3);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxStartLiveViewCurrentTypeLiveTypeEquals4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveType, curtypeName);
            this.ivLiveType.setImageResource(curtypeResId);
        }
        // Rebuilds the issue list from beforeLiveCond, using row layout item_start_live_issue and
        // the view's issueBinder. A null list is passed when the ready value is null.
        if ((dirtyFlags & 0x19L) != 0) {

            com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.issueRecycler, "vertical", 1.0f, 0, "#1EFFFFFF", null, R.layout.item_start_live_issue, startLiveViewStartLiveReadyBeforeLiveCond, startLiveViewIssueBinder, null, null, null, null, null, null, null);
            // Exactly one share button is selected only when shareSelected is 2, 3, 5, 6 or 8. Any
            // other value leaves all five unselected.
            this.rbFacebook.setSelected(startLiveViewStartLiveReadyShareSelectedIs6);
            this.rbLine.setSelected(startLiveViewStartLiveReadyShareSelectedIs8);
            this.rbTwitter.setSelected(startLiveViewStartLiveReadyShareSelectedIs5);
            this.rbWechat.setSelected(startLiveViewStartLiveReadyShareSelectedIs2);
            this.rbWechatMoment.setSelected(startLiveViewStartLiveReadyShareSelectedIs3);
        }
        // With curtheme null, mboundView10 and mboundView12 are shown, mboundView11 and
        // mboundView13 are gone, and title gets true for setViewHideOrShow and a null icon. A
        // non-null theme reverses all four show/gone states and puts its content into
        // mboundView11.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView10, curthemeIsNull);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView11, curthemeContentClsIsNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, curthemeContent);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView12, curthemeIsNull);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView13, curthemeContentClsIsNotNull);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewHideOrShow(this.title, curthemeIsNull);
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.title, curthemeIcon, false, null);
        }
    }
    /**
     * Dispatches clicks by source id: 1 llLiveType, 2 mboundView4, 3 mboundView5, 4 mboundView6, 7
     * mboundView8, 8 mboundView13, 9 startLiveClose, 10 ivQingxidu, 11 ivMeiyan, 12 fbStartToLive.
     * Each case reads mStartLiveView once and drops the click when it is null. Ids 5 and 6 belong
     * to the text callbacks and never reach this switch.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // startLiveView != null
                boolean startLiveViewJavaLangObjectNull = false;
                // startLiveView
                com.live.fusi.ui.biz.live.widget.start.StartLiveView2 startLiveView = mStartLiveView;
                startLiveViewJavaLangObjectNull = (startLiveView) != (null);
                if (startLiveViewJavaLangObjectNull) {
                    // startLiveView.showLiveTypeDialog()
                    startLiveView.showLiveTypeDialog();
                }
                break;
            }
            case 9: {
                // startLiveView != null
                boolean startLiveViewJavaLangObjectNull = false;
                // startLiveView
                com.live.fusi.ui.biz.live.widget.start.StartLiveView2 startLiveView = mStartLiveView;
                startLiveViewJavaLangObjectNull = (startLiveView) != (null);
                if (startLiveViewJavaLangObjectNull) {
                    // startLiveView.dismissLivePop()
                    startLiveView.dismissLivePop();
                }
                break;
            }
            case 2: {
                // startLiveView != null
                boolean startLiveViewJavaLangObjectNull = false;
                // startLiveView
                com.live.fusi.ui.biz.live.widget.start.StartLiveView2 startLiveView = mStartLiveView;
                startLiveViewJavaLangObjectNull = (startLiveView) != (null);
                if (startLiveViewJavaLangObjectNull) {
                    // startLiveView.showPaidLiveToast()
                    startLiveView.showPaidLiveToast();
                }
                break;
            }
            case 10: {
                // startLiveView != null
                boolean startLiveViewJavaLangObjectNull = false;
                // startLiveView
                com.live.fusi.ui.biz.live.widget.start.StartLiveView2 startLiveView = mStartLiveView;
                startLiveViewJavaLangObjectNull = (startLiveView) != (null);
                if (startLiveViewJavaLangObjectNull) {
                    // startLiveView.showDefinitionDialog()
                    startLiveView.showDefinitionDialog();
                }
                break;
            }
            case 3: {
                // startLiveView != null
                boolean startLiveViewJavaLangObjectNull = false;
                // startLiveView
                com.live.fusi.ui.biz.live.widget.start.StartLiveView2 startLiveView = mStartLiveView;
                startLiveViewJavaLangObjectNull = (startLiveView) != (null);
                if (startLiveViewJavaLangObjectNull) {
                    // startLiveView.showPasswordDialog()
                    startLiveView.showPasswordDialog();
                }
                break;
            }
            case 11: {
                // startLiveView != null
                boolean startLiveViewJavaLangObjectNull = false;
                // startLiveView
                com.live.fusi.ui.biz.live.widget.start.StartLiveView2 startLiveView = mStartLiveView;
                startLiveViewJavaLangObjectNull = (startLiveView) != (null);
                if (startLiveViewJavaLangObjectNull) {
                    // startLiveView.showBeautyDialog()
                    startLiveView.showBeautyDialog();
                }
                break;
            }
            case 4: {
                // startLiveView != null
                boolean startLiveViewJavaLangObjectNull = false;
                // startLiveView
                com.live.fusi.ui.biz.live.widget.start.StartLiveView2 startLiveView = mStartLiveView;
                startLiveViewJavaLangObjectNull = (startLiveView) != (null);
                if (startLiveViewJavaLangObjectNull) {
                    // startLiveView.close()
                    startLiveView.close();
                }
                break;
            }
            case 12: {
                // startLiveView != null
                boolean startLiveViewJavaLangObjectNull = false;
                // startLiveView
                com.live.fusi.ui.biz.live.widget.start.StartLiveView2 startLiveView = mStartLiveView;
                startLiveViewJavaLangObjectNull = (startLiveView) != (null);
                if (startLiveViewJavaLangObjectNull) {
                    // startLiveView.startLive()
                    startLiveView.startLive();
                }
                break;
            }
            case 7: {
                // startLiveView != null
                boolean startLiveViewJavaLangObjectNull = false;
                // startLiveView
                com.live.fusi.ui.biz.live.widget.start.StartLiveView2 startLiveView = mStartLiveView;
                startLiveViewJavaLangObjectNull = (startLiveView) != (null);
                if (startLiveViewJavaLangObjectNull) {
                    // startLiveView.goSetTheme()
                    startLiveView.goSetTheme();
                }
                break;
            }
            case 8: {
                // startLiveView != null
                boolean startLiveViewJavaLangObjectNull = false;
                // startLiveView
                com.live.fusi.ui.biz.live.widget.start.StartLiveView2 startLiveView = mStartLiveView;
                startLiveViewJavaLangObjectNull = (startLiveView) != (null);
                if (startLiveViewJavaLangObjectNull) {
                    // startLiveView.closeTitleTheme()
                    startLiveView.closeTitleTheme();
                }
                break;
            }
        }
    }
    /**
     * Called with id 5 from the title's before-change hook, and sourceId is not consulted.
     * Following TextWatcher.beforeTextChanged, the three ints are start, count and after.
     */
    @Override
    public final void _internalCallbackBeforeTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // startLiveView
        com.live.fusi.ui.biz.live.widget.start.StartLiveView2 startLiveView = mStartLiveView;
        // startLiveView != null
        boolean startLiveViewJavaLangObjectNull = false;



        startLiveViewJavaLangObjectNull = (startLiveView) != (null);
        if (startLiveViewJavaLangObjectNull) {




            // edtTitle is always passed as the source view, whatever the callback id.
            startLiveView.onLiveTitleTextChange(edtTitle, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    /**
     * Called with id 6 from the on-change hook, where TextWatcher.onTextChanged supplies start,
     * before and count. onLiveTitleTextChange therefore receives every edit twice through one
     * signature, with nothing in the arguments marking which hook fired.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // startLiveView
        com.live.fusi.ui.biz.live.widget.start.StartLiveView2 startLiveView = mStartLiveView;
        // startLiveView != null
        boolean startLiveViewJavaLangObjectNull = false;



        startLiveViewJavaLangObjectNull = (startLiveView) != (null);
        if (startLiveViewJavaLangObjectNull) {




            startLiveView.onLiveTitleTextChange(edtTitle, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): startLiveView.startLiveReady
        flag 1 (0x2L): startLiveView.currentLiveType
        flag 2 (0x4L): startLiveView.currentTheme
        flag 3 (0x8L): startLiveView
        flag 4 (0x10L): null
    flag mapping end*/
}
