package com.caldalio.resource.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The base gift list of a room (or of single chats and one-to-one lives): the gifts, their
 * categories (the panel's tabs) and the categories' version.
 */
public class RespGiftList extends BaseResourceList2<GiftBean> {
    public List<GiftCategory> categorydata = new ArrayList<>();
    public String categorymd5;

    public GiftBean findGiftBeanByGid(String gid) {
        return findResourceByKey(gid);
    }

    /** A tab of the gift panel: its id, its name and, once sorted, its gifts. */
    public static class GiftCategory implements java.io.Serializable {
        public int gcid;
        public String gcname;
        public List<GiftBean> giftList = new ArrayList<>();
    }
}
