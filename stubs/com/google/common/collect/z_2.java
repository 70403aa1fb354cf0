// Stand-in for the short name of guava's ImmutableCollection, for the one member the code calls
// that guava keeps package-private: Builder.expandedCapacity (b_2.a).
package com.google.common.collect;

public final class z_2 {
    private z_2() {}

    public static final class b_2 {
        private b_2() {}

        public static int a(int oldCapacity, int minCapacity) {
            return ImmutableCollection.Builder.expandedCapacity(oldCapacity, minCapacity);
        }
    }
}
