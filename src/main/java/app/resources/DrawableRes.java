/*
 * Declares a second name-to-number table of public static final int fields, laid out like the
 * dimension table but with 45 blank finals. Those 45 are assigned in the static block at the end,
 * and the rest carry inline values. Callers only read the fields, so the one ordering need is that
 * the static block has finished before a blank final is read. Java guarantees this by initializing
 * the class on first access to such a field.
 */
package app.resources;

/**
 * Every value here has the upper sixteen bits 0x7f07, where the dimension table uses 0x7f06. As a
 * result, no number appears in both classes even if the low halves were to match. Reading down the
 * declarations, the values strictly increase.
 */
public final class DrawableRes {
	/**
	 * This blank final receives 0x7f070009 in the static block, the smallest value in the class.
	 * It cannot be used where Java demands a compile-time constant, such as a case label.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha;
	/**
	 * Inline values like this are compile-time constants. They get copied into callers at their
	 * compile time, so a changed number here reaches those callers only after they are recompiled.
	 */
	public static final int abc_action_bar_item_background_material = 0x7f07000a;
	public static final int abc_btn_borderless_material;
	public static final int abc_btn_check_material;
	public static final int abc_btn_check_material_anim;
	/**
	 * These inline values, 0x0e and 0x0f in the low half, directly follow the block-assigned 0x0c
	 * and 0x0d above. Inline and block-assigned fields therefore form one interleaved sequence
	 * rather than two ranges.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000e;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000f;
	public static final int abc_btn_colored_material;
	public static final int abc_btn_default_mtrl_shape;
	public static final int abc_btn_radio_material;
	public static final int abc_btn_radio_material_anim;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070014;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070015;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070016;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070017;
	/**
	 * Three blank finals in a row, filled with 0x7f070018 through 0x7f07001a, between 0x7f070017
	 * above and 0x7f07001b below.
	 */
	public static final int abc_cab_background_internal_bg;
	public static final int abc_cab_background_top_material;
	public static final int abc_cab_background_top_mtrl_alpha;
	public static final int abc_control_background_material = 0x7f07001b;
	public static final int abc_dialog_material_background;
	public static final int abc_edit_text_material;
	public static final int abc_ic_ab_back_material = 0x7f07001e;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001f;
	public static final int abc_ic_clear_material = 0x7f070020;
	public static final int abc_ic_commit_search_api_mtrl_alpha;
	public static final int abc_ic_go_search_api_material = 0x7f070022;
	public static final int abc_ic_menu_copy_mtrl_am_alpha;
	public static final int abc_ic_menu_cut_mtrl_alpha;
	public static final int abc_ic_menu_overflow_material = 0x7f070025;
	public static final int abc_ic_menu_paste_mtrl_am_alpha;
	public static final int abc_ic_menu_selectall_mtrl_alpha;
	public static final int abc_ic_menu_share_mtrl_alpha;
	public static final int abc_ic_search_api_material = 0x7f070029;
	public static final int abc_ic_star_black_16dp = 0x7f07002a;
	public static final int abc_ic_star_black_36dp = 0x7f07002b;
	public static final int abc_ic_star_black_48dp = 0x7f07002c;
	public static final int abc_ic_star_half_black_16dp = 0x7f07002d;
	public static final int abc_ic_star_half_black_36dp = 0x7f07002e;
	public static final int abc_ic_star_half_black_48dp = 0x7f07002f;
	public static final int abc_ic_voice_search_api_material = 0x7f070030;
	public static final int abc_item_background_holo_dark = 0x7f070031;
	public static final int abc_item_background_holo_light = 0x7f070032;
	public static final int abc_list_divider_material = 0x7f070033;
	/**
	 * A single blank final inside an inline run. It gets 0x7f070034, sitting between 0x7f070033
	 * and 0x7f070035.
	 */
	public static final int abc_list_divider_mtrl_alpha;
	public static final int abc_list_focused_holo = 0x7f070035;
	public static final int abc_list_longpressed_holo = 0x7f070036;
	public static final int abc_list_pressed_holo_dark = 0x7f070037;
	public static final int abc_list_pressed_holo_light = 0x7f070038;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f070039;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f07003a;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f07003b;
	public static final int abc_list_selector_disabled_holo_light = 0x7f07003c;
	public static final int abc_list_selector_holo_dark = 0x7f07003d;
	public static final int abc_list_selector_holo_light = 0x7f07003e;
	/**
	 * Five consecutive blank finals, assigned 0x7f07003f through 0x7f070043.
	 */
	public static final int abc_menu_hardkey_panel_mtrl_mult;
	public static final int abc_popup_background_mtrl_mult;
	public static final int abc_ratingbar_indicator_material;
	public static final int abc_ratingbar_material;
	public static final int abc_ratingbar_small_material;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070044;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070045;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070046;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070047;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f070048;
	/**
	 * Eight blank finals take 0x7f070049 through 0x7f070050. The one inline value 0x7f070051
	 * follows, and then twelve more blank finals run from 0x7f070052 to 0x7f07005d.
	 */
	public static final int abc_seekbar_thumb_material;
	public static final int abc_seekbar_tick_mark_material;
	public static final int abc_seekbar_track_material;
	public static final int abc_spinner_mtrl_am_alpha;
	public static final int abc_spinner_textfield_background_material;
	public static final int abc_switch_thumb_material;
	public static final int abc_switch_track_mtrl_alpha;
	public static final int abc_tab_indicator_material;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f070051;
	public static final int abc_text_cursor_material;
	public static final int abc_text_select_handle_left_mtrl_dark;
	public static final int abc_text_select_handle_left_mtrl_light;
	public static final int abc_text_select_handle_middle_mtrl_dark;
	public static final int abc_text_select_handle_middle_mtrl_light;
	public static final int abc_text_select_handle_right_mtrl_dark;
	public static final int abc_text_select_handle_right_mtrl_light;
	public static final int abc_textfield_activated_mtrl_alpha;
	public static final int abc_textfield_default_mtrl_alpha;
	public static final int abc_textfield_search_activated_mtrl_alpha;
	public static final int abc_textfield_search_default_mtrl_alpha;
	public static final int abc_textfield_search_material;
	/**
	 * At 0x7f07005e, this is the end of one contiguous run. The next field jumps to 0x7f07006f, so
	 * identifiers cannot be produced by counting up from a neighbour.
	 */
	public static final int abc_vector_test = 0x7f07005e;
	/**
	 * These eight fields step by one from 0x7f07006f to 0x7f070076. The next group starts at
	 * 0x7f070129.
	 */
	public static final int btn_checkbox_checked_mtrl = 0x7f07006f;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070070;
	public static final int btn_checkbox_unchecked_mtrl = 0x7f070071;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070072;
	public static final int btn_radio_off_mtrl = 0x7f070073;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070074;
	public static final int btn_radio_on_mtrl = 0x7f070075;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070076;
	/**
	 * Twelve fields climb by one from 0x7f070129 to 0x7f070134, all given inline.
	 */
	public static final int notification_action_background = 0x7f070129;
	public static final int notification_bg = 0x7f07012a;
	public static final int notification_bg_low = 0x7f07012b;
	public static final int notification_bg_low_normal = 0x7f07012c;
	public static final int notification_bg_low_pressed = 0x7f07012d;
	public static final int notification_bg_normal = 0x7f07012e;
	public static final int notification_bg_normal_pressed = 0x7f07012f;
	public static final int notification_icon_background = 0x7f070130;
	public static final int notification_template_icon_bg = 0x7f070131;
	public static final int notification_template_icon_low_bg = 0x7f070132;
	public static final int notification_tile_bg = 0x7f070133;
	public static final int notify_panel_notification_icon_bg = 0x7f070134;
	/**
	 * After a jump from 0x0134, these final two fields hold the largest values, 0x7f070179 and
	 * 0x7f07017a.
	 */
	public static final int tooltip_frame_dark = 0x7f070179;
	public static final int tooltip_frame_light = 0x7f07017a;

	static {
		// Runs once, on first initialization of the class, and stores one literal into each of the
		// 45 blank finals declared above. A field left out, or assigned twice, is a compile error.
		// Because each line only stores a constant, the order of these lines does not affect the
		// results.
		abc_ab_share_pack_mtrl_alpha = 0x7f070009;
		abc_btn_borderless_material = 0x7f07000b;
		abc_btn_check_material = 0x7f07000c;
		abc_btn_check_material_anim = 0x7f07000d;
		abc_btn_colored_material = 0x7f070010;
		abc_btn_default_mtrl_shape = 0x7f070011;
		abc_btn_radio_material = 0x7f070012;
		abc_btn_radio_material_anim = 0x7f070013;
		abc_cab_background_internal_bg = 0x7f070018;
		abc_cab_background_top_material = 0x7f070019;
		abc_cab_background_top_mtrl_alpha = 0x7f07001a;
		abc_dialog_material_background = 0x7f07001c;
		abc_edit_text_material = 0x7f07001d;
		abc_ic_commit_search_api_mtrl_alpha = 0x7f070021;
		abc_ic_menu_copy_mtrl_am_alpha = 0x7f070023;
		abc_ic_menu_cut_mtrl_alpha = 0x7f070024;
		abc_ic_menu_paste_mtrl_am_alpha = 0x7f070026;
		abc_ic_menu_selectall_mtrl_alpha = 0x7f070027;
		abc_ic_menu_share_mtrl_alpha = 0x7f070028;
		abc_list_divider_mtrl_alpha = 0x7f070034;
		abc_menu_hardkey_panel_mtrl_mult = 0x7f07003f;
		abc_popup_background_mtrl_mult = 0x7f070040;
		abc_ratingbar_indicator_material = 0x7f070041;
		abc_ratingbar_material = 0x7f070042;
		abc_ratingbar_small_material = 0x7f070043;
		abc_seekbar_thumb_material = 0x7f070049;
		abc_seekbar_tick_mark_material = 0x7f07004a;
		abc_seekbar_track_material = 0x7f07004b;
		abc_spinner_mtrl_am_alpha = 0x7f07004c;
		abc_spinner_textfield_background_material = 0x7f07004d;
		abc_switch_thumb_material = 0x7f07004e;
		abc_switch_track_mtrl_alpha = 0x7f07004f;
		abc_tab_indicator_material = 0x7f070050;
		abc_text_cursor_material = 0x7f070052;
		abc_text_select_handle_left_mtrl_dark = 0x7f070053;
		abc_text_select_handle_left_mtrl_light = 0x7f070054;
		abc_text_select_handle_middle_mtrl_dark = 0x7f070055;
		abc_text_select_handle_middle_mtrl_light = 0x7f070056;
		abc_text_select_handle_right_mtrl_dark = 0x7f070057;
		abc_text_select_handle_right_mtrl_light = 0x7f070058;
		abc_textfield_activated_mtrl_alpha = 0x7f070059;
		abc_textfield_default_mtrl_alpha = 0x7f07005a;
		abc_textfield_search_activated_mtrl_alpha = 0x7f07005b;
		abc_textfield_search_default_mtrl_alpha = 0x7f07005c;
		abc_textfield_search_material = 0x7f07005d;
	}
}
