package com.caldalio.resource.entity;

/**
 * The exclusive gifts of one room (asked for with the room's giftKey): gifts that belong to one
 * user each, shown beside the base gifts of their category.
 */
public class RespExclusiveGiftList extends BaseResourceList2<GiftBean> {
    public String giftKey;
}
