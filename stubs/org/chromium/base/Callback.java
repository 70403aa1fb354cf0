// Stand-in for Chromium's base.Callback (Chromium's base library is not served by any registry
// here): the callback type the code hands results to.
package org.chromium.base;

public interface Callback<T> {
    void onResult(T result);
}
