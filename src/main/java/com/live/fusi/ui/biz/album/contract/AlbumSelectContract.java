package com.live.fusi.ui.biz.album.contract;

import com.live.common.base.BaseModel;
import com.live.common.base.BasePresenter;
import com.live.common.base.BaseView;
import com.live.fusi.entity.biz.LocalAlbumFolderEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP contract of the album picker: the model reads the local folders, the presenter holds the
 * picker's limits and loads them, and the view shows them.
 */
public interface AlbumSelectContract {

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadAllAlbums();
    }

    interface Model extends BaseModel {
        /**
         * The folders holding media of the given type (1 pictures, 2 videos, 3 audio); the first
         * entry is the folder of all of them. Gifs are left out unless withGif.
         */
        Observable<List<LocalAlbumFolderEntity>> loadAllAlbums(android.content.Context context, int type, boolean withGif);
    }

    interface View extends BaseView {
        void onLoadAllAlbumsResult(boolean success, List<LocalAlbumFolderEntity> localAlbumFolders);

        void setTitle(int position);
    }
}
