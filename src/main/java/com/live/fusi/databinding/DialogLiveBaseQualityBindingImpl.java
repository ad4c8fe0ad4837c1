/*
 * Binds a LiveBaseQualityDialog to the quality-result layout; the dialog's type, qualityInfo and
 * qualityBinder drive conQuality's and reconfirm's visibility, a vertical RecyclerView list and
 * the colored result-level text. setDialog sets bit 0x1 and invalidateAll 0x2 in mDirtyFlags.
 * executeBindings rebinds the dialog-dependent views when either bit is set; on 0x2 alone it
 * attaches the click listeners and the underlined reconfirm text. Clicks come back through
 * _internalCallbackOnClick to the dialog's confirm or confirmLiveQualityReaffirm.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.image.YzImageView;
import com.caldalio.lib.ui.widget.FireflyButton;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.common.entity.setting.QualityDataList;
import com.live.common.entity.setting.QualityInfo;
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.generated.callback.OnClickListener;
import com.live.fusi.ui.biz.imanchor.widget.LiveBaseQualityDialog;

import java.util.ArrayList;

public class DialogLiveBaseQualityBindingImpl extends DialogLiveBaseQualityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 6);
        sViewsWithIds.put(R.id.head, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.bottom, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    public DialogLiveBaseQualityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 to 9; slots 6 to 9 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogLiveBaseQualityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (YzImageView) bindings[6]
            , (View) bindings[9]
            , (LinearLayout) bindings[1]
            , (FireflyButton) bindings[4]
            , (View) bindings[7]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[3]
            , (YzTextView) bindings[2]
            , (YzTextView) bindings[8]
            );
        this.conQuality.setTag(null);
        this.confirm.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reconfirm.setTag(null);
        this.recyclerview.setTag(null);
        this.targetLevel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves only 0x2, which satisfies both the 0x3 mask and the 0x2
                // listener check.
                mDirtyFlags = 0x2L;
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
        // Only variable id 43 is accepted, routed to setDialog; any other id returns false.
        if (43 == variableId) {
            setDialog((LiveBaseQualityDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable LiveBaseQualityDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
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
        boolean dialogGetType1Int1 = false;
        int dialogGetTypeInt1 = 0;
        ArrayList<QualityInfo> dialogQualityInfoDataListGetOrDefault = null;
        java.lang.String dialogQualityInfoResultLevelNameGetOrDefault = null;
        RecyclerViewBindingAdapter.ViewBinder dialogQualityBinder = null;
        boolean dialogFromLiveGetOrDefault = false;
        int dialogQualityInfoResultCase = 0;
        boolean dialogQualityInfoResultCaseInt1 = false;
        LiveBaseQualityDialog dialog = mDialog;
        QualityDataList dialogQualityInfo = null;
        int dialogQualityInfoStatusColorGetOrDefault = 0;

        // Entered for a new dialog (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dialog, type stays 0 and qualityInfo and binder stay null, so
                // conQuality gets false and the list receives null data and binder.
                if (dialog != null) {
                    // read dialog.type
                    dialogGetTypeInt1 = dialog.getType();
                    // read dialog.qualityInfo
                    dialogQualityInfo = dialog.getQualityInfo();
                    // read dialog.qualityBinder()
                    dialogQualityBinder = dialog.qualityBinder();
                }


                // read dialog.type == 1
                dialogGetType1Int1 = dialogGetTypeInt1 == 1;

                // A null qualityInfo leaves statusColor at 0, and a color int of 0 is fully
                // transparent when passed to setTextColor below.
                if (dialogQualityInfo != null) {
                    // read dialog.qualityInfo.dataList
                    dialogQualityInfoDataListGetOrDefault = dialogQualityInfo.getDataList();
                    // read dialog.qualityInfo.statusColor
                    dialogQualityInfoStatusColorGetOrDefault = dialogQualityInfo.getStatusColor();
                    // read dialog.qualityInfo.resultLevelName
                    dialogQualityInfoResultLevelNameGetOrDefault = dialogQualityInfo.getResultLevelName();
                    // read dialog.qualityInfo.resultCase
                    dialogQualityInfoResultCase = dialogQualityInfo.getResultCase();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // read dialog.qualityInfo.resultCase == 1
                dialogQualityInfoResultCaseInt1 = dialogQualityInfoResultCase == 1;
            }
            // resultCase == 1 sets 0x8 in the local flags, otherwise 0x4; only the 0x8 bit is
            // tested afterwards.
            if((dirtyFlags & 0x3L) != 0) {
                if(dialogQualityInfoResultCaseInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // fromLive is queried only when resultCase is 1, so getFromLive is never called for other
        // cases.
        if(((dirtyFlags & 0x8L) != 0)) {
            if(dialog != null) {
                // read dialog.fromLive
                dialogFromLiveGetOrDefault = dialog.getFromLive();
            }
        }

        // Net effect: reconfirm is shown only when resultCase is 1 and fromLive is true; for
        // example, resultCase 2 gives false whatever fromLive is.
        if (((dirtyFlags & 0x3L) != 0)) {

                // read dialog.qualityInfo.resultCase == 1 ? dialog.fromLive : false
                dialogFromLiveGetOrDefault = dialogQualityInfoResultCaseInt1 ? dialogFromLiveGetOrDefault : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // conQuality gets true only when dialog.type is exactly 1.
            ViewBindingAdapter.setViewShowOrGone(this.conQuality, dialogGetType1Int1);
            ViewBindingAdapter.setViewShowOrGone(this.reconfirm, dialogFromLiveGetOrDefault);
            // Besides the fixed "vertical" orientation and list options, the adapter gets the
            // item_live_base_quality layout plus the dialog's data list and binder, and it is
            // called again on every dialog change.
            RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.recyclerview, "vertical", 0f, 1, "#14FFFFFF", null, R.layout.item_live_base_quality, dialogQualityInfoDataListGetOrDefault, dialogQualityBinder, null, null, null, null, null, null, null);
            // Color is set before the text on each pass, so a new level name never shows with the
            // previous color.
            this.targetLevel.setTextColor(dialogQualityInfoStatusColorGetOrDefault);
            TextViewBindingAdapter.setText(this.targetLevel, dialogQualityInfoResultLevelNameGetOrDefault);
        }
        // Only on full refresh: listeners and the reconfirm text are constant, the text being the
        // R.string.chongxinshenqingrending resource wrapped in <u> tags and passed to
        // setTextHTML2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirm.setOnClickListener(mCallback3);
            this.reconfirm.setOnClickListener(mCallback4);
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextHTML2(this.reconfirm, "<u>"+this.reconfirm.getResources().getString(R.string.chongxinshenqingrending)+"</u>", null, null, 0, true, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Id 1 comes from confirm and calls dialog.confirm; id 2 comes from reconfirm and calls
        // confirmLiveQualityReaffirm; a null dialog makes either tap do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog
                LiveBaseQualityDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.confirm();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog
                LiveBaseQualityDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.confirmLiveQualityReaffirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
        flag 2 (0x4L): dialog.qualityInfo.resultCase == 1
        flag 3 (0x8L): dialog.qualityInfo.resultCase == 1
       flag mapping end*/
}
