/*
 * Holds a flat table of named int identifiers, with no methods and no mutable state: each field is
 * public, static and final, so callers read a value by name and nothing can reassign it. Most
 * fields get their value in the declaration, which makes them compile-time constants. Twelve are
 * blank finals that the static block at the end assigns, so reading them is an ordinary static
 * read that first runs that block. Taken in declaration order the values strictly increase, so
 * each value names exactly one field here. Runs of values are contiguous, but there are gaps
 * between groups.
 */
package app.resources;

/**
 * Final, with no declared constructor, so it cannot be subclassed; instances would carry nothing,
 * since every member is static.
 */
public final class DimenIds {
   /**
    * A constant expression: another class that reads it keeps the value it saw when it was
    * compiled, so changing this number takes effect there only after that class is recompiled.
    */
   public final static int abc_action_bar_content_inset_material = 2131100308;
   public final static int abc_action_bar_content_inset_with_nav = 2131100309;
   public final static int abc_action_bar_default_height_material = 2131100310;
   public final static int abc_action_bar_default_padding_end_material = 2131100311;
   public final static int abc_action_bar_default_padding_start_material = 2131100312;
   public final static int abc_action_bar_elevation_material = 2131100313;
   public final static int abc_action_bar_icon_vertical_padding_material = 2131100314;
   public final static int abc_action_bar_overflow_padding_end_material = 2131100315;
   public final static int abc_action_bar_overflow_padding_start_material = 2131100316;
   /**
    * Blank final: its value 2131100317 is set in the static block and fits between 2131100316
    * above and 2131100319 below, keeping the ascending order. Because it is not a constant
    * expression, it cannot appear as a switch case label, and reading it goes through class
    * initialization.
    */
   public final static int abc_action_bar_stacked_max_height;
   public final static int abc_action_bar_stacked_tab_max_width;
   public final static int abc_action_bar_subtitle_bottom_margin_material = 2131100319;
   public final static int abc_action_bar_subtitle_top_margin_material = 2131100320;
   public final static int abc_action_button_min_height_material = 2131100321;
   public final static int abc_action_button_min_width_material = 2131100322;
   public final static int abc_action_button_min_width_overflow_material = 2131100323;
   public final static int abc_alert_dialog_button_bar_height = 2131100324;
   public final static int abc_alert_dialog_button_dimen = 2131100325;
   public final static int abc_button_inset_horizontal_material = 2131100326;
   public final static int abc_button_inset_vertical_material = 2131100327;
   public final static int abc_button_padding_horizontal_material = 2131100328;
   public final static int abc_button_padding_vertical_material = 2131100329;
   /**
    * Assigned 2131100330 in the static block, and the next field gets 2131100331, filling the step
    * from 2131100329 to 2131100332; renumbering either means editing the assignment, not this
    * declaration.
    */
   public final static int abc_cascading_menus_min_smallest_width;
   public final static int abc_config_prefDialogWidth;
   public final static int abc_control_corner_material = 2131100332;
   public final static int abc_control_inset_material = 2131100333;
   public final static int abc_control_padding_material = 2131100334;
   public final static int abc_dialog_corner_radius_material = 2131100335;
   public final static int abc_dialog_fixed_height_major = 2131100336;
   public final static int abc_dialog_fixed_height_minor = 2131100337;
   public final static int abc_dialog_fixed_width_major = 2131100338;
   public final static int abc_dialog_fixed_width_minor = 2131100339;
   public final static int abc_dialog_list_padding_bottom_no_buttons = 2131100340;
   public final static int abc_dialog_list_padding_top_no_title = 2131100341;
   public final static int abc_dialog_min_width_major = 2131100342;
   public final static int abc_dialog_min_width_minor = 2131100343;
   public final static int abc_dialog_padding_material = 2131100344;
   public final static int abc_dialog_padding_top_material = 2131100345;
   public final static int abc_dialog_title_divider_material = 2131100346;
   public final static int abc_disabled_alpha_material_dark = 2131100347;
   public final static int abc_disabled_alpha_material_light = 2131100348;
   /**
    * Like the other blank finals, this must be assigned exactly once in the static block (here
    * 2131100349, and 2131100350 for the next field); dropping or repeating that assignment is a
    * compile error.
    */
   public final static int abc_dropdownitem_icon_width;
   public final static int abc_dropdownitem_text_padding_left;
   public final static int abc_dropdownitem_text_padding_right = 2131100351;
   public final static int abc_edit_text_inset_bottom_material = 2131100352;
   public final static int abc_edit_text_inset_horizontal_material = 2131100353;
   public final static int abc_edit_text_inset_top_material = 2131100354;
   public final static int abc_floating_window_z = 2131100355;
   public final static int abc_list_item_height_large_material = 2131100356;
   public final static int abc_list_item_height_material = 2131100357;
   public final static int abc_list_item_height_small_material = 2131100358;
   public final static int abc_list_item_padding_horizontal_material = 2131100359;
   public final static int abc_panel_menu_list_width = 2131100360;
   public final static int abc_progress_bar_height_material = 2131100361;
   /**
    * Static-block values 2131100362 and 2131100363 sit between 2131100361 and 2131100364.
    */
   public final static int abc_search_view_preferred_height;
   public final static int abc_search_view_preferred_width;
   public final static int abc_seekbar_track_background_height_material = 2131100364;
   public final static int abc_seekbar_track_progress_height_material = 2131100365;
   public final static int abc_select_dialog_padding_start_material = 2131100366;
   public final static int abc_switch_padding = 2131100367;
   public final static int abc_text_size_body_1_material = 2131100368;
   public final static int abc_text_size_body_2_material = 2131100369;
   public final static int abc_text_size_button_material = 2131100370;
   public final static int abc_text_size_caption_material = 2131100371;
   public final static int abc_text_size_display_1_material = 2131100372;
   public final static int abc_text_size_display_2_material = 2131100373;
   public final static int abc_text_size_display_3_material = 2131100374;
   public final static int abc_text_size_display_4_material = 2131100375;
   public final static int abc_text_size_headline_material = 2131100376;
   public final static int abc_text_size_large_material = 2131100377;
   public final static int abc_text_size_medium_material = 2131100378;
   public final static int abc_text_size_menu_header_material = 2131100379;
   public final static int abc_text_size_menu_material = 2131100380;
   public final static int abc_text_size_small_material = 2131100381;
   public final static int abc_text_size_subhead_material = 2131100382;
   public final static int abc_text_size_subtitle_material_toolbar = 2131100383;
   public final static int abc_text_size_title_material = 2131100384;
   public final static int abc_text_size_title_material_toolbar = 2131100385;
   /**
    * The sequence jumps here from 2131100385 to 2131100391, so no field in this class carries
    * 2131100386 through 2131100390; code that steps through neighbouring values by adding one will
    * land on numbers with no name here.
    */
   public final static int compat_button_inset_horizontal_material = 2131100391;
   public final static int compat_button_inset_vertical_material = 2131100392;
   public final static int compat_button_padding_horizontal_material = 2131100393;
   public final static int compat_button_padding_vertical_material = 2131100394;
   public final static int compat_control_corner_material = 2131100395;
   public final static int compat_notification_large_icon_max_height = 2131100396;
   public final static int compat_notification_large_icon_max_width = 2131100397;
   /**
    * Another jump, from 2131100397 to 2131100442; the next group also skips from 2131100443 to
    * 2131100447.
    */
   public final static int disabled_alpha_material_dark = 2131100442;
   public final static int disabled_alpha_material_light = 2131100443;
   public final static int highlight_alpha_material_colored = 2131100447;
   public final static int highlight_alpha_material_dark = 2131100448;
   public final static int highlight_alpha_material_light = 2131100449;
   public final static int hint_alpha_material_dark = 2131100450;
   public final static int hint_alpha_material_light = 2131100451;
   public final static int hint_pressed_alpha_material_dark = 2131100452;
   public final static int hint_pressed_alpha_material_light = 2131100453;
   /**
    * Values resume at 2131100505 and then run without gaps through 2131100527 at the end of the
    * class, counting the four static-block fields below.
    */
   public final static int notification_action_icon_size = 2131100505;
   public final static int notification_action_text_size = 2131100506;
   public final static int notification_big_circle_margin = 2131100507;
   public final static int notification_content_margin_start = 2131100508;
   public final static int notification_large_icon_height = 2131100509;
   public final static int notification_large_icon_width = 2131100510;
   public final static int notification_main_column_padding_top = 2131100511;
   public final static int notification_media_narrow_margin = 2131100512;
   public final static int notification_right_icon_size = 2131100513;
   public final static int notification_right_side_padding_top = 2131100514;
   public final static int notification_small_icon_background_padding = 2131100515;
   public final static int notification_small_icon_size_as_large = 2131100516;
   public final static int notification_subtext_size = 2131100517;
   public final static int notification_top_pad = 2131100518;
   public final static int notification_top_pad_large_text = 2131100519;
   public final static int tooltip_corner_radius = 2131100520;
   public final static int tooltip_horizontal_padding = 2131100521;
   public final static int tooltip_margin = 2131100522;
   /**
    * Blank finals set in the static block to 2131100523 and 2131100524, between tooltip_margin and
    * tooltip_vertical_padding.
    */
   public final static int tooltip_precise_anchor_extra_offset;
   public final static int tooltip_precise_anchor_threshold;
   public final static int tooltip_vertical_padding = 2131100525;
   /**
    * The last two fields are assigned 2131100526 and 2131100527, which end this class's range.
    */
   public final static int tooltip_y_offset_non_touch;
   public final static int tooltip_y_offset_touch;

   static {
      // Runs once, when the class is first initialized, for example on the first read of any blank
      // final above; reading only the fields with initializers does not run it. The assignments
      // follow declaration order, though order here has no effect, since no assignment reads
      // another field.
      abc_action_bar_stacked_max_height = 2131100317;
      abc_action_bar_stacked_tab_max_width = 2131100318;
      abc_cascading_menus_min_smallest_width = 2131100330;
      abc_config_prefDialogWidth = 2131100331;
      abc_dropdownitem_icon_width = 2131100349;
      abc_dropdownitem_text_padding_left = 2131100350;
      abc_search_view_preferred_height = 2131100362;
      abc_search_view_preferred_width = 2131100363;
      tooltip_precise_anchor_extra_offset = 2131100523;
      tooltip_precise_anchor_threshold = 2131100524;
      tooltip_y_offset_non_touch = 2131100526;
      tooltip_y_offset_touch = 2131100527;
   }
}
