// Stand-in for the lambda body of Chromium's Callback.bind (not served here): runs the callback with
// the bound result.
package org.chromium.base;

public final class b_2 {
    private b_2() {}

    public static void b(Callback callback, Object result) {
        callback.onResult(result);
    }
}
