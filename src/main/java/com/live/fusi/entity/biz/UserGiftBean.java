/*
 * Carries one gift event from a push to the room's gift display. GiftBeanBuilder fills a single
 * UserGiftBean through chained calls, and build hands it over. getKey turns the sender, the gift
 * id and giftSender into one string that marks repeats of the same gift. clone relies on
 * Object.clone, so copies are shallow: they keep pointing at the same giftBean, fromPrivilege,
 * bigWinVo and recipient list.
 */
package com.live.fusi.entity.biz;

import com.caldalio.entity.Privilege;
import com.caldalio.resource.entity.GiftBean;
import com.live.fusi.entity.im.room.PushSendGiftAdapter;

import java.util.ArrayList;

/**
 * One gift as the room shows it: the gift, its sender, its recipients and the count, built from a
 * gift push (or a call's gift) with {@link GiftBeanBuilder}. A big effect plays one clone per
 * recipient; pop gifts with the same {@link #getKey()} replace each other while they wait.
 */
public class UserGiftBean implements Cloneable {
    public GiftBean giftBean;
    public String fromUid;
    public String fromNickname;
    public String fromUserFace;
    public String readId;
    public Privilege fromPrivilege;
    public int vipLevel;
    public int vipRealLevel;
    public int num;
    public int sendType;
    public int lottery;
    public int larea;
    public int mystic;
    public int sendMark;
    public int isHide;
    /**
     * No builder call sets isFirstTimeSend, orderIndex or isMultiUserSender, so they stay 0 or
     * false unless code assigns these public fields directly.
     */
    public int isFirstTimeSend;
    public int orderIndex;
    public boolean isNewer;
    public boolean isMicGift;
    public boolean isMultiUserSender;
    public String giftSender;
    public PushSendGiftAdapter.BigWinVo bigWinVo;
    /**
     * Set only through the setter or the builder's userEntities. The caller's list is stored by
     * reference, so later changes to that list show up here and in every clone.
     */
    private ArrayList<PushSendGiftAdapter.UserEntity> toUserEntities;

    public ArrayList<PushSendGiftAdapter.UserEntity> getToUserEntities() {
        return toUserEntities;
    }

    public void setToUserEntities(ArrayList<PushSendGiftAdapter.UserEntity> toUserEntities) {
        this.toUserEntities = toUserEntities;
    }

    /** The sender, the gift and the recipients: the same gift sent again to the same users. */
    public String getKey() {
        // Worked example: fromUid "5", gid 3 and giftSender "9" give "5_3_9". A null giftBean
        // gives "5__9". A null fromUid or giftSender becomes the text "null" through string
        // concatenation.
        return fromUid + "_" + (giftBean == null ? "" : giftBean.gid) + "_" + giftSender;
    }

    @Override
    public UserGiftBean clone() {
        try {
            return (UserGiftBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen because the class implements Cloneable. It is rethrown as an
            // unchecked error so that clone needs no throws clause.
            throw new AssertionError(e);
        }
    }

    public static class GiftBeanBuilder {
        private final UserGiftBean bean = new UserGiftBean();

        public GiftBeanBuilder userEntities(ArrayList<PushSendGiftAdapter.UserEntity> toUsers, boolean isMicGift) {
            // This is the builder's only way to set recipients, so a bean built without this call
            // has a null recipient list and isMicGift false.
            bean.toUserEntities = toUsers;
            bean.isMicGift = isMicGift;
            return this;
        }

        public GiftBeanBuilder fromUid(String fromUid) {
            bean.fromUid = fromUid;
            return this;
        }

        public GiftBeanBuilder giftBean(GiftBean giftBean) {
            bean.giftBean = giftBean;
            return this;
        }

        public GiftBeanBuilder fromNickname(String fromNickname) {
            bean.fromNickname = fromNickname;
            return this;
        }

        public GiftBeanBuilder isNewer(boolean isNewer) {
            bean.isNewer = isNewer;
            return this;
        }

        public GiftBeanBuilder vipLevel(int vipLevel) {
            bean.vipLevel = vipLevel;
            return this;
        }

        public GiftBeanBuilder vipRealLevel(int vipRealLevel) {
            bean.vipRealLevel = vipRealLevel;
            return this;
        }

        public GiftBeanBuilder giftNum(int num) {
            bean.num = num;
            return this;
        }

        public GiftBeanBuilder sendType(int sendType) {
            bean.sendType = sendType;
            return this;
        }

        public GiftBeanBuilder fromPrivilege(Privilege privilege) {
            bean.fromPrivilege = privilege;
            return this;
        }

        public GiftBeanBuilder setGiftSender(String giftSender) {
            bean.giftSender = giftSender;
            return this;
        }

        public GiftBeanBuilder lottery(int lottery) {
            bean.lottery = lottery;
            return this;
        }

        public GiftBeanBuilder larea(int larea) {
            bean.larea = larea;
            return this;
        }

        public GiftBeanBuilder mystic(int mystic) {
            bean.mystic = mystic;
            return this;
        }

        public GiftBeanBuilder fromIsHide(int isHide) {
            bean.isHide = isHide;
            return this;
        }

        public GiftBeanBuilder bigWinVo(PushSendGiftAdapter.BigWinVo bigWinVo) {
            bean.bigWinVo = bigWinVo;
            return this;
        }

        public GiftBeanBuilder fromUserFace(String face) {
            bean.fromUserFace = face;
            return this;
        }

        public GiftBeanBuilder readId(String readId) {
            bean.readId = readId;
            return this;
        }

        public GiftBeanBuilder setSendMark(int sendMark) {
            bean.sendMark = sendMark;
            return this;
        }

        public UserGiftBean build() {
            // Returns the builder's own bean, not a copy. Builder calls made after build change
            // the bean already handed out, so use one builder per gift.
            return bean;
        }
    }
}
