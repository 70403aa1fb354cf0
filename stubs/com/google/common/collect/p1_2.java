// Stand-in for the short name of guava's RegularImmutableMap (guava is served, but the code calls
// its package-private factory): create(size, alternatingKeysAndValues) hands on to it.
package com.google.common.collect;

public final class p1_2 {
    private p1_2() {}

    public static <K, V> ImmutableMap<K, V> create(int size, Object[] alternatingKeysAndValues) {
        return RegularImmutableMap.create(size, alternatingKeysAndValues);
    }
}
