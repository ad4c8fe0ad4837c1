/*
 * Checks and asks for Android runtime permissions through one shared instance. init has to run
 * first: it stores the application context that every permission check reads, and it registers
 * lifecycle callbacks that keep topActivity on the last resumed activity. Each public request
 * method builds a permission list, choosing storage entries by API level, and passes it to
 * request. request answers through the listener, either at once or after the system dialog
 * returns, by registering a launcher under a fresh key on a ComponentActivity's
 * ActivityResultRegistry.
 */
package com.caldalio.permission.manager;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for runtime permissions on behalf of the app. Granted permissions answer at once; missing
 * ones are asked for through the activity in front, and the listener hears whether all were
 * granted. With no activity in front the answer is no.
 */
public class PermissionMananger {

    public interface PermissionGrantedListener {
        void granted(boolean granted);
    }

    /**
     * Callers can implement call instead of granted, because the default granted forwards each
     * answer to call unchanged.
     */
    public interface CallBack extends PermissionGrantedListener {
        void call(boolean pass);

        @Override
        default void granted(boolean granted) {
            call(granted);
        }
    }

    /**
     * Created when the class loads, so getInstances always returns this one object, and the state
     * set by init is shared by every caller.
     */
    private static final PermissionMananger instance = new PermissionMananger();
    /**
     * Supplies the registry keys in request. incrementAndGet makes the first key permission_1 and
     * gives each later call a new number, so pending requests never share a key.
     */
    private final AtomicInteger requestCount = new AtomicInteger();
    /**
     * Null until init runs, while request and isPermissionGranted pass it to checkSelfPermission,
     * so init must come first.
     */
    private Context context;
    /**
     * Used by request when no activity is passed. Pausing or stopping leaves it set; only
     * destroying that same activity clears it.
     */
    private Activity topActivity;

    public static PermissionMananger getInstances() {
        return instance;
    }

    /**
     * Keeps the application context and follows which activity is in front; later calls change
     * nothing.
     */
    public void init(Context context) {
        // A second call keeps the first context and registers no second set of callbacks.
        if (this.context != null) {
            return;
        }
        // Keeping the application context means the singleton holds no activity, and the cast on
        // the next line needs this object to be the Application.
        this.context = context.getApplicationContext();
        ((Application) this.context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The identity check stops an older activity, destroyed after a newer one resumed,
                // from clearing the newer reference.
                if (topActivity == activity) {
                    topActivity = null;
                }
            }
        });
    }

    private static List<String> readStorage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        }
        return Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Writing needs a permission only before scoped storage. */
    private static List<String> writeStorage() {
        // From Q (API 29) on, the empty list makes join add nothing, so on API 34
        // requestReadAndWriteExternalStorage asks only for the two media permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new ArrayList<>();
        }
        return Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Concatenates the lists in argument order, keeps duplicates and casts each element to String.
     */
    private static List<String> join(List<?>... parts) {
        List<String> all = new ArrayList<>();
        for (List<?> part : parts) {
            for (Object permission : part) {
                all.add((String) permission);
            }
        }
        return all;
    }

    public void requestCameraAndExternalStorage(PermissionGrantedListener listener) {
        requestCameraAndExternalStorage(listener, null);
    }

    /** The overloads with an activity ask through it rather than the activity in front. */
    public Boolean requestCameraAndExternalStorage(PermissionGrantedListener listener, Activity activity) {
        // On API 28 this asks for CAMERA, READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE; on API
        // 34 it asks for CAMERA, READ_MEDIA_IMAGES and READ_MEDIA_VIDEO.
        return request(join(Arrays.asList(Manifest.permission.CAMERA), readStorage(), writeStorage()), listener, activity);
    }

    public void requestCameraAudioRecorderAndExternalStorage(PermissionGrantedListener listener) {
        requestCameraAudioRecorderAndExternalStorage(listener, null);
    }

    public Boolean requestCameraAudioRecorderAndExternalStorage(PermissionGrantedListener listener, Activity activity) {
        return request(join(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), readStorage(), writeStorage()), listener, activity);
    }

    public void requestPhoneStateAndWriteStoragePermission(PermissionGrantedListener listener) {
        request(join(Arrays.asList(Manifest.permission.READ_PHONE_STATE), writeStorage()), listener);
    }

    public void requestReadAndWriteExternalStorage(PermissionGrantedListener listener) {
        requestReadAndWriteExternalStorage(listener, null);
    }

    public Boolean requestReadAndWriteExternalStorage(PermissionGrantedListener listener, Activity activity) {
        return request(join(readStorage(), writeStorage()), listener, activity);
    }

    public void requestReadExternalStorage(PermissionGrantedListener listener) {
        request(readStorage(), listener);
    }

    public Boolean requestReadExternalStorage(PermissionGrantedListener listener, Activity activity) {
        return request(readStorage(), listener, activity);
    }

    public void requestRecordAudio(PermissionGrantedListener listener) {
        requestRecordAudio(listener, null);
    }

    public Boolean requestRecordAudio(PermissionGrantedListener listener, Activity activity) {
        return request(Arrays.asList(Manifest.permission.RECORD_AUDIO), listener, activity);
    }

    public boolean isPermissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    void request(List<String> permissions, PermissionGrantedListener listener) {
        request(permissions, listener, null);
    }

    /**
     * Answers at once with true when all are granted, or false when there is no activity to ask
     * through; null when the user is being asked and the listener will hear the answer.
     */
    Boolean request(List<String> permissions, PermissionGrantedListener listener, Activity activity) {
        Activity asker = activity != null ? activity : topActivity;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty permissions list also lands here and answers true. In this branch and the next,
        // the listener runs before request returns.
        if (missing.isEmpty()) {
            listener.granted(true);
            return true;
        }
        // Covers a null asker and any Activity that is not a ComponentActivity, since neither
        // offers an ActivityResultRegistry.
        if (!(asker instanceof ComponentActivity)) {
            listener.granted(false);
            return false;
        }
        // A one-slot array lets the callback reach a launcher that does not exist yet when the
        // lambda is written. It is filled before launch.
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        // Registering on the registry directly works at any point in the activity's life, but the
        // entry stays until unregister is called.
        ActivityResultLauncher<String[]> permissionLauncher = ((ComponentActivity) asker).getActivityResultRegistry().register(
                "permission_" + requestCount.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    // Unregistering first releases the key for every answer before the listener
                    // runs.
                    launcher[0].unregister();
                    // True needs no denied entry and one entry per missing permission, so an empty
                    // map gives false. For example, missing CAMERA and RECORD_AUDIO with only
                    // CAMERA=true returned gives false.
                    listener.granted(!result.containsValue(false) && result.size() == missing.size());
                });
        launcher[0] = permissionLauncher;
        permissionLauncher.launch(missing.toArray(new String[0]));
        // Null means the answer comes later, through the listener.
        return null;
    }
}
