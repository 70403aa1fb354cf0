// Rewrites support-library references in the given jars to androidx (in, out pairs), with Jetifier.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Joins input and output jars into mappings and runs Jetifier over all of them.
 */
public class Jetify {
    public static void main(String[] args) {
        // The processor is built from Jetifier's bundled default config.
        Processor p = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null);
        Set<FileMapping> m = new HashSet<>();
        // Arguments are taken as input and output pairs, and an odd argument at the end is
        // ignored, so five arguments give two mappings.
        for (int i = 0; i + 1 < args.length; i += 2) m.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        // All pairs go through one transform call after the loop has collected them.
        p.transform2(m, true, false);
    }
}
