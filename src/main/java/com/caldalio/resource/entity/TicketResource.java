package com.caldalio.resource.entity;

import com.live.common.util.DirManager;

import java.io.File;

/**
 * A sticker (ticket) of the live room: a zip of its frames, fetched from its url and unpacked
 * beside the zip. The subclass (TicketBean) holds the sticker's sid and url; they are read here
 * through its getters.
 */
public abstract class TicketResource extends GiftMP4Resource {

    private String property(String getter) {
        try {
            Object value = getClass().getMethod(getter).invoke(this);
            return value == null ? null : value.toString();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    @Override
    public String getResourceKey() {
        return property("getSid");
    }

    @Override
    public String getFirstDownloadUrl() {
        return property("getUrl");
    }

    @Override
    public String getFirstDownloadPath() {
        return new File(DirManager.getCacheDir("ticket"), "ticket_" + getResourceKey() + ".zip").getPath();
    }

    @Override
    public boolean isAResource() {
        String url = getFirstDownloadUrl();
        return url != null && !url.isEmpty();
    }
}
