package com.live.fusi.entity.biz;

import java.util.ArrayList;

/**
 * The stored record of the room's guide tips (gift tips and share tips): when one was last shown,
 * how often today and in total, and the rooms it was shown in.
 */
public class LiveGiftTips {
    public long time;
    public int showNums;
    public int totalNum;
    public ArrayList<Integer> liveId = new ArrayList<>();

    public long getTime() {
        return time;
    }
}
