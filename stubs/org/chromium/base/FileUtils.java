// Stand-in for Chromium's base.FileUtils (not served here): the body of its DELETE_ALL filter (a),
// which lets every file path be deleted.
package org.chromium.base;

public final class FileUtils {
    private FileUtils() {}

    public static Boolean a(String filepath) {
        return Boolean.TRUE;
    }
}
