/*
 * Static file helpers for creating, deleting, renaming and copying files, and for downloading a
 * URL into a file on a new thread. copyFile and downloadFile both create missing parent folders
 * and write through an 8 KB buffer. downloadFile reports progress, cancellation, success or
 * failure to a FileDownloadListener, whose stop() is polled once per chunk.
 */
package com.caldalio.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * File copies, renames, deletions and downloads.
 */
public class FileUtil {

    public interface FileDownloadListener {
        void success();

        void onFail();

        default void onCancel() {
        }

        default void onProgressUpdate(long totalSize, long downloadSize) {
        }

        /** True stops the download. */
        default boolean stop() {
            return false;
        }
    }

    public static boolean isFileExist(File file) {
        return file != null && file.exists();
    }

    /**
     * Creates the file (and its folders) when missing; true when it exists afterwards.
     */
    public static boolean isNotExistCreateFile(File file) throws IOException {
        if (file.exists()) {
            return true;
        }
        File parent = file.getParentFile();
        // When the folders can't be made, createNewFile throws IOException rather than returning
        // false.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return file.createNewFile();
    }

    public static void deleteFileIfExists(String path) {
        if (path != null) {
            File file = new File(path);
            if (file.exists()) {
                // A null path or a missing file is skipped without error, and a failed delete is
                // not reported.
                file.delete();
            }
        }
    }

    /**
     * Renames dir/oldName to dir/newName and returns the new path; the old path when it fails.
     */
    public static String renameFile(String dir, String oldName, String newName) {
        File from = new File(dir, oldName);
        File to = new File(dir, newName);
        // renameTo signals failure by returning false rather than throwing, so the caller can tell
        // success only by comparing the returned path with the new one.
        return from.renameTo(to) ? to.getAbsolutePath() : from.getAbsolutePath();
    }

    /**
     * The caller owns and closes in; dest is overwritten from its start.
     */
    private static void copy(InputStream in, File dest) throws IOException {
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    public static void copyFile(String srcPath, String destPath) throws IOException {
        try (InputStream in = new FileInputStream(srcPath)) {
            copy(in, new File(destPath));
        }
    }

    /**
     * Downloads url into file on a background thread, then tells the listener (on that thread).
     */
    public static void downloadFile(final String url, final File file, final FileDownloadListener listener) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                boolean stopped = false;
                try (InputStream in = connection.getInputStream()) {
                    // getContentLength is -1 when the server sends no length, so a listener can
                    // get a totalSize below downloadSize.
                    long totalSize = connection.getContentLength();
                    File parent = file.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    try (OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long downloadSize = 0;
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            if (listener.stop()) {
                                stopped = true;
                                break;
                            }
                            out.write(buffer, 0, n);
                            downloadSize += n;
                            listener.onProgressUpdate(totalSize, downloadSize);
                        }
                    }
                } finally {
                    // disconnect runs after both streams close, including when reading or writing
                    // throws.
                    connection.disconnect();
                }
                // Checked after the connection closes, so onCancel or success runs on this thread
                // with the file either gone or complete.
                if (stopped) {
                    file.delete();
                    listener.onCancel();
                } else {
                    listener.success();
                }
            } catch (IOException e) {
                // Any IOException, from opening the connection to the last write, deletes the
                // partial file before onFail.
                file.delete();
                listener.onFail();
            }
        }).start();
    }
}
