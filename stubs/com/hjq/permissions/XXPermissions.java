package o000OoO;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import o000oOoo.o000oOoO_2;

/**
 * Stand-in for the permission library's entry point (not served by any registry), under the names
 * the app calls, over Android's own permission checks:
 * Ooooo00 = with(activity), OooOOo0 = permissions, OooO0oO = the request wrapper with its reason,
 * OooOo00 = request(callback), OooOOO0 = isGranted, OooOoO = open the app's permission settings.
 */
public final class o000O_2 {
    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();
    private o000oOoO_2 wrapper = new o000oOoO_2("");

    private o000O_2(FragmentActivity activity) {
        this.activity = activity;
    }

    public static o000O_2 Ooooo00(FragmentActivity activity) {
        return new o000O_2(activity);
    }

    public o000O_2 OooOOo0(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public o000O_2 OooO0oO(o000oOoO_2 wrapper) {
        this.wrapper = wrapper;
        return this;
    }

    public void OooOo00(o00O0O_2 callback) {
        wrapper.request(activity, permissions, callback);
    }

    public static boolean OooOOO0(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void OooOoO(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }
}
