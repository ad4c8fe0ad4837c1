/*
 * Connects the "my info" content page, a ScrollView around a LinearLayout of fourteen zone items,
 * to a MyInfoContentView. Every item's click is forwarded to that view's onClick. The constructor
 * maps sixteen views, creates fourteen OnClickListener objects with source ids 1 to 14, and calls
 * invalidateAll. The first executeBindings pass attaches a listener to every item, gives eleven
 * items the same theme background key, and applies a theme background color to the inner
 * LinearLayout. setMyInfoContentView only stores the target and sets flag 0x1, because
 * _internalCallbackOnClick reads the target at click time and hands it the clicked view.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class ViewMyinfoViewContentLayoutBindingImpl extends ViewMyinfoViewContentLayoutBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, no view here is looked up by resource id, so mapBindings must fill
        // every one of the sixteen slots from the layout itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback225;
    private final android.view.View.OnClickListener mCallback221;
    private final android.view.View.OnClickListener mCallback233;
    private final android.view.View.OnClickListener mCallback229;
    private final android.view.View.OnClickListener mCallback226;
    private final android.view.View.OnClickListener mCallback234;
    private final android.view.View.OnClickListener mCallback222;
    private final android.view.View.OnClickListener mCallback230;
    private final android.view.View.OnClickListener mCallback227;
    private final android.view.View.OnClickListener mCallback223;
    private final android.view.View.OnClickListener mCallback231;
    private final android.view.View.OnClickListener mCallback228;
    private final android.view.View.OnClickListener mCallback224;
    private final android.view.View.OnClickListener mCallback232;

    public ViewMyinfoViewContentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are sixteen slots: index 0 is the ScrollView root, 1 the inner LinearLayout, and 2
        // to 15 the fourteen zone items handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewMyinfoViewContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve slots are cast to ViewZoneItem, slot 5 to ViewZoneInviteItem and slot 4 to
        // ViewZoneNewTaskItem. The layout must put those view types at those positions, or the
        // casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.live.fusi.ui.widget.ViewZoneItem) bindings[8]
            , (com.live.fusi.ui.widget.ViewZoneItem) bindings[2]
            , (com.live.fusi.ui.widget.ViewZoneItem) bindings[15]
            , (com.live.fusi.ui.widget.ViewZoneItem) bindings[6]
            , (com.live.fusi.ui.widget.ViewZoneInviteItem) bindings[5]
            , (com.live.fusi.ui.widget.ViewZoneItem) bindings[9]
            , (com.live.fusi.ui.widget.ViewZoneItem) bindings[7]
            , (com.live.fusi.ui.widget.ViewZoneItem) bindings[3]
            , (com.live.fusi.ui.widget.ViewZoneItem) bindings[14]
            , (com.live.fusi.ui.widget.ViewZoneNewTaskItem) bindings[4]
            , (com.live.fusi.ui.widget.ViewZoneItem) bindings[12]
            , (com.live.fusi.ui.widget.ViewZoneItem) bindings[10]
            , (com.live.fusi.ui.widget.ViewZoneItem) bindings[11]
            , (com.live.fusi.ui.widget.ViewZoneItem) bindings[13]
            );
        this.itemBag.setTag(null);
        this.itemFireflyIncome.setTag(null);
        this.itemHelp.setTag(null);
        this.itemInvite.setTag(null);
        this.itemInviteCode.setTag(null);
        this.itemMall.setTag(null);
        this.itemMedalWall.setTag(null);
        this.itemSendDiamond.setTag(null);
        this.itemSetting.setTag(null);
        this.itemTask.setTag(null);
        this.itemVideoCall.setTag(null);
        this.itemVip.setTag(null);
        this.itemVoiceCall.setTag(null);
        this.itemZuojia.setTag(null);
        // The two container views are kept in local fields rather than passed up; executeBindings
        // later gives mboundView1 the app background color.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback225 = new com.live.fusi.generated.callback.OnClickListener(this, 5);
        mCallback221 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback233 = new com.live.fusi.generated.callback.OnClickListener(this, 13);
        mCallback229 = new com.live.fusi.generated.callback.OnClickListener(this, 9);
        mCallback226 = new com.live.fusi.generated.callback.OnClickListener(this, 6);
        mCallback234 = new com.live.fusi.generated.callback.OnClickListener(this, 14);
        mCallback222 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback230 = new com.live.fusi.generated.callback.OnClickListener(this, 10);
        mCallback227 = new com.live.fusi.generated.callback.OnClickListener(this, 7);
        mCallback223 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback231 = new com.live.fusi.generated.callback.OnClickListener(this, 11);
        mCallback228 = new com.live.fusi.generated.callback.OnClickListener(this, 8);
        mCallback224 = new com.live.fusi.generated.callback.OnClickListener(this, 4);
        mCallback232 = new com.live.fusi.generated.callback.OnClickListener(this, 12);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: a pending 0x1 from setMyInfoContentView is lost,
                // which is harmless since executeBindings reacts only to 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending until
            // executeBindings resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 108 is accepted and cast to MyInfoContentView; any other id changes
        // nothing and returns false.
        if (108 == variableId) {
            setMyInfoContentView((com.live.fusi.ui.biz.myinfo.view.MyInfoContentView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyInfoContentView(@Nullable com.live.fusi.ui.biz.myinfo.view.MyInfoContentView MyInfoContentView) {
        this.mMyInfoContentView = MyInfoContentView;
        synchronized(this) {
            // The bit is set under the same monitor executeBindings locks, so the set and the
            // reset cannot interleave; the rebind that follows changes no view because 0x1 is
            // never tested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the empty switch matches nothing and every field-change
        // notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a bit set concurrently after the copy
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.fusi.ui.biz.myinfo.view.MyInfoContentView myInfoContentView = mMyInfoContentView;
        // Only the 0x2 bit from invalidateAll runs this block: flags 0x3 give 0x3 & 0x2 = 0x2 and
        // the block runs, while flags 0x1 give 0 and every item keeps its listener and background.
        if ((dirtyFlags & 0x2L) != 0) {

            this.itemBag.setOnClickListener(mCallback227);
            // Each themed item passes the key string from
            // R.string.theme_key_icon_main_mine_item_bg, resolved through its own resources on
            // every pass, with null as the third argument. itemFireflyIncome, itemInviteCode and
            // itemSendDiamond get only a click listener and no themed background.
            com.selvanor.apptheme.AppThemeBindingAdapter.loadAnimatorDrawableBg(this.itemBag, this.itemBag.getResources().getString(R.string.theme_key_icon_main_mine_item_bg), null);
            this.itemFireflyIncome.setOnClickListener(mCallback221);
            this.itemHelp.setOnClickListener(mCallback234);
            com.selvanor.apptheme.AppThemeBindingAdapter.loadAnimatorDrawableBg(this.itemHelp, this.itemHelp.getResources().getString(R.string.theme_key_icon_main_mine_item_bg), null);
            this.itemInvite.setOnClickListener(mCallback225);
            com.selvanor.apptheme.AppThemeBindingAdapter.loadAnimatorDrawableBg(this.itemInvite, this.itemInvite.getResources().getString(R.string.theme_key_icon_main_mine_item_bg), null);
            this.itemInviteCode.setOnClickListener(mCallback224);
            this.itemMall.setOnClickListener(mCallback228);
            com.selvanor.apptheme.AppThemeBindingAdapter.loadAnimatorDrawableBg(this.itemMall, this.itemMall.getResources().getString(R.string.theme_key_icon_main_mine_item_bg), null);
            this.itemMedalWall.setOnClickListener(mCallback226);
            com.selvanor.apptheme.AppThemeBindingAdapter.loadAnimatorDrawableBg(this.itemMedalWall, this.itemMedalWall.getResources().getString(R.string.theme_key_icon_main_mine_item_bg), null);
            this.itemSendDiamond.setOnClickListener(mCallback222);
            this.itemSetting.setOnClickListener(mCallback233);
            com.selvanor.apptheme.AppThemeBindingAdapter.loadAnimatorDrawableBg(this.itemSetting, this.itemSetting.getResources().getString(R.string.theme_key_icon_main_mine_item_bg), null);
            this.itemTask.setOnClickListener(mCallback223);
            com.selvanor.apptheme.AppThemeBindingAdapter.loadAnimatorDrawableBg(this.itemTask, this.itemTask.getResources().getString(R.string.theme_key_icon_main_mine_item_bg), null);
            this.itemVideoCall.setOnClickListener(mCallback231);
            com.selvanor.apptheme.AppThemeBindingAdapter.loadAnimatorDrawableBg(this.itemVideoCall, this.itemVideoCall.getResources().getString(R.string.theme_key_icon_main_mine_item_bg), null);
            this.itemVip.setOnClickListener(mCallback229);
            com.selvanor.apptheme.AppThemeBindingAdapter.loadAnimatorDrawableBg(this.itemVip, this.itemVip.getResources().getString(R.string.theme_key_icon_main_mine_item_bg), null);
            this.itemVoiceCall.setOnClickListener(mCallback230);
            com.selvanor.apptheme.AppThemeBindingAdapter.loadAnimatorDrawableBg(this.itemVoiceCall, this.itemVoiceCall.getResources().getString(R.string.theme_key_icon_main_mine_item_bg), null);
            this.itemZuojia.setOnClickListener(mCallback232);
            com.selvanor.apptheme.AppThemeBindingAdapter.loadAnimatorDrawableBg(this.itemZuojia, this.itemZuojia.getResources().getString(R.string.theme_key_icon_main_mine_item_bg), null);
            // The inner LinearLayout, not the ScrollView root, receives the value keyed by
            // theme_key_color_app_background.
            com.selvanor.apptheme.AppThemeBindingAdapter.loadViewBackgroundColor(this.mboundView1, this.mboundView1.getResources().getString(R.string.theme_key_color_app_background));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All fourteen cases do the same thing: read mMyInfoContentView once, skip on null, or
        // else pass the clicked view to onClick. So only the view argument, not the source id,
        // reaches the target.
        switch(sourceId) {
            // Source id 1 comes from itemFireflyIncome through mCallback221.
            case 1: {
                // localize variables for thread safety
                // myInfoContentView
                com.live.fusi.ui.biz.myinfo.view.MyInfoContentView myInfoContentView = mMyInfoContentView;


                // myInfoContentView != null
                boolean myInfoContentViewJavaLangObjectNull = false;



                myInfoContentViewJavaLangObjectNull = (myInfoContentView) != (null);
                if (myInfoContentViewJavaLangObjectNull) {




                    // A null target means setMyInfoContentView has not run or was given null, and
                    // the click is dropped without error.
                    myInfoContentView.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 2 comes from itemSendDiamond through mCallback222.
            case 2: {
                // localize variables for thread safety
                // myInfoContentView
                com.live.fusi.ui.biz.myinfo.view.MyInfoContentView myInfoContentView = mMyInfoContentView;


                // myInfoContentView != null
                boolean myInfoContentViewJavaLangObjectNull = false;



                myInfoContentViewJavaLangObjectNull = (myInfoContentView) != (null);
                if (myInfoContentViewJavaLangObjectNull) {




                    myInfoContentView.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 3 comes from itemTask through mCallback223.
            case 3: {
                // localize variables for thread safety
                // myInfoContentView
                com.live.fusi.ui.biz.myinfo.view.MyInfoContentView myInfoContentView = mMyInfoContentView;


                // myInfoContentView != null
                boolean myInfoContentViewJavaLangObjectNull = false;



                myInfoContentViewJavaLangObjectNull = (myInfoContentView) != (null);
                if (myInfoContentViewJavaLangObjectNull) {




                    myInfoContentView.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 4 comes from itemInviteCode through mCallback224.
            case 4: {
                // localize variables for thread safety
                // myInfoContentView
                com.live.fusi.ui.biz.myinfo.view.MyInfoContentView myInfoContentView = mMyInfoContentView;


                // myInfoContentView != null
                boolean myInfoContentViewJavaLangObjectNull = false;



                myInfoContentViewJavaLangObjectNull = (myInfoContentView) != (null);
                if (myInfoContentViewJavaLangObjectNull) {




                    myInfoContentView.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 5 comes from itemInvite through mCallback225.
            case 5: {
                // localize variables for thread safety
                // myInfoContentView
                com.live.fusi.ui.biz.myinfo.view.MyInfoContentView myInfoContentView = mMyInfoContentView;


                // myInfoContentView != null
                boolean myInfoContentViewJavaLangObjectNull = false;



                myInfoContentViewJavaLangObjectNull = (myInfoContentView) != (null);
                if (myInfoContentViewJavaLangObjectNull) {




                    myInfoContentView.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 6 comes from itemMedalWall through mCallback226.
            case 6: {
                // localize variables for thread safety
                // myInfoContentView
                com.live.fusi.ui.biz.myinfo.view.MyInfoContentView myInfoContentView = mMyInfoContentView;


                // myInfoContentView != null
                boolean myInfoContentViewJavaLangObjectNull = false;



                myInfoContentViewJavaLangObjectNull = (myInfoContentView) != (null);
                if (myInfoContentViewJavaLangObjectNull) {




                    myInfoContentView.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 7 comes from itemBag through mCallback227.
            case 7: {
                // localize variables for thread safety
                // myInfoContentView
                com.live.fusi.ui.biz.myinfo.view.MyInfoContentView myInfoContentView = mMyInfoContentView;


                // myInfoContentView != null
                boolean myInfoContentViewJavaLangObjectNull = false;



                myInfoContentViewJavaLangObjectNull = (myInfoContentView) != (null);
                if (myInfoContentViewJavaLangObjectNull) {




                    myInfoContentView.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 8 comes from itemMall through mCallback228.
            case 8: {
                // localize variables for thread safety
                // myInfoContentView
                com.live.fusi.ui.biz.myinfo.view.MyInfoContentView myInfoContentView = mMyInfoContentView;


                // myInfoContentView != null
                boolean myInfoContentViewJavaLangObjectNull = false;



                myInfoContentViewJavaLangObjectNull = (myInfoContentView) != (null);
                if (myInfoContentViewJavaLangObjectNull) {




                    myInfoContentView.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 9 comes from itemVip through mCallback229.
            case 9: {
                // localize variables for thread safety
                // myInfoContentView
                com.live.fusi.ui.biz.myinfo.view.MyInfoContentView myInfoContentView = mMyInfoContentView;


                // myInfoContentView != null
                boolean myInfoContentViewJavaLangObjectNull = false;



                myInfoContentViewJavaLangObjectNull = (myInfoContentView) != (null);
                if (myInfoContentViewJavaLangObjectNull) {




                    myInfoContentView.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 10 comes from itemVoiceCall through mCallback230.
            case 10: {
                // localize variables for thread safety
                // myInfoContentView
                com.live.fusi.ui.biz.myinfo.view.MyInfoContentView myInfoContentView = mMyInfoContentView;


                // myInfoContentView != null
                boolean myInfoContentViewJavaLangObjectNull = false;



                myInfoContentViewJavaLangObjectNull = (myInfoContentView) != (null);
                if (myInfoContentViewJavaLangObjectNull) {




                    myInfoContentView.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 11 comes from itemVideoCall through mCallback231.
            case 11: {
                // localize variables for thread safety
                // myInfoContentView
                com.live.fusi.ui.biz.myinfo.view.MyInfoContentView myInfoContentView = mMyInfoContentView;


                // myInfoContentView != null
                boolean myInfoContentViewJavaLangObjectNull = false;



                myInfoContentViewJavaLangObjectNull = (myInfoContentView) != (null);
                if (myInfoContentViewJavaLangObjectNull) {




                    myInfoContentView.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 12 comes from itemZuojia through mCallback232.
            case 12: {
                // localize variables for thread safety
                // myInfoContentView
                com.live.fusi.ui.biz.myinfo.view.MyInfoContentView myInfoContentView = mMyInfoContentView;


                // myInfoContentView != null
                boolean myInfoContentViewJavaLangObjectNull = false;



                myInfoContentViewJavaLangObjectNull = (myInfoContentView) != (null);
                if (myInfoContentViewJavaLangObjectNull) {




                    myInfoContentView.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 13 comes from itemSetting through mCallback233.
            case 13: {
                // localize variables for thread safety
                // myInfoContentView
                com.live.fusi.ui.biz.myinfo.view.MyInfoContentView myInfoContentView = mMyInfoContentView;


                // myInfoContentView != null
                boolean myInfoContentViewJavaLangObjectNull = false;



                myInfoContentViewJavaLangObjectNull = (myInfoContentView) != (null);
                if (myInfoContentViewJavaLangObjectNull) {




                    myInfoContentView.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 14 comes from itemHelp through mCallback234; a source id outside 1 to 14
            // matches no case and does nothing.
            case 14: {
                // localize variables for thread safety
                // myInfoContentView
                com.live.fusi.ui.biz.myinfo.view.MyInfoContentView myInfoContentView = mMyInfoContentView;


                // myInfoContentView != null
                boolean myInfoContentViewJavaLangObjectNull = false;



                myInfoContentViewJavaLangObjectNull = (myInfoContentView) != (null);
                if (myInfoContentViewJavaLangObjectNull) {




                    myInfoContentView.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myInfoContentView
        flag 1 (0x2L): null
    flag mapping end*/
}
