/*
 * File filter that accepts non-directory files whose name contains a match for the given pattern.
 * A null pattern accepts every non-directory file.
 */
package app.util3;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PatternFileFilter implements FileFilter {

    public final Pattern pattern;

    public PatternFileFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public final boolean accept(File file) {
        if (file == null || file.isDirectory()) return false;
        else {
            Pattern pattern = this.pattern;
            if (pattern != null) {
                Matcher matcher = pattern.matcher(file.getName());
                if (matcher == null) return true;
                // find searches anywhere in the name, so pattern "txt" accepts "notes.txt.bak";
                // anchors are needed to require a full-name match.
                return matcher.find();
            }
            return true;
        }
    }
}
