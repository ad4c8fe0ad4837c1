/*
 * Opens the default camera to check whether it can be used and to pick a preview size, which it
 * stores in the shared static array `size` that callers read through getCameraPreSize. Both
 * cameraIsCanUse and getParameters scan for a size only while one entry of the array is still
 * zero, so once a size is stored later scans keep it. Each opened camera is released before the
 * method returns. checkCameraPermision runs the size scan before it asks whether the CAMERA
 * permission is granted.
 */
package com.live.common.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.live.common.base.BaseView;

import java.util.List;

public class CheckPhoneCameraAuthirityUtils {
    /**
     * Width sits at index 0 and height at index 1; both stay zero until a scan finds a supported
     * preview size of at least 720x480.
     */
    public static int[] size = new int[2];

    /**
     * The size scan opens the camera whatever the permission state is and swallows its own
     * failures, so the returned value comes only from the permission check.
     */
    public static boolean checkCameraPermision(BaseView mv){
        getParameters();
        return checkPermission(mv);
    }

    /**
     * Returns true only if opening the camera, reading its parameters and writing them back all
     * succeed; any exception leaves the result false.
     */
    public static boolean cameraIsCanUse() {
        boolean isCanUse = false;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            if (size[0] == 0 || size[1] == 0) {
                List<Camera.Size> sizes = mParameters.getSupportedPreviewSizes();
                // A list with a single entry is skipped, so a camera that reports one preview size
                // leaves the array at zero. Otherwise the first entry in the camera's order that
                // is at least 720 wide and 480 high wins: 640x480 is passed over and 1280x720 is
                // taken.
                if (sizes.size() > 1) {
                    for (Camera.Size pSize : sizes) {
                        if (pSize.width >= 720 && pSize.height >= 480) {
                            size[0] = pSize.width;
                            size[1] = pSize.height;
                            Log.i("jw", "size==" + pSize.width + " " + pSize.height);
                            break;
                        }
                    }
                }
            }
            // The parameters are written back unmodified, so this probe also fails on a camera
            // that opens but rejects a parameter update.
            mCamera.setParameters(mParameters);
            isCanUse = true;
        } catch (Exception ignored) {
        }
        // Release runs after the try block, so a camera that opened before a later step failed is
        // still freed.
        if (mCamera != null) {
            try {
                mCamera.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isCanUse;
    }

    public static boolean checkPermission(BaseView baseView) {
        int permission = ContextCompat.checkSelfPermission(baseView.getContext(), Manifest.permission.CAMERA);
        return permission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns the shared field itself, so a caller that writes into it changes what every other
     * caller reads.
     */
    public static int[] getCameraPreSize() {
        return size;
    }

    /**
     * Runs the same size scan as cameraIsCanUse but does not write the parameters back and reports
     * nothing about whether the camera worked.
     */
    public static void getParameters() {
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            if (size[0] == 0 || size[1] == 0) {
                List<Camera.Size> sizes = mParameters.getSupportedPreviewSizes();
                if (sizes.size() > 1) {
                    for (Camera.Size pSize : sizes) {
                        if (pSize.width >= 720 && pSize.height >= 480) {
                            size[0] = pSize.width;
                            size[1] = pSize.height;
                            Log.i("jw", "size==" + pSize.width + " " + pSize.height);
                            break;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        if (mCamera != null) {
            try {
                mCamera.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
