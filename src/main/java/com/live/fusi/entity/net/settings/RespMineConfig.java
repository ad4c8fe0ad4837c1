package com.live.fusi.entity.net.settings;

import com.caldalio.base.BaseBean;

/**
 * 我的设置 后台返回实体
 */

public class RespMineConfig extends BaseBean {

    /**
     * 在线状态显示  1：隐藏 0 显示
     */
    public int signState;

    /**
     * 接受陌聊开关
     */
    public int strangerState;
    /**
     * 麦位分成比例
     */
    public double micDivide;
    /**
     * 是否隐藏直播
     */
    public int liveState;
    /**
     * 虚拟直播开关
     */
    public int virtualState;
    /**
     * 显示或隐藏在找主播模块   1：隐藏  0显示
     */
    public int hideStatus;

    /**
     * 显示或隐藏位置信息 0显示  1隐藏
     */
    public int locatState;
    /**
     * 直播缩小 0 可缩小  1 不可缩小
     */
    public int minimizeState;

    /**
     * 视频是否显示视频简介,  1:隐藏，0：正常显示
     */
    public int videoSynopsis;

    /**
     * 视频总条数
     */
    public int publishVideoTotal;

    /**
     * 审核中视频条数
     */
    public int publishNotTollVideoTotal;
    /**
     * 截屏开关,  1:开，0：关
     */
    public int screenshotState;
    /**
     * 分享数
     */
    public int shareTotal;

    /**
     * micDivide is a fraction turned into a percentage. Double concatenation keeps the decimal
     * part, e.g. 0.5 gives "50.0%" and 0.25 gives "25.0%".
     */
    public String getMicDivideText() {
        return Math.round(micDivide * 10000) / 100.0 + "%";
    }
}
