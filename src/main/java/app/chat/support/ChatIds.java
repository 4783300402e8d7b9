/*
 * Holds ids as public static ints; being non-final, none is a compile-time constant, so none can
 * be a switch case label and any code can reassign it.
 */
package app.chat.support;

/**
 * Static references to view and navigation resource ids.
 */
public final class ChatIds {

  static public int chatToAHumanFragment = 2131362352;

  static public int iv_support_illustration = 2131363198;

  static public int mb_chat = 2131363382;

  static public int nav_graph_chat_to_a_human = 2131363506;

  static public int pmr_talk_to_human = 2131364033;

  static public int pmr_visit_helpcenter = 2131364047;

  static public int toolbar = 2131364854;

  static public int tv_bottom_sheet_title = 2131364961;

  static public int tv_subtitle = 2131365223;

  static public int tv_title = 2131365233;

  /**
   * Equals BottomSheetIds.view_help_bottom_sheet, but differs from the layout id of the same name
   * in ChatLayouts.
   */
  static public int view_help_bottom_sheet = 2131365373;

  private ChatIds() {
  }
}
