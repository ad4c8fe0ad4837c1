/*
 * Builds each folder row in code as a square cover image beside a label that takes the rest of the
 * width. Rows are recycled through convertView, and a recycled row's children are found by index,
 * so the cover must stay child 0 and the label child 1. The cover is loaded from the folder's
 * first image path, or cleared when there is none, so that a reused row does not keep another
 * folder's cover.
 */
package com.live.fusi.ui.biz.album.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldalio.image.ImageLoaderHelper;
import com.live.common.util.DensityUtil;
import com.live.fusi.entity.biz.LocalAlbumFolderEntity;

import java.util.List;

/**
 * The rows of the album folder list: cover, name and item count. The list is the caller's own,
 * so refilling it and calling notifyDataSetChanged shows the new folders.
 */
public class AlbumItemAdapter extends BaseAdapter {
    private final Context context;
    private final List<LocalAlbumFolderEntity> folders;

    public AlbumItemAdapter(Context context, List<LocalAlbumFolderEntity> folders) {
        this.context = context;
        this.folders = folders;
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public LocalAlbumFolderEntity getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so after the list is refilled the same id can name a
        // different folder.
        return position;
    }

    /**
     * The label shows the name and then the image count in brackets: a folder "Camera" holding 12
     * images reads "Camera (12)".
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // One value from DensityUtil.dipToPx with 64f sets the cover's layout width and height and
        // the size passed to the image loader, so the two always match.
        int size = DensityUtil.dipToPx(context, 64f);
        // Any recycled row was built by the branch below, so the cast to LinearLayout holds.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = DensityUtil.dipToPx(context, 8f);
            row.setPadding(pad, pad, pad, pad);
            ImageView cover = new ImageView(context);
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(cover, new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(context);
            name.setPadding(pad, 0, pad, 0);
            // A width of 0 with weight 1 lets the label fill whatever width is left after the
            // cover and the padding.
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        LocalAlbumFolderEntity folder = folders.get(position);
        ImageView cover = (ImageView) row.getChildAt(0);
        // The cover must be cleared when there is no path, because a recycled row would otherwise
        // keep the previous folder's picture.
        if (folder.getFirstImagePath() != null) {
            ImageLoaderHelper.getInstance().showFixImage(folder.getFirstImagePath(), cover, size, size);
        } else {
            cover.setImageDrawable(null);
        }
        ((TextView) row.getChildAt(1)).setText(folder.getName() + " (" + folder.getImages().size() + ")");
        return row;
    }
}
