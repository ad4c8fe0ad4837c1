package com.caldalio.resource.entity;

import com.live.common.util.DirManager;

import java.io.File;

/**
 * The art of one kind of gem box (zid): a zip of its pictures and animations.
 */
public class GemBoxResource extends GiftMP4Resource {
    public String zid;

    @Override
    public String getResourceKey() {
        return zid;
    }

    @Override
    public String getFirstDownloadPath() {
        return new File(DirManager.getCacheDir("gembox"), "gembox_" + zid + ".zip").getPath();
    }
}
