package com.caldalio.resource.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the live gift panel shows: the base gifts and the room's exclusive gifts together, sorted
 * into the categories of the base list, with the versions of both lists that a send carries.
 */
public class UnionRespLiveGift implements Serializable {
    // Two unions are equal when they come from the same list versions.
    public String md5;
    public String categorymd5;
    public String exGiftMd5;
    public String exGiftKey;
    /** Every gift, base and exclusive. */
    public List<GiftBean> data = new ArrayList<>();
    public List<RespGiftList.GiftCategory> categorydata = new ArrayList<>();
    /** The categories that hold gifts, each with its gifts, in the order of categorydata. */
    public List<RespGiftList.GiftCategory> categoryDataGiftLists = new ArrayList<>();

    public GiftBean findGiftBeanByGid(String gid) {
        for (GiftBean bean : data) {
            if (String.valueOf(bean.gid).equals(gid)) return bean;
        }
        return null;
    }

    /**
     * Joins the base list and the exclusive list (which may be missing). Exclusive gifts come first
     * in their category; a gift that stands in both lists is kept once, as exclusive. The anchor
     * (isAnchor) and the viewers see the same gifts: the send checks an exclusive gift's owner.
     */
    public static UnionRespLiveGift combineNormalGift(RespGiftList base, RespExclusiveGiftList exclusive, boolean isAnchor) {
        UnionRespLiveGift union = new UnionRespLiveGift();
        union.md5 = base.md5;
        union.categorymd5 = base.categorymd5;
        if (exclusive != null) {
            union.exGiftMd5 = exclusive.md5;
            union.exGiftKey = exclusive.giftKey;
            if (exclusive.list != null) union.data.addAll(exclusive.list);
        }
        List<GiftBean> exclusiveGifts = new ArrayList<>(union.data);
        if (base.list != null) {
            for (GiftBean gift : base.list) {
                if (union.findGiftBeanByGid(String.valueOf(gift.gid)) == null) union.data.add(gift);
            }
        }
        if (base.categorydata != null) {
            union.categorydata.addAll(base.categorydata);
            for (RespGiftList.GiftCategory category : base.categorydata) {
                RespGiftList.GiftCategory withGifts = new RespGiftList.GiftCategory();
                withGifts.gcid = category.gcid;
                withGifts.gcname = category.gcname;
                for (GiftBean gift : union.data) {
                    if (gift.category == category.gcid) withGifts.giftList.add(gift);
                }
                if (!withGifts.giftList.isEmpty()) union.categoryDataGiftLists.add(withGifts);
            }
        }
        return union;
    }

    /**
     * The bag as the gift panel shows it: one category per bag tab (gcid, title), each keeping the
     * items that union (may be null) already holds under that gcid.
     */
    public static UnionRespLiveGift convertToUnionRespLiveGift(UnionRespLiveGift union, BagTypeList bag) {
        UnionRespLiveGift result = new UnionRespLiveGift();
        result.md5 = bag.dataMd5;
        for (BagTypeBean type : bag.dataList) {
            RespGiftList.GiftCategory category = new RespGiftList.GiftCategory();
            category.gcid = type.gcid;
            category.gcname = type.title;
            result.categorydata.add(category);
            RespGiftList.GiftCategory withGifts = new RespGiftList.GiftCategory();
            withGifts.gcid = type.gcid;
            withGifts.gcname = type.title;
            if (union != null) {
                for (GiftBean gift : union.data) {
                    if (gift.category == type.gcid) withGifts.giftList.add(gift);
                }
            }
            result.data.addAll(withGifts.giftList);
            result.categoryDataGiftLists.add(withGifts);
        }
        return result;
    }

    /** The bag's props (gcid 0xFF01) become list; no union, nothing to do. */
    public static void updateProp(UnionRespLiveGift union, List<GiftBean> list) {
        replaceBagCategory(union, 0xFF01, list);
    }

    public static void updateLiveGift(UnionRespLiveGift union, List<GiftBean> list) {
        replaceBagCategory(union, 0xFF02, list);
    }

    public static void updateZuoJia(UnionRespLiveGift union, List<GiftBean> list) {
        replaceBagCategory(union, 0xFF03, list);
    }

    public static void updateZhouBian(UnionRespLiveGift union, List<GiftBean> list) {
        replaceBagCategory(union, 0xFF04, list);
    }

    private static void replaceBagCategory(UnionRespLiveGift union, int gcid, List<GiftBean> list) {
        if (union == null) return;
        union.data.removeIf(gift -> gift.category == gcid);
        for (GiftBean gift : list) {
            gift.category = gcid;
            union.data.add(gift);
        }
        for (RespGiftList.GiftCategory category : union.categoryDataGiftLists) {
            if (category.gcid == gcid) {
                category.giftList.clear();
                category.giftList.addAll(list);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UnionRespLiveGift)) return false;
        UnionRespLiveGift other = (UnionRespLiveGift) o;
        return java.util.Objects.equals(md5, other.md5) && java.util.Objects.equals(categorymd5, other.categorymd5)
                && java.util.Objects.equals(exGiftMd5, other.exGiftMd5) && java.util.Objects.equals(exGiftKey, other.exGiftKey);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(md5, categorymd5, exGiftMd5, exGiftKey);
    }
}
