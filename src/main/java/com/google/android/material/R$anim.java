/*
 * Holds int fields named after animation entries, each set from the value NPFog.d returns for a
 * fixed int literal. Every initializer is a method call, not a literal, so none of these fields is
 * a compile-time constant. Code that uses them reads them at run time rather than having the
 * values copied into its own class file, and the class is initialized the first time any field is
 * read. The class declares nothing else, and no instance of it can be made.
 */
package com.google.android.material;

import np.NPFog;

public final class R$anim {
   /**
    * Static initializers run once, top to bottom in declaration order, when the class is first
    * used. If a call to NPFog.d throws, class initialization fails, and any later read of a field
    * here fails as well.
    */
   public static final int abc_fade_in = NPFog.d((int)2130772205);
   public static final int abc_fade_out = NPFog.d((int)2130772204);
   public static final int abc_grow_fade_in_from_bottom = NPFog.d((int)2130772207);
   public static final int abc_popup_enter = NPFog.d((int)2130772206);
   public static final int abc_popup_exit = NPFog.d((int)2130772201);
   public static final int abc_shrink_fade_out_from_bottom = NPFog.d((int)2130772200);
   public static final int abc_slide_in_bottom = NPFog.d((int)2130772203);
   public static final int abc_slide_in_top = NPFog.d((int)2130772202);
   public static final int abc_slide_out_bottom = NPFog.d((int)2130772197);
   public static final int abc_slide_out_top = NPFog.d((int)2130772196);
   public static final int abc_tooltip_enter = NPFog.d((int)2130772199);
   public static final int abc_tooltip_exit = NPFog.d((int)2130772198);
   public static final int btn_checkbox_to_checked_box_inner_merged_animation = NPFog.d((int)2130772222);
   public static final int btn_checkbox_to_checked_box_outer_merged_animation = NPFog.d((int)2130772217);
   public static final int btn_checkbox_to_checked_icon_null_animation = NPFog.d((int)2130772216);
   public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = NPFog.d((int)2130772219);
   public static final int btn_checkbox_to_unchecked_check_path_merged_animation = NPFog.d((int)2130772218);
   public static final int btn_checkbox_to_unchecked_icon_null_animation = NPFog.d((int)2130772213);
   public static final int btn_radio_to_off_mtrl_dot_group_animation = NPFog.d((int)2130772212);
   public static final int btn_radio_to_off_mtrl_ring_outer_animation = NPFog.d((int)2130772215);
   public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = NPFog.d((int)2130772214);
   public static final int btn_radio_to_on_mtrl_dot_group_animation = NPFog.d((int)2130772209);
   public static final int btn_radio_to_on_mtrl_ring_outer_animation = NPFog.d((int)2130772208);
   public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = NPFog.d((int)2130772211);
   public static final int design_bottom_sheet_slide_in = NPFog.d((int)2130772210);
   public static final int design_bottom_sheet_slide_out = NPFog.d((int)2130772173);
   public static final int design_snackbar_in = NPFog.d((int)2130772172);
   public static final int design_snackbar_out = NPFog.d((int)2130772175);
   public static final int mtrl_bottom_sheet_slide_in = NPFog.d((int)2130772169);
   public static final int mtrl_bottom_sheet_slide_out = NPFog.d((int)2130772168);
   public static final int mtrl_card_lowers_interpolator = NPFog.d((int)2130772171);

   /**
    * The constructor is private, so the class can never be instantiated; it exists only to group
    * the static fields.
    */
   private R$anim() {
   }
}
