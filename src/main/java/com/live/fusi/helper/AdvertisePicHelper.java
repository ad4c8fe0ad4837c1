/*
 * Keeps the launch-screen ad image in the ad storage directory and tracks it through shared
 * preferences. verifyAdPic asks the server for open-screen ads, picks the first one whose time
 * window contains now, and passes its image URL to downLoadPic. downLoadPic reuses the stored file
 * when the URL matches; otherwise it downloads on a new thread through downloadFile, which writes
 * a temp file and then renames it. Preferences hold the stored file name, its source URL and a
 * display flag, and getLocalLaunchAdPic later reads them to emit the image file or an error.
 * Outcomes are reported through DownloadSuccess1.result.
 */
package com.live.fusi.helper;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;

import com.caldalio.entity.DataResult;
import com.caldalio.entity.RespOpenScreenBaseBean1;
import com.caldalio.http.connection.HttpRxCallbackSubscriber;
import com.caldalio.rx.RxException;
import com.caldalio.utils.FileUtil;
import com.caldalio.utils.MD5Utils;
import com.caldalio.utils.SharedPrefUtils;
import com.live.common.util.CommonDirType;
import com.live.common.util.LogUtils;
import com.live.common.util.UiTool;
import com.live.fusi.util.StorageUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * 开屏图广告
 */

public class AdvertisePicHelper {

    /**
     * Holds the shared instance that getInstance creates on its first call.
     */
    public static AdvertisePicHelper advertisePicHelper;

    /**
     * Default ad file path, built when the instance is created from the base ad name with no
     * extension.
     */
    private File picfile = StorageUtils.getCommonFile(CommonDirType.COMMON_DIR_TYPE_AD, LAUNCH_AD_NAME);
    private static final String COMMON_ICON = "com.yazhai.community.ui.biz.splash.activity.common";
    private static final String INSTAD_ICON = "com.yazhai.community.ui.biz.splash.activity.changedIcon";

    public static final String IS_COMMON_ICON = "isCommonIcon";
    public static final String LAUNCH_AD_NAME = "launchAd";
    /**
     * Preference key for the name of the ad image on disk, such as the base name plus an
     * extension; readers fall back to LAUNCH_AD_NAME when it is empty.
     */
    public static final String AD_FILE_NAME_KEY = "AdFileName";
    /**
     * Preference key for whether the launch ad should be shown; verifyAdPic writes it and
     * getLocalLaunchAdPic reads it.
     */
    public static final String AD_SHARE_KEY_DISPLAY = "AdPicDisplay";
    public static final String AD_SHARE_KEY_DOWNLOAD = "AdPicDownload";
    /**
     * Preference key for the URL of the stored image; downLoadPic compares it with a new URL to
     * decide whether the file can be reused.
     */
    public static final String AD_URL_KEY = "AdPicUrl";

    public static AdvertisePicHelper getInstance() {
        if (advertisePicHelper == null) {
            advertisePicHelper = new AdvertisePicHelper();
        }
        return advertisePicHelper;
    }

    /**
     * 请求开屏广告数据，有有效广告时下载广告图
     */
    public void verifyAdPic(final Context context, final DownloadSuccess1 downloadSuccess) {
        // No name is stored before the first successful download, so the base name serves as the
        // fallback path.
        String adPicFileName = SharedPrefUtils.readString(AD_FILE_NAME_KEY);
        if (TextUtils.isEmpty(adPicFileName)) {
            adPicFileName = LAUNCH_AD_NAME;
        }
        final File adPicFile = StorageUtils.getCommonFile(CommonDirType.COMMON_DIR_TYPE_AD, adPicFileName);

        if (isAdPicExist()) {
            MD5Utils.getFileMD5String(adPicFile);
        }
        HttpUtils.requestOpenScreen().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespOpenScreenBaseBean1>() {
            @Override
            public void onSuccess(RespOpenScreenBaseBean1 resultBean) {
                // On a successful request, only the first ad whose begin time is before now and
                // whose end time is after now is used.
                if (resultBean.httpRequestSuccess()) {
                    int effectTag = -1;//有效广告的序号，默认全是-1，无效
                    if (!resultBean.getDataResult().isEmpty()) {
                        for (int i = 0; i < resultBean.getDataResult().size(); i++) {
                            DataResult dataResult = resultBean.getDataResult().get(i);
                            // The effectTag == -1 term keeps the earliest match. If entry 0 has
                            // expired and entries 1 and 2 are both live, the loop sets 1 and
                            // ignores 2. Both bounds are strict, so an ad that begins exactly now
                            // is skipped.
                            if (dataResult.getBegintime() < System.currentTimeMillis() && dataResult.getEndtime() > System.currentTimeMillis() && effectTag == -1) {
                                effectTag = i;
                            }
                        }
                    }

                    if (effectTag != -1) {
                        String finalRemoteMD5;
                        finalRemoteMD5 = "";
                        // Starts or reuses the download for the chosen ad; the display flag is set
                        // to true right after this call, before the download thread finishes.
                        downLoadPic(finalRemoteMD5, resultBean.getDataResult().get(effectTag).getRes(), downloadSuccess);
                        SharedPrefUtils.write(AD_SHARE_KEY_DISPLAY, true);
                    } else {
                        downloadSuccess.result(false);
                        SharedPrefUtils.write(AD_SHARE_KEY_DISPLAY, false);
                    }
                } else {
                    // 按返回码决定是否展示广告
                    if (resultBean.getCode() == -2) {
                        // Code -2 switches the display flag off, while -3 below sets it on so an
                        // image already on disk can still be shown; other codes leave the flag
                        // unchanged. Each branch reports false because nothing new was downloaded.
                        SharedPrefUtils.write(AD_SHARE_KEY_DISPLAY, false);
                        downloadSuccess.result(false);
                    } else if (resultBean.getCode() == -3) {
                        SharedPrefUtils.write(AD_SHARE_KEY_DISPLAY, true);
                        downloadSuccess.result(false);
                    } else {
                        downloadSuccess.result(false);
                    }
                }
            }

            @Override
            public void onFailed(Throwable e) {
                // Lets the base subscriber handle the error first, then reports failure.
                super.onFailed(e);
                downloadSuccess.result(false);
            }
        });
    }

    /**
     * Returns the package name of the top activity in the most recent running task, or null if any
     * step throws, for example when the task list is empty and get(0) fails.
     */
    private String getTopPacakge(Context context) {
        String packageName = null;
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
            ComponentName topActivity = runningTaskInfos.get(0).topActivity;
            packageName = topActivity.getPackageName();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return packageName;
    }

    /**
     * 下载图片，图片下载
     */
    public void downLoadPic(final String remoteMD5, final String picUrl, final DownloadSuccess1 downloadSuccess) {
        // Cache check: when the stored URL equals picUrl and the stored file still exists, the
        // existing image is reported as a success without a download. For example, a stored URL
        // ending a.png with launchAd.png present and the same picUrl returns at once, while a
        // different URL falls through to the download.
        String downLoadUrl = SharedPrefUtils.readString(AD_URL_KEY);
        String downLoadFileName = SharedPrefUtils.readString(AD_FILE_NAME_KEY);
        if (!TextUtils.isEmpty(picUrl) && picUrl.equals(downLoadUrl) && !TextUtils.isEmpty(downLoadFileName) &&
            StorageUtils.getCommonFile(CommonDirType.COMMON_DIR_TYPE_AD, downLoadFileName).exists()) {
            LogUtils.i("广告图已存在，直接使用：" + downLoadFileName);
            // 广告图已下载，直接使用cache的
            if (downloadSuccess != null) {
                downloadSuccess.result(true);
            }
            return;
        }

        try {
            // The download runs on a new plain thread, so downloadSuccess.result is called from
            // that thread and not from the caller's thread.
            new Thread() {
                @Override
                public void run() {
                    // 广告图
                    File tempAdPicFile;
                    String fileType = "";
                    // The extension follows the URL suffix without regard to case, and .jpeg is
                    // saved as .jpg. An unknown suffix adds no extension, so a URL ending in .bmp
                    // saves to launchAd.
                    if (picUrl.toLowerCase().endsWith(".webp")) {
                        fileType = ".webp";
                    } else if (picUrl.toLowerCase().endsWith(".png")) {
                        fileType = ".png";
                    } else if (picUrl.toLowerCase().endsWith(".jpg") || picUrl.toLowerCase().endsWith(".jpeg")) {
                        fileType = ".jpg";
                    } else if (picUrl.toLowerCase().endsWith(".gif")) {
                        fileType = ".gif";
                    }

                    // The target name depends only on the extension, so a new image of the same
                    // type replaces the previous file under the same name.
                    tempAdPicFile = StorageUtils.getCommonFile(CommonDirType.COMMON_DIR_TYPE_AD, LAUNCH_AD_NAME + fileType);

                    // The file is fetched from the URL that UiTool.getSrcPic returns, while picUrl
                    // itself is what gets stored for the cache check.
                    boolean saveFlag = downloadFile(tempAdPicFile, UiTool.getSrcPic(picUrl));
                    if (saveFlag == true) {
                        // 清除之前的图片
                        String oldDownFileName = LAUNCH_AD_NAME + fileType;
                        // An earlier image under a different name is deleted, for example
                        // launchAd.png when the new one is launchAd.webp; a file with the same
                        // name was already replaced by the rename in downloadFile.
                        String oldDownLoadFileName = SharedPrefUtils.readString(AD_FILE_NAME_KEY);
                        if (!TextUtils.isEmpty(oldDownLoadFileName) && !oldDownLoadFileName.equals(oldDownFileName)) {
                            File oldAdPicFromShare = StorageUtils.getCommonFile(CommonDirType.COMMON_DIR_TYPE_AD, oldDownLoadFileName);
                            if (oldAdPicFromShare.exists()) {
                                boolean delResult = oldAdPicFromShare.delete();
                                LogUtils.i("删除旧广告图：" + oldDownLoadFileName + " 结果：" + delResult);
                            }
                        }
                        // Name and URL are written only after a successful save, so a failed
                        // download leaves them pointing at the previous file.
                        SharedPrefUtils.write(AD_FILE_NAME_KEY, oldDownFileName);
                        SharedPrefUtils.write(AD_URL_KEY, picUrl);
                    }
                    LogUtils.i("广告图下载结果" + saveFlag);
                    // The result is reported on failure as well; the null check lets callers pass
                    // no callback.
                    if (downloadSuccess != null) {
                        downloadSuccess.result(saveFlag);
                    }
                }
            }.start();
        } catch (Exception e) {
            // Only exceptions from creating or starting the thread reach this block; anything
            // thrown inside run happens on the new thread and never arrives here.
            downloadSuccess.result(false);
            e.printStackTrace();
        }
    }

    /**
     * Compares the file's MD5 with the expected value without regard to case, so upper- and
     * lower-case hex digests match.
     */
    private boolean verifyMD5(File file, String md5) {
        String localPicMD5 = MD5Utils.getFileMD5String(file);
        LogUtils.i("文件MD5" + localPicMD5 + " 需要校验的md5:" + md5);
        return localPicMD5.equalsIgnoreCase(md5);
    }

    /**
     * Returns a cold Observable, so the preference reads and file checks run again on each
     * subscription. It emits the file only when the display flag is true and the stored file, or
     * the default file, exists; otherwise it signals an RxException.
     */
    public Observable<File> getLocalLaunchAdPic(int width, int height) {
        return Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> e) throws Exception {
                boolean adDisplay = SharedPrefUtils.readBoolean(AD_SHARE_KEY_DISPLAY);
                if (adDisplay && isAdPicExist()) {// 应展示广告并且广告图存在
                    try {
                        String localIconName = SharedPrefUtils.readString(AD_FILE_NAME_KEY);
                        if (TextUtils.isEmpty(localIconName)) {
                            localIconName = LAUNCH_AD_NAME;
                        }
                        File file = StorageUtils.getCommonFile(CommonDirType.COMMON_DIR_TYPE_AD, localIconName);
                        if (file != null && file.exists()) {
                            e.onNext(file);
                        } else {
                            e.onError(new RxException("解析图片错误"));
                        }
                    } catch (Exception error) {
                        e.onError(new RxException("解析图片错误"));
                    }
                } else {
                    e.onError(new RxException("图片不展示或不存在display:" + adDisplay + ",isAdPicExist" + isAdPicExist()));
                }
            }
        });
    }

    /**
     * Looks up the stored file name, or the base name when none is stored, in the ad directory.
     */
    private boolean isAdPicExist() {
        String localIconName = SharedPrefUtils.readString(AD_FILE_NAME_KEY);
        if (TextUtils.isEmpty(localIconName)) {
            localIconName = LAUNCH_AD_NAME;
        }
        File file = StorageUtils.getCommonFile(CommonDirType.COMMON_DIR_TYPE_AD, localIconName);
        if (file.exists()) {
            LogUtils.i("广告图存在");
            return true;
        }
        return false;
    }

    /**
     * Deletes the file currently recorded in preferences, with the same name fallback as
     * isAdPicExist; the preferences themselves are left as they are.
     */
    private void deleteFile() {
        String localIconName = SharedPrefUtils.readString(AD_FILE_NAME_KEY);
        if (TextUtils.isEmpty(localIconName)) {
            localIconName = LAUNCH_AD_NAME;
        }
        File file = StorageUtils.getCommonFile(CommonDirType.COMMON_DIR_TYPE_AD, localIconName);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 下载文件，先写入临时文件，下载完成后重命名为正式文件
     */
    private boolean downloadFile(File saveFile, String downLoadUrl) {
        LogUtils.i("調用文件下载：" + downLoadUrl);
        // Writes go to saveFile's path plus .temp, such as launchAd.png.temp. Any leftover from an
        // earlier attempt is removed first, so the write starts from an empty file.
        File tempFile = new File(saveFile.getAbsolutePath() + ".temp");
        if (tempFile.exists()) {
            tempFile.delete();
        }
        try {
            // Returns false early if the temp file cannot be created.
            boolean createFile = FileUtil.isNotExistCreateFile(tempFile);
            if (!createFile) {
                return false;
            }
            URL url = new URL(downLoadUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Timeouts are in milliseconds: 10 s to read and 30 s to connect.
            conn.setReadTimeout(10 * 1000);
            conn.setConnectTimeout(30 * 1000);
            conn.setRequestMethod("GET");
            conn.connect();
            int statuscode = conn.getResponseCode();
            // Only HTTP 200 is accepted; any other status skips to the final false.
            if (statuscode == 200) {
                InputStream ins = conn.getInputStream();
                // A content length of 0, or -1 when the server sends none, counts as failure, so
                // responses without a length header are rejected.
                if (conn.getContentLength() <= 0) {
                    ins.close();
                    conn.disconnect();
                    return false;
                }
                try {
                    RandomAccessFile raf = new RandomAccessFile(tempFile, "rw");
                    try {
                        raf.seek(0); // 将文件指针移动到文件开头
                        // The buffer holds 2000 × 1024 = 2,048,000 bytes. Each pass writes exactly
                        // len bytes, so the last partial chunk is not padded.
                        byte[] bs = new byte[2000 * 1024];
                        int len = -1;
                        LogUtils.i("文件下载開始：" + downLoadUrl);
                        while ((len = ins.read(bs)) != -1) {
                            raf.write(bs, 0, len);
                        }
                        LogUtils.i("文件下载完成：" + downLoadUrl);
                    } finally {
                        raf.close();
                    }
                } finally {
                    ins.close();
                }
                // 从临时文件改名为正式的名字
                if (saveFile.exists()) {
                    saveFile.delete();
                }
                // A failed rename returns false and becomes the result, and the temp file stays in
                // place.
                boolean rename = tempFile.renameTo(saveFile);
                LogUtils.i("文件下载完成，重命名临时文件：" + rename);
                return rename;
            }
        } catch (Exception e) {
            // Any URL or I/O error is logged and ends in false.
            e.printStackTrace();
            LogUtils.i("文件下载異常：" + downLoadUrl);
        }
        return false;
    }

}
