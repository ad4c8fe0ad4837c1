/*
 * Puts the folder list into a focusable popup window. The caller sets the item listener, then
 * calls showWindows with the title bar as anchor. getFolderWindow hands out the window itself.
 */
package com.live.fusi.ui.biz.album;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.live.fusi.entity.biz.LocalAlbumFolderEntity;
import com.live.fusi.ui.biz.album.adapter.AlbumItemAdapter;

import java.util.List;

/**
 * The album folders as a drop-down window under the title bar. It fills the screen below a bar
 * of labelHeight pixels; a tap on a folder closes it and reports the folder's position.
 */
public class FolderView {

    public interface OnPopupItemClickListener {
        void onItemClick(View view, int position);
    }

    private final PopupWindow folderWindow;
    private OnPopupItemClickListener onPopupItemClickListener;

    public FolderView(Activity activity, List<LocalAlbumFolderEntity> folders, int labelHeight) {
        ListView listView = new ListView(activity);
        listView.setBackgroundColor(0xFFFFFFFF);
        listView.setAdapter(new AlbumItemAdapter(activity, folders));
        // For example, a 1920-pixel-tall screen with a 144-pixel bar gives a 1776-pixel window.
        int height = activity.getResources().getDisplayMetrics().heightPixels - labelHeight;
        // Focusable, a background drawable and outside touches together let a tap outside the list
        // or the back key close the window. The drawable is translucent black.
        folderWindow = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        folderWindow.setBackgroundDrawable(new ColorDrawable(0x66000000));
        folderWindow.setOutsideTouchable(true);
        // The window closes before the listener hears of the tap. The listener is read at tap
        // time, so it may be set after construction or left null.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismissWindows();
            if (onPopupItemClickListener != null) {
                onPopupItemClickListener.onItemClick(view, position);
            }
        });
    }

    public void setOnPopupItemClickListener(OnPopupItemClickListener listener) {
        this.onPopupItemClickListener = listener;
    }

    public PopupWindow getFolderWindow() {
        return folderWindow;
    }

    public void showWindows(View anchor) {
        folderWindow.showAsDropDown(anchor);
    }

    public void dismissWindows() {
        folderWindow.dismiss();
    }
}
