package o000oOoo;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import o000OoO.o00O0O_2;

/**
 * Stand-in for the permission library's request wrapper (not served by any registry), under the
 * name the app calls, over Android's own permission request: it carries the reason shown to the
 * user and runs the request through the activity's result registry.
 */
public class o000oOoO_2 {
    private static final AtomicInteger KEYS = new AtomicInteger();
    private final String reason;

    public o000oOoO_2(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    /** Asks for permissions and reports the outcome to callback. */
    public void request(FragmentActivity activity, List<String> permissions, o00O0O_2 callback) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permission#" + KEYS.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    report(activity, permissions, result, callback);
                });
        launcher[0].launch(permissions.toArray(new String[0]));
    }

    private static void report(FragmentActivity activity, List<String> asked, Map<String, Boolean> result, o00O0O_2 callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : asked) {
            boolean ok = Boolean.TRUE.equals(result.get(p))
                    || ActivityCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
            (ok ? granted : denied).add(p);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = true;
            for (String p : denied) {
                never &= !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
            }
            callback.onDenied(denied, never);
        }
    }
}
