/*
 * Static one-line pass-throughs to two platform getters: a storage volume's directory, and the
 * editor's initial text after the cursor.
 */
package androidx.core.view.inputmethod;

import android.os.storage.StorageVolume;
import android.view.inputmethod.EditorInfo;

import java.io.File;

public final class a_2 {

    public static File a(StorageVolume volume) {
        return volume.getDirectory();
    }

    public static CharSequence b(
            EditorInfo editorInfo, int length, int flags) {
        return editorInfo.getInitialTextAfterCursor(length, flags);
    }
}
