package com.live.fusi.entity.im.room;

import com.caldalio.entity.Privilege;
import com.caldalio.danmuku.core.IDanmakuMessage;
import com.caldalio.entity.live.AtWordVoBean;
import com.live.fusi.entity.base.BaseRoomResponse;

import java.util.List;

/**
 * A chat line or barrage of the room socket.
 */
public class TextRoomMessage extends BaseRoomResponse implements IDanmakuMessage {
    /** isHide value of a sender who chats hidden. */
    public static final int TEXT_ROOM_CHAT_HIDE_STATE_YES = 1;
    /** isJump value of a barrage that leads to its room. */
    public static final int DANMAKU_JUMP_TYPE_YES = 1;

    public int id;
    public String uid;
    public int realUid;
    public String nickname;
    public String face;
    public int level;
    /** 时光等级 */
    public int lev;
    public int grade;
    public Integer isHide = 0;
    public int isnew;
    public int inPay;
    public int msgtype;
    public int barrageType;
    public int danmu;
    public int isshow;
    public int isJump;
    /** The room the message was received in. */
    public int fromRoom;
    public int toUid;
    public String toNickName;
    public Privilege privilege;
    public AtWordVoBean atWordVo;
    public String keyId;
    public String keySort;
    public List<String> showAppList;
    public List<Integer> showLangAreaList;

    /** The text shown when no language of multiContents matches. */
    public String defaultMessageContent() {
        return msg() == null ? "" : msg();
    }

    /** msg without its leading "@nickname " mention of atWordVo's user. */
    public String getRemoveAtVoMsg() {
        String text = msg() == null ? "" : msg();
        if (atWordVo != null && atWordVo.getUid() > 0 && text.startsWith("@")) {
            int end = text.indexOf(' ');
            text = end < 0 ? "" : text.substring(end + 1);
        }
        return text;
    }

    /** A barrage sent in the room it is shown in. */
    public boolean isOwnRoomMessage() {
        return fromRoom == toUid;
    }

    /** Shown only where the lists are empty or name this app and the given language area. */
    public boolean checkMessageInCurrentAppLarea(int larea) {
        if (showAppList != null && !showAppList.isEmpty() && !showAppList.contains("android.footseen")) {
            return false;
        }
        return showLangAreaList == null || showLangAreaList.isEmpty() || showLangAreaList.contains(larea);
    }

    private String msg() {
        return getMsg();
    }

    /** Barrages queue by their type: a lower barrageType goes first. */
    @Override
    public int priority() {
        return barrageType;
    }

    @Override
    public int getDanmakuType() {
        return barrageType;
    }
}
