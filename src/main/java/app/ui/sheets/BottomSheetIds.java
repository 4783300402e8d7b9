/*
 * Keeps view ids as non-final public static ints; several values are shared with ChatIds and Ids.
 */
package app.ui.sheets;

/**
 * Static references to view resource ids.
 */
public final class BottomSheetIds {

  static public int pb_connecting_loader = 2131363766;

  static public int rv_bottom_sheet_list = 2131364323;

  static public int rv_items = 2131364348;

  /**
   * Same value as ChatIds.tv_bottom_sheet_title; view_help_bottom_sheet and tv_title are shared in
   * the same way.
   */
  static public int tv_bottom_sheet_title = 2131364961;

  static public int tv_how_often = 2131365049;

  static public int tv_info_description = 2131365054;

  static public int tv_info_title = 2131365055;

  static public int tv_item = 2131365063;

  static public int tv_title = 2131365233;

  static public int view_help_bottom_sheet = 2131365373;

  private BottomSheetIds() {
  }
}
