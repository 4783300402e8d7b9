/*
 * Keeps each id as a non-final public static int, so none is a compile-time constant and any
 * caller may reassign it. In this class the values rise strictly in step with the ASCII order of
 * the field names.
 */
package app.resources4;

/**
 * Static references to view and navigation resource ids.
 */
public final class Ids {

  /**
   * app_bar_layout and home_toolbar are ids separate from toolbar, which has the same value in
   * several classes.
   */
  static public int app_bar_layout = 2131362194;

  static public int barrier = 2131362230;

  static public int cl_container = 2131362381;

  static public int cl_content = 2131362382;

  static public int cl_right_layout = 2131362391;

  static public int cl_row = 2131362393;

  static public int cpi_loading = 2131362494;

  static public int cv_explore = 2131362522;

  static public int cv_order_progress_timeline = 2131362526;

  static public int cv_watchlist = 2131362533;

  /**
   * This destination id is separate from nav_graph_fund_transaction_details, which has its own
   * value further down.
   */
  static public int fundTransactionDetailsFragment = 2131362902;

  static public int group_performance = 2131362968;

  static public int group_performance_placeholder = 2131362969;

  static public int home_toolbar = 2131363002;

  static public int iv_dot_divider = 2131363146;

  static public int iv_logo = 2131363167;

  static public int iv_performance_placeholder = 2131363175;

  static public int iv_status = 2131363194;

  static public int ll_content_container = 2131363271;

  static public int ll_investment_portfolio = 2131363289;

  static public int ll_left_layout = 2131363291;

  /**
   * The four nav_graph ids fall between 2131363530 and 2131363596, apart from the fragment ids
   * that share their names.
   */
  static public int nav_graph_fund_transaction_details = 2131363530;

  static public int nav_graph_portfolio = 2131363569;

  static public int nav_graph_sipp_portfolio = 2131363591;

  static public int nav_graph_stock_order_details = 2131363596;

  static public int nsv_container = 2131363660;

  static public int pbhv_investments_list_header = 2131363772;

  static public int pclv_timeline = 2131363789;

  static public int pdsv_portfolio_stats = 2131363798;

  static public int pei_icon = 2131363808;

  static public int pmb_cta = 2131363882;

  static public int pmb_leftCta = 2131363894;

  static public int pmb_performance_placeholder = 2131363904;

  static public int pmb_rightCta = 2131363911;

  static public int pmr_sipp_fund = 2131364026;

  static public int pmr_sort_option = 2131364027;

  static public int portfolioFragment = 2131364114;

  static public int psl_timeline = 2131364170;

  static public int pstv_not_found = 2131364198;

  static public int rv_funds = 2131364341;

  static public int rv_investment = 2131364345;

  static public int rv_orderDetails = 2131364355;

  static public int rv_sorting_options = 2131364370;

  static public int rv_stats = 2131364374;

  static public int rv_tracker = 2131364378;

  static public int rv_transaction_items = 2131364379;

  static public int sippPortfolioFragment = 2131364477;

  static public int srl_investment_portfolio = 2131364526;

  /**
   * stockOrderDetailsFragment and sippPortfolioFragment are camel case while most ids use
   * underscores, so lookups must match the exact field name.
   */
  static public int stockOrderDetailsFragment = 2131364606;

  static public int sv_not_found_container = 2131364636;

  static public int tabs = 2131364642;

  /**
   * Same value as ChatIds.toolbar, so both names resolve to one id.
   */
  static public int toolbar = 2131364854;

  static public int tv_amount = 2131364933;

  static public int tv_amount_subtitle = 2131364937;

  static public int tv_detail = 2131365009;

  static public int tv_empty_investments = 2131365021;

  /**
   * tv_learnMoreDisclaimer and tv_learn_more_disclaimer are two distinct ids, 2131365073 and
   * 2131365075, so using the wrong spelling refers to a different id.
   */
  static public int tv_learnMoreDisclaimer = 2131365073;

  static public int tv_learn_more_disclaimer = 2131365075;

  static public int tv_left_subtitle = 2131365077;

  static public int tv_left_title = 2131365078;

  static public int tv_order_status = 2131365121;

  static public int tv_order_type = 2131365122;

  /**
   * The two placeholder text ids are consecutive, 2131365138 and 2131365139, like the left and
   * right title pairs nearby.
   */
  static public int tv_performance_placeholder_subtitle = 2131365138;

  static public int tv_performance_placeholder_title = 2131365139;

  static public int tv_right_subtitle = 2131365175;

  static public int tv_right_title = 2131365176;

  static public int tv_stats = 2131365213;

  /**
   * Equal to tv_title in ChatIds and BottomSheetIds.
   */
  static public int tv_title = 2131365233;

  static public int tv_total_balance = 2131365244;

  /**
   * v_bottom_divider and view_bottomDivider are separate ids, not aliases.
   */
  static public int v_bottom_divider = 2131365295;

  static public int view_bottomDivider = 2131365352;

  static public int view_topDivider = 2131365405;

  /**
   * The highest id in the class, at 2131365426.
   */
  static public int vp_portfolio = 2131365426;

  private Ids() {
  }
}
