package com.live.common.provider;

import android.widget.ImageView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.caldalio.base.INet;
import com.live.common.callback.hotdata.HotDataCallback;

/**
 * The hot data (level tables, switches, configs the server hands out), set up at start through
 * init.
 */
public interface IProviderHotData extends IProvider {
    /** The local art of a rich (VIP) level; null for a level that has none (0 and below). */
    Integer getLevelIconByLevelInLocal(int level);

    /** Shows the level's art in view, or hides view for a level that has none. */
    void updateLevelUiIcon(int level, ImageView view);

    /** The colour (ARGB) of a rich level's name; whiteBg: a darker shade for a white background. */
    int getColorByLevel(int level, boolean whiteBg);

    /** The img src of a rich level's icon in chat HTML ("Lv://level", drawn by the chat image getter). */
    String getIconUrlByLevel(int level);

    /**
     * The chat power (bubble) of a rich level, from the level table once it is loaded; "" before
     * that or for a level without one. powerType 1: chat.
     */
    String getChatPowerByLevel(int level, int powerType);

    /** Fetches the hot data the app shows everywhere (the level table) ahead of use. */
    void checkUpdate();

    /** The hot data of type (HotDataType), read as clazz; fetched once, then kept. */
    <T extends INet> void getHotDataObjByType(Class<T> clazz, int type, HotDataCallback<T> callback);
}
