/*
 * Holds device checks plus one settings launch: whether an app-op is allowed for this package,
 * opening a screen where the user can change the app's permissions, and whether the device
 * advertises a camera flash. checkOp reaches AppOpsManager.checkOp through reflection and treats
 * any failure as not allowed. openSetting first tries an explicit permission-editor activity and
 * falls back to the standard app-details settings page.
 */
package com.live.common.util;

import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.provider.Settings;

import com.live.common.base.BaseView;

import java.lang.reflect.Method;

public class CheckPhoneWindowAuthorityUtils {
    /**
     * 检测悬浮窗口权限开启
     */
    public static boolean isFloatWindowOpAllowed(Context context) {
        return checkOp(context, 24); // AppOps.OP_SYSTEM_ALERT_WINDOW
    }

    /**
     * The three-argument checkOp is looked up by name on the manager's runtime class and called
     * with the op code, Binder's calling uid and this package. Only MODE_ALLOWED maps to true, so
     * ignored, errored or default modes give false, as does any reflection failure.
     */
    public static boolean checkOp(Context context, int op) {
        AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Class clazz = Class.forName(manager.getClass().getName());
            Method method = clazz.getDeclaredMethod("checkOp", int.class, int.class, String.class);
            int property = (Integer) method.invoke(manager, op, Binder.getCallingUid(), context.getPackageName());
            LogUtils.e(" property: " + property);
            return property==AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Both intents use request code 11, so the caller's result handler cannot tell which screen
     * was opened. The fallback runs only on ActivityNotFoundException; any other exception
     * propagates to the caller.
     */
    public static void openSetting(BaseView baseView) {
    	try {
    		 Intent settings = new Intent("miui.intent.action.APP_PERM_EDITOR");
    		 settings.setClassName("com.miui.securitycenter",
    		                 "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
    		 // The package name travels as an extra so the editor opens on this app.
    		 settings.putExtra("extra_pkgname", baseView.getContext().getPackageName());
    		 baseView.startActivityForResult(settings, 11);
    		 LogUtils.debug("启动小米悬浮窗设置界面");
		} catch (ActivityNotFoundException e) {
			 Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			 // A package: URI built from the app's own package name selects its details page.
			 settings.setData(Uri.fromParts("package", baseView.getContext().getPackageName(), null));
			 baseView.startActivityForResult(settings, 11);
			 LogUtils.debug("启动悬浮窗界面");
		}
    }

    /**
     * Scans every system-available feature for the flash feature name. A null package manager, a
     * null feature list or null entries give false rather than an exception.
     */
    public static boolean isSupportCameraLedFlash(Context context) {
        PackageManager pm = context.getPackageManager();
        if (pm != null) {
            FeatureInfo[] features = pm.getSystemAvailableFeatures();
            if (features != null) {
                for (FeatureInfo f : features) {
                    if (f != null && PackageManager.FEATURE_CAMERA_FLASH.equals(f.name)) { //判断设备是否支持闪光灯
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
