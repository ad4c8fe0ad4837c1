/*
 * Response bean for joining a room. It carries room state, mic counters, the pull-stream URL, an
 * end-of-live result, online viewers, fan-group data, and a popularity rank and score.
 * getRankString turns the rank into a label. The nested EndliveResult converts itself into a
 * ViewerEndLive for a room id the caller supplies.
 */
package com.live.fusi.entity.net.room;

import com.caldalio.base.BaseBean;
import com.caldalio.entity.fanshome.RespFansGroup;
import com.live.common.util.ResourceUtils;
import com.live.fusi.R;
import com.live.fusi.entity.im.room.EnterRoomResult;
import com.live.fusi.entity.im.room.ViewerEndLive;

import java.util.List;

/**
 * 进入房间返回实体
 **/
public class RespJoinRoom extends BaseBean {
    public StateSwitch stateSwitch;
    /**
     * 房间全局麦控模式
     */
    public int micMode;
    /**
     * 获取麦上主播数量
     */
    public int micInUse;
    /**
     * 当前主播是否在房间内
     */
    public int anchorInRoom;
    public EnterRoomResult room;
    public String pullFlowUrl;
    public EndliveResult result;
    public String channelId;
    public List<Integer> giftBlackList;
    public long livetime;
    public List<Long> onlineSync;  //观众列表
    public String roundId;

    /**
     * Initialized to an empty instance rather than left null.
     */
    public RespFansGroup fansGroup = new RespFansGroup();
    public String giftKey;

    /**
     * 房间功能开关
     */
    public static class StateSwitch {

        /**
         * 房间截图通知, 0:关，1:开
         */
        public int screenshotState;
        /**
         * 礼物交互, 0:关，1:开
         */
        public int giftinteractionstate;
        /**
         * 直播游戏开关
         */
        public int liveGameState;
    }

    /**
     * 关播跳转映射实体
     */
    public static class EndliveResult extends BaseBean {
        public int cause;
        public String uid; //主播uid
        public long times;
        public int looknum; // 整个直播间总人气
        public String nickname;
        public String face;
        public int encryption; //获取房间是否加密标志0:不加密,1:密码房
        public boolean liked;

        /**
         * Copies the display fields into a new ViewerEndLive and sets the room id passed in by the
         * caller. uid and encryption are not copied. msg comes from the inherited getMsg(), and
         * times goes through setTimes rather than a direct field write.
         */
        public ViewerEndLive transToEndLive(int roomId) {
            ViewerEndLive endLive = new ViewerEndLive();
            endLive.liked = liked;
            endLive.looknum = looknum;
            endLive.nickname = nickname;
            endLive.face = face;
            endLive.cause = cause;
            endLive.roomId = roomId;
            endLive.msg = getMsg();
            endLive.setTimes(times);
            return endLive;
        }

    }

    public int popularRank;
    public int popularScore;

    public int getPopularRank() {
        return popularRank;
    }

    public void setPopularRank(int popularRank) {
        this.popularRank = popularRank;
    }

    public int getPopularScore() {
        return popularScore;
    }

    public void setPopularScore(int popularScore) {
        this.popularScore = popularScore;
    }


    /**
     * Only -1 is treated as unranked and returns the localized not-in-rank string. Any other
     * value, including 0, becomes "Rank " plus the number, so 3 gives "Rank 3".
     */
    public String getRankString() {
        if (popularRank == -1) {
            return ResourceUtils.getString(R.string.not_in_rank);
        } else {
            return "Rank " + popularRank;
        }
    }

    public int pkinfo;
}
