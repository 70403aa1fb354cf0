/*
 * Lists int fields named after drawable entries: abc_ widgets, btn_ checkbox and radio states, and
 * design_, ic_, m3_, material_, mtrl_, notification_ and tooltip_ entries. Each field is set from
 * the result of NPFog.d applied to a fixed int literal. All values are computed once, in
 * declaration order, when the class is first initialized. They are therefore run-time values
 * rather than compile-time constants, and are not copied into the classes that read them. Nothing
 * in the class reads or changes the values after initialization.
 */
package com.google.android.material;

import np.NPFog;

public final class R$drawable {
   /**
    * Fields are sorted alphabetically by name through the whole file, starting with the abc_ run
    * that ends at abc_vector_test. Keeping a new entry in its sorted place keeps related names,
    * such as the _holo_dark and _holo_light pairs, next to each other.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = NPFog.d((int)2131230974);
   public static final int abc_action_bar_item_background_material = NPFog.d((int)2131230969);
   public static final int abc_btn_borderless_material = NPFog.d((int)2131230968);
   public static final int abc_btn_check_material = NPFog.d((int)2131230971);
   public static final int abc_btn_check_material_anim = NPFog.d((int)2131230970);
   /**
    * This field and the next share a stem and differ only in their numeric suffix. The radio,
    * switch and scrubber fields below follow the same pattern. The suffix is part of the name
    * only: no code here computes one field from another.
    */
   public static final int abc_btn_check_to_on_mtrl_000 = NPFog.d((int)2131230965);
   public static final int abc_btn_check_to_on_mtrl_015 = NPFog.d((int)2131230964);
   public static final int abc_btn_colored_material = NPFog.d((int)2131230967);
   public static final int abc_btn_default_mtrl_shape = NPFog.d((int)2131230966);
   public static final int abc_btn_radio_material = NPFog.d((int)2131230961);
   public static final int abc_btn_radio_material_anim = NPFog.d((int)2131230960);
   public static final int abc_btn_radio_to_on_mtrl_000 = NPFog.d((int)2131230963);
   public static final int abc_btn_radio_to_on_mtrl_015 = NPFog.d((int)2131230962);
   /**
    * The two abc_btn_switch_to_on_mtrl fields carry five-digit suffixes, unlike the three-digit
    * suffixes of the check, radio and scrubber fields. Each still has its own independent
    * initializer.
    */
   public static final int abc_btn_switch_to_on_mtrl_00001 = NPFog.d((int)2131230925);
   public static final int abc_btn_switch_to_on_mtrl_00012 = NPFog.d((int)2131230924);
   public static final int abc_cab_background_internal_bg = NPFog.d((int)2131230927);
   public static final int abc_cab_background_top_material = NPFog.d((int)2131230926);
   public static final int abc_cab_background_top_mtrl_alpha = NPFog.d((int)2131230921);
   public static final int abc_control_background_material = NPFog.d((int)2131230920);
   public static final int abc_dialog_material_background = NPFog.d((int)2131230923);
   public static final int abc_edit_text_material = NPFog.d((int)2131230922);
   public static final int abc_ic_ab_back_material = NPFog.d((int)2131230917);
   public static final int abc_ic_arrow_drop_right_black_24dp = NPFog.d((int)2131230916);
   public static final int abc_ic_clear_material = NPFog.d((int)2131230919);
   public static final int abc_ic_commit_search_api_mtrl_alpha = NPFog.d((int)2131230918);
   public static final int abc_ic_go_search_api_material = NPFog.d((int)2131230913);
   public static final int abc_ic_menu_copy_mtrl_am_alpha = NPFog.d((int)2131230912);
   public static final int abc_ic_menu_cut_mtrl_alpha = NPFog.d((int)2131230915);
   public static final int abc_ic_menu_overflow_material = NPFog.d((int)2131230914);
   public static final int abc_ic_menu_paste_mtrl_am_alpha = NPFog.d((int)2131230941);
   public static final int abc_ic_menu_selectall_mtrl_alpha = NPFog.d((int)2131230940);
   public static final int abc_ic_menu_share_mtrl_alpha = NPFog.d((int)2131230943);
   public static final int abc_ic_search_api_material = NPFog.d((int)2131230942);
   public static final int abc_ic_voice_search_api_material = NPFog.d((int)2131230937);
   /**
    * Several list and item fields come in _holo_dark and _holo_light pairs. Each member of a pair
    * is initialized separately, so changing one leaves its partner untouched.
    */
   public static final int abc_item_background_holo_dark = NPFog.d((int)2131230936);
   public static final int abc_item_background_holo_light = NPFog.d((int)2131230939);
   public static final int abc_list_divider_material = NPFog.d((int)2131230938);
   public static final int abc_list_divider_mtrl_alpha = NPFog.d((int)2131230933);
   public static final int abc_list_focused_holo = NPFog.d((int)2131230932);
   public static final int abc_list_longpressed_holo = NPFog.d((int)2131230935);
   public static final int abc_list_pressed_holo_dark = NPFog.d((int)2131230934);
   public static final int abc_list_pressed_holo_light = NPFog.d((int)2131230929);
   public static final int abc_list_selector_background_transition_holo_dark = NPFog.d((int)2131230928);
   public static final int abc_list_selector_background_transition_holo_light = NPFog.d((int)2131230931);
   public static final int abc_list_selector_disabled_holo_dark = NPFog.d((int)2131230930);
   public static final int abc_list_selector_disabled_holo_light = NPFog.d((int)2131230893);
   public static final int abc_list_selector_holo_dark = NPFog.d((int)2131230892);
   public static final int abc_list_selector_holo_light = NPFog.d((int)2131230895);
   public static final int abc_menu_hardkey_panel_mtrl_mult = NPFog.d((int)2131230894);
   public static final int abc_popup_background_mtrl_mult = NPFog.d((int)2131230889);
   public static final int abc_ratingbar_indicator_material = NPFog.d((int)2131230888);
   public static final int abc_ratingbar_material = NPFog.d((int)2131230891);
   public static final int abc_ratingbar_small_material = NPFog.d((int)2131230890);
   public static final int abc_scrubber_control_off_mtrl_alpha = NPFog.d((int)2131230885);
   public static final int abc_scrubber_control_to_pressed_mtrl_000 = NPFog.d((int)2131230884);
   public static final int abc_scrubber_control_to_pressed_mtrl_005 = NPFog.d((int)2131230887);
   public static final int abc_scrubber_primary_mtrl_alpha = NPFog.d((int)2131230886);
   public static final int abc_scrubber_track_mtrl_alpha = NPFog.d((int)2131230881);
   /**
    * The seekbar thumb, tick mark and track fields sit beside the abc_scrubber fields above, but
    * each has its own separate literal.
    */
   public static final int abc_seekbar_thumb_material = NPFog.d((int)2131230880);
   public static final int abc_seekbar_tick_mark_material = NPFog.d((int)2131230883);
   public static final int abc_seekbar_track_material = NPFog.d((int)2131230882);
   public static final int abc_spinner_mtrl_am_alpha = NPFog.d((int)2131230909);
   public static final int abc_spinner_textfield_background_material = NPFog.d((int)2131230908);
   public static final int abc_switch_thumb_material = NPFog.d((int)2131230905);
   public static final int abc_switch_track_mtrl_alpha = NPFog.d((int)2131230904);
   public static final int abc_tab_indicator_material = NPFog.d((int)2131230907);
   public static final int abc_tab_indicator_mtrl_alpha = NPFog.d((int)2131230906);
   public static final int abc_text_cursor_material = NPFog.d((int)2131230901);
   public static final int abc_textfield_activated_mtrl_alpha = NPFog.d((int)2131230897);
   public static final int abc_textfield_default_mtrl_alpha = NPFog.d((int)2131230896);
   public static final int abc_textfield_search_activated_mtrl_alpha = NPFog.d((int)2131230899);
   public static final int abc_textfield_search_default_mtrl_alpha = NPFog.d((int)2131230898);
   public static final int abc_textfield_search_material = NPFog.d((int)2131230861);
   public static final int abc_vector_test = NPFog.d((int)2131230860);
   /**
    * avd_hide_password and avd_show_password form a pair named for opposite directions, and both
    * are set during the same class initialization pass.
    */
   public static final int avd_hide_password = NPFog.d((int)2131230857);
   public static final int avd_show_password = NPFog.d((int)2131230856);
   /**
    * For each of checkbox and radio, there are two plain state fields and two _animation fields,
    * one for each direction between those states. For example, btn_checkbox_checked_mtrl pairs
    * with btn_checkbox_checked_to_unchecked_mtrl_animation, and btn_radio_off_mtrl pairs with
    * btn_radio_off_to_on_mtrl_animation.
    */
   public static final int btn_checkbox_checked_mtrl = NPFog.d((int)2131230842);
   public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = NPFog.d((int)2131230837);
   public static final int btn_checkbox_unchecked_mtrl = NPFog.d((int)2131230836);
   public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = NPFog.d((int)2131230839);
   public static final int btn_radio_off_mtrl = NPFog.d((int)2131230838);
   public static final int btn_radio_off_to_on_mtrl_animation = NPFog.d((int)2131230833);
   public static final int btn_radio_on_mtrl = NPFog.d((int)2131230832);
   public static final int btn_radio_on_to_off_mtrl_animation = NPFog.d((int)2131230835);
   /**
    * The design_ fields include a visibility and visibility_off pair next to design_password_eye.
    * Like every field here, each is read through the class at run time.
    */
   public static final int design_fab_background = NPFog.d((int)2131231171);
   public static final int design_ic_visibility = NPFog.d((int)2131231170);
   public static final int design_ic_visibility_off = NPFog.d((int)2131231197);
   public static final int design_password_eye = NPFog.d((int)2131231196);
   public static final int design_snackbar_background = NPFog.d((int)2131231199);
   /**
    * The ic_ fields hold two parallel sets of chip names, ic_m3_chip_ and ic_mtrl_chip_, with
    * separate check and close entries in each. The fields are independent ints, and nothing here
    * links one set to the other.
    */
   public static final int ic_clock_black_24dp = NPFog.d((int)2131231101);
   public static final int ic_keyboard_black_24dp = NPFog.d((int)2131230996);
   public static final int ic_m3_chip_check = NPFog.d((int)2131231464);
   public static final int ic_m3_chip_checked_circle = NPFog.d((int)2131231467);
   public static final int ic_m3_chip_close = NPFog.d((int)2131231466);
   public static final int ic_mtrl_checked_circle = NPFog.d((int)2131231483);
   public static final int ic_mtrl_chip_checked_black = NPFog.d((int)2131231482);
   public static final int ic_mtrl_chip_checked_circle = NPFog.d((int)2131231477);
   public static final int ic_mtrl_chip_close_circle = NPFog.d((int)2131231476);
   /**
    * The m3_ fields include three tab indicator names, line, rounded line and default background
    * variants, alongside a transparent background. They are listed alphabetically rather than
    * grouped by kind.
    */
   public static final int m3_appbar_background = NPFog.d((int)2131231279);
   public static final int m3_popupmenu_background_overlay = NPFog.d((int)2131231278);
   public static final int m3_radiobutton_ripple = NPFog.d((int)2131231273);
   public static final int m3_selection_control_ripple = NPFog.d((int)2131231272);
   public static final int m3_tabs_background = NPFog.d((int)2131231275);
   public static final int m3_tabs_line_indicator = NPFog.d((int)2131231274);
   public static final int m3_tabs_rounded_line_indicator = NPFog.d((int)2131231269);
   public static final int m3_tabs_transparent_background = NPFog.d((int)2131231268);
   /**
    * The material_ic_keyboard_arrow_ fields name left, next, previous and right as four separate
    * entries, and the menu arrows come as a down and up pair.
    */
   public static final int material_cursor_drawable = NPFog.d((int)2131231271);
   public static final int material_ic_calendar_black_24dp = NPFog.d((int)2131231270);
   public static final int material_ic_clear_black_24dp = NPFog.d((int)2131231265);
   public static final int material_ic_edit_black_24dp = NPFog.d((int)2131231264);
   public static final int material_ic_keyboard_arrow_left_black_24dp = NPFog.d((int)2131231267);
   public static final int material_ic_keyboard_arrow_next_black_24dp = NPFog.d((int)2131231266);
   public static final int material_ic_keyboard_arrow_previous_black_24dp = NPFog.d((int)2131231293);
   public static final int material_ic_keyboard_arrow_right_black_24dp = NPFog.d((int)2131231292);
   public static final int material_ic_menu_arrow_down_black_24dp = NPFog.d((int)2131231295);
   public static final int material_ic_menu_arrow_up_black_24dp = NPFog.d((int)2131231294);
   /**
    * The mtrl_ fields include popup menu background and background_overlay names, which parallel
    * m3_popupmenu_background_overlay above. Each is a distinct field with its own literal.
    */
   public static final int mtrl_dialog_background = NPFog.d((int)2131231289);
   public static final int mtrl_dropdown_arrow = NPFog.d((int)2131231288);
   public static final int mtrl_ic_arrow_drop_down = NPFog.d((int)2131231291);
   public static final int mtrl_ic_arrow_drop_up = NPFog.d((int)2131231290);
   public static final int mtrl_ic_cancel = NPFog.d((int)2131231285);
   public static final int mtrl_ic_error = NPFog.d((int)2131231284);
   public static final int mtrl_navigation_bar_item_background = NPFog.d((int)2131231287);
   public static final int mtrl_popupmenu_background = NPFog.d((int)2131231286);
   public static final int mtrl_popupmenu_background_overlay = NPFog.d((int)2131231281);
   public static final int mtrl_tabs_default_indicator = NPFog.d((int)2131231280);
   /**
    * navigation_empty_icon is initialized in the same way as its neighbours; it holds whatever
    * NPFog.d returns and is not a special sentinel value.
    */
   public static final int navigation_empty_icon = NPFog.d((int)2131231282);
   /**
    * The notification_bg fields combine low and normal with optional _pressed variants, so there
    * are six bg names in all. Template and tile names follow them.
    */
   public static final int notification_action_background = NPFog.d((int)2131231245);
   public static final int notification_bg = NPFog.d((int)2131231244);
   public static final int notification_bg_low = NPFog.d((int)2131231247);
   public static final int notification_bg_low_normal = NPFog.d((int)2131231246);
   public static final int notification_bg_low_pressed = NPFog.d((int)2131231241);
   public static final int notification_bg_normal = NPFog.d((int)2131231240);
   public static final int notification_bg_normal_pressed = NPFog.d((int)2131231243);
   public static final int notification_icon_background = NPFog.d((int)2131231242);
   public static final int notification_template_icon_bg = NPFog.d((int)2131231237);
   public static final int notification_template_icon_low_bg = NPFog.d((int)2131231236);
   public static final int notification_tile_bg = NPFog.d((int)2131231239);
   public static final int notify_panel_notification_icon_bg = NPFog.d((int)2131231238);
   /**
    * test_custom_background is declared and initialized like every other field; nothing in this
    * class treats it differently.
    */
   public static final int test_custom_background = NPFog.d((int)2131231692);
   /**
    * tooltip_frame_dark and tooltip_frame_light close the alphabetical list as a dark and light
    * pair.
    */
   public static final int tooltip_frame_dark = NPFog.d((int)2131231691);
   public static final int tooltip_frame_light = NPFog.d((int)2131231690);

   /**
    * The constructor is private, so the class cannot be instantiated; callers only read its static
    * fields.
    */
   private R$drawable() {
   }
}
