/*
 * File filter that accepts only directories and rejects null entries instead of throwing.
 */
package app.util3;

import java.io.File;
import java.io.FileFilter;

public final class DirectoryFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        if (file == null) {
            return false;
        }
        return file.isDirectory();
    }
}
