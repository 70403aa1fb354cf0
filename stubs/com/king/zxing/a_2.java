// Stand-in for zxing-lite's CameraScan (not served by any registry here): only its result callback
// (a_3): M handles a decoded result (true = handled), b0 a frame without one.
package com.king.zxing;

import com.google.zxing.Result;

public abstract class a_2 {
    public interface a_3 {
        boolean M(Result result);

        default void b0() {}
    }
}
