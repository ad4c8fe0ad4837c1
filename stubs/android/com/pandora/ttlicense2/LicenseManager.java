// Stand-in for the Volcengine/ByteDance licence manager (com.pandora.ttlicense2, not served by any registry
// here). A licence check stays in force: this stand-in holds no licence and refuses every one.
package com.pandora.ttlicense2;

import android.app.Application;

public class LicenseManager {
    public interface Callback {
        void onLicenseLoadSuccess(String licenseUri, String licenseId);

        void onLicenseLoadError(String licenseUri, Exception e, boolean retryAble);

        void onLicenseLoadRetry(String licenseUri);

        void onLicenseUpdateSuccess(String licenseUri, String licenseId);

        void onLicenseUpdateError(String licenseUri, Exception e, boolean retryAble);

        void onLicenseUpdateRetry(String licenseUri);
    }

    public static void init(Application application) {
    }

    /** Every licence is refused: the callback hears a load error that is not worth retrying. */
    public static void load(String licenseUri, Callback callback) {
        if (callback != null) {
            callback.onLicenseLoadError(licenseUri, new SecurityException("licence refused: no licence service in this build"), false);
        }
    }
}
