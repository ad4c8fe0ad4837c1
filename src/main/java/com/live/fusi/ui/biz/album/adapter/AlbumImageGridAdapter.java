/*
 * Shows one folder's media in a grid, after an optional camera tile. bindImagesData swaps the
 * items while keeping the selection. Taps go to toggle, which applies the count and video limits,
 * updates the selection and hands the listener a copy. Entries in the selection are matched by
 * original path, so a file chosen in one folder shows as chosen in any other folder holding the
 * same path. upDateSelect replaces the whole selection and reports it the same way.
 */
package com.live.fusi.ui.biz.album.adapter;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.entity.common.AlbumMediaEntity;
import com.caldalio.image.ImageLoaderHelper;
import com.live.common.util.DensityUtil;
import com.live.fusi.R;
import com.live.fusi.util.YzToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The grid of the album picker. Tapping a picture or video selects or unselects it, up to
 * maxCount; videos over maxVideoSize bytes or maxVideoSecond seconds (0: no limit) are refused.
 * With the camera tile shown, position 0 opens the camera through AddRcorderVideoClick.
 */
public class AlbumImageGridAdapter extends RecyclerView.Adapter<AlbumImageGridAdapter.Holder> {

    public interface AddRcorderVideoClick {
        void recorderVideo();
    }

    public interface OnPhotoSelectChangedListener {
        void onPictureSelect(List<AlbumMediaEntity> images);
    }

    /**
     * VIEW_CAMERA and VIEW_MEDIA are view types. TYPE_VIDEOS is compared with an item's
     * getMimeType.
     */
    private static final int VIEW_CAMERA = 1;
    private static final int VIEW_MEDIA = 2;
    private static final int TYPE_VIDEOS = 2;

    private final Context context;
    private final int maxCount;
    private final String maxTips;
    private final int maxVideoSecond;
    private final int maxVideoSize;
    private final boolean isFromZone;
    private final OnPhotoSelectChangedListener listener;
    private AddRcorderVideoClick addRcorderVideoClick;
    /**
     * images holds the current folder only. selected holds the chosen items in the order they were
     * tapped, and that order gives each badge number.
     */
    private final List<AlbumMediaEntity> images = new ArrayList<>();
    private final List<AlbumMediaEntity> selected = new ArrayList<>();
    private boolean showCamera;

    public AlbumImageGridAdapter(Context context, int maxCount, String maxTips, int maxVideoSecond, int maxVideoSize,
                                 boolean isFromZone, AddRcorderVideoClick addRcorderVideoClick,
                                 OnPhotoSelectChangedListener listener) {
        this.context = context;
        this.maxCount = maxCount;
        this.maxTips = maxTips;
        this.maxVideoSecond = maxVideoSecond;
        this.maxVideoSize = maxVideoSize;
        this.isFromZone = isFromZone;
        this.addRcorderVideoClick = addRcorderVideoClick;
        this.listener = listener;
    }

    public void setAddRcorderVideoClick(AddRcorderVideoClick addRcorderVideoClick) {
        this.addRcorderVideoClick = addRcorderVideoClick;
    }

    /** Shows these items; the selection is kept across folders. */
    public void bindImagesData(List<AlbumMediaEntity> data, boolean showCamera) {
        // The flag is set before notifying so that getItemCount and getItemViewType see the new
        // layout.
        this.showCamera = showCamera;
        images.clear();
        images.addAll(data);
        notifyDataSetChanged();
    }

    /** Replaces the selection, as the preview screen left it. */
    public void upDateSelect(List<AlbumMediaEntity> select) {
        selected.clear();
        selected.addAll(select);
        notifyDataSetChanged();
        // The listener gets a copy, so changing it cannot change the adapter's selection.
        listener.onPictureSelect(new ArrayList<>(selected));
    }

    @Override
    public int getItemViewType(int position) {
        return showCamera && position == 0 ? VIEW_CAMERA : VIEW_MEDIA;
    }

    @Override
    public int getItemCount() {
        // For example, 30 items with the camera tile make 31 positions.
        return images.size() + (showCamera ? 1 : 0);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cell height is a third of the screen width, e.g. 360 pixels on a 1080-pixel-wide screen.
        int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView mark = new TextView(context);
        mark.setGravity(Gravity.CENTER);
        mark.setTextColor(Color.WHITE);
        int markSize = DensityUtil.dipToPx(context, 24f);
        // On the camera tile the label fills the cell. On media cells it is a 24 dp badge in the
        // top end corner.
        if (viewType == VIEW_CAMERA) {
            cell.setBackgroundResource(R.color.photo_add_tile);
            mark.setTextColor(Color.DKGRAY);
            mark.setText(R.string.album_camera);
            cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            cell.addView(mark, new FrameLayout.LayoutParams(markSize, markSize, Gravity.END | Gravity.TOP));
        }
        return new Holder(cell, image, mark);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (getItemViewType(position) == VIEW_CAMERA) {
            // The click listener is read at tap time, so setAddRcorderVideoClick takes effect
            // without rebinding.
            holder.itemView.setOnClickListener(v -> {
                if (addRcorderVideoClick != null) {
                    addRcorderVideoClick.recorderVideo();
                }
            });
            return;
        }
        // The camera tile shifts items by one, so position 5 with the tile shown is images[4].
        AlbumMediaEntity media = images.get(position - (showCamera ? 1 : 0));
        // The image is loaded at the cell height fixed in onCreateViewHolder, as a square.
        int size = holder.itemView.getLayoutParams().height;
        ImageLoaderHelper.getInstance().showFixImage(media.getOriginalPath(), holder.image, size, size);
        int index = indexOfSelected(media);
        // The badge is 1-based: the third item chosen shows "3". An unselected item shows no
        // number, on the photo_mark colour.
        holder.mark.setText(index >= 0 ? String.valueOf(index + 1) : "");
        holder.mark.setBackgroundResource(index >= 0 ? R.color.photo_selected : R.color.photo_mark);
        holder.itemView.setOnClickListener(v -> toggle(media));
    }

    /**
     * Compares original paths rather than object identity, and returns -1 when the item is not
     * selected.
     */
    private int indexOfSelected(AlbumMediaEntity media) {
        for (int i = 0; i < selected.size(); i++) {
            if (selected.get(i).getOriginalPath().equals(media.getOriginalPath())) {
                return i;
            }
        }
        return -1;
    }

    private void toggle(AlbumMediaEntity media) {
        int index = indexOfSelected(media);
        // Unselecting is always allowed, even at the limit.
        if (index >= 0) {
            selected.remove(index);
        } else {
            // With maxCount 9 and 9 items chosen, a tenth tap is refused with maxTips, or with the
            // default text naming 9 when maxTips is null or empty.
            if (selected.size() >= maxCount) {
                YzToastUtils.show(maxTips != null && !maxTips.isEmpty() ? maxTips
                        : context.getString(R.string.album_max_count, maxCount));
                return;
            }
            // Only videos are checked, and only after the count check has passed.
            if (media.getMimeType() == TYPE_VIDEOS && !videoFits(media.getOriginalPath())) {
                return;
            }
            selected.add(media);
        }
        // The whole list is refreshed because removing one item renumbers the badges of the items
        // chosen after it.
        notifyDataSetChanged();
        listener.onPictureSelect(new ArrayList<>(selected));
    }

    private boolean videoFits(String path) {
        // A size of 0 or less turns this check off. File.length gives 0 for a missing file, so
        // such a file passes.
        if (maxVideoSize > 0 && new File(path).length() > maxVideoSize) {
            YzToastUtils.show(context.getString(R.string.album_video_too_large));
            return false;
        }
        if (maxVideoSecond > 0) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // The duration is read in milliseconds. With maxVideoSecond 15 the bound is 15000,
                // so a 16000 ms video is refused. The 1000L keeps the product from overflowing
                // int.
                if (duration != null && Long.parseLong(duration) > maxVideoSecond * 1000L) {
                    YzToastUtils.show(context.getString(R.string.album_video_too_long));
                    return false;
                }
            } catch (RuntimeException ignored) {
                // An unreadable file is let through; the receiver checks what it gets.
            } finally {
                // A failure while releasing is ignored, so it cannot overturn the result already
                // decided.
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        return true;
    }

    /**
     * Keeps the image and badge views that onCreateViewHolder builds in code, so binding needs no
     * lookups.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView mark;

        Holder(View itemView, ImageView image, TextView mark) {
            super(itemView);
            this.image = image;
            this.mark = mark;
        }
    }
}
