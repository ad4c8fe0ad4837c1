/*
 * Holds a room text message whose pat state and pat-loading flag are read and written through the
 * pat interface methods. getContent builds the display text from localized content and appends a
 * pat link only when the state, the caller and the loading flag all allow it.
 * checkMessageInCurrentAppLarea decides visibility from two target lists, the app list and the
 * language-area list.
 */
package com.live.fusi.entity.im.room.msg;

import com.caldalio.center.data.AccountInfoUtils;
import com.caldalio.utils.CollectionsUtils;
import com.live.fusi.entity.im.room.TextRoomMessage;
import com.live.fusi.util.RoomMulticontentHelper;

public class SystemChatAreaMessage extends TextRoomMessage implements IPatMessage {


    /**
     * 0表示不显示拍一拍
     * 1表示显示拍一拍
     */
    public int patStatus;

    /**
     * While true, getContent leaves out the pat link even when patStatus is 1.
     */
    public boolean isPatLoading;

    /**
     * 排序字段
     */
    public int order;



    public String getRealUid() {
        return String.valueOf(realUid);
    }

    /**
     * Input that is not an integer, including null, leaves realUid unchanged and only prints the
     * stack trace. For example, "12a" keeps the previous value.
     */
    public void setRealUid(String realUid) {
        try {
            this.realUid = Integer.parseInt(realUid);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getKeySort() {
        return keySort;
    }

    public void setKeySort(String keySort) {
        this.keySort = keySort;
    }

    /**
     * 检查这条消息能不能显示在当前应用的语言区域
     * <p>
     * 两个列表都不为空时，检查当前应用是否在列表中，以及当前登录的账号的注册所在语言是否包含在其中
     */
    public boolean checkMessageInCurrentAppLarea() {
        // Returns false when either list is empty. Both lists must be non-empty, and the app list
        // must contain the fixed app identifier while the area list holds the account's
        // registration-language area.
        return CollectionsUtils.isNotEmpty(showAppList) &&
                CollectionsUtils.isNotEmpty(showLangAreaList) &&
                showAppList.contains("android.footseen")
                && showLangAreaList.contains(AccountInfoUtils.getLareaForRegisterLanguage());
    }

    /***
     * 获取消息文本，需要时在末尾追加拍一拍的图标链接
     */
    public String getContent(boolean needPat) {
        // Without multiContents the text starts as an empty string, so the result may be the pat
        // link alone.
        String text = CollectionsUtils.isEmpty(multiContents) ? "" : RoomMulticontentHelper.INSTANCE.getContentByLanguage(multiContents, "");
        // All three conditions must hold. For example, patStatus 1 with needPat true but
        // isPatLoading true returns the plain text.
        if (patStatus == 1 && needPat && !patLoading()) {
            text = text + " <a href=firefly://firefly.live?clickType=1001 ><img src=firefly://paiyipai /></a>";
        }
        return text;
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
        this.patStatus = patState;
    }

    public int clickType;//可点击进入礼物面板：1，不点击：0，只带回调事件：2


    /**
     * Matches clickType value 1 in the comment above.
     */
    public static final int OPEN_GIFT_PANAL = 1;
}
