package com.caldalio.resource.entity;

/**
 * A resource the app downloads and keeps (gift animations, stickers, cars): where it comes from,
 * where it is stored, and how far its download came.
 */
public interface IResource {
    enum DownloadState {
        NONE, OK, FAIL
    }

    /** Tells the resources of one list apart. */
    String getResourceKey();

    String getFirstDownloadUrl();

    String getFirstDownloadPath();

    /** An extra file some resources need first; null when there is none. */
    String getMultiResourceDownloadUrl();

    String getMultiResourceDownloadPath();

    /** Where a zipped resource is unpacked. */
    String getDownloadUnZipPath();

    DownloadState getDownloadState();

    void setDownloadState(DownloadState state);

    /** Sets the state from the files on disk. */
    void checkGiftIsDownloadSuccess();

    boolean isHasSuccessDownloadResource();

    /** True when there is something to download. */
    boolean isAResource();

    /** Unpacks the downloaded file when it is a zip. */
    void unZipPath();
}
