/*
 * Holds int identifiers as public static fields of a class that cannot be instantiated, so that
 * code can pass them wherever an int ID is expected. Each value is read straight from its field,
 * for example Ids.toolbar, with no lookup and no other state.
 */
package institution.linking.resources;

/**
 * Resource IDs for the institution linking screens.
 */
public final class Ids {
  /**
   * With the constructor private, no instance can be created from outside, and the static fields
   * are the only way the class is used.
   */
  private Ids() {
  }

  /**
   * The fields are static but not final, so they are not compile-time constants: they work as
   * ordinary int arguments but cannot be used as switch case labels or annotation values.
   */
  public static int action_linkingCheckFragment_to_fundingSourceSetup = 2131362042;

  public static int action_linkingCheckFragment_to_institutionSmsOtpFragment = 2131362043;

  public static int action_linkingCheckFragment_to_institutionTouchOtpFragment = 2131362044;

  /**
   * The eight action_linking* fields take consecutive values from 2131362042 to 2131362049 in the
   * order listed.
   */
  public static int action_linkingCheckFragment_to_linkingFailedFragment = 2131362045;

  public static int action_linkingCheckFragment_to_linkingSuccessFragment = 2131362046;

  public static int action_linkingFailedFragment_to_institution_list = 2131362047;

  public static int action_linkingFailedFragment_to_linkingSuccessFragment = 2131362048;

  public static int action_linkingSuccessFragment_to_whatHappensAfterFragment = 2131362049;

  public static int action_to_consentFlowFragment = 2131362135;

  public static int action_to_institutionConnectingFragment = 2131362136;

  /**
   * Values rise strictly from field to field in an order that also matches the alphabetical order
   * of the names, so no two fields share a value.
   */
  public static int cnt_institutions_list = 2131362415;

  public static int consentFlowFragment = 2131362470;

  public static int custom_dl_institution_otp_deeplink = 2131362516;

  public static int dl_institution_deeplink = 2131362590;

  public static int dl_institution_deeplink_custom_scheme = 2131362591;

  public static int dl_institution_otp_deeplink = 2131362592;

  public static int etv_the_good_news_subtitle = 2131362732;

  public static int etv_the_good_news_title = 2131362733;

  public static int etv_what_happens_after_subtitle = 2131362735;

  public static int institutionConnectingFragment = 2131363050;

  public static int institutionListFragment = 2131363051;

  public static int institutionSmsOtpFragment = 2131363052;

  public static int institutionTouchOtpFragment = 2131363053;

  public static int iv_bank_logo = 2131363133;

  public static int linkingCheckFragment = 2131363245;

  public static int linkingFailedFragment = 2131363246;

  public static int linkingSuccessFragment = 2131363247;

  public static int mb_chat_to_human = 2131363383;

  public static int mb_done = 2131363390;

  public static int mb_gotit = 2131363393;

  public static int mb_link_different = 2131363395;

  public static int mb_ninety_days_prompt = 2131363398;

  public static int nav_graph_funding_source = 2131363531;

  public static int nav_graph_institution_consent = 2131363535;

  public static int nav_graph_institution_list = 2131363536;

  public static int nav_graph_institution_polling = 2131363537;

  public static int nsv_institution_list = 2131363670;

  public static int nsv_what_happens_after = 2131363698;

  public static int pmr_bank = 2131363945;

  public static int pmr_cant_find_bank = 2131363950;

  public static int pstv_relink = 2131364204;

  public static int pstv_reminders = 2131364205;

  public static int pstv_vote_for_bank = 2131364210;

  public static int rv_banks = 2131364320;

  public static int to_velleRenSource = 2131364820;

  public static int toolbar = 2131364854;

  public static int tv_bank_list_description = 2131364947;

  public static int tv_bank_list_title = 2131364949;

  public static int tv_boom_subtitle = 2131364958;

  public static int tv_boom_title = 2131364959;

  public static int tv_learn_more = 2131365074;

  public static int tv_link_bank_description = 2131365079;

  public static int tv_link_bank_subtitle = 2131365080;

  public static int tv_link_bank_title = 2131365081;

  public static int tv_unknown = 2131365252;

  public static int tv_what_happens_after_title = 2131365265;

  public static int whatHappensAfterFragment = 2131365450;
}
