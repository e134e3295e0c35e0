/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which is not served: the members the
 * app calls, asking through the activity's own Android permission request.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

public class RxPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Emits once: true when every permission is granted (at once if they already are, else after
     * the system's request answers), then completes. Subscribe on the main thread.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            boolean all = true;
            for (String permission : permissions) {
                all &= isGranted(permission);
            }
            if (all) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            final ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<String[]> launcher = activity.getActivityResultRegistry().register(
                    "rx_permissions_" + NEXT_KEY.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        holder[0].unregister();
                        boolean granted = !result.isEmpty();
                        for (String permission : permissions) {
                            granted &= Boolean.TRUE.equals(result.get(permission)) || isGranted(permission);
                        }
                        emitter.onNext(granted);
                        emitter.onComplete();
                    });
            holder[0] = launcher;
            launcher.launch(permissions);
        });
    }
}
