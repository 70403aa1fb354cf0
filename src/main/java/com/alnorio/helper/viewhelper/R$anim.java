/*
 * Holds int constants, one per named animation field, each set once in the static initializer from
 * what NPFog.d returns for a fixed number. Callers read the fields statically.
 */
package com.alnorio.helper.viewhelper;

import np.NPFog;

public final class R$anim {
    public static final int abc_fade_in;
    public static final int abc_fade_out;
    public static final int abc_grow_fade_in_from_bottom;
    public static final int abc_popup_enter;
    public static final int abc_popup_exit;
    public static final int abc_shrink_fade_out_from_bottom;
    public static final int abc_slide_in_bottom;
    public static final int abc_slide_in_top;
    public static final int abc_slide_out_bottom;
    public static final int abc_slide_out_top;
    public static final int design_bottom_sheet_slide_in;
    public static final int design_bottom_sheet_slide_out;
    public static final int design_snackbar_in;
    public static final int design_snackbar_out;

    static {
        // These blank finals must each be assigned exactly once here. Their values come from a
        // method call at class initialization, so they are not compile-time constants and cannot
        // serve as switch case labels.
        abc_fade_in = NPFog.d(2130772205);
        abc_fade_out = NPFog.d(2130772204);
        abc_grow_fade_in_from_bottom = NPFog.d(2130772207);
        abc_popup_enter = NPFog.d(2130772206);
        abc_popup_exit = NPFog.d(2130772201);
        abc_shrink_fade_out_from_bottom = NPFog.d(2130772200);
        abc_slide_in_bottom = NPFog.d(2130772203);
        abc_slide_in_top = NPFog.d(2130772202);
        abc_slide_out_bottom = NPFog.d(2130772197);
        abc_slide_out_top = NPFog.d(2130772196);
        design_bottom_sheet_slide_in = NPFog.d(2130772210);
        design_bottom_sheet_slide_out = NPFog.d(2130772173);
        design_snackbar_in = NPFog.d(2130772172);
        design_snackbar_out = NPFog.d(2130772175);
    }

    /**
     * The private constructor blocks instances, since the class only carries static fields.
     */
    private R$anim() {
    }
}
