/*
 * Pages a ViewPager through VIP tier cards, one per ResultBean. Each page inflates a card, fills
 * it through bind, and shows the current user's avatar. bind compares the user's VIP level and
 * experience with the tier's range to choose the description, colors and progress fill. A list of
 * CardViews that runs parallel to the data list lets CardAdapter callers reach the card of each
 * page currently instantiated.
 */
package com.live.fusi.ui.biz.vip.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.caldalio.center.data.AccountInfoUtils;
import com.caldalio.hot.data.LevelHotDataUiUpdateUtils;
import com.caldalio.image.ImageLoaderHelper;
import com.caldalio.image.YzImageView;
import com.caldalio.span.html.Html2;
import com.caldalio.span.html.Html2Helper;
import com.caldalio.span.widget.Html2TextView;
import com.caldalio.utils.DensityUtil;
import com.caldalio.utils.StringUtils;
import com.live.common.base.BaseApplication;
import com.live.common.helper.SingletonServiceHelper;
import com.live.common.provider.IProviderHotData;
import com.live.common.ui.widget.RichWidget;
import com.live.common.ui.widget.YzTextView;
import com.live.common.util.ResourceUtils;
import com.live.common.util.TimeUtils;
import com.live.common.util.UiTool;
import com.live.fusi.R;
import com.live.fusi.entity.vip.VipInfoEntity;
import com.live.fusi.entity.vip.VipInitEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NewVipAdapter extends PagerAdapter implements CardAdapter {

    /**
     * Kept the same length as mData; a slot holds the CardView while its page is instantiated and
     * null after destroyItem or before first display.
     */
    private List<CardView> mView;
    private List<VipInitEntity.ResultBean> mData;
    /**
     * Zero until the first page is instantiated, then fixed to that card's elevation for all later
     * pages.
     */
    private float mBaseElevation;
    private Context mContext;
    private VipInfoEntity mVipInfoEntity;
    /**
     * Overwritten by every instantiated page, so it refers to the avatar view of the most recent
     * page only.
     */
    private YzImageView vip_head;

    public NewVipAdapter(List<VipInitEntity.ResultBean> data, VipInfoEntity vipInfoEntity, Context context) {
        mData = data;
        mContext = context;
        mView = new ArrayList<>();
        mVipInfoEntity = vipInfoEntity;
        for (int i = 0; i < mData.size(); i++) {
            mView.add(null);
        }
    }

    /**
     * Adds a null view slot together with the item so both lists stay index-aligned.
     */
    public void addCardItem(VipInitEntity.ResultBean item) {
        mView.add(null);
        mData.add(item);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        // Returns null for positions whose page is not currently instantiated.
        return mView.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.adapter_new_vip_level_view, container, false);
        container.addView(view);
        bind(mData.get(position), view);
        CardView cardView = view.findViewById(R.id.card_view);

        // Zero acts as an unset marker, so only the first card's elevation is recorded.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }
        vip_head = view.findViewById(R.id.face);

        // Accounts still using the default face get a local placeholder; otherwise the user's
        // picture is loaded into the small avatar view.
        if (ImageLoaderHelper.getInstance().isDefaultFace(UiTool.getSrcPic(AccountInfoUtils.getCurrentUser().face))) {
            vip_head.setImageResource(R.mipmap.circle_holder1_480);
        } else {
            ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(AccountInfoUtils.getCurrentUser().face), vip_head);
        }
        cardView.setMaxCardElevation(mBaseElevation * 1f);
        mView.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        mView.set(position, null);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    private void bind(VipInitEntity.ResultBean item, View view) {
        YzImageView imageView = view.findViewById(R.id.bg);
        RichWidget richLevel = view.findViewById(R.id.rich_widget);
        YzImageView vip_start_level = view.findViewById(R.id.start_level);
        YzImageView vip_end_level = view.findViewById(R.id.end_level);
        YzTextView tv_vip_start = view.findViewById(R.id.tv_vip_start);
        YzTextView tv_vip_end = view.findViewById(R.id.tv_vip_end);
        Html2TextView desc = view.findViewById(R.id.desc);
        ProgressBar vip_line = view.findViewById(R.id.vip_level_line);
        TextView level_line = view.findViewById(R.id.level_line);

        // A tier whose lowest level is 0 is shown as starting at level 1, here and in the start
        // icon below.
        richLevel.setRichLevel(item.getLowestLevel() == 0 ? 1 : item.getLowestLevel());
        tv_vip_start.setText(StringUtils.formatHttp(BaseApplication.Companion.getAppContext(), R.string.vip_low_high_level, item.getLowestLevel() == 0 ? 1 : item.getLowestLevel() + " "));
        tv_vip_end.setText(StringUtils.formatHttp(BaseApplication.Companion.getAppContext(), R.string.vip_low_high_level, item.getHighestLevel() + " "));
        vip_start_level.setImageResource(Objects.requireNonNull(SingletonServiceHelper.getInstance().
                getSingleton(IProviderHotData.class)).getLevelIconByLevelInLocal(item.getLowestLevel() == 0 ? 1 : item.getLowestLevel()));
        vip_end_level.setImageResource(Objects.requireNonNull(SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class)).getLevelIconByLevelInLocal(item.getHighestLevel()));

        // The user's level inside the tier's range shows the experience needed for the next level.
        // At level 0 the text uses fixed values of 1 and 1. A user at or below the lowest level is
        // caught here when equal, so the next branch handles only levels strictly below.
        if (mVipInfoEntity.vipInfo.getLevel() >= item.getLowestLevel() && mVipInfoEntity.vipInfo.getLevel() <= item.getHighestLevel()) {
            String gemImage = Html2Helper.INSTANCE.getLocalImageHtml(BaseApplication.Companion.getAppContext(), R.mipmap.icon_gem_45, DensityUtil.dip2px(BaseApplication.Companion.getAppContext(), 15), DensityUtil.dip2px(BaseApplication.Companion.getAppContext(), 15), false);
            desc.setText((mVipInfoEntity.vipInfo.getLevel()==0?  Html2.fromHtml(null, BaseApplication.Companion.getAppContext(),String.format(ResourceUtils.getString(R.string.zaisongdengjivip), gemImage, 1, 1 + ""),null)
                    : Html2.fromHtml(null, BaseApplication.Companion.getAppContext(),
                    String.format(ResourceUtils.getString(R.string.zaisongdengjivip), gemImage, mVipInfoEntity.getVipInfo().getNextLevelExp(), (mVipInfoEntity.getVipInfo().getLevel() + 1) + ""),null)));
        } else if (mVipInfoEntity.vipInfo.getLevel() <= item.getLowestLevel()) {
            // For a tier above the user, the gap is the tier's entry score minus the user's
            // experience; with lowestScore 500 and exp 120, the text shows 380. A user above the
            // tier's highest level matches neither branch, so desc keeps its inflated text.
            int sumScore = item.getLowestScore();
            int currentScore = mVipInfoEntity.getVipInfo().getExp();

            String gemImage = Html2Helper.INSTANCE.getLocalImageHtml(BaseApplication.Companion.getAppContext(), R.mipmap.icon_gem_45, DensityUtil.dip2px(BaseApplication.Companion.getAppContext(), 15), DensityUtil.dip2px(BaseApplication.Companion.getAppContext(), 15), false);
            desc.setText(Html2.fromHtml(null, BaseApplication.Companion.getAppContext(),
                    String.format(ResourceUtils.getString(R.string.zaisongdengjivip), gemImage, sumScore - currentScore, item.getLowestLevel() + ""),null));
        }

        // The card image comes from the tier's privilege value and is drawn at 91% of its natural
        // size; a 400×200 drawable yields 364×182.
        Drawable drawable = ResourceUtils.getDrawable(getCurrentVipBg(item.getPrivilege()));
        imageView.setBackground(drawable);
        imageView.getLayoutParams().width = (int) (drawable.getIntrinsicWidth() * 0.91);
        imageView.getLayoutParams().height = (int) (drawable.getIntrinsicHeight() * 0.91);
        imageView.requestLayout();
        imageView.setSupportRTL(true);
        // The level color is an int turned into hex and prefixed with "#"; 0xFFAA3300 becomes
        // "#ffaa3300", which parseColor reads as ARGB.
        level_line.setTextColor(Color.parseColor("#" + Integer.toHexString(LevelHotDataUiUpdateUtils.getInstance().getColorByLevel(item.getLowestLevel(), false))));

        vip_line.setMax(100);

        GradientDrawable c = new GradientDrawable();
        c.setCornerRadius(30);
        c.setColor(Color.parseColor(item.getLeftColor()));
        // In right-to-left layouts the fill is clipped from the end edge, so progress grows from
        // the right; the right color becomes the unfilled track.
        if (UiTool.isRTL(BaseApplication.Companion.getAppContext())) {
            vip_line.setProgressDrawable(new ClipDrawable(c, Gravity.END, ClipDrawable.HORIZONTAL));
        } else {
            vip_line.setProgressDrawable(new ClipDrawable(c, Gravity.START, ClipDrawable.HORIZONTAL));
        }


        GradientDrawable d = new GradientDrawable();
        d.setCornerRadius(30);
        d.setColor(Color.parseColor(item.getRightColor()));
        vip_line.setBackground(d);
        int sums = mVipInfoEntity.getVipInfo().getCurrentLevelExp() + mVipInfoEntity.getVipInfo().getNextLevelExp();
        // Float division before scaling to a percentage: 300 current-level exp with 100 next-level
        // exp gives 300 / 400 × 100 = 75.
        int sumsInt = (int) ((float) mVipInfoEntity.getVipInfo().getCurrentLevelExp() / sums * 100);
        // Tiers the user has passed show a full bar and tiers not yet reached show an empty one;
        // only the user's own tier uses the computed percentage.
        if (item.getHighestLevel() < mVipInfoEntity.vipInfo.getLevel()) {
            vip_line.setProgress(100);
        } else if (item.getLowestLevel() > mVipInfoEntity.vipInfo.getLevel()) {
            vip_line.setProgress(0);
        } else {
            vip_line.setProgress(sumsInt);
        }
    }

    /**
     * Formats a date from the given time into the vip_failure_time string, colored with the hex
     * color of the given level.
     */
    private Spanned vipTime(int level, long time) {
        String color = "#" + Integer.toHexString(LevelHotDataUiUpdateUtils.getInstance().getColorByLevel(level, false));
        return StringUtils.formatHttp(mContext, R.string.vip_failure_time, TimeUtils.timeParseYearMonthDay(time), color);
    }

    private int getCurrentVipBg(int privilege) {
        // Privileges 1 through 8 each map to one card image; any other value falls back to the
        // same gray card as privilege 1.
        switch (privilege) {
            case 1:
                return R.mipmap.icon_vip_card_gray_small;
            case 2:
                return R.mipmap.icon_vip_card_blue_small;
            case 3:
                return R.mipmap.icon_vip_card_green_small;
            case 4:
                return R.mipmap.icno_vip_card_user_red_small;
            case 5:
                return R.mipmap.icon_vip_card_user_orange_small;
            case 6:
                return R.mipmap.icon_vip_card_gold_red_small;
            case 7:
                return R.mipmap.icon_vip_card_user_porple_small;
            case 8:
                return R.mipmap.icon_vip_card_gold_small;
        }
        return R.mipmap.icon_vip_card_gray_small;
    }
}
