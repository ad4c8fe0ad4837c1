/*
 * Binds one video-chat user row: a VChatUser bean supplies avatar, nickname, sign, city, height,
 * weight, sex and age, rating text and stars, live and video state animation and an auth icon.
 * Clicks on the whole item ask the HomepageListContract.View to open that user's zone. Setters
 * record bit 0x1 for the list view and 0x2 for the bean in mDirtyFlags and request a rebind, and
 * invalidateAll sets 0x4. executeBindings consumes those bits, refreshes every bean-driven view
 * when 0x2 or 0x4 is set, and applies fixed settings and the click listener only on 0x4.
 */
package com.caldalio.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldalio.main.BR;
import com.caldalio.main.R;

public class ItemVchatBindingImpl extends ItemVchatBinding implements com.caldalio.main.generated.callback.OnClickListener.Listener {

    /**
     * Always null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The anchor state view has an id but no expression, so it is mapped by id into slot 15
        // and handed to the base class.
        sViewsWithIds.put(R.id.yztv_anchor_state, 15);
    }
    /**
     * These four views are held in this class because the base constructor is not given slots 7,
     * 8, 13 or 14.
     */
    @NonNull
    private final android.widget.LinearLayout stateLayout;
    @NonNull
    private final com.caldalio.image.widget.WebpAnimationView2 newWebp;
    @NonNull
    private final com.caldalio.image.widget.WebpAnimationView2 stateWebp;
    @NonNull
    private final android.widget.ImageView authIcon;
    /**
     * Listener for the whole item; its id 1 identifies it in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemVchatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 to 15, with the item layout at 0 and the anchor state view
        // at 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemVchatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its layout type before it reaches the base class, so a view of
        // another type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.live.common.ui.widget.CityView) bindings[10]
            , (com.caldalio.image.widget.FrescoImageView) bindings[1]
            , (com.live.common.ui.widget.CustomStarBar) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.live.common.ui.widget.YzTextView) bindings[5]
            , (com.live.common.ui.widget.YzTextView) bindings[12]
            , (com.live.common.ui.widget.YzTextView) bindings[3]
            , (com.live.common.ui.widget.YzTextView) bindings[9]
            , (com.live.common.ui.widget.YzTextView) bindings[6]
            , (com.live.common.ui.widget.YzTextView) bindings[4]
            , (com.live.common.ui.widget.SexAgeView) bindings[2]
            , (com.live.common.ui.widget.YzTextView) bindings[15]
            );
        this.cityView.setTag(null);
        this.coverFace.setTag(null);
        this.customStarBar.setTag(null);
        this.itemLayout.setTag(null);
        // The fields kept in this class are assigned from their slots before their tags are
        // cleared, so they are non-null before invalidateAll runs.
        this.newWebp = (com.caldalio.image.widget.WebpAnimationView2) bindings[13];
        this.newWebp.setTag(null);
        this.authIcon = (android.widget.ImageView) bindings[14];
        this.authIcon.setTag(null);
        this.stateLayout = (android.widget.LinearLayout) bindings[7];
        this.stateLayout.setTag(null);
        this.stateWebp = (com.caldalio.image.widget.WebpAnimationView2) bindings[8];
        this.stateWebp.setTag(null);
        this.offLineText.setTag(null);
        this.tvCommentText.setTag(null);
        this.tvHeight.setTag(null);
        this.tvNickname.setTag(null);
        this.tvSign.setTag(null);
        this.tvWeight.setTag(null);
        this.viewSexAge.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first pass, which sees 0x4, can attach it to
        // itemLayout.
        mCallback1 = new com.caldalio.main.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4. Both masks tested in executeBindings, 0x6
                // and 0x4, include it, so every view is refreshed.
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
        // Routes a variable id to its typed setter. A value that is not a VChatUser makes the bean
        // cast throw, and an unknown id returns false.
        if (BR.homepageListView == variableId) {
            setHomepageListView((com.caldalio.main.homepage.contract.HomepageListContract.View) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.caldalio.entity.main.list.VChatUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomepageListView(@Nullable com.caldalio.main.homepage.contract.HomepageListContract.View HomepageListView) {
        this.mHomepageListView = HomepageListView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homepageListView);
        // Bit 0x1 is tested by no mask in executeBindings, so a list view change refreshes no
        // view; the list view is read only when the item is clicked.
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.caldalio.entity.main.list.VChatUser Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so a new bean refreshes every bean-driven view on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter running during this pass
            // marks bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float beanChatWithAvgLevel = 0;
        com.caldalio.entity.zone.ChatWith beanChatWith = null;
        com.caldalio.main.homepage.contract.HomepageListContract.View homepageListView = mHomepageListView;
        java.lang.String androidResourcesGetStringBeanHeight = null;
        boolean beanChatWithAvgLevelGreaterThan0 = false;
        java.lang.String userStateAnim = null;
        java.lang.String beanSign = null;
        java.lang.String beanGetOfflineTime = null;
        boolean beanVideoAuthStatePassed = false;
        int beanLiveState = 0;
        int beanAge = 0;
        java.lang.String beanAddr = null;
        boolean beanAddrEmpty = false;
        boolean beanLiveStateLiving = false;
        java.lang.String beanFace = null;
        java.lang.String beanHeight = null;
        int beanSex = 0;
        int userState = 0;
        boolean beanIsNew = false;
        boolean beanIsNotNew = false;
        java.lang.String beanWeight = null;
        com.caldalio.entity.main.list.VChatUser bean = mBean;
        java.lang.String androidResourcesGetStringBeanWeight = null;
        java.lang.String beanGetDisplayNickname = null;
        int offLineTextVisibility = 0;
        int beanVideoState = 0;
        int beanVideoAuthState = 0;
        int beanVideoSwitch = 0;
        boolean beanHeightNotEmpty = false;
        boolean beanWeightNotEmpty = false;
        boolean userStateNotOffline = false;
        int tvNicknameMaxEms = 0;
        int colorFromResourceTvCommentTextRColorWhite = 0;

        // Mask 0x6 means the bean changed or everything was invalidated, and all derived values
        // below are computed from the bean in that one pass.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null bean every read keeps its default: liveState 0, not new, no
                // chatWith, and null height, weight and address.
                if (bean != null) {
                    // read bean.chatWith
                    beanChatWith = bean.getChatWith();
                    // read bean.liveState
                    beanLiveState = bean.getLiveState();
                    // read bean.sign
                    beanSign = bean.getSign();
                    // read bean.age
                    beanAge = bean.getAge();
                    // read bean.addr
                    beanAddr = bean.getAddr();
                    // read bean.height
                    beanHeight = bean.getHeight();
                    // read bean.displayNickname
                    beanGetDisplayNickname = bean.getDisplayNickname();
                    // read bean.offlineTime
                    beanGetOfflineTime = bean.getOfflineTime();
                    // read bean.face
                    beanFace = bean.getFace();
                    // read bean.videoState
                    beanVideoState = bean.getVideoState();
                    // read bean.sex
                    beanSex = bean.getSex();
                    // read bean.isNew
                    beanIsNew = bean.isNew();
                    // read bean.weight
                    beanWeight = bean.getWeight();
                }

            // Without chatWith, videoAuthState, videoSwitch and avgLevel stay 0. The auth icon
            // then gets false, the nickname gets 7 ems, and the comment text falls back to the
            // no-comment string.
            if (beanChatWith != null) {
                // read bean.chatWith.videoAuthState
                beanVideoAuthState = beanChatWith.getVideoAuthState();
                // read bean.chatWith.videoSwitch
                beanVideoSwitch = beanChatWith.getVideoSwitch();
                // read bean.chatWith.avgLevel
                beanChatWithAvgLevel = beanChatWith.getAvgLevel();
            }

                // read bean.liveState == 1
                beanLiveStateLiving = (beanLiveState) == (1);
                // read TextUtils.isEmpty(bean.addr)
                beanAddrEmpty = android.text.TextUtils.isEmpty(beanAddr);
                // Formatted even when the height is empty. The view's visibility, set from
                // beanHeightNotEmpty, decides whether the text is shown, and the weight text below
                // follows the same pattern.
                androidResourcesGetStringBeanHeight = tvHeight.getResources().getString(R.string.people_height, beanHeight);
                // read TextUtils.isEmpty(bean.height)
                boolean beanHeightEmpty = android.text.TextUtils.isEmpty(beanHeight);
                beanIsNotNew = !beanIsNew;
                // read TextUtils.isEmpty(bean.weight)
                boolean beanWeightEmpty = android.text.TextUtils.isEmpty(beanWeight);
                androidResourcesGetStringBeanWeight = tvWeight.getResources().getString(R.string.people_wight, beanWeight);
            // Records the live branch in derived bits: 0x40 when liveState is 1 and 0x20
            // otherwise.
            if((dirtyFlags & 0x6L) != 0) {
                if(beanLiveStateLiving) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read bean.chatWith.videoAuthState == 2
                beanVideoAuthStatePassed = (beanVideoAuthState) == (2);
                // The animation asset and the numeric state both come from the UserStateHelper
                // singleton, using the same liveState, videoState and videoSwitch values.
                userStateAnim = com.live.common.helper.UserStateHelper.instance().getUserStateAnim(beanLiveState, beanVideoState, beanVideoSwitch);
                userState = com.live.common.helper.UserStateHelper.instance().getUserState(beanLiveState, beanVideoState, beanVideoSwitch);
                // read bean.chatWith.avgLevel > 0
                beanChatWithAvgLevelGreaterThan0 = (beanChatWithAvgLevel) > (0);
                // read bean.liveState == 1 ? View.GONE : View.VISIBLE
                offLineTextVisibility = ((beanLiveStateLiving) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                beanHeightNotEmpty = !beanHeightEmpty;
                beanWeightNotEmpty = !beanWeightEmpty;
            if((dirtyFlags & 0x6L) != 0) {
                // A positive avgLevel sets 0x510, which includes 0x400 for the numeric comment
                // text; otherwise 0x288 is set.
                if(beanChatWithAvgLevelGreaterThan0) {
                        dirtyFlags |= 0x510L;
                }
                else {
                        dirtyFlags |= 0x288L;
                }
            }
                // user state 3 hides the state layout
                userStateNotOffline = userState != 3;
                // Read from resources on every bean pass and applied to tvCommentText below.
                colorFromResourceTvCommentTextRColorWhite = getColorFromResource(tvCommentText, R.color.white);
                // read bean.chatWith.avgLevel > 0 ? 5 : 7
                tvNicknameMaxEms = ((beanChatWithAvgLevelGreaterThan0) ? (5) : (7));
        }
        java.lang.String commentText = null;
        // Bit 0x400 is set only for a positive avgLevel, so the text is the float itself; for
        // example, 4.5f becomes "4.5".
        if ((dirtyFlags & 0x400L) != 0) {
                commentText = "" + beanChatWithAvgLevel;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A zero or negative rating replaces the text with the no-comment string. When the
            // bean was not rebound the text stays null, and the setters below are skipped as well.
            if (!beanChatWithAvgLevelGreaterThan0) {
                commentText = tvCommentText.getResources().getString(R.string.no_comment_title);
            }
        }
        else {
            commentText = null;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The city view gets beanAddrEmpty through setViewHideOrShow and then receives the
            // address itself.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewHideOrShow(this.cityView, beanAddrEmpty);
            this.cityView.setAddress(beanAddr);
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.coverFace, beanFace, false, null);
            // The star mark is updated on every bean pass, but the bar's visibility is set only in
            // the 0x4 block below, where it receives false.
            this.customStarBar.setStarMark(beanChatWithAvgLevel);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.newWebp, beanIsNew);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.authIcon, beanVideoAuthStatePassed);
            // stateLayout follows userStateNotOffline, and stateWebp plays the asset named by
            // userStateAnim.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.stateLayout, userStateNotOffline);
            this.stateWebp.setAssetName(userStateAnim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offLineText, beanGetOfflineTime);
            // The offline time text is always set, and its visibility depends on liveState. For
            // example, liveState 1 hides it with GONE, and liveState 0 leaves it VISIBLE.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.offLineText, offLineTextVisibility);
            // The comment text gets true only for users who are not new, while newWebp gets the
            // opposite flag, beanIsNew.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvCommentText, beanIsNotNew);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentText, commentText);
            this.tvCommentText.setTextColor(colorFromResourceTvCommentTextRColorWhite);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvHeight, beanHeightNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeight, androidResourcesGetStringBeanHeight);
            // Worked values: 5 ems when the user has a positive rating, 7 otherwise.
            this.tvNickname.setMaxEms(tvNicknameMaxEms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, beanGetDisplayNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSign, beanSign);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvWeight, beanWeightNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, androidResourcesGetStringBeanWeight);
            // Gender is applied first, then setSexAge receives the age boxed as an Integer, with 0
            // in the other two numeric arguments.
            this.viewSexAge.setVChatGender(beanSex);
            com.live.common.ui.bindingadapter.SexAgeViewBindingAdapter.setSexAge(this.viewSexAge, 0, java.lang.Integer.valueOf(beanAge), 0);
        }
        // Fixed settings applied only on full invalidation: the star bar is passed false, the item
        // click listener is attached, and the age text size is set to 9.
        if ((dirtyFlags & 0x4L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.customStarBar, false);
            this.itemLayout.setOnClickListener(mCallback1);
            this.viewSexAge.setAgeTextSize(9.0F);
        }
    }

    /**
     * There is one callback, so sourceId is not checked. The zone is opened with the bean's uid
     * and the constant 2 only when both the list view and the bean are set; otherwise the click
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean homepageListViewJavaLangObjectNullBeanJavaLangObjectNull = false;
        com.caldalio.main.homepage.contract.HomepageListContract.View homepageListView = mHomepageListView;
        boolean homepageListViewJavaLangObjectNull = false;
        com.caldalio.entity.main.list.VChatUser bean = mBean;
        boolean beanJavaLangObjectNull = false;

        homepageListViewJavaLangObjectNull = (homepageListView) != (null);
        beanJavaLangObjectNull = (bean) != (null);
        homepageListViewJavaLangObjectNullBeanJavaLangObjectNull = (homepageListViewJavaLangObjectNull) && (beanJavaLangObjectNull);
        if (homepageListViewJavaLangObjectNullBeanJavaLangObjectNull) {
            homepageListView.goZone(bean.getUid(), 2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
