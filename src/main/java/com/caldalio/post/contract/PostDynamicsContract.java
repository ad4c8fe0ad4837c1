package com.caldalio.post.contract;

import androidx.annotation.Nullable;

import com.caldalio.entity.common.AlbumMediaEntity;
import com.live.common.base.BaseView;
import com.live.common.entity.setting.ReadingPriceBean;

import java.util.List;

/**
 * Posting a moment (text, photos or a video): what the posting screens show for the presenter.
 * Written in Java so that each screen chooses how nullable the values it gets are; the found flag
 * of setLocation is nullable, as the text screen's own non-null setLocation is another method.
 */
public interface PostDynamicsContract {

    interface View extends BaseView {
        /** The city found for the moment, or the failure to find one. */
        void setLocation(String title, @Nullable Boolean isOpen);

        void setCurrentPrice(ReadingPriceBean.DataList priceItem);

        void showPriceList(List<ReadingPriceBean.DataList> readingPriceBeans);

        /** The price list, with the price last chosen to show. */
        void setLastPriceList(List<ReadingPriceBean.DataList> readingPriceBeans);

        /** A paid price needs VIP: the VIP page opens. */
        void startVipFragment();

        /** The photos or video picked for the moment. */
        List<AlbumMediaEntity> getAdapterList();

        /** The moment was posted: the media collected for it are let go. */
        void clearBean();

        /** The pictures of the rich text, or null where the screen has none. */
        List<String> getRichImgList();
    }
}
