// Stand-in for CameraX's core.impl.Config (not served here): the option type and the matcher
// interface the code implements.
package androidx.camera.core.impl;

public interface Config {
    final class Option {
    }

    interface OptionMatcher {
        boolean onOptionMatched(Option option);
    }
}
