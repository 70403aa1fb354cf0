// Stand-in for the short name of guava's CollectPreconditions (package-private in guava):
// checkEntryNotNull (a).
package com.google.common.collect;

public final class l_2 {
    private l_2() {}

    public static void a(Object key, Object value) {
        CollectPreconditions.checkEntryNotNull(key, value);
    }
}
