package com.caldalio.share;

/**
 * Sharing to other apps. init sets the folders that shared pictures and saved QR codes are written
 * to.
 */
public class ShareManager {
    /** Where pictures are prepared before they are shared. */
    public static String tempShareIconFilePath;
    /** Where QR code pictures are saved. */
    public static String qrCodeSavePath;

    public interface IThirdSharePlatformListener {
        void success(int shareType);

        void fail(String result);
    }

    public static void init(android.content.Context context, boolean debug, String tempDir, String pictureDir) {
        tempShareIconFilePath = tempDir;
        qrCodeSavePath = pictureDir;
    }
}
