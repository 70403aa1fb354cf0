/*
 * Each upstream item starts one permission request, which emits whether every named permission is
 * granted.
 */
package app.permission;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/** Stand-in for RxPermissions' ensure(...) transformer: each item upstream asks for the permissions. */
public final class PermissionTransformer implements ObservableTransformer<Object, Boolean> {
    private final PermissionRequester requester;
    private final String[] names;

    public PermissionTransformer(PermissionRequester requester, String[] names) {
        this.requester = requester;
        this.names = names;
    }

    @Override
    public ObservableSource<Boolean> apply(Observable<Object> upstream) {
        return upstream.flatMap(o -> requester.request(names));
    }
}
