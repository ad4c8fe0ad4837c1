package com.live.fusi.helper;

/**
 * Told whether the open-screen picture is on disk (downloaded and checked) or not.
 */
public interface DownloadSuccess1 {
    void result(boolean success);
}
