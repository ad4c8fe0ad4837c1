/*
 * Binds a live score detail layout to three inputs (a date string, a LiveScoreDetailView and a
 * LiveScoreData) and to the LiveGasStationData LiveData that the view exposes. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under a lock and re-reads only the groups whose bits are set, writing text, view
 * tags, click listeners and visibility. Changes to the observed LiveData come in through
 * onFieldChange as bit 0x1. Three click listener objects, numbered 1 to 3, call back into
 * _internalCallbackOnClick, which forwards each click to the current view.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the Listener interface lets each click listener object call
 * _internalCallbackOnClick on this binding, passing its own id.
 */
public class ViewLiveScoreDetailBindingImpl extends ViewLiveScoreDetailBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings gets no include or id-only mapping and fills the
        // array from the root's tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback177;

    public ViewLiveScoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 covers indices 0 through 12, which the private constructor reads one
        // by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewLiveScoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the one used by
        // updateLiveDataRegistration and onFieldChange for the view's LiveGasStationData.
        // bindings[2] is handed to the base constructor as its TextView.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared once the views are mapped. The four LinearLayouts later get percentage
        // floats as tags in executeBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rewardRecorder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback178 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback179 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback177 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // This runs after every field is assigned, so the first bind pass can reach every view and
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed because 0x10 falls inside every mask
                // that executeBindings tests (0x15, 0x18, 0x12 and 0x10). This bit alone therefore
                // forces a full rebind, for example 0x10 & 0x15 = 0x10, which is non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any setter, field change or invalidateAll until the next
            // executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this false so the caller can tell that the variable does not belong to
        // this layout. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (196 == variableId) {
            setYearMonthDay((java.lang.String) variable);
        }
        else if (186 == variableId) {
            setView((com.live.fusi.ui.biz.imanchor.widget.LiveScoreDetailView) variable);
        }
        else if (97 == variableId) {
            setLiveScore((com.caldalio.entity.imanchor.LiveScoreData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setYearMonthDay(@Nullable java.lang.String YearMonthDay) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new value. Bit 0x2 only matches mask 0x12, so only the date text is rewritten.
        this.mYearMonthDay = YearMonthDay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    public void setView(@Nullable com.live.fusi.ui.biz.imanchor.widget.LiveScoreDetailView View) {
        // Bit 0x4 is in mask 0x15. A new view therefore makes executeBindings fetch its LiveData
        // again, re-register slot 0 to it and recompute the rewardRecorder visibility.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    public void setLiveScore(@Nullable com.caldalio.entity.imanchor.LiveScoreData LiveScore) {
        // Bit 0x8 is in mask 0x18 only, so a new score refreshes every score text and tag but not
        // the visibility or the listeners.
        this.mLiveScore = LiveScore;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Any other id returns false, which signals that nothing became
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLiveGasStationData((com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.imanchor.LiveGasStationData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLiveGasStationData(com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.imanchor.LiveGasStationData> ViewLiveGasStationData, int fieldId) {
        // Field id 0 is a change of the LiveData value. It sets 0x1, which is in mask 0x15 only,
        // so just the visibility of rewardRecorder is recomputed. Returning true tells the base
        // class that a rebind is needed.
        if (fieldId == 0) {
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
        // The bits are read and reset under the same lock the setters use. A setter that runs
        // during this pass therefore sets a fresh bit for the next pass, and its change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so the whole pass works from one set of values, even
        // if a setter runs meanwhile.
        java.lang.String yearMonthDay = mYearMonthDay;
        com.live.fusi.ui.biz.imanchor.widget.LiveScoreDetailView view = mView;
        com.caldalio.entity.imanchor.LiveScoreData liveScore = mLiveScore;
        com.kelin.mvvmlight.InitMutableLiveData<com.caldalio.entity.imanchor.LiveGasStationData> viewLiveGasStationData = null;
        com.caldalio.entity.imanchor.LiveGasStationData viewLiveGasStationDataValue = null;
        // These defaults hold whenever a link in the chain is null. For example, with no view or
        // no LiveData value, show stays 0, the equality gives false, and false is passed to
        // setViewShowOrGone.
        int viewLiveGasStationDataShow = 0;
        boolean viewLiveGasStationDataShowEq1 = false;
        com.caldalio.entity.imanchor.LiveScore viewLiveScoreOverall = null;
        com.caldalio.entity.imanchor.LiveScore viewLiveScorePopular = null;
        com.caldalio.entity.imanchor.LiveScore viewLiveScoreQuality = null;
        com.caldalio.entity.imanchor.LiveScore viewLiveScoreGift = null;
        com.caldalio.entity.imanchor.LiveScore viewLiveScoreRuntime = null;
        java.lang.String viewLiveScoreOverallFormatPercentStr = null;
        int viewLiveScorePopularScore = 0;
        float viewLiveScorePopularFormatPercent = 0;
        java.lang.String viewLiveScoreQualityFormatTargetHtml = null;
        float viewLiveScoreQualityFormatPercent = 0;
        java.lang.String viewLiveScoreQualityFormateQualityHtml = null;
        int viewLiveScoreGiftScore = 0;
        float viewLiveScoreGiftFormatPercent = 0;
        float viewLiveScoreRuntimeFormatPercent = 0;
        java.lang.String viewLiveScoreRuntimeFormatTime = null;
        java.lang.String liveScoreOverallFormatPercentStr = null;

        // Mask 0x15 combines 0x1 (LiveData value changed), 0x4 (view replaced) and 0x10 (full
        // rebind).
        if ((dirtyFlags & 0x15L) != 0) {



                if (view != null) {
                    // read view.liveGasStationData
                    viewLiveGasStationData = view.getLiveGasStationData();
                }
                // Registration runs even when the LiveData is null. Slot 0 then stops observing
                // the previous view's LiveData, and onFieldChange follows only the current one.
                updateLiveDataRegistration(0, viewLiveGasStationData);


                if (viewLiveGasStationData != null) {
                    // read view.liveGasStationData.value
                    viewLiveGasStationDataValue = viewLiveGasStationData.getValue();
                }


                if (viewLiveGasStationDataValue != null) {
                    // read view.liveGasStationData.value.show
                    viewLiveGasStationDataShow = viewLiveGasStationDataValue.getShow();
                }


                // read view.liveGasStationData.value.show == 1
                viewLiveGasStationDataShowEq1 = (viewLiveGasStationDataShow) == (1);
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // Each sub-score may be missing. For a missing one, its ints and floats stay 0 and
                // its strings stay null when they reach the views.
                if (liveScore != null) {
                    // read liveScore.overall
                    viewLiveScoreOverall = liveScore.getOverall();
                    // read liveScore.popular
                    viewLiveScorePopular = liveScore.getPopular();
                    // read liveScore.quality
                    viewLiveScoreQuality = liveScore.getQuality();
                    // read liveScore.gift
                    viewLiveScoreGift = liveScore.getGift();
                    // read liveScore.runtime
                    viewLiveScoreRuntime = liveScore.getRuntime();
                }


                // If overall is null, the string stays null, and the concatenation below gives the
                // text "null%". If it returns "87", the text is "87%".
                if (viewLiveScoreOverall != null) {
                    // read liveScore.overall.formatPercentStr()
                    viewLiveScoreOverallFormatPercentStr = viewLiveScoreOverall.formatPercentStr();
                }


                if (viewLiveScorePopular != null) {
                    // read liveScore.popular.score
                    viewLiveScorePopularScore = viewLiveScorePopular.getScore();
                    // read liveScore.popular.formatPercent()
                    viewLiveScorePopularFormatPercent = viewLiveScorePopular.formatPercent();
                }


                if (viewLiveScoreQuality != null) {
                    // read liveScore.quality.formatTargetHtml()
                    viewLiveScoreQualityFormatTargetHtml = viewLiveScoreQuality.formatTargetHtml();
                    // read liveScore.quality.formatPercent()
                    viewLiveScoreQualityFormatPercent = viewLiveScoreQuality.formatPercent();
                    // read liveScore.quality.formateQualityHtml
                    viewLiveScoreQualityFormateQualityHtml = viewLiveScoreQuality.getFormateQualityHtml();
                }


                if (viewLiveScoreGift != null) {
                    // read liveScore.gift.score
                    viewLiveScoreGiftScore = viewLiveScoreGift.getScore();
                    // read liveScore.gift.formatPercent()
                    viewLiveScoreGiftFormatPercent = viewLiveScoreGift.formatPercent();
                }


                if (viewLiveScoreRuntime != null) {
                    // read liveScore.runtime.formatPercent()
                    viewLiveScoreRuntimeFormatPercent = viewLiveScoreRuntime.formatPercent();
                    // read liveScore.runtime.formatTime()
                    viewLiveScoreRuntimeFormatTime = viewLiveScoreRuntime.formatTime();
                }


                // read liveScore.overall.formatPercentStr() + "%"
                liveScoreOverallFormatPercentStr = viewLiveScoreOverallFormatPercentStr + ("%");
        }
        // Mask 0x12 means the date changed or a full rebind was requested.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, yearMonthDay);
        }
        // This uses the same mask as the block that computes the score values, so every value
        // written here was set (or left at its default) in this pass.
        if ((dirtyFlags & 0x18L) != 0) {

            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextHTML2(this.mboundView10, viewLiveScoreQualityFormateQualityHtml, null, null, 0, true, null);
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextHTML2(this.mboundView11, viewLiveScoreQualityFormatTargetHtml, null, null, 0, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, liveScoreOverallFormatPercentStr);
            // The runtime, gift, popular and quality percentages are boxed into Float tags on the
            // LinearLayouts instead of being shown as text.
            this.mboundView3.setTag(viewLiveScoreRuntimeFormatPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewLiveScoreRuntimeFormatTime);
            this.mboundView5.setTag(viewLiveScoreGiftFormatPercent);
            // The integer scores go through setTextToString, and the extra arguments are left
            // null.
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextToString(this.mboundView6, viewLiveScoreGiftScore, null, null, null, null);
            this.mboundView7.setTag(viewLiveScorePopularFormatPercent);
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextToString(this.mboundView8, viewLiveScorePopularScore, null, null, null, null);
            this.mboundView9.setTag(viewLiveScoreQualityFormatPercent);
        }
        // Listeners are attached only on a full rebind (bit 0x10). They are fixed objects that
        // read mView when clicked, so passes triggered by setView need not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView7.setOnClickListener(mCallback178);
            this.mboundView9.setOnClickListener(mCallback179);
            this.rewardRecorder.setOnClickListener(mCallback177);
        }
        // Same mask as the block that computed the boolean, so the value passed here is the one
        // just derived from show == 1.
        if ((dirtyFlags & 0x15L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.rewardRecorder, viewLiveGasStationDataShowEq1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mView (and in case 3 mLiveScore) into locals before checking for null.
        // A setter clearing the field in between cannot then cause a null call.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.live.fusi.ui.biz.imanchor.widget.LiveScoreDetailView view = mView;

                if (view != null) {

                    // view.renqiClick()
                    view.renqiClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.live.fusi.ui.biz.imanchor.widget.LiveScoreDetailView view = mView;
                com.caldalio.entity.imanchor.LiveScoreData liveScore = mLiveScore;
                // liveScore.quality
                com.caldalio.entity.imanchor.LiveScore viewLiveScoreQuality = null;

                // The quality dialog opens only when the view, the score data and its quality part
                // are all non-null; otherwise the click does nothing. The quality's sid is the
                // argument.
                if (view != null && liveScore != null) {

                    // liveScore.quality
                    viewLiveScoreQuality = liveScore.getQuality();

                    if (viewLiveScoreQuality != null) {
                        // view.showQualityDialog(liveScore.quality.sid)
                        view.showQualityDialog(viewLiveScoreQuality.getSid());
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.live.fusi.ui.biz.imanchor.widget.LiveScoreDetailView view = mView;



                // Case 1 needs only a non-null view before calling goRecord.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // view.goRecord()
                    view.goRecord();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.liveGasStationData
        flag 1 (0x2L): yearMonthDay
        flag 2 (0x4L): view
        flag 3 (0x8L): liveScore
        flag 4 (0x10L): null
    flag mapping end*/
}
