/*
 * Holds six layout ids as non-final public static ints, interleaved with those in Layouts and
 * ChatLayouts. For example, view_bottom_sheet_recyclerview, at 2131559050, falls just below
 * ChatLayouts.view_help_bottom_sheet.
 */
package app.ui.sheets;

/**
 * Static references to layout resource ids.
 */
public final class BottomSheetLayouts {

  static public int row_plum_picker = 2131559001;

  static public int view_bottom_sheet_info = 2131559049;

  static public int view_bottom_sheet_recyclerview = 2131559050;

  static public int view_notifications_template_bottom_sheet = 2131559068;

  static public int view_plum_picker_sheet_dialog = 2131559092;

  static public int view_plum_simple_loader = 2131559100;

  private BottomSheetLayouts() {
  }
}
