package com.caldalio.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads images into plain image views, and bitmaps without a view, through Glide.
 */
public class ImageLoaderHelper {

    /** The placeholders shown while an image loads. */
    public static class Config {
        int defaultPlaceHolder;
        int defaultCirclePlaceHolder;

        public Config defaultPlaceHolder(int resId) {
            defaultPlaceHolder = resId;
            return this;
        }

        public Config defaultCirclePlaceHolder(int resId) {
            defaultCirclePlaceHolder = resId;
            return this;
        }
    }

    /** Hears the loaded bitmap, or null when it failed. */
    public static class SimpleBitmapListener {
        public void getOriginalBitmap(Bitmap bitmap) {
        }

        /** Hears a failed load (callers that take the bitmap as non-null hear of it only here). */
        public void onFail(Exception e) {
        }
    }

    private static ImageLoaderHelper instance;
    private final Config config;
    private final Context context;

    private ImageLoaderHelper(Config config, Context context) {
        this.config = config;
        this.context = context.getApplicationContext();
    }

    public static void init(Config config, Context context) {
        instance = new ImageLoaderHelper(config, context);
    }

    public static ImageLoaderHelper getInstance() {
        return instance;
    }

    /** A missing face counts as the default one. */
    public boolean isDefaultFace(String url) {
        return FrescoImageLoader.INSTANCE.isDefaultAvatar(url);
    }

    private RequestBuilder<Drawable> load(String url, ImageView imageView, int placeholderId) {
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url);
        return placeholderId > 0 ? request.placeholder(placeholderId).error(placeholderId) : request;
    }

    /** An avatar-sized image, round placeholder. */
    public void showSmallImage(String url, ImageView imageView) {
        load(url, imageView, config.defaultCirclePlaceHolder).into(imageView);
    }

    public void showBigImage(String url, ImageView imageView, int placeholderId) {
        load(url, imageView, placeholderId).into(imageView);
    }

    public void showFixImage(String url, ImageView imageView, int width, int height) {
        showFixImage(url, imageView, width, height, config.defaultPlaceHolder);
    }

    /** Decoded at width x height pixels. */
    public void showFixImage(String url, ImageView imageView, int width, int height, int placeholderId) {
        load(url, imageView, placeholderId).override(width, height).into(imageView);
    }

    public void loadGifImage(ImageView imageView, String url, int placeholderId, RequestListener<GifDrawable> listener) {
        RequestBuilder<GifDrawable> request = Glide.with(imageView).asGif().load(url).listener(listener);
        (placeholderId > 0 ? request.placeholder(placeholderId) : request).into(imageView);
    }

    /**
     * Loads the bitmap at width x height (its own size when either is 0 or less), round when
     * isCircle, and hands it to the listener. placeholderId and errorId belong to view loads; a
     * bitmap load shows neither.
     */
    public void getBitmapWithoutImageView(Context context, String url, int width, int height, boolean isCircle,
                                          int placeholderId, int errorId, final SimpleBitmapListener listener) {
        RequestBuilder<Bitmap> request = Glide.with(context != null ? context : this.context).asBitmap().load(url);
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        if (isCircle) {
            request = request.circleCrop();
        }
        request.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                listener.getOriginalBitmap(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                listener.onFail(new Exception("Image load failed: " + url));
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
