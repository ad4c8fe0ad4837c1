/*
 * loadAllAlbums wraps query in a deferred Observable that runs on the io scheduler, so the
 * MediaStore read happens only when someone subscribes. query picks the content URI by type, reads
 * rows newest first and skips paths whose file is missing. Each media entity goes both into the
 * leading "all" folder and into a folder keyed by its parent directory. The LinkedHashMap keeps
 * folders in the order they are first met, so the folder holding the newest item comes right after
 * "all".
 */
package com.live.fusi.ui.biz.album.model;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.caldalio.entity.common.AlbumMediaEntity;
import com.live.fusi.R;
import com.live.fusi.entity.biz.LocalAlbumFolderEntity;
import com.live.fusi.ui.biz.album.contract.AlbumSelectContract;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's pictures, videos or audio through MediaStore and groups them by folder.
 */
public class AlbumSelectModel implements AlbumSelectContract.Model {
    private static final int TYPE_VIDEOS = 2;
    private static final int TYPE_AUDIO = 3;

    @Override
    public Observable<List<LocalAlbumFolderEntity>> loadAllAlbums(Context context, int type, boolean withGif) {
        return Observable.fromCallable(() -> query(context, type, withGif)).subscribeOn(Schedulers.io());
    }

    private List<LocalAlbumFolderEntity> query(Context context, int type, boolean withGif) {
        Uri uri;
        int mimeType;
        if (type == TYPE_VIDEOS) {
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            mimeType = TYPE_VIDEOS;
        } else if (type == TYPE_AUDIO) {
            uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            mimeType = TYPE_AUDIO;
        } else {
            // Any type other than 2 or 3 reads pictures and tags them with mimeType 1.
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            mimeType = 1;
        }
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT};
        // Gifs can only be filtered out for pictures; for video and audio the selection stays null
        // and every row is read.
        String selection = mimeType == 1 && !withGif ? MediaStore.MediaColumns.MIME_TYPE + "!=?" : null;
        String[] args = selection == null ? null : new String[]{"image/gif"};

        LocalAlbumFolderEntity all = new LocalAlbumFolderEntity(context.getString(R.string.album_all), null);
        Map<String, LocalAlbumFolderEntity> folders = new LinkedHashMap<>();
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, args,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    // Rows whose path is null or whose file no longer exists are dropped, from
                    // "all" as well as from their folder.
                    if (path == null || !new File(path).exists()) {
                        continue;
                    }
                    AlbumMediaEntity media = new AlbumMediaEntity();
                    media.setOriginalPath(path);
                    media.setMimeType(mimeType);
                    // The column indexes follow the projection order: 0 is DATA, 2 is WIDTH and 3
                    // is HEIGHT.
                    media.setWidth(cursor.getInt(2));
                    media.setHeight(cursor.getInt(3));
                    all.getImages().add(media);
                    File dir = new File(path).getParentFile();
                    // A path with no parent is grouped under an empty key and shown with an empty
                    // name.
                    String dirPath = dir == null ? "" : dir.getAbsolutePath();
                    LocalAlbumFolderEntity folder = folders.get(dirPath);
                    if (folder == null) {
                        folder = new LocalAlbumFolderEntity(dir == null ? "" : dir.getName(), dirPath);
                        folders.put(dirPath, folder);
                    }
                    // The same media object is shared between "all" and its folder.
                    folder.getImages().add(media);
                }
            }
        }
        List<LocalAlbumFolderEntity> result = new ArrayList<>();
        result.add(all);
        result.addAll(folders.values());
        return result;
    }
}
