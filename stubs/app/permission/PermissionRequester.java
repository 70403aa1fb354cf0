package app.permission;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

/**
 * Stand-in for RxPermissions (served only outside Maven Central): asks for the permissions that
 * are not granted yet and emits whether all of them are granted now.
 */
public final class PermissionRequester {
    /** The item that starts a request through PermissionTransformer. */
    public static final Object permissions = new Object();

    private final FragmentActivity activity;

    public PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... names) {
        boolean granted = true;
        for (String name : names) {
            granted &= ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED;
        }
        if (!granted) ActivityCompat.requestPermissions(activity, names, 0);
        return Observable.just(granted);
    }
}
