package androidx.lifecycle.runtime;

import np.NPFog;

public final class R {
    private R() {}

    public static final class id {

        public static final int view_tree_lifecycle_owner = NPFog.d(2131363497);

        private id() {}
    }
}
