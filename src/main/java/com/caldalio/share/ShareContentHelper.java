package com.caldalio.share;

import com.caldalio.center.data.AccountInfoUtils;
import com.caldalio.entity.RespSyncMe;
import com.caldalio.entity.hotdata.entity.RespUserConfig;
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter;

/**
 * Builds the web pages that rooms and activities share. The room's link is the configured page
 * with the room id as a query parameter; #NICKNAME# in the configured title or text is the
 * anchor's name.
 */
public class ShareContentHelper {

    /** The anchor shares the own room: the room id is the anchor's uid, #NICKNAME# the anchor's own name. */
    public static ShareContentWebpage getAnchorShareContent(RespUserConfig.LiveshareEntity entity) {
        RespSyncMe.UserEntity me = AccountInfoUtils.getCurrentUser();
        String nickname = me == null ? null : me.nickname;
        return new ShareContentWebpage(withNickname(entity.title, nickname), withNickname(entity.content, nickname),
                withRoomId(entity.href, AccountInfoUtils.getCurrentUid()), null,
                ResourceUrlGetter.getSrcPic(entity.img));
    }

    /** A viewer shares the room being watched, with the anchor's picture and name. */
    public static ShareContentWebpage getViewerShareContent(RespUserConfig.LiveshareEntity entity, String picUrl,
                                                            String roomId, String nickname) {
        return new ShareContentWebpage(withNickname(entity.title, nickname), withNickname(entity.content, nickname),
                withRoomId(entity.href, roomId), null, picUrl);
    }

    public static ShareContentWebpage getShareActivityWebpage(String title, String content, String link) {
        return new ShareContentWebpage(title, content, link, null, null);
    }

    private static String withNickname(String text, String nickname) {
        return text == null || nickname == null ? text : text.replace("#NICKNAME#", nickname);
    }

    private static String withRoomId(String href, String roomId) {
        if (href == null || roomId == null || roomId.isEmpty()) {
            return href;
        }
        return href + (href.contains("?") ? "&" : "?") + "roomId=" + roomId;
    }
}
