package com.live.fusi.entity.im.room;

import com.caldalio.entity.live.RoomPacket;
import com.live.fusi.util.RoomMulticontentHelper;

/**
 * Push of a user who enters with an enter effect but no vehicle: the user, the honour grade that
 * picks the banner, and the text in each language.
 */
public class PushEmptyEffectEnter extends RoomPacket {
    private User user;
    private int userGrade;
    private String content;

    public User getUser() {
        return user;
    }

    public int getUserGrade() {
        return userGrade;
    }

    /** The text in the app's language, else the plain content. */
    public String getContent() {
        return RoomMulticontentHelper.INSTANCE.getContentByLanguage(getMultiContents(), content);
    }
}
