package o000OoO;

import java.util.List;

/**
 * Stand-in for the permission library's result callback (not served by any registry), under the
 * name the app calls: onGranted gets the granted permissions and whether all were granted,
 * onDenied the denied ones and whether the user asked never to be asked again.
 */
public interface o00O0O_2 {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean neverAskAgain);
}
