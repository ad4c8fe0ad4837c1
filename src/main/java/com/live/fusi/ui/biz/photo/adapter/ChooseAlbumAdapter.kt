package com.live.fusi.ui.biz.photo.adapter

import android.content.Context
import com.live.fusi.entity.biz.LocalAlbumFolderEntity
import com.live.fusi.ui.biz.album.adapter.AlbumItemAdapter

/** The folder list of the photo chooser, with the same rows as the album picker's. */
class ChooseAlbumAdapter(context: Context, folders: List<LocalAlbumFolderEntity>) : AlbumItemAdapter(context, folders)
