/*
 * Holds layout ids as non-final public static ints, from 2131558436 up to 2131559063. They are
 * separate from the view ids in Ids, even where the names echo each other.
 */
package app.resources4;

/**
 * Static references to layout resource ids.
 */
public final class Layouts {

  static public int bottom_sheet_sort_investments = 2131558436;

  static public int fragment_fund_transaction_details = 2131558544;

  /**
   * fragment_portfolio, fragment_portfolio_overview and fragment_portfolio_tracker are three
   * consecutive ids, 2131558617 to 2131558619.
   */
  static public int fragment_portfolio = 2131558617;

  static public int fragment_portfolio_overview = 2131558618;

  static public int fragment_portfolio_tracker = 2131558619;

  static public int fragment_sipp_portfolio_overview = 2131558667;

  static public int fragment_stock_order_details = 2131558677;

  static public int investment_row_item = 2131558759;

  static public int row_fund_transaction_details_terminal_item = 2131558986;

  static public int row_sipp_portfolio_fund = 2131559018;

  static public int row_sort_investments_option = 2131559020;

  static public int view_graph_chip_timeline_brand = 2131559063;

  private Layouts() {
  }
}
