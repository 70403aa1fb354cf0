/*
 * Forwards a content commit directly to the platform InputConnection and returns its boolean
 * result unchanged.
 */
package androidx.core.view.inputmethod;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

public final class c {

    public static boolean a(
            InputConnection ic,
            InputContentInfo inputContentInfo,
            int flags,
            Bundle opts) {
        return ic.commitContent(inputContentInfo, flags, opts);
    }
}
