package com.caldalio.entity.hotdata.entity;

import com.caldalio.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The common info synced at start: the anchor's live in progress and the stream qualities to
 * choose from.
 */
public class RespAllData extends BaseBean {
    public Livedata livedata;
    public List<BitrateOptions> bitrateOptionsList = new ArrayList<>();

    /**
     * The anchor's live: livestate 1 while it is on; the push addresses, the room key and the
     * password of a private live.
     */
    public static class Livedata implements java.io.Serializable {
        public int livestate;
        public String url;
        public String urlNew;
        public String vdoid;
        public String password;
        /** 0 when the live was started in the app. */
        public int liveWay;
    }
}
