/*
 * Holds a flat table of named int constants, one per drawable entry, and no behaviour or mutable
 * state. The values rise by exactly one in the order the fields are declared, from 2131230726 for
 * the first field to 2131231001 for the last, so the 276 fields fill a range with no gaps and no
 * two fields share a value. The names are declared in ascending character order, so name order and
 * value order agree. Callers only read the static fields; nothing here is computed at run time.
 */
package jp.co.jalmevel.emtgapp;

/**
 * Declared final with only a private constructor, so the type can be neither subclassed nor
 * instantiated from outside. The dollar sign is an ordinary identifier character here, so source
 * refers to this top-level type as R$drawable exactly as written.
 */
public final class R$drawable {
	/**
	 * Empty private constructor; it exists only so that Java does not add an implicit public one,
	 * and nothing in the class calls it.
	 */
	private R$drawable() {
	}

	/**
	 * Every field is public static final int with a literal initializer, which makes it a
	 * compile-time constant. Java copies the literal into each class that reads it, so a changed
	 * value reaches other classes only once they are recompiled too. Because all values are
	 * distinct constants, they can also serve together as case labels in one switch.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;

	/**
	 * Each value is the previous field's value plus one. The first one is 2131230726, so this one
	 * is 2131230727, and in general a field's value equals 2131230726 plus its zero-based position
	 * in declaration order.
	 */
	public static final int abc_action_bar_item_background_material = 2131230727;

	public static final int abc_btn_borderless_material = 2131230728;

	public static final int abc_btn_check_material = 2131230729;

	public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;

	public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;

	public static final int abc_btn_colored_material = 2131230732;

	public static final int abc_btn_default_mtrl_shape = 2131230733;

	public static final int abc_btn_radio_material = 2131230734;

	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;

	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;

	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;

	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;

	public static final int abc_cab_background_internal_bg = 2131230739;

	public static final int abc_cab_background_top_material = 2131230740;

	public static final int abc_cab_background_top_mtrl_alpha = 2131230741;

	public static final int abc_control_background_material = 2131230742;

	public static final int abc_dialog_material_background = 2131230743;

	public static final int abc_edit_text_material = 2131230744;

	public static final int abc_ic_ab_back_material = 2131230745;

	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;

	public static final int abc_ic_clear_material = 2131230747;

	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;

	public static final int abc_ic_go_search_api_material = 2131230749;

	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;

	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;

	public static final int abc_ic_menu_overflow_material = 2131230752;

	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;

	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;

	public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;

	public static final int abc_ic_search_api_material = 2131230756;

	public static final int abc_ic_star_black_16dp = 2131230757;

	public static final int abc_ic_star_black_36dp = 2131230758;

	public static final int abc_ic_star_black_48dp = 2131230759;

	public static final int abc_ic_star_half_black_16dp = 2131230760;

	public static final int abc_ic_star_half_black_36dp = 2131230761;

	public static final int abc_ic_star_half_black_48dp = 2131230762;

	public static final int abc_ic_voice_search_api_material = 2131230763;

	public static final int abc_item_background_holo_dark = 2131230764;

	public static final int abc_item_background_holo_light = 2131230765;

	/**
	 * Ordering is by character code: "abc_list_divider_material" comes before
	 * "abc_list_divider_mtrl_alpha" because 'a' sorts before 't', so the two get 2131230766 and
	 * 2131230767.
	 */
	public static final int abc_list_divider_material = 2131230766;

	public static final int abc_list_divider_mtrl_alpha = 2131230767;

	public static final int abc_list_focused_holo = 2131230768;

	public static final int abc_list_longpressed_holo = 2131230769;

	public static final int abc_list_pressed_holo_dark = 2131230770;

	public static final int abc_list_pressed_holo_light = 2131230771;

	public static final int abc_list_selector_background_transition_holo_dark = 2131230772;

	public static final int abc_list_selector_background_transition_holo_light = 2131230773;

	public static final int abc_list_selector_disabled_holo_dark = 2131230774;

	public static final int abc_list_selector_disabled_holo_light = 2131230775;

	public static final int abc_list_selector_holo_dark = 2131230776;

	public static final int abc_list_selector_holo_light = 2131230777;

	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;

	public static final int abc_popup_background_mtrl_mult = 2131230779;

	public static final int abc_ratingbar_indicator_material = 2131230780;

	public static final int abc_ratingbar_material = 2131230781;

	public static final int abc_ratingbar_small_material = 2131230782;

	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;

	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;

	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;

	public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;

	public static final int abc_scrubber_track_mtrl_alpha = 2131230787;

	public static final int abc_seekbar_thumb_material = 2131230788;

	public static final int abc_seekbar_tick_mark_material = 2131230789;

	public static final int abc_seekbar_track_material = 2131230790;

	public static final int abc_spinner_mtrl_am_alpha = 2131230791;

	public static final int abc_spinner_textfield_background_material = 2131230792;

	public static final int abc_switch_thumb_material = 2131230793;

	public static final int abc_switch_track_mtrl_alpha = 2131230794;

	public static final int abc_tab_indicator_material = 2131230795;

	public static final int abc_tab_indicator_mtrl_alpha = 2131230796;

	public static final int abc_text_cursor_material = 2131230797;

	public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;

	public static final int abc_text_select_handle_left_mtrl_light = 2131230799;

	public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;

	public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;

	public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;

	public static final int abc_text_select_handle_right_mtrl_light = 2131230803;

	public static final int abc_textfield_activated_mtrl_alpha = 2131230804;

	public static final int abc_textfield_default_mtrl_alpha = 2131230805;

	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;

	public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;

	public static final int abc_textfield_search_material = 2131230808;

	public static final int abc_vector_test = 2131230809;

	/**
	 * 2131230810 − 2131230726 = 84, so this is the field at zero-based position 84. That matches
	 * the 84 abc_ fields before it, which occupy positions 0 through 83.
	 */
	public static final int arrow_l = 2131230810;

	public static final int arrow_r = 2131230811;

	public static final int avd_hide_password = 2131230812;

	public static final int avd_show_password = 2131230813;

	public static final int blog_sort_category_list_close_drawable = 2131230814;

	public static final int blog_sort_category_list_close_icon = 2131230815;

	public static final int blog_sort_category_list_open_icon = 2131230816;

	public static final int blog_sort_spinner_background = 2131230817;

	public static final int blog_sort_spinner_dropdown_icon = 2131230818;

	public static final int blog_thumbnail_member_name_background = 2131230819;

	public static final int close_black = 2131230820;

	public static final int close_drawable = 2131230821;

	public static final int close_image = 2131230822;

	public static final int close_white = 2131230823;

	public static final int coach_close_icon = 2131230824;

	public static final int coach_flick_image = 2131230825;

	public static final int coach_menu_image = 2131230826;

	public static final int coach_pointing_image = 2131230827;

	/**
	 * The eighteen common_google_signin_btn_ values that follow run from 2131230829 to 2131230846.
	 * They sit just after this one at 2131230828.
	 */
	public static final int common_full_open_on_phone = 2131230828;

	public static final int common_google_signin_btn_icon_dark = 2131230829;

	public static final int common_google_signin_btn_icon_dark_focused = 2131230830;

	public static final int common_google_signin_btn_icon_dark_normal = 2131230831;

	public static final int common_google_signin_btn_icon_dark_normal_background = 2131230832;

	public static final int common_google_signin_btn_icon_disabled = 2131230833;

	public static final int common_google_signin_btn_icon_light = 2131230834;

	public static final int common_google_signin_btn_icon_light_focused = 2131230835;

	public static final int common_google_signin_btn_icon_light_normal = 2131230836;

	public static final int common_google_signin_btn_icon_light_normal_background = 2131230837;

	public static final int common_google_signin_btn_text_dark = 2131230838;

	public static final int common_google_signin_btn_text_dark_focused = 2131230839;

	public static final int common_google_signin_btn_text_dark_normal = 2131230840;

	public static final int common_google_signin_btn_text_dark_normal_background = 2131230841;

	public static final int common_google_signin_btn_text_disabled = 2131230842;

	public static final int common_google_signin_btn_text_light = 2131230843;

	public static final int common_google_signin_btn_text_light_focused = 2131230844;

	public static final int common_google_signin_btn_text_light_normal = 2131230845;

	public static final int common_google_signin_btn_text_light_normal_background = 2131230846;

	/**
	 * If a new name were inserted in sorted order while keeping the one-step rule, every later
	 * field would move up by one. Any compiled class holding an old literal would then point at a
	 * neighbouring entry until it is rebuilt.
	 */
	public static final int design_bottom_navigation_item_background = 2131230847;

	public static final int design_fab_background = 2131230848;

	public static final int design_ic_visibility = 2131230849;

	public static final int design_ic_visibility_off = 2131230850;

	public static final int design_password_eye = 2131230851;

	public static final int design_snackbar_background = 2131230852;

	public static final int empty_dummy_thumbnail_drawable = 2131230853;

	public static final int empty_dummy_thumbnail_image_rectangle = 2131230854;

	public static final int empty_dummy_thumbnail_image_square = 2131230855;

	/**
	 * "empty_…" sorts before "emtgmark_s" because 'p' precedes 't', which gives this field
	 * 2131230856, right after empty_dummy_thumbnail_image_square at 2131230855.
	 */
	public static final int emtgmark_s = 2131230856;

	/**
	 * The 28 exo_ fields from here through exo_notification_stop take 2131230857 to 2131230884.
	 * Within them, the controls, edit-mode, icon and notification subgroups stay contiguous
	 * because their prefixes sort together.
	 */
	public static final int exo_controls_fastforward = 2131230857;

	public static final int exo_controls_fullscreen_enter = 2131230858;

	public static final int exo_controls_fullscreen_exit = 2131230859;

	public static final int exo_controls_next = 2131230860;

	public static final int exo_controls_pause = 2131230861;

	public static final int exo_controls_play = 2131230862;

	public static final int exo_controls_previous = 2131230863;

	public static final int exo_controls_repeat_all = 2131230864;

	public static final int exo_controls_repeat_off = 2131230865;

	public static final int exo_controls_repeat_one = 2131230866;

	public static final int exo_controls_rewind = 2131230867;

	public static final int exo_controls_shuffle = 2131230868;

	public static final int exo_edit_mode_logo = 2131230869;

	public static final int exo_icon_fastforward = 2131230870;

	public static final int exo_icon_next = 2131230871;

	public static final int exo_icon_pause = 2131230872;

	public static final int exo_icon_play = 2131230873;

	public static final int exo_icon_previous = 2131230874;

	public static final int exo_icon_rewind = 2131230875;

	public static final int exo_icon_stop = 2131230876;

	public static final int exo_notification_fastforward = 2131230877;

	public static final int exo_notification_next = 2131230878;

	public static final int exo_notification_pause = 2131230879;

	public static final int exo_notification_play = 2131230880;

	public static final int exo_notification_previous = 2131230881;

	public static final int exo_notification_rewind = 2131230882;

	public static final int exo_notification_small_icon = 2131230883;

	public static final int exo_notification_stop = 2131230884;

	public static final int facebook_icon = 2131230885;

	/**
	 * Three gatepass_ states follow at 2131230886, 2131230887 and 2131230888. "unselect" precedes
	 * "used" because 'n' sorts before 's'.
	 */
	public static final int gatepass_selected = 2131230886;

	public static final int gatepass_unselect = 2131230887;

	public static final int gatepass_used = 2131230888;

	public static final int global_navi_close_drawable = 2131230889;

	public static final int global_navi_home_drawable = 2131230890;

	public static final int global_navi_menu_drawable = 2131230891;

	public static final int global_navi_my_page_drawable = 2131230892;

	public static final int global_navi_ticket_drawable = 2131230893;

	public static final int googleg_disabled_color_18 = 2131230894;

	public static final int googleg_standard_color_18 = 2131230895;

	public static final int header_left_item_drawable = 2131230896;

	public static final int header_left_item_members_drawable = 2131230897;

	public static final int header_right_item_drawable = 2131230898;

	public static final int header_right_item_members_drawable = 2131230899;

	/**
	 * The four home_header_arrow_ entries alternate plain and _members variants. Each _members
	 * name sorts right after its plain name, giving 2131230900 to 2131230903 in the order left,
	 * left_members, right, right_members.
	 */
	public static final int home_header_arrow_left = 2131230900;

	public static final int home_header_arrow_left_members = 2131230901;

	public static final int home_header_arrow_right = 2131230902;

	public static final int home_header_arrow_right_members = 2131230903;

	public static final int home_header_background_gradation_drawable = 2131230904;

	public static final int home_image = 2131230905;

	public static final int home_item_gacha = 2131230906;

	public static final int home_item_icon_movie = 2131230907;

	public static final int ic_action_next_item = 2131230908;

	public static final int ic_action_previous_item = 2131230909;

	public static final int ic_action_remove = 2131230910;

	public static final int ic_arrow_down_24dp = 2131230911;

	public static final int ic_launcher_background = 2131230912;

	public static final int ic_launcher_foreground = 2131230913;

	public static final int ic_mtrl_chip_checked_black = 2131230914;

	public static final int ic_mtrl_chip_checked_circle = 2131230915;

	public static final int ic_mtrl_chip_close_circle = 2131230916;

	/**
	 * The ten ic_web_arrow_ fields span 2131230917 to 2131230926. Plain, _disable_drawable,
	 * _drawable and _enable_drawable variants of one direction stay adjacent because their shared
	 * prefix sorts first.
	 */
	public static final int ic_web_arrow_left = 2131230917;

	public static final int ic_web_arrow_left_disable_drawable = 2131230918;

	public static final int ic_web_arrow_left_drawable = 2131230919;

	public static final int ic_web_arrow_left_enable_drawable = 2131230920;

	public static final int ic_web_arrow_reload = 2131230921;

	public static final int ic_web_arrow_reload_drawable = 2131230922;

	public static final int ic_web_arrow_right = 2131230923;

	public static final int ic_web_arrow_right_disable_drawable = 2131230924;

	public static final int ic_web_arrow_right_drawable = 2131230925;

	public static final int ic_web_arrow_right_enable_drawable = 2131230926;

	public static final int indicator_item_background_drawable = 2131230927;

	public static final int instagram_icon = 2131230928;

	/**
	 * "line_icon" precedes "lineblog_icon" because '_' (code 95) sorts before 'b' (code 98), so
	 * they take 2131230929 and 2131230930.
	 */
	public static final int line_icon = 2131230929;

	public static final int lineblog_icon = 2131230930;

	public static final int lock = 2131230931;

	public static final int logo = 2131230932;

	public static final int logo_area_sd = 2131230933;

	public static final int logo_purple = 2131230934;

	public static final int mask = 2131230935;

	public static final int menu_header_gradient_drawable = 2131230936;

	public static final int menu_image = 2131230937;

	public static final int menu_list_background_primary_gradation_drawable = 2131230938;

	public static final int menu_list_background_secondary_gradation_drawable = 2131230939;

	public static final int menu_list_header_item_batch = 2131230940;

	public static final int menu_members_only_background = 2131230941;

	public static final int menu_new_arrivals_triangle = 2131230942;

	public static final int menu_notice_icon_drawable = 2131230943;

	/**
	 * The two mtrl_ entries sort after the menu_ block, since "me" precedes "mt", and take
	 * 2131230944 and 2131230945.
	 */
	public static final int mtrl_snackbar_background = 2131230944;

	public static final int mtrl_tabs_default_indicator = 2131230945;

	public static final int my_page_image = 2131230946;

	public static final int navigation_empty_icon = 2131230947;

	/**
	 * The four notice_ fields run from 2131230948 to 2131230951. The off and on bases come first,
	 * and the two longer notice_on_image_ names follow in character order.
	 */
	public static final int notice_off_image = 2131230948;

	public static final int notice_on_image = 2131230949;

	public static final int notice_on_image_drawable = 2131230950;

	public static final int notice_on_image_red_spot = 2131230951;

	/**
	 * The eleven notification_ fields with an underscore after the word span 2131230952 to
	 * 2131230962. They form one block ahead of notificationicon.
	 */
	public static final int notification_action_background = 2131230952;

	public static final int notification_bg = 2131230953;

	public static final int notification_bg_low = 2131230954;

	public static final int notification_bg_low_normal = 2131230955;

	public static final int notification_bg_low_pressed = 2131230956;

	public static final int notification_bg_normal = 2131230957;

	public static final int notification_bg_normal_pressed = 2131230958;

	public static final int notification_icon_background = 2131230959;

	public static final int notification_template_icon_bg = 2131230960;

	public static final int notification_template_icon_low_bg = 2131230961;

	public static final int notification_tile_bg = 2131230962;

	/**
	 * "notificationicon" lands after notification_tile_bg because '_' (95) sorts before 'i' (105).
	 * It also lands before notify_panel_notification_icon_bg because "notifi" precedes "notify".
	 */
	public static final int notificationicon = 2131230963;

	public static final int notify_panel_notification_icon_bg = 2131230964;

	public static final int oval_red = 2131230965;

	public static final int pass_white = 2131230966;

	public static final int photo_detail_content_close_drawable = 2131230967;

	public static final int photo_detail_content_close_ic = 2131230968;

	public static final int photo_detail_fullscreen_content_close_drawable = 2131230969;

	public static final int photo_detail_fullscreen_content_close_ic = 2131230970;

	public static final int popup_window_transparent = 2131230971;

	public static final int preference_list_divider_material = 2131230972;

	/**
	 * The five qr_ fields occupy 2131230973 to 2131230977: close, finder, then the three light_
	 * variants in the order icon_drawable, off_icon, on_icon.
	 */
	public static final int qr_close_icon = 2131230973;

	public static final int qr_finder_image = 2131230974;

	public static final int qr_light_icon_drawable = 2131230975;

	public static final int qr_light_off_icon = 2131230976;

	public static final int qr_light_on_icon = 2131230977;

	public static final int rectangle_slide = 2131230978;

	/**
	 * This field and the next have near-identical names but distinct, adjacent values, 2131230979
	 * and 2131230980. A reference to either always yields its own value, so the two are not
	 * interchangeable.
	 */
	public static final int relaod = 2131230979;

	public static final int reload = 2131230980;

	/**
	 * The three shape_style_ticket_background_ variants take 2131230981, 2131230982 and 2131230983
	 * in the order gray, pink, white.
	 */
	public static final int shape_style_ticket_background_gray = 2131230981;

	public static final int shape_style_ticket_background_pink = 2131230982;

	public static final int shape_style_ticket_background_white = 2131230983;

	public static final int special_event_eplus = 2131230984;

	public static final int special_event_eplus_enter = 2131230985;

	public static final int style_gatepass_background = 2131230986;

	public static final int subscription_icon = 2131230987;

	public static final int thumbnail_overlay = 2131230988;

	public static final int ticket_image = 2131230989;

	public static final int tiktok_icon = 2131230990;

	public static final int toolbar_gradation_image = 2131230991;

	public static final int toolbar_main_area = 2131230992;

	public static final int tooltip_frame_dark = 2131230993;

	public static final int tooltip_frame_light = 2131230994;

	public static final int twitter_icon = 2131230995;

	public static final int videos_header_delete_icon = 2131230996;

	public static final int videos_header_search_background = 2131230997;

	public static final int videos_header_search_icon = 2131230998;

	/**
	 * "web_knob" precedes "webview_close_icon" because '_' sorts before 'v', so they take
	 * 2131230999 and 2131231000.
	 */
	public static final int web_knob = 2131230999;

	public static final int webview_close_icon = 2131231000;

	/**
	 * Last and largest value, 2131231001 = 2131230726 + 275, which closes the 276-entry range. It
	 * is 16252646 below Integer.MAX_VALUE (2147483647), so appending entries with the same
	 * one-step rule cannot overflow int for a very large number of additions.
	 */
	public static final int youtube_icon = 2131231001;
}
