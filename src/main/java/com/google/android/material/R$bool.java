/*
 * Keeps int fields named after boolean entries, most of them the all_caps flags of the
 * m3_sys_typescale text styles. Each field is assigned from NPFog.d when the class is initialized,
 * rather than being a literal constant.
 */
package com.google.android.material;

import np.NPFog;

public final class R$bool {
   public static final int abc_action_bar_embed_tabs = NPFog.d((int)2131034349);
   public static final int abc_config_actionMenuItemAllCaps = NPFog.d((int)2131034348);
   /**
    * The m3_sys_typescale fields are declared in alphabetical order of name, body through title,
    * with large, medium and small under each. Nothing here depends on that order beyond the order
    * in which the initializers run.
    */
   public static final int m3_sys_typescale_body_large_text_all_caps = NPFog.d((int)2131034350);
   public static final int m3_sys_typescale_body_medium_text_all_caps = NPFog.d((int)2131034345);
   public static final int m3_sys_typescale_body_small_text_all_caps = NPFog.d((int)2131034344);
   public static final int m3_sys_typescale_display_large_text_all_caps = NPFog.d((int)2131034347);
   public static final int m3_sys_typescale_display_medium_text_all_caps = NPFog.d((int)2131034346);
   public static final int m3_sys_typescale_display_small_text_all_caps = NPFog.d((int)2131034341);
   public static final int m3_sys_typescale_headline_large_text_all_caps = NPFog.d((int)2131034340);
   public static final int m3_sys_typescale_headline_medium_text_all_caps = NPFog.d((int)2131034343);
   public static final int m3_sys_typescale_headline_small_text_all_caps = NPFog.d((int)2131034342);
   public static final int m3_sys_typescale_label_large_text_all_caps = NPFog.d((int)2131034337);
   public static final int m3_sys_typescale_label_medium_text_all_caps = NPFog.d((int)2131034336);
   public static final int m3_sys_typescale_label_small_text_all_caps = NPFog.d((int)2131034339);
   public static final int m3_sys_typescale_title_large_text_all_caps = NPFog.d((int)2131034338);
   public static final int m3_sys_typescale_title_medium_text_all_caps = NPFog.d((int)2131034365);
   public static final int m3_sys_typescale_title_small_text_all_caps = NPFog.d((int)2131034364);
   public static final int mtrl_btn_textappearance_all_caps = NPFog.d((int)2131034367);

   /**
    * The constructor is private, so the class is never instantiated; it only serves as a namespace
    * for the static fields.
    */
   private R$bool() {
   }
}
