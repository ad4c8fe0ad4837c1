/*
 * Static helpers for bitmaps: decoding from a file or a URL, scaling, a half-transparent copy, a
 * two-pass box blur, EXIF rotation, saving to a file and turning a picker Uri into a file path.
 * The methods share no state. getBitmapFromUrl and zoomBitmapKeepAspectRatio scale through
 * zoomBitmap, and getBlurBitmap runs boxBlur twice. Failures come back as null or false, or as the
 * unrotated bitmap, rather than as exceptions.
 */
package com.live.common.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Bitmap loading, scaling, blurring and saving.
 */
public class ImageUtil {

    /**
     * Decodes at full size; BitmapFactory gives null when the file is missing or is not an image.
     */
    public static Bitmap decodeBitmapFromFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * The picture at url, decoded at no more than width x height; null when it can't be had.
     * Blocks: call it off the main thread.
     */
    public static Bitmap getBitmapFromUrl(String url, int width, int height) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // Only shrinks: a picture that already fits the box is returned as decoded.
                if (bitmap == null || (bitmap.getWidth() <= width && bitmap.getHeight() <= height)) {
                    return bitmap;
                }
                // The smaller ratio keeps the aspect ratio inside the box, e.g. 2000x1000 into
                // 500x500 gives min(0.25, 0.5) = 0.25, so 500x250.
                float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
                return zoomBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale));
            } finally {
                // Runs after the try-with-resources has closed the stream.
                connection.disconnect();
            }
        } catch (IOException e) {
            // Also covers a bad URL, since MalformedURLException is an IOException.
            return null;
        }
    }

    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        // The floor of 1 stops a side from rounding to 0, which createScaledBitmap rejects, e.g. a
        // 3-pixel side scaled by 0.1 becomes 1 instead of 0.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true);
    }

    /**
     * Scaled so that its longer side is maxSize.
     */
    public static Bitmap zoomBitmapKeepAspectRatio(Bitmap bitmap, int maxSize) {
        // Can also enlarge: 400x200 with maxSize 100 gives 100x50, and with maxSize 800 gives
        // 800x400.
        float scale = (float) maxSize / Math.max(bitmap.getWidth(), bitmap.getHeight());
        return zoomBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale));
    }

    /**
     * A half-transparent copy.
     */
    public static Bitmap getAlphaBitmap(Bitmap bitmap) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // 128 of 255 is about half opacity.
        paint.setAlpha(128);
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    /**
     * A blurred copy: each pixel is the mean of the (2 radius + 1) square around it, by a
     * horizontal and a vertical box pass.
     */
    public static Bitmap getBlurBitmap(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Blurring the rows and then the columns of that result gives the square mean, at 2 radius
        // + 1 reads per pixel per pass.
        int[] pass = boxBlur(pixels, w, h, radius, true);
        int[] blurred = boxBlur(pass, w, h, radius, false);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(blurred, 0, w, 0, 0, w, h);
        return result;
    }

    /**
     * Averages each channel, alpha included, over the window that lies in range. At an edge the
     * window is cut short, e.g. radius 2 at index 0 averages indexes 0 to 2 (count 3). A radius of
     * 0 copies the pixels; a negative radius leaves count at 0, and the division throws
     * ArithmeticException.
     */
    private static int[] boxBlur(int[] in, int w, int h, int radius, boolean horizontal) {
        int[] out = new int[in.length];
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                long a = 0, r = 0, g = 0, b = 0;
                int count = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    // Along a row, k steps by one pixel; along a column, it steps by w to the next
                    // row.
                    int p = in[horizontal ? line * w + k : k * w + line];
                    // The unsigned shift keeps alpha in 0 to 255 instead of sign-extending it.
                    a += p >>> 24;
                    r += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                    count++;
                }
                out[horizontal ? line * w + i : i * w + line] =
                        (int) (a / count) << 24 | (int) (r / count) << 16 | (int) (g / count) << 8 | (int) (b / count);
            }
        }
        return out;
    }

    /**
     * Turns the bitmap upright as the photo file's EXIF orientation says.
     */
    public static Bitmap rotateBitmapByExif(String path, Bitmap bitmap) {
        int degrees;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Mirrored orientations map to 0 and stay unrotated.
            degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException e) {
            // An unreadable file is treated as upright.
            degrees = 0;
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Writes the bitmap to dirPath/fileName; true when it was written.
     */
    public static boolean saveBitmap2file(Bitmap.CompressFormat format, Bitmap bitmap, String fileName, String dirPath, int quality) {
        File dir = new File(dirPath);
        // If the folder can't be made, opening the stream fails and the method returns false.
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The file path of a picture the system picker returned; for a picture that has none, a copy
     * of it in the app's cache.
     */
    public static String getImagePathFromSystemPhotoUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri already holds the path.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            // Providers with no real file give null here, which falls through to the copy.
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // No DATA column: copied below.
        }
        // The name is unique per millisecond; the .jpg ending is used whatever the picture's
        // format.
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        // openInputStream may return null; in.read then throws NullPointerException, which is
        // caught along with I/O errors and returns null.
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException | NullPointerException e) {
            return null;
        }
    }
}
