/*
 * Resolves an image URL to a Drawable by checking an in-memory LRU cache, then a file on disk
 * named after the URL's MD5 hash, and otherwise downloading the file on a background task. A
 * download resumes from a partial ".temp" file when one exists. On completion the decoded Drawable
 * is put into the shared cache and passed to the caller's CacheListener. State lives in the
 * singleton's cache and directory, plus a static pluggable WebP decoder. initCacheDir must succeed
 * before getDrawable returns anything, and WebP images decode only after setWebpDecoder has been
 * given a decoder.
 */
package com.caldalio.span;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import com.caldalio.span.gif.YzGifDrawable;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DrawableCacheHelper {

    /**
     * Keys come from getKey, so one URL requested at two sizes occupies two entries; the download
     * task writes into this same instance.
     */
    private LruCache<String, Drawable> drawableCache;

    /**
     * Gate for getDrawable: it stays false until initCacheDir has created or found the directory.
     */
    private boolean dirInitSuccess;

    private File dir;

    //单例
    private DrawableCacheHelper () {
        // 获取应用程序最大可用内存
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        // The budget is in bytes, matching sizeOf below; with a 256 MB heap limit the cache holds
        // up to 32 MB.
        int cacheSize = maxMemory / 8;
        drawableCache = new LruCache<String, Drawable>(cacheSize){
            @Override
            protected int sizeOf(String key, Drawable drawable) {
                if(drawable instanceof BitmapDrawable){
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    log("key："+ key);
                    // Byte size of the pixel data, e.g. a 100x100 ARGB_8888 bitmap is 400 row
                    // bytes times 100 rows = 40000.
                    if (bitmap != null) return bitmap.getRowBytes() * bitmap.getHeight();
                }
                // Non-bitmap drawables, including GIF drawables and bitmap drawables with no
                // bitmap, are each charged a flat 1000 units.
                return 1000;
            }
        };
    }

    private static DrawableCacheHelper instance;
    /**
     * Lazily created with no synchronization, so first access is expected from a single thread.
     */
    public static DrawableCacheHelper getInstance () {
        if (instance == null) {
            instance = new DrawableCacheHelper();
        }
        return instance;
    }

    //Executor
    private Executor executor = Executors.newSingleThreadExecutor();

    /**
     * Both dimensions are part of the key, e.g. ("img.png", 0, 40) gives "img.png&0x40".
     */
    public static String getKey(String url,int width,int height) {
        return url+"&"+width+"x"+height;
    }

    /**
     * mkdirs returns false when creation fails, leaving dirInitSuccess false so getDrawable keeps
     * returning null.
     */
    public void initCacheDir(String downLoadTargetDirPath) {
        dir = new File(downLoadTargetDirPath);
        if (!dir.exists() || !dir.isDirectory()) {
            dirInitSuccess = dir.mkdirs();
        } else {
            dirInitSuccess = true;
        }
    }

    /**
     * Looks only in memory; note the height-before-width parameter order, which is swapped again
     * when building the key.
     */
    public Drawable getDrawableCache(String imageUrl,int height,int width) {
        if (drawableCache != null) {
        return drawableCache.get(getKey(imageUrl, width, height));
        }

        return null;
    }

    public Drawable getDrawableCacheFromDisk(String imageUrl,int height,int width) {
        Drawable drawableFromSdCard = getDrawableFromDisk(imageUrl, width, height);
        if (drawableFromSdCard != null) {
            // The bounds keep the image's aspect ratio at the given height and ignore width, e.g.
            // height 40 with a 200x100 image gives 80x40.
            drawableFromSdCard.setBounds(0,0,(int)((float)height*((float)drawableFromSdCard.getIntrinsicWidth()/(float)drawableFromSdCard.getIntrinsicHeight())),height);
        }
        return drawableFromSdCard;
    }

    public Drawable getDrawable(String imageUrl, int height, int width, CacheListener cacheListener) {
        // Returns null until initCacheDir has succeeded, since disk lookups and downloads need
        // dir.
        if (!dirInitSuccess) return null;

        String key = getKey(imageUrl, width, height);

        Drawable drawable = drawableCache.get(key);

        if (drawable != null) {
            // A width of 0 or less means "derive from aspect ratio"; otherwise the cached drawable
            // is stretched to exactly width x height.
            drawable.setBounds(0,0,width<=0? (int)((float)height*((float)drawable.getIntrinsicWidth()/(float)drawable.getIntrinsicHeight())):width,height);
            return drawable;
        }

        // On a disk hit the file is decoded synchronously on the calling thread.
        Drawable drawableFromSdCard = getDrawableFromDisk(imageUrl, width, height);
        if (drawableFromSdCard == null) {
            DownloadBitmapSyncTask downloadBitmapTask = new DownloadBitmapSyncTask(dir, imageUrl, width, height, drawableCache, cacheListener);
            // The executor is single-threaded, so queued downloads run one at a time in submission
            // order.
            downloadBitmapTask.executeOnExecutor(executor);
            // While the download runs, a transparent placeholder reserves the space; with width <=
            // 0 it is a height x height square.
            if (height > 0) {
                ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                colorDrawable.setBounds(0,0,width<=0?height:width, height);
                return colorDrawable;
            } else {
                return null;
            }

        } else {
            // Disk hits always use the aspect-ratio width, even when a positive width was passed.
            drawableFromSdCard.setBounds(0,0,(int)((float)height*((float)drawableFromSdCard.getIntrinsicWidth()/(float)drawableFromSdCard.getIntrinsicHeight())),height);
        }
        return drawableFromSdCard;
    }

    /**
     * Called from onPostExecute, so on the main thread, and only when decoding produced a non-null
     * drawable.
     */
    public interface CacheListener {
        void cacheSuccess(Drawable drawable);
    }

    public interface CacheListenerWhenInDisk {
        void cacheSuccess(Drawable drawable);
    }

    /**
     * GIF and bitmap results are put into the memory cache under the size-specific key; WebP
     * results are returned without being cached here.
     */
    private Drawable getDrawableFromDisk(String url, int width, int height) {

        // The same naming rule as downloadFile, so a finished download is found here on the next
        // request.
        File generatedSrc = generateDownloadFile(dir, url);

        if (generatedSrc.exists() && generatedSrc.isFile()) {
            if (isGifUrl(url)) {
                YzGifDrawable gifDrawable = null;
                try {
                    gifDrawable = new YzGifDrawable(generatedSrc.getAbsolutePath());
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
                drawableCache.put(getKey(url, width, height), gifDrawable);
                return gifDrawable;
            } else if (isWebpUrl(url)) {
                try {
                    return decodeWebpFromFile(generatedSrc.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            } else {
                // Decodes with a 100x100 sampling target and a 320 source density regardless of
                // the requested width and height.
                Bitmap bitmap = decodeBitmapFromFile(null, generatedSrc.getAbsolutePath(), 100, 100, Bitmap.Config.ARGB_8888, 320);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                drawableCache.put(getKey(url, width, height), bitmapDrawable);
                return bitmapDrawable;
            }

        }
        return null;
    }

    /**
     * Two passes: the first reads only the dimensions to choose a sample size, and the second
     * decodes the pixels.
     */
    public static Bitmap decodeBitmapFromFile(Resources res, final String pathName, int reqWidth, int reqHeight, Bitmap.Config inPreferredConfig, int inDensity) {
        // First decode with inJustDecodeBounds=true to check dimensions
        //此处把路径里面的文件解析了出来。第一步　，我们来拿到正常图片的宽高
        File file = new File(pathName);
        if (file != null && file.isFile() && file.exists()){
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(pathName, options);
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
            options.inJustDecodeBounds = false;

            if (inPreferredConfig != null)
                options.inPreferredConfig = inPreferredConfig;

            // Passing -1 keeps the decoder's default source density.
            if (inDensity != -1)
                options.inDensity = inDensity;

            if (res != null) {
                int targetDensity = res.getDisplayMetrics().densityDpi;
                // A densityDpi of 0 falls back to 320, so density scaling only happens when res is
                // provided.
                options.inTargetDensity = targetDensity == 0 ? 320 : targetDensity;
                //在这里对Bitmap进行密度的适配
            }

            return BitmapFactory.decodeFile(pathName, options);
        } else {
            return null;
        }
    }
    /**
     * Picks the smaller of the rounded height and width ratios, e.g. an 800x600 image against
     * 100x100 gives ratios 8 and 6, so 6.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options,
                                             int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Images already within the requested size stay at sample size 1, so they are never scaled
        // up.
        if (height > reqHeight || width > reqWidth) {

            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        return inSampleSize;
    }

    private File generateDownloadFile(File targetDir,String url) {
        String md5Str32byte = getMD5Str32byte(url);
        String fileName = md5Str32byte;
        if (isWebpUrl(url)) fileName = md5Str32byte + ".webp";
        return new File(targetDir.getAbsolutePath(), fileName);
    }

    /**
     * Carries its own copies of dir, size and cache so it does not depend on the singleton once
     * started.
     */
    public static class DownloadBitmapSyncTask extends AsyncTask<String,Drawable,Drawable> {

        public File dir;
        public String url;
        private int width;
        private int height;
        private LruCache<String, Drawable> cache;

        private CacheListener cacheListener;

        public DownloadBitmapSyncTask(File dir, String url, int width, int height, LruCache<String, Drawable> cache,CacheListener cacheListener) {
            this.dir = dir;
            this.width = width;
            this.height = height;
            this.url = url;
            this.cache = cache;
            this.cacheListener = cacheListener;
        }

        /**
         * The varargs are ignored; the URL comes from the constructor, and any failure yields null
         * so onPostExecute skips caching.
         */
        @Override
        protected Drawable doInBackground(String... strings) {

            try {
                File resultFile = downloadFile(url);

                if (isGifUrl(url)) {
                    return new YzGifDrawable(resultFile.getAbsolutePath());

                } else if (isWebpUrl(url)) {
                    return decodeWebpFromFile(resultFile.getAbsolutePath());
                } else {
                    Bitmap bitmap = decodeBitmapFromFile(null, resultFile.getAbsolutePath(), 100, 100, Bitmap.Config.ARGB_8888, 320);
                    if (bitmap == null) return null;
                    return new BitmapDrawable(bitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

        }

        @Override
        protected void onPostExecute(Drawable drawable) {
            super.onPostExecute(drawable);
            if (drawable != null) {
                String key = getKey(url,width,height);

                // Stored under the same key getDrawable used, so the next call for that URL and
                // size hits memory.
                cache.put(key, drawable);

                cacheListener.cacheSuccess(drawable);
            }
        }

        /**
         * Downloads into "<name>.temp" and renames it to the final name only after the whole
         * stream is written, so an existing final file is always a finished download.
         */
        private File downloadFile(String url) throws Exception {

            String md5Str32byte = getMD5Str32byte(url);
            String fileName = md5Str32byte;
            if (isWebpUrl(url)) fileName = md5Str32byte + ".webp";
            //目标文件
            File targetFile = new File(dir.getAbsolutePath(), fileName);

            // 如果目标文件存在，直接返回即可
            if (targetFile.exists()) {
                // An already complete file is reused without a network request.
                log("文件下载完毕，不用重复下载");
                return targetFile;
            } else {
                // 如果不存在，再判断有没有对应的临时文件，如果有，则直接断点续传
                File tempTargetFile = new File(targetFile.getAbsolutePath() + ".temp");
                long downloadContentLength = 0;
                // The partial file's length becomes the resume offset sent in the Range header.
                if (tempTargetFile.exists() && tempTargetFile.isFile()) {
                    log("文件下载 - 这个资源已经在本地存在，可以断点续传");
                    downloadContentLength = tempTargetFile.length();
                } else {
                    // 做一些初始化的事情
                    File parentFile = tempTargetFile.getParentFile();
                    if (!parentFile.exists() || !parentFile.isDirectory()) {
                        boolean mkdirsSuccess = parentFile.mkdirs();
                        if (!mkdirsSuccess) {
                            throw new RuntimeException("父文件夹创建失败");
                        }
                    }
                    if (!tempTargetFile.exists() || !tempTargetFile.isFile()) {
                        boolean newFileSuccess = tempTargetFile.createNewFile();
                        if (!newFileSuccess) {
                            throw new RuntimeException("文件创建不成功");
                        }
                    }
                }

                // 准备下载

                // 1.建立网络连接对象
                URL targetUrl = new URL(url);
                // A Range header is added only when there is something to resume, asking the
                // server for the bytes from that offset onward.
                HttpURLConnection urlConnection = (HttpURLConnection) targetUrl.openConnection();
                urlConnection.setRequestMethod("GET");

                // 2.根据现有的文件情况，设置相关的请求头
                if (downloadContentLength > 0) {
                    // 根据现有的文件长度告诉服务器，下一次请求的时候从这个位置给我们返回结果
                    urlConnection.setRequestProperty("Range", "bytes=" + downloadContentLength + "-");
                }

                //3.连接服务器
                InputStream is = null;
                RandomAccessFile raf = null;
                try {
                    urlConnection.connect();

                    // 4、做一些必要的设置
                    // 首先判断响应码是否成功
                    int responseCode = urlConnection.getResponseCode();
                    // Any other response code leaves the try block and reaches the IOException at
                    // the end of the method.
                    if (responseCode == 200 || responseCode == 206) {
                        // 连接成功以后，定位到输出的位置

                        is = urlConnection.getInputStream();
                        // A 200 means the server sent the whole body instead of a range, so
                        // writing restarts at offset 0.
                        if (responseCode == 200) { // 服务器不支持了断点续传
                            downloadContentLength = 0;
                        }

                        urlConnection.getContentLength();

                        raf = new RandomAccessFile(tempTargetFile, "rw");
                        // With 206 the bytes are appended after the existing partial data; with
                        // 200 they overwrite it from the start.
                        raf.seek(downloadContentLength);

                        int length = 0;

                        byte[] buffer = new byte[1024 * 100];
                        while ((length = (is.read(buffer))) != -1) {

                            raf.write(buffer, 0, length);

                        }

                        log("文件下载完成：" + url);
                        raf.close();
                        is.close();

                        // 如果临时文件已经下载完毕，修改名称
                        boolean renameSuccess = tempTargetFile.renameTo(targetFile);
                        // The rename only happens after both streams are closed; if it fails the
                        // .temp file remains and a later attempt resumes from it.
                        if (!renameSuccess)
                            throw new RuntimeException("下载完成后重命名失败");
                        return targetFile;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Rethrown so doInBackground returns null; the finally block still closes both
                    // streams and disconnects.
                    throw e;
                } finally {
                    closeQuietly(raf);
                    closeQuietly(is);
                    urlConnection.disconnect();
                }
            }
            // Reached only for response codes other than 200 or 206.
            throw new IOException("download failed: " + url);
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each digest byte becomes two lowercase hex digits, with single digits zero-padded, so the
     * result is always 32 characters; a missing MD5 algorithm ends the process.
     */
    public static String getMD5Str32byte(String str) {
        MessageDigest messageDigest = null;

        try {
            messageDigest = MessageDigest.getInstance("MD5");

            messageDigest.reset();

            messageDigest.update(str.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            System.out.println("NoSuchAlgorithmException caught!");
            System.exit(-1);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        byte[] byteArray = messageDigest.digest();

        StringBuffer md5StrBuff = new StringBuffer();

        for (int i = 0; i < byteArray.length; i++) {
            if (Integer.toHexString(0xFF & byteArray[i]).length() == 1)
                md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
            else
                md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
        }
        return md5StrBuff.toString(); // 32byte情况下可直接返回md5StrBuff.toString();

    }

    private static void log(String msg) {
        Log.i("呵呵", msg);
    }


    //处理webp的接口
    private static WebpDecoder webpDecoder;
    /**
     * decode turns a file path into a Drawable; loadDrawable is forwarded by loadWebDrawable for a
     * drawable this class returned.
     */
    public interface WebpDecoder {
        public Drawable decode(String filePath);
        public void loadDrawable(Drawable drawable);
    }
    public static void setWebpDecoder(WebpDecoder decoder) {
        webpDecoder = decoder;
    }

    /**
     * Needs at least 12 bytes and compares two fixed groups of header bytes, at positions 0 to 3
     * and 8 to 11.
     */
    private static boolean isWebpFile(File file) {
        if (file == null || !file.exists()) return false;
        if(file.length() < 12) return false;

        try {
            FileInputStream inputStream = new FileInputStream(file);

            byte[] bytes = new byte[12];
            int read = inputStream.read(bytes);

            inputStream.close();

            if (read != 12) return false;

            return bytes[0] == 0x52 &&
                    bytes[1] == 0x49 &&
                    bytes[2] == 0x46 &&
                    bytes[3] == 0x46 &&
                    bytes[8] == 0x57 &&
                    bytes[9] == 0x45 &&
                    bytes[10] == 0x42 &&
                    bytes[11] == 0x50;

        } catch (Exception e) {
            e.printStackTrace();
            return  false;
        }
    }


    /**
     * Needs at least 4 bytes and compares them with a fixed four-byte signature.
     */
    private static boolean isGifFile(File file) {
        if (file == null || !file.exists()) return false;
        if(file.length() < 4) return false;

        try {
            FileInputStream inputStream = new FileInputStream(file);

            byte[] bytes = new byte[4];
            int read = inputStream.read(bytes);

            inputStream.close();

            if (read != 4) return false;


            return bytes[0] == 0x47 && bytes[1] == 0x49 && bytes[2] == 0x46 && bytes[3] == 0x38;

        } catch (Exception e) {
            e.printStackTrace();
            return  false;
        }
    }
    /**
     * Case-insensitive and matches ".webp" anywhere, so a query parameter containing it also
     * counts.
     */
    private static boolean isWebpUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;
        return url.toLowerCase().contains(".webp");

    }

    /**
     * Without a decoder WebP files always decode to null, so they are never cached and each
     * request starts another download task, which finds the finished file and decodes to null
     * again.
     */
    private static Drawable decodeWebpFromFile(String absolutePath) {
        if (webpDecoder != null) {
            return webpDecoder.decode(absolutePath);
        }
        return null;
    }

    public static void loadWebDrawable(Drawable drawable) {
        if (webpDecoder != null) {
            webpDecoder.loadDrawable(drawable);
        }
    }

    /**
     * Case-sensitive suffix test, so ".GIF" or a URL with a query string after ".gif" takes the
     * bitmap path.
     */
    private static boolean isGifUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;
        return url.endsWith(".gif");

    }
}
