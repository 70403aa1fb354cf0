/*
 * Holds one int constant, set from NPFog.d at class initialization, and cannot be instantiated.
 */
package com.alnorio.helper.viewhelper;

import np.NPFog;

public final class R$animator {
    public static final int design_appbar_state_list_animator;

    static {
        design_appbar_state_list_animator = NPFog.d(2130837741);
    }

    private R$animator() {
    }
}
