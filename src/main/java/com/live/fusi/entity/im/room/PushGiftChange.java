/*
 * Pushed room packet that reports a gift change: the sender's id, chip, gold and gift values, bond
 * total and change, heat rank, guard ranks and personal contribution score.
 */
package com.live.fusi.entity.im.room;

import com.caldalio.entity.live.RoomPacket;
import com.live.fusi.biz_rank_list.entity.HeatRank;

public class PushGiftChange extends RoomPacket {
    public String  userId;
    public double chip;
    public int gold;
    public HeatRank hotResult;
    public int gift;
    public long bonds;
    public long changebonds;
    public int monGuard;//月守护身份 1普通守护 2黄金守护 3白金守护 4黑金守护 5水晶守护 0非守护用户
    public int dayGuard;//日守护身份
    public int userOffer;//房间内个人榜总积分/热力值(只用来修改贡献热力)
}
