// Stand-in for Chromium's base.Function (not served here): a one-argument function.
package org.chromium.base;

public interface Function<T, R> {
    R apply(T input);
}
