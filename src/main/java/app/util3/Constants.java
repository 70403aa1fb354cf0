/*
 * Holds one shared constant: the default index, zero.
 */
package app.util3;

public final class Constants {
    public static final int DEFAULT_INDEX = 0;

    static {
        new ThreadLocal<>();
    }
}
