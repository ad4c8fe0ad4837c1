/*
 * Response bean for creating a room. It carries the upload URLs and a video id, plus named result
 * codes for phone binding, a too-small picture, a mystery user, and rich level.
 */
package com.live.fusi.entity.net.startlive_userverify;

import com.caldalio.base.BaseBean;

import java.io.Serializable;

/**
 * 创建房间返回实体
 */
public class RespCreateRoom extends BaseBean implements Serializable {

    public static final int CODE_VERIFY_NEED_BIND_PHONE = -60;
    public static final int CODE_VERIFY_NEED_PICTURE_TOO_SMALL = -11013;
    public static final int CODE_MYSTERY_USER_NOT_CREATE_ROOM = -40004;
    public static final int CODE_RICH_LEVEL_NO_CREATE_ROOM = -20074;

    /**
     * 上传地址
     */
    public String url;
    /**
     * 新上传地址
     */
    public String urlNew;

    /**
     * 视频ID
     */
    public String vdoid;

    @Override
    public String toString() {
        // urlNew is left out of the printed form.
        return "RespCreateRoom{" +
                "url='" + url + '\'' +
                ", vdoid='" + vdoid + '\'' +
                '}';
    }

}
