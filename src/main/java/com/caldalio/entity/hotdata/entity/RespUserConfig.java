/*
 * Holds a user's app configuration as public fields on a BaseBean subclass. Most fields are int
 * switches, and their comments give 1 as on and 0 as off; the rest are strings, lists and small
 * nested holders for fans-group gifts, IM limits, a cue text and live-share entries. The only
 * logic is in the two fans-gift accessors, which return an empty FansGift instead of failing when
 * the list is too short.
 */
package com.caldalio.entity.hotdata.entity;

import com.caldalio.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class RespUserConfig extends BaseBean {
    public static final int ANCHOR_SHARE = 1;
    public static final int VIEW_SHARE = 2;
    public static final int LIVE_WAY_SWITCH_OPEN = 1;
    public static final int SHOW_REFERRER_RECHARGE = 1;//显示邀请好友充值
    public static final int SHOW_SINGLE_LIVE_COMMENT = 1;//开启单人对话评论
    public static final int SYSTEM_TASK_CLOSE = 0;
    public static final int SYSTEM_TASK_OPEN = 1;
    public static final int INVITE_DEW_TASK_OPEN = 1;//开启双重任务体系

    public static final int INVITE_DEW_TASK_CLOSE = 0;
    public String liveGasStation;//直播中点燃加油站URL
    //钻石提现、渡口提现
    public int showWithdraw;
    public List<LiveshareEntity> liveshare;
    public String tips;
    public String websiteLink;//域名
    public int sendgiftwitch;//送礼开关
    public int shareSendTotalStint;//分享累计赠送金额校验,此字段为权重对应的礼物累计赠送钻石校验，为0时表示不校验
    public int videoRate;//视频分辨率<br> 0：自适应<br> 1：流畅<br> 2：标清 标准<br>3：高清

    /**
     * 消息中心关注人数等信息
     */
    public int statswitch;//关注开关	1、开启 0：关闭
    public int imswitch;//聊天过滤开关 1、开启 0：关闭
    public int liveWaySwitch;//直播方式开关 0 关闭   1开启     如果开启所有人都可以直播
    public int livechatswitch;//是否禁言 1、开启 0：关闭
    public int fansGroupInitGiftId;//粉丝团加入时默认赠送团徽的id
    /**
     * Unlike the int switches, this is an Integer and can be null, so unboxing it without a check
     * throws NullPointerException.
     */
    public Integer liveRichSwitch;//用户直播时富豪榜开关
    public List<String> imwhitelist;//不能关闭相册 礼物
    public Imconfig imconfig;
    public CueEntity cue;
    public int guideTime;
    public String beautyFilterKey;
    public int coverAutoPlaySwitch;//1 开 0关
    /**
     * Starts as an empty list so both fans-gift accessors can call isEmpty and size directly; if
     * something sets it to null, they throw.
     */
    public List<FansGift> fansGroupGiftList = new ArrayList<>();
    public int showMedia;//media 是否展示    1、展示 0：不展示
    public int showMediaHome;//media 是否展示主页 1、展示 0：不展示
    public int gameLuckyRouletteSwitch;//=1时 游戏中心下必须有 手气轮盘游戏

    public int inviteDataRecallShowDay = 0;//召回邀请提示日期
    public int videoCommentSwitch;
    public int isBeautyFilter;//是否开启美颜滤镜
    public int showrecharge; //展示充值入口
    public int showPay = 0; //是否显示系统签约功能
    /**
     * Created up front, so reading it before any value is assigned gives a default object rather
     * than null.
     */
    public AppLoggerConfig appLoggerConfig = new AppLoggerConfig();

    public int renameCardPrice = 0;//修改昵称优惠券价格（单位：钻石）
    public int showTaskSystem;//双人任务体系是否开启 0：不开启 1：开启
    public int chipShowSwitch = 0; //1从0:关闭
    public int initRoomPrivateImGiftId;//用户进房默认赠送的私信礼物Id,如果为0不赠送

    public int getShowPay() {
        return showPay;
    }

    public void setShowPay(int showPay) {
        this.showPay = showPay;
    }

    /**
     * With an empty list this returns a fresh FansGift whose giftId is 0 and whose name and url
     * are null; the fallback is never added to the list.
     */
    public FansGift getFirstFansGift() {
        if (!fansGroupGiftList.isEmpty()) {
            return fansGroupGiftList.get(0);
        }
        return new FansGift();
    }

    /**
     * Index 1 needs at least two entries: with exactly one gift, this returns the blank fallback
     * while getFirstFansGift returns the real gift.
     */
    public FansGift getSecondFansGift() {
        if (fansGroupGiftList.size() > 1) {
            return fansGroupGiftList.get(1);
        }
        return new FansGift();
    }


    public static class FansGift {
        public int giftId;
        public String giftName;
        public String giftUrl;
    }

    public static class Imconfig {
        public int lev;//1  0为不能发图   达到lev级的用户可以发图
    }

    public static class CueEntity {
        public String content;
        public String contentTips;
        public TipsEntity tips;

        public static class TipsEntity {
            public List<String> mark;
            public List<String> color;
        }
    }

    public static class LiveshareEntity {
        public String img;
        public String title;
        public String content;
        public int stype;//跳转类型（分享类型   1：分享   2：访问   3:跳转网页  4:蓝钻充值  5:渡口充值）
        public String href;//跳转url

    }

}
