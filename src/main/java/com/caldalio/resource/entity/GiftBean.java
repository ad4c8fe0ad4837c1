package com.caldalio.resource.entity;

import com.live.fusi.R;

/**
 * A gift, prop or car of the gift panel and the bag: what it is (name, icon in resource, corner
 * tag, sub picture), what it costs (price in currency 3: diamonds, 5: chips), whom it may be sent
 * to (target, charm), and, in the bag, how many are held (total) and whether it is in use
 * (status, state). An exclusive gift belongs to one user.
 */
public class GiftBean extends GiftMP4Resource {
    /** Currency of diamonds. */
    public static final int CURRENCY_DIAMOND = 3;
    /** Currency of chips. */
    public static final int CURRENCY_CHIP = 5;

    public String mid;
    public String name;
    public String resource;
    public String describe;
    public String subimg;
    public String tag;
    public int currency;
    public long price;
    public Integer richnum;
    public int charm;
    public int target;
    public int classify;
    public int gifttype;
    public int category;
    public int fans;
    public int level;
    public int senderId;
    public int status;
    public int state;
    public int total;
    public int version;
    public int oldShow;
    public int sendMark;
    /** 1: a whole-server gift, announced in every room. */
    public int radio;
    /** The counts offered in the gift's count picker; one or none: no picker. */
    public java.util.List<String> batchs;
    /** The price of one gift, as the panel totals it. */
    public long giveprice;
    /** The heat one gift adds to the room. */
    public int hotnum;
    /** The panel's text of the gift for the room ({giveprice}, {hotnum} filled in). */
    public String giftdesc;
    /** The same text when the gift goes to users on the mic. */
    public String micGiftDesc;
    public Exclusive exclusive;
    public JumpData jumpData;

    /** The picture of the gift's currency. */
    public int currencyDrawable() {
        return currency == CURRENCY_CHIP ? R.drawable.icon_currency_chip : R.drawable.icon_currency_diamond;
    }

    /** The gift shown for a gift id that is not in the local list. */
    public static GiftBean buildMysteryGiftBean() {
        GiftBean bean = new GiftBean();
        bean.gid = 0;
        bean.name = "?";
        bean.currency = CURRENCY_DIAMOND;
        return bean;
    }

    public String getMid() { return mid; }
    public void setMid(String mid) { this.mid = mid; }
    public String getName() { return name; }
    /** The gift's name, as the gift bar reads it. */
    public String getGiftName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getResource() { return resource; }
    public void setResource(String resource) { this.resource = resource; }
    public String getDescribe() { return describe; }
    public void setDescribe(String describe) { this.describe = describe; }

    /** The user an exclusive gift belongs to, and the level needed to send it (stint). */
    public static class Exclusive implements java.io.Serializable {
        public String userId;
        public String nickname;
        public String face;
        public int stint;
    }

    /** The banner page of the gift: its url and height in percent of the screen width. */
    public static class JumpData implements java.io.Serializable {
        public String url;
        public int high;
    }
}
