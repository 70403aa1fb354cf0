/*
 * Groups int fields named after animator entries, such as state-list animators, motion specs and
 * interpolators. Each field holds what NPFog.d returns for its literal. The values are assigned
 * once, in declaration order, when the class is first initialized, so they are read at run time
 * and are not inlined as constants into the classes that use them.
 */
package com.google.android.material;

import np.NPFog;

public final class R$animator {
   /**
    * This field is not a constant expression, and neither is any other field here. None of them
    * can be used as a switch case label or as an annotation value, so comparisons against them
    * must be written as ordinary run-time checks.
    */
   public static final int design_appbar_state_list_animator = NPFog.d((int)2130837741);
   public static final int design_fab_hide_motion_spec = NPFog.d((int)2130837740);
   public static final int design_fab_show_motion_spec = NPFog.d((int)2130837743);
   public static final int linear_indeterminate_line1_head_interpolator = NPFog.d((int)2130837732);
   public static final int linear_indeterminate_line1_tail_interpolator = NPFog.d((int)2130837735);
   public static final int linear_indeterminate_line2_head_interpolator = NPFog.d((int)2130837734);
   public static final int linear_indeterminate_line2_tail_interpolator = NPFog.d((int)2130837729);
   public static final int m3_btn_elevated_btn_state_list_anim = NPFog.d((int)2130837728);
   public static final int m3_btn_state_list_anim = NPFog.d((int)2130837731);
   public static final int m3_card_elevated_state_list_anim = NPFog.d((int)2130837730);
   public static final int m3_card_state_list_anim = NPFog.d((int)2130837757);
   public static final int m3_chip_state_list_anim = NPFog.d((int)2130837756);
   public static final int m3_elevated_chip_state_list_anim = NPFog.d((int)2130837759);
   public static final int mtrl_btn_state_list_anim = NPFog.d((int)2130837758);
   public static final int mtrl_btn_unelevated_state_list_anim = NPFog.d((int)2130837753);
   public static final int mtrl_card_state_list_anim = NPFog.d((int)2130837752);
   public static final int mtrl_chip_state_list_anim = NPFog.d((int)2130837755);
   public static final int mtrl_extended_fab_change_size_collapse_motion_spec = NPFog.d((int)2130837754);
   public static final int mtrl_extended_fab_change_size_expand_motion_spec = NPFog.d((int)2130837749);
   public static final int mtrl_extended_fab_hide_motion_spec = NPFog.d((int)2130837748);
   public static final int mtrl_extended_fab_show_motion_spec = NPFog.d((int)2130837751);
   public static final int mtrl_extended_fab_state_list_animator = NPFog.d((int)2130837750);
   public static final int mtrl_fab_hide_motion_spec = NPFog.d((int)2130837745);
   public static final int mtrl_fab_show_motion_spec = NPFog.d((int)2130837744);
   public static final int mtrl_fab_transformation_sheet_collapse_spec = NPFog.d((int)2130837747);
   public static final int mtrl_fab_transformation_sheet_expand_spec = NPFog.d((int)2130837746);

   /**
    * The private constructor blocks instantiation; every member of the class is static.
    */
   private R$animator() {
   }
}
