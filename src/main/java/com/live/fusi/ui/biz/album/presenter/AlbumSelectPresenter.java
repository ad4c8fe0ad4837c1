/*
 * onCreate replaces the defaults (maxCount 9, mType 1) with any launching extras and then starts
 * the folder load straight away. The public fields are the limits that other code reads.
 * loadAllAlbums delivers on the main thread, and a failure reaches the view as false with an empty
 * list, so the view is never left without a call.
 */
package com.live.fusi.ui.biz.album.presenter;

import android.os.Bundle;

import com.live.fusi.ui.biz.album.contract.AlbumSelectContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

/**
 * Holds the picker's limits from the launching extras and loads the album folders once the
 * screen is created.
 */
public class AlbumSelectPresenter extends AlbumSelectContract.Presenter {
    public int maxCount = 9;
    public String maxTips;
    public int maxVideoSize;
    public int maxVideoSecond;
    public int mType = 1;
    public boolean isFromZone;
    public boolean isGif;
    public boolean isOpenCamera;

    @Override
    public void onCreate(Bundle args, Bundle savedInstance) {
        super.onCreate(args, savedInstance);
        if (args != null) {
            // When a key is missing, the default stays: maxCount 9 and mType 1.
            maxCount = args.getInt("extra_max_count", maxCount);
            maxTips = args.getString("extra_max_tips");
            maxVideoSize = args.getInt("extra_video_size", 0);
            maxVideoSecond = args.getInt("extra_video_second", 0);
            mType = args.getInt("extra_type", mType);
            isFromZone = args.getBoolean("is_from_zone", false);
            isGif = args.getBoolean("extra_gif", false);
            isOpenCamera = args.getBoolean("is_open_camera", false);
        }
        loadAllAlbums();
    }

    @Override
    public void loadAllAlbums() {
        // The type and the gif flag go to the model's query, and the subscription is kept in
        // manage.
        manage.add(getModel().loadAllAlbums(getContext(), mType, isGif)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(folders -> getView().onLoadAllAlbumsResult(true, folders),
                        e -> getView().onLoadAllAlbumsResult(false, new ArrayList<>())));
    }
}
