/*
 * Named integer identifiers, one static field each, with a private constructor so the class serves
 * only as a namespace. The fields are not final, so they are not compile-time constants. Their
 * values are read at run time instead of being inlined into callers, any code can reassign them,
 * and they cannot be used as switch case labels.
 */
package app.messaging;

public final class ResourceIds {
  /**
   * Values rise strictly from this field to the last and none repeats. A new entry should keep
   * every value distinct, so that a lookup by value stays unambiguous.
   */
  public static int action0 = 2131361913;

  /**
   * action_bar through action_bar_title take seven consecutive values, so inserting between them
   * would mean renumbering the following fields.
   */
  public static int action_bar = 2131361944;

  public static int action_bar_activity_content = 2131361945;

  public static int action_bar_container = 2131361946;

  public static int action_bar_root = 2131361947;

  public static int action_bar_spinner = 2131361948;

  public static int action_bar_subtitle = 2131361949;

  public static int action_bar_title = 2131361950;

  /**
   * action_container and action_context_bar are one apart, and a gap follows before
   * action_divider.
   */
  public static int action_container = 2131361974;

  public static int action_context_bar = 2131361975;

  public static int action_divider = 2131361981;

  public static int action_image = 2131362015;

  public static int action_menu_divider = 2131362052;

  public static int action_menu_presenter = 2131362053;

  public static int action_mode_bar = 2131362054;

  public static int action_mode_bar_stub = 2131362055;

  public static int action_mode_close_button = 2131362056;

  public static int action_text = 2131362134;

  public static int actions = 2131362151;

  public static int activity_chooser_view_content = 2131362153;

  /**
   * add, adjust_height, adjust_width and alertTitle run nearly in sequence; alertTitle follows
   * alphabetical order, ignoring case, like its neighbours.
   */
  public static int add = 2131362164;

  public static int adjust_height = 2131362174;

  public static int adjust_width = 2131362175;

  public static int alertTitle = 2131362176;

  public static int async = 2131362212;

  public static int auto = 2131362216;

  public static int blocking = 2131362244;

  public static int bottom = 2131362246;

  public static int buttonPanel = 2131362283;

  public static int cancel_action = 2131362302;

  public static int checkbox = 2131362366;

  public static int chronometer = 2131362373;

  public static int content = 2131362476;

  public static int contentPanel = 2131362479;

  public static int custom = 2131362514;

  public static int customPanel = 2131362515;

  public static int dark = 2131362534;

  public static int decor_content_parent = 2131362542;

  public static int default_activity_button = 2131362544;

  public static int edit_query = 2131362636;

  public static int end = 2131362662;

  public static int end_padder = 2131362664;

  public static int expand_activities_button = 2131362786;

  public static int expanded_menu = 2131362788;

  public static int forever = 2131362865;

  public static int group_divider = 2131362962;

  public static int home = 2131363000;

  public static int icon = 2131363007;

  public static int icon_group = 2131363010;

  public static int icon_only = 2131363011;

  public static int image = 2131363016;

  public static int info = 2131363035;

  public static int italic = 2131363114;

  public static int left = 2131363227;

  public static int light = 2131363235;

  /**
   * line1 and line3 are adjacent values one apart; there is no line2 field between them.
   */
  public static int line1 = 2131363236;

  public static int line3 = 2131363237;

  public static int listMode = 2131363250;

  public static int list_item = 2131363251;

  public static int media_actions = 2131363419;

  public static int message = 2131363421;

  public static int multiply = 2131363472;

  public static int none = 2131363637;

  public static int normal = 2131363638;

  public static int notification_background = 2131363644;

  /**
   * The two notification_main_column fields and notification_background occupy three consecutive
   * values.
   */
  public static int notification_main_column = 2131363645;

  public static int notification_main_column_container = 2131363646;

  public static int parentPanel = 2131363746;

  public static int progress_circular = 2131364160;

  public static int progress_horizontal = 2131364161;

  public static int radio = 2131364233;

  public static int right = 2131364284;

  public static int right_icon = 2131364286;

  public static int right_side = 2131364287;

  /**
   * The scroll fields run from scrollIndicatorDown to scrollView, taking three consecutive values
   * after a gap from screen.
   */
  public static int screen = 2131364396;

  public static int scrollIndicatorDown = 2131364399;

  public static int scrollIndicatorUp = 2131364400;

  public static int scrollView = 2131364401;

  /**
   * The search fields form a mostly consecutive block from search_badge to search_voice_btn, with
   * small gaps at search_go_btn and search_mag_icon.
   */
  public static int search_badge = 2131364407;

  public static int search_bar = 2131364408;

  public static int search_button = 2131364409;

  public static int search_close_btn = 2131364410;

  public static int search_edit_frame = 2131364411;

  public static int search_go_btn = 2131364415;

  public static int search_mag_icon = 2131364417;

  public static int search_plate = 2131364418;

  public static int search_src_text = 2131364420;

  public static int search_voice_btn = 2131364421;

  public static int select_dialog_listview = 2131364430;

  public static int shortcut = 2131364458;

  public static int spacer = 2131364495;

  public static int split_action_bar = 2131364515;

  /**
   * The src_atop, src_in and src_over values are consecutive.
   */
  public static int src_atop = 2131364522;

  public static int src_in = 2131364523;

  public static int src_over = 2131364524;

  public static int standard = 2131364576;

  public static int start = 2131364577;

  public static int status_bar_latest_event_content = 2131364584;

  public static int submenuarrow = 2131364612;

  public static int submit_area = 2131364614;

  public static int tabMode = 2131364641;

  /**
   * The three tag_ fields hold consecutive values.
   */
  public static int tag_transition_group = 2131364652;

  public static int tag_unhandled_key_event_manager = 2131364653;

  public static int tag_unhandled_key_listeners = 2131364654;

  public static int text = 2131364662;

  public static int text2 = 2131364663;

  public static int textSpacerNoButtons = 2131364665;

  public static int textSpacerNoTitle = 2131364666;

  public static int time = 2131364734;

  public static int title = 2131364737;

  public static int titleDividerNoCustom = 2131364738;

  public static int title_template = 2131364739;

  public static int top = 2131364858;

  public static int topPanel = 2131364859;

  /**
   * uniform marks a large jump from topPanel, a gap of 412.
   */
  public static int uniform = 2131365271;

  public static int up = 2131365278;

  public static int webView = 2131365441;

  public static int wide = 2131365452;

  /**
   * The largest value here; it is still below Integer.MAX_VALUE, 2147483647, so every field fits
   * in an int.
   */
  public static int wrap_content = 2131365460;

  /**
   * Private and empty, so no instance can ever be created.
   */
  private ResourceIds() {}
}
