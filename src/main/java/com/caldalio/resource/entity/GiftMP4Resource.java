/*
 * Names a gift's downloaded file after its gid and resUrl, and keeps downloadState in step with
 * the files on disk. Every path, and so every check, follows from getFirstDownloadPath, which
 * subclasses override. unZipPath expects the file to be at that path already, and may set the
 * state to FAIL.
 */
package com.caldalio.resource.entity;

import com.live.common.util.DirManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * A gift whose animation (resUrl) is downloaded and kept in the "gift" cache directory, under a
 * name made of the gift id and the URL, so a new URL is a new file. weight orders the download
 * queue.
 */
public class GiftMP4Resource implements IResource, Serializable {
    public int gid;
    public String resUrl;
    public transient int weight;
    /**
     * Because the field is transient, it is null rather than NONE after Java deserialization, and
     * getDownloadState maps that null back to NONE.
     */
    private transient DownloadState downloadState = DownloadState.NONE;

    public int getGid() {
        return gid;
    }

    @Override
    public String getResourceKey() {
        return String.valueOf(gid);
    }

    @Override
    public String getFirstDownloadUrl() {
        return resUrl;
    }

    @Override
    public String getFirstDownloadPath() {
        String url = resUrl == null ? "" : resUrl;
        String ext = url.contains(".") ? url.substring(url.lastIndexOf('.')) : "";
        // A dot in an earlier path segment or before a query gives no extension: "a.b/anim" yields
        // ".b/anim", which holds a slash, and "anim.mp4?t=1" yields six characters, so both become
        // "" while "anim.mp4" keeps ".mp4".
        if (ext.contains("/") || ext.length() > 5) ext = "";
        // With gid 7 the name is "gift_7_", then the hex of the URL's hashCode, then the
        // extension, so a changed URL gives a new file name.
        return new File(DirManager.getCacheDir("gift"), "gift_" + gid + "_" + Integer.toHexString(url.hashCode()) + ext).getPath();
    }

    @Override
    public String getMultiResourceDownloadUrl() {
        return null;
    }

    @Override
    public String getMultiResourceDownloadPath() {
        return null;
    }

    @Override
    public String getDownloadUnZipPath() {
        String path = getFirstDownloadPath();
        // A path ending in "gift_7_1a2b.zip" unpacks to "gift_7_1a2b"; a file that is not a zip
        // gets its own path back.
        return path.endsWith(".zip") ? path.substring(0, path.length() - 4) : path;
    }

    @Override
    public DownloadState getDownloadState() {
        return downloadState == null ? DownloadState.NONE : downloadState;
    }

    @Override
    public void setDownloadState(DownloadState state) {
        downloadState = state;
    }

    @Override
    public void checkGiftIsDownloadSuccess() {
        if (!isAResource()) return;
        File file = new File(getFirstDownloadPath());
        boolean done = file.isFile() && file.length() > 0;
        // A zip counts as done only once its unpack directory exists.
        if (done && getFirstDownloadPath().endsWith(".zip")) done = new File(getDownloadUnZipPath()).isDirectory();
        if (done) {
            downloadState = DownloadState.OK;
        } else if (downloadState == DownloadState.OK) {
            downloadState = DownloadState.NONE;
        }
    }

    @Override
    public boolean isHasSuccessDownloadResource() {
        return getDownloadState() == DownloadState.OK;
    }

    @Override
    public boolean isAResource() {
        return resUrl != null && !resUrl.isEmpty();
    }

    @Override
    public void unZipPath() {
        String path = getFirstDownloadPath();
        if (!path.endsWith(".zip")) return;
        File target = new File(getDownloadUnZipPath());
        try (ZipFile zip = new ZipFile(path)) {
            java.util.Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(target, entry.getName());
                // An entry whose canonical path does not start with the target directory's path is
                // skipped and not written.
                if (!out.getCanonicalPath().startsWith(target.getCanonicalPath())) continue;
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) os.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            // A failed unpack replaces any OK state that was set before this call.
            downloadState = DownloadState.FAIL;
        }
    }
}
