// Stand-in for the GeTui push SDK (com.igexin.sdk, not served by any registry here; a push service, not
// rebuilt): the push SDK's background service; it binds nothing.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
