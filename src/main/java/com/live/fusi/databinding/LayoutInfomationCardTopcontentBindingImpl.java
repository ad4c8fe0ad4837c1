/*
 * Binds a user information card layout to a RespUserInformationCard bean and a
 * UserInformationCardView handler, and routes clicks on five of its views back to that handler.
 * Setting a variable raises a bit in a dirty-flag mask and asks for a rebind. executeBindings then
 * takes and clears the mask under a lock, reads the bean's fields and its user and chatWith
 * objects, formats counts and labels into strings and visibility flags, and pushes them into the
 * views. Listeners, avatar shape, text size and colour are applied only on a full invalidation. An
 * included credit-star binding nested in the layout is invalidated, given the lifecycle owner and
 * executed along with this one.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding that also implements the click-listener callback interface, so every view
 * listener created below reports back into _internalCallbackOnClick with its own source id.
 */
public class LayoutInfomationCardTopcontentBindingImpl extends LayoutInfomationCardTopcontentBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one nested layout inflated through an include, so that mapBindings can create
     * its binding object in place.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the size of the bindings array: it must match the count passed to mapBindings in
        // the public constructor, or the indices used in the private constructor would not line
        // up.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The include sits inside the view at slot 1, which is the FrameLayout later stored in
        // mboundView1. Its binding is placed at slot 20.
        sIncludes.setIncludes(1, 
            new String[] {"layout_credit_star"},
            new int[] {20},
            new int[] {com.live.fusi.R.layout.layout_credit_star});
        // Views that have an id but no binding expression, so they are located by id and stored in
        // slots 21 to 26. The tag clearing in the constructor does not apply to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.live.fusi.R.id.bg, 21);
        sViewsWithIds.put(com.live.fusi.R.id.tv_follow, 22);
        sViewsWithIds.put(com.live.fusi.R.id.tv_fans, 23);
        sViewsWithIds.put(com.live.fusi.R.id.tv_dimonds, 24);
        sViewsWithIds.put(com.live.fusi.R.id.tv_fires, 25);
        sViewsWithIds.put(com.live.fusi.R.id.line, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Root of the layout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included credit-star layout from slot 20. Every invalidate, pending check,
     * lifecycle change and execute pass is forwarded to it.
     */
    @Nullable
    private final com.live.fusi.databinding.LayoutCreditStarBinding mboundView11;
    /**
     * Image view at slot 3 whose visibility follows bean.showLiveRecords and whose clicks go to
     * goLiveRecord.
     */
    @NonNull
    private final com.caldalio.image.YzImageView mboundView3;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated view tree into a 27-slot array, using the include and id tables, and hands
     * it to the private constructor.
     */
    public LayoutInfomationCardTopcontentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast depends on slot indices fixed by the static tables and the layout, so changing the
     * layout requires changing these indices together.
     */
    private LayoutInfomationCardTopcontentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; onFieldChange therefore has no case to
        // handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[21]
            , (com.caldalio.image.widget.FrescoImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[26]
            , (com.live.common.ui.widget.YzTextView) bindings[4]
            , (com.live.common.ui.widget.SexAgeView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (com.live.common.ui.widget.YzTextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (com.live.common.ui.widget.YzTextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (com.live.common.ui.widget.YzTextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (com.live.common.ui.widget.YzTextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.live.common.ui.widget.TimeLevelWidget) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Tags used while mapping are cleared so the views no longer carry mapping data once they
        // are stored in fields.
        this.fivAvatar.setTag(null);
        this.fivLevel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setContainedBinding ties the nested binding to this one, so it follows this binding's
        // lifecycle.
        this.mboundView11 = (com.live.fusi.databinding.LayoutCreditStarBinding) bindings[20];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (com.caldalio.image.YzImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.reportBtn.setTag(null);
        this.sexAgeViewRoom.setTag(null);
        this.tvConstellation.setTag(null);
        this.tvCulture.setTag(null);
        this.tvDimondsNum.setTag(null);
        this.tvFansNum.setTag(null);
        this.tvFireflyId.setTag(null);
        this.tvFiresNum.setTag(null);
        this.tvFollowNum.setTag(null);
        this.tvHeight.setTag(null);
        this.tvNickname.setTag(null);
        this.tvOccupation.setTag(null);
        this.tvSign.setTag(null);
        this.tvTimeLevel.setTag(null);
        this.tvWeight.setTag(null);
        // Associates the root view with this binding, so a later bind call on the same root can
        // find it.
        setRootTag(root);
        // listeners
        mCallback257 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        // The integer given to each listener is the sourceId switched on in
        // _internalCallbackOnClick: 1 avatar, 2 live-record image, 3 report button, 4 nickname, 5
        // level image.
        mCallback258 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback259 = new com.live.fusi.generated.callback.OnClickListener(this, 4);
        mCallback256 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        mCallback260 = new com.live.fusi.generated.callback.OnClickListener(this, 5);
        // Called last, after the listener fields exist, because the first execute pass installs
        // them on the views.
        invalidateAll();
    }

    /**
     * Resets the mask to exactly 0x4, the full-refresh bit. This replaces the initial -1L, so the
     * first pass runs both the one-time setup block and the bean block, since 0x4 matches both
     * masks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too; otherwise it could skip its own first pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding has any dirty bit set, or if the included credit-star
     * binding reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry point that dispatches by variable id: 186 goes to setView and 16 goes to
     * setBean. Any other id is ignored and false is returned. The cast throws if the value has the
     * wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.UserInformationCardView) variable);
        }
        else if (16 == variableId) {
            setBean((com.live.fusi.entity.net.room.RespUserInformationCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. No branch in executeBindings tests that bit alone, because the view is read
     * only when a click happens. A view-only change therefore updates the click targets without
     * touching any view.
     */
    @Override
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.UserInformationCardView View) {
        mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which falls in the 0x6 mask, so the next pass recomputes every bean-derived
     * value. For example, right after construction the mask goes from 0x4 to 0x6.
     */
    @Override
    public void setBean(@Nullable com.live.fusi.entity.net.room.RespUserInformationCard Bean) {
        mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the nested binding so both bindings observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * There are no observable local fields, so every change notification is declined.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Every local starts at null, 0 or false. Any bean, user or chatWith object that is null
     * therefore leaves its derived values at those defaults instead of throwing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means any flag raised by a setter during
        // this pass triggers another pass later and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanRealUid = null;
        java.lang.String tvWeightAndWEIGHTKgBeanWeight = null;
        boolean beanCultureTvCultureAndBeanCultureIsEmptyJavaLangStringIsEmpty = false;
        boolean beanCultureToStringIsEmpty = false;
        boolean beanOccupationIsEmptyTvOccupationAndBeanOccupation = false;
        boolean beanOccupationToStringIsEmpty = false;
        boolean beanConstellationIsEmptyTvConstellationAndBeanConstellation = false;
        boolean beanConstellationToStringIsEmpty = false;
        com.live.fusi.ui.biz.live.widget.UserInformationCardView view = mView;
        com.live.fusi.entity.net.room.RespUserInformationCard bean = mBean;
        long beanRich = 0;
        com.live.fusi.entity.net.room.VChatInfo beanChatWith = null;
        com.live.fusi.entity.net.room.User beanUser = null;
        int beanIlike = 0;
        int beanShowLiveRecords = 0;
        long beanLikeme = 0;
        boolean showLiveRecordsInt1 = false;
        java.lang.String tvDimondsNumAndBeanRichToString = null;
        float beanAvgLevel = 0f;
        int beanAge = 0;
        int beanLevel = 0;
        java.lang.String beanFace = null;
        java.lang.String beanCulture = null;
        int beanSex = 0;
        long beanCharm = 0;
        java.lang.String beanHeight = null;
        java.lang.String beanWeight = null;
        java.lang.String beanOccupation = null;
        java.lang.String beanConstellation = null;
        java.lang.String beanLev = null;
        java.lang.String beanSign = null;
        java.lang.String tvFansNumAndBeanLikemeToString = null;
        java.lang.String tvFireflyIdResourcesGetStringR4stringRoomInfoCardYaboIdBeanUidStr = null;
        boolean beanRealUidIsMe = false;
        java.lang.String tvHeightAndHEIGHTCm = null;
        java.lang.String tvFiresNumAndBeanCharmToString = null;
        com.caldalio.entity.Privilege beanPrivilege = null;
        java.lang.String tvFollowNumAndBeanIlikeToString = null;
        boolean beanWeightJavaLangObjectNullTvWeightGetVisibilityVisibilityVISIBLE = false;
        int beanUid = 0;
        java.lang.String beanNickname = null;

        // 0x6 covers both a bean change (0x2) and a full refresh (0x4), so the bean values are
        // recomputed in either case.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean, the counts stay 0 and are shown as "0". For example,
                // tvDimondsNum shows "0" and tvFollowNum shows "0".
                if (bean != null) {
                    // read bean.rich
                    beanRich = bean.getRich();
                    // read bean.chatWith
                    beanChatWith = bean.getChatWith();
                    // read bean.user
                    beanUser = bean.getUser();
                    // read bean.ilike
                    beanIlike = bean.getIlike();
                    // read bean.showLiveRecords
                    beanShowLiveRecords = bean.getShowLiveRecords();
                    // read bean.likeme
                    beanLikeme = bean.getLikeme();
                }


                // read ("") + (bean.rich)
                tvDimondsNumAndBeanRichToString = ("") + (beanRich);


                // read ("") + (bean.ilike)
                tvFollowNumAndBeanIlikeToString = ("") + (beanIlike);


                // read bean.showLiveRecords == 1
                showLiveRecordsInt1 = (beanShowLiveRecords) == (1);


                // read ("") + (bean.likeme)
                tvFansNumAndBeanLikemeToString = ("") + (beanLikeme);

                // Without chatWith the average level stays 0f, and that value is still passed to
                // the credit-star binding.
                if (beanChatWith != null) {
                    // read bean.chatWith.avgLevel
                    beanAvgLevel = beanChatWith.getAvgLevel();
                }


                // A null user leaves every user field at its default. The uid then becomes 0, so
                // tvFireflyId shows the resource string followed by "0".
                if (beanUser != null) {
                    // read bean.user.sex
                    beanSex = beanUser.getSex();
                    // read bean.user.charm
                    beanCharm = beanUser.getCharm();
                    // read bean.user.culture
                    beanCulture = beanUser.getCulture();
                    // read bean.user.height
                    beanHeight = beanUser.getHeight();
                    // read bean.user.privilege
                    beanPrivilege = beanUser.getPrivilege();
                    // read bean.user.occupation
                    beanOccupation = beanUser.getOccupation();
                    // read bean.user.uid
                    beanUid = beanUser.getUid();
                    // read bean.user.constellation
                    beanConstellation = beanUser.getConstellation();
                    // read bean.user.nickname
                    beanNickname = beanUser.getNickname();
                    // read bean.user.lev
                    beanLev = beanUser.getLev();
                    // read bean.user.age
                    beanAge = beanUser.getAge();
                    // read bean.user.realUid
                    beanRealUid = beanUser.getRealUid();
                    // read bean.user.level
                    beanLevel = beanUser.getLevel();
                    // read bean.user.weight
                    beanWeight = beanUser.getWeight();
                    // read bean.user.sign
                    beanSign = beanUser.getSign();
                    // read bean.user.face
                    beanFace = beanUser.getFace();
                }


                // read ("") + (bean.user.charm)
                tvFiresNumAndBeanCharmToString = ("") + (beanCharm);


                // read (bean.user.height) + "cm"
                tvHeightAndHEIGHTCm = beanHeight + "cm";


                // read tvFireflyId.getResources().getString(R.string.room_info_card_yabo_id) + (bean.user.uid)
                tvFireflyIdResourcesGetStringR4stringRoomInfoCardYaboIdBeanUidStr = tvFireflyId.getResources().getString(com.live.fusi.R.string.room_info_card_yabo_id) + beanUid;


                // read com.caldalio.center.data.AccountInfoUtils.isMe(bean.user.realUid)
                beanRealUidIsMe = com.caldalio.center.data.AccountInfoUtils.isMe(beanRealUid);


                // read (bean.user.weight) + "kg"
                tvWeightAndWEIGHTKgBeanWeight = beanWeight + "kg";


                // read (bean.user.culture != null) ? (bean.user.culture.isEmpty()) : (false)
                beanCultureTvCultureAndBeanCultureIsEmptyJavaLangStringIsEmpty = ((beanCulture) != (null))? (beanCulture.isEmpty()) : false;
                // read !(culture is empty)
                beanCultureToStringIsEmpty = !(beanCultureTvCultureAndBeanCultureIsEmptyJavaLangStringIsEmpty);
                // read (bean.user.occupation != null) ? (bean.user.occupation.isEmpty()) : (false)
                beanOccupationIsEmptyTvOccupationAndBeanOccupation = ((beanOccupation) != (null)) ? (beanOccupation.isEmpty()) : false;
                // read !(occupation is empty)
                beanOccupationToStringIsEmpty = !(beanOccupationIsEmptyTvOccupationAndBeanOccupation);
                // read (bean.user.constellation != null) ? (bean.user.constellation.isEmpty()) : (false)
                beanConstellationIsEmptyTvConstellationAndBeanConstellation = ((beanConstellation) != (null))?(beanConstellation.isEmpty()) : false;
                // read !(constellation is empty)
                beanConstellationToStringIsEmpty = !(beanConstellationIsEmptyTvConstellationAndBeanConstellation);


                // height and weight are both shown only when bean.user.weight is not empty
                beanWeightJavaLangObjectNullTvWeightGetVisibilityVisibilityVISIBLE = !(((beanWeight) != (null)) ? (beanWeight.isEmpty()) : (true));
        }
        // One-time setup, run only when the 0x4 bit is set: circular avatar, the five click
        // listeners, the id text size and the nickname colour. A bean change alone does not repeat
        // it.
        if ((dirtyFlags & 0x4L) != 0) {
            com.live.common.ui.bindingadapter.ViewBindingAdapter.setViewAsCircle(this.fivAvatar, true);
            this.fivAvatar.setOnClickListener(mCallback256);
            this.fivLevel.setOnClickListener(mCallback260);
            this.mboundView3.setOnClickListener(mCallback257);
            this.reportBtn.setOnClickListener(mCallback258);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvFireflyId, this.tvFireflyId.getResources().getDimension(com.live.fusi.R.dimen.information_card_small_text));
            this.tvNickname.setOnClickListener(mCallback259);
            this.tvNickname.setTextColor(getColorFromResource(this.tvNickname, com.live.fusi.R.color.black));
        }
        // Same mask as the compute block, so each value computed there is applied here in the same
        // pass.
        if ((dirtyFlags & 0x6L) != 0) {
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.fivAvatar, beanFace, false, null);
            com.live.common.ui.bindingadapter.ImageViewBindingAdapter.loadVipLevel(this.fivLevel, beanLevel, beanPrivilege, null, null);
            // Passes the chatWith average level to the nested credit-star binding through its own
            // setter.
            this.mboundView11.setAvgLevel(beanAvgLevel);
            // The live-record image is shown only when showLiveRecords equals exactly 1. For
            // example, 1 shows it, while 0 or 2 removes it.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView3, showLiveRecordsInt1);
            // The report button's visibility depends on whether AccountInfoUtils.isMe matches the
            // user's realUid to the current account.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewHideOrShow(this.reportBtn, beanRealUidIsMe);
            this.sexAgeViewRoom.setGender(beanSex);
            // Only the age is passed, boxed as an Integer. The two zero arguments sit on either
            // side of it.
            com.live.common.ui.bindingadapter.SexAgeViewBindingAdapter.setSexAge(this.sexAgeViewRoom, 0, java.lang.Integer.valueOf(beanAge), 0);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvConstellation, beanConstellationToStringIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConstellation, beanConstellation);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvCulture, beanCultureToStringIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCulture, beanCulture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDimondsNum, tvDimondsNumAndBeanRichToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansNum, tvFansNumAndBeanLikemeToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFireflyId, tvFireflyIdResourcesGetStringR4stringRoomInfoCardYaboIdBeanUidStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFiresNum, tvFiresNumAndBeanCharmToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowNum, tvFollowNumAndBeanIlikeToString);
            // Height and weight share a single flag computed from the weight. For example, weight
            // "60" shows "60kg" and height "170" shows "170cm", while an empty or null weight
            // removes both views.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvHeight, beanWeightJavaLangObjectNullTvWeightGetVisibilityVisibilityVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeight, tvHeightAndHEIGHTCm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, beanNickname);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvOccupation, beanOccupationToStringIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOccupation, beanOccupation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSign, beanSign);
            this.tvTimeLevel.setNumberStr(beanLev);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvWeight, beanWeightJavaLangObjectNullTvWeightGetVisibilityVisibilityVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, tvWeightAndWEIGHTKgBeanWeight);
        }
        // Runs the nested binding's pending work in this same pass, so the average level set above
        // is drawn together with the rest of the card.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View clickedView) {
        // The handler and bean are read at click time, not at bind time, so a click uses the
        // latest values set. A click arriving before they are set does nothing.
        switch (sourceId) {
            case 1: {
                com.live.fusi.ui.biz.live.widget.UserInformationCardView view = mView;
                com.live.fusi.entity.net.room.RespUserInformationCard bean = mBean;
                // The avatar and the nickname (case 4) both open the zone for bean.user. Both need
                // a non-null view and a non-null bean.
                if (view != null && bean != null) {
                    view.goZone(bean.getUser());
                }
                break;
            }
            case 2: {
                com.live.fusi.ui.biz.live.widget.UserInformationCardView view = mView;
                // The live-record and VIP actions (case 5) need only the view, because no bean
                // data is passed to them.
                if (view != null) {
                    view.goLiveRecord();
                }
                break;
            }
            case 3: {
                com.live.fusi.ui.biz.live.widget.UserInformationCardView view = mView;
                com.live.fusi.entity.net.room.RespUserInformationCard bean = mBean;
                if (view != null && bean != null) {
                    view.report(bean.getUser());
                }
                break;
            }
            case 4: {
                com.live.fusi.ui.biz.live.widget.UserInformationCardView view = mView;
                com.live.fusi.entity.net.room.RespUserInformationCard bean = mBean;
                if (view != null && bean != null) {
                    view.goZone(bean.getUser());
                }
                break;
            }
            case 5: {
                com.live.fusi.ui.biz.live.widget.UserInformationCardView view = mView;
                if (view != null) {
                    view.goVip();
                }
                break;
            }
        }
    }
    // callback impls
    private com.live.fusi.generated.callback.OnClickListener mCallback257;
    /**
     * Created once in the constructor and attached to views only in the 0x4 setup block. Each one
     * forwards clicks with its fixed source id.
     */
    private com.live.fusi.generated.callback.OnClickListener mCallback258;
    private com.live.fusi.generated.callback.OnClickListener mCallback259;
    private com.live.fusi.generated.callback.OnClickListener mCallback256;
    private com.live.fusi.generated.callback.OnClickListener mCallback260;
}
