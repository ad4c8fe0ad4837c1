package com.live.fusi.entity.im.room.msg;

import android.graphics.Color;
import android.text.TextUtils;

import com.live.common.util.ResourceUtils;
import com.live.fusi.R;
import com.live.fusi.entity.im.room.TextRoomMessage;
import com.live.fusi.util.RoomMulticontentHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A notice line of the room chat: pushed by the room socket (type 12) or built locally.
 */
public class TipsMsg extends TextRoomMessage implements IPatMessage {
    /** Green of the local tips shown on joining. */
    private static final String GREEN = "#8cfeef";

    public int socketId;
    /** 1 when the pat-pat link is shown. */
    public int patStatus;
    public boolean isPatLoading;
    /** The text colour, as "#rrggbb". */
    public String textColor;
    /** The user the notice names (copied from the entering message); its nickname is shown. */
    public com.live.fusi.entity.im.room.TextFromNickName toForm;

    public static TipsMsg buildNormalTips(String text, String textColor) {
        TipsMsg tips = new TipsMsg();
        tips.setMsg(text);
        tips.textColor = textColor;
        return tips;
    }

    /** The reminders of the room, one green tip each. */
    public static List<TipsMsg> getGreenTips(com.live.fusi.entity.net.room.RespPreJoinRoom preJoinRoom) {
        List<TipsMsg> list = new ArrayList<>();
        if (preJoinRoom != null && preJoinRoom.getReminderKey() != null) {
            for (String reminder : preJoinRoom.getReminderKey()) {
                if (!TextUtils.isEmpty(reminder)) list.add(buildNormalTips(reminder, GREEN));
            }
        }
        return list;
    }

    /** The warning that the mobile network is in use. */
    public static TipsMsg getNetworkGPRSTips(boolean isAnchor) {
        return buildNormalTips(ResourceUtils.getString(isAnchor ? R.string.network_gprs_tips_anchor : R.string.network_gprs_tips_viewer), GREEN);
    }

    public Long getBackgroundTextColor() {
        if (TextUtils.isEmpty(textColor)) return null;
        try {
            return (long) Color.parseColor(textColor);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The text in the app's language, with the pat-pat link when asked for and not loading. */
    public String getContent(boolean needPat) {
        String text = multiContents == null || multiContents.isEmpty() ? getMsg()
                : RoomMulticontentHelper.INSTANCE.getContentByLanguage(multiContents, getMsg());
        if (text == null) text = "";
        if (patStatus == 1 && needPat && !patLoading()) {
            text = text + " <a href=firefly://firefly.live?clickType=1001 ><img src=firefly://paiyipai /></a>";
        }
        return text;
    }

    /** Shown only where the lists are empty or name this app and the account's language area. */
    public boolean checkMessageInCurrentAppLarea() {
        return checkMessageInCurrentAppLarea(com.caldalio.center.data.AccountInfoUtils.getLareaForRegisterLanguage());
    }

    @Override
    public boolean patLoading() {
        return isPatLoading;
    }

    @Override
    public int patState() {
        return patStatus;
    }

    @Override
    public String realUid() {
        return String.valueOf(realUid);
    }

    @Override
    public void setPatLoading(boolean patLoading) {
        isPatLoading = patLoading;
    }

    @Override
    public void setPatState(int patState) {
        patStatus = patState;
    }
}
