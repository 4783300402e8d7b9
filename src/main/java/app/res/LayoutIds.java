/*
 * Republishes R.layout ids as public static int fields with identical names, so callers can write
 * LayoutIds.x where they would write R.layout.x. The values are copied once, when the class is
 * first initialized, and the private constructor leaves the class as a namespace with no
 * instances.
 */
package app.res;

/**
 * Fields are listed in character-code order of their names, so an underscore sorts before any
 * lowercase letter; that is why the fragment_sipp_on_boarding_ entries come before the
 * fragment_sipp_onboarding_ ones, and keeping this order makes a missing or duplicate entry easy
 * to spot.
 */
public final class LayoutIds {

  /**
   * The fields are not final, so they are not compile-time constants: each read goes through the
   * field at run time, and none of them can be used as a case label in a switch statement.
   */
  public static int bottom_sheet_retirement_age = R.layout.bottom_sheet_retirement_age;
  public static int fragment_add_beneficiary = R.layout.fragment_add_beneficiary;
  public static int fragment_previous_withdrawals = R.layout.fragment_previous_withdrawals;
  public static int fragment_signature = R.layout.fragment_signature;
  public static int fragment_sipp_navigation_resolver = R.layout.fragment_sipp_navigation_resolver;
  public static int fragment_sipp_on_boarding_about_you = R.layout.fragment_sipp_on_boarding_about_you;
  public static int fragment_sipp_on_boarding_add_pension = R.layout.fragment_sipp_on_boarding_add_pension;
  public static int fragment_sipp_on_boarding_added_pensions = R.layout.fragment_sipp_on_boarding_added_pensions;
  public static int fragment_sipp_on_boarding_beneficiary_splitter = R.layout.fragment_sipp_on_boarding_beneficiary_splitter;
  public static int fragment_sipp_on_boarding_choose_fund =  R.layout.fragment_sipp_on_boarding_choose_fund;
  public static int fragment_sipp_on_boarding_choose_pension_provider = R.layout.fragment_sipp_on_boarding_choose_pension_provider;
  public static int fragment_sipp_on_boarding_choose_relationship = R.layout.fragment_sipp_on_boarding_choose_relationship;
  public static int fragment_sipp_on_boarding_choose_title = R.layout.fragment_sipp_on_boarding_choose_title;
  public static int fragment_sipp_on_boarding_employment_status = R.layout.fragment_sipp_on_boarding_employment_status;
  public static int fragment_sipp_on_boarding_get_started = R.layout.fragment_sipp_on_boarding_get_started;
  public static int fragment_sipp_on_boarding_last_bits_of_legal_stuff = R.layout.fragment_sipp_on_boarding_last_bits_of_legal_stuff;
  public static int fragment_sipp_on_boarding_splash = R.layout.fragment_sipp_on_boarding_splash;
  public static int fragment_sipp_on_boarding_splash_prediction_step = R.layout.fragment_sipp_on_boarding_splash_prediction_step;
  public static int fragment_sipp_on_boarding_splash_step = R.layout.fragment_sipp_on_boarding_splash_step;
  public static int fragment_sipp_on_boarding_start_new_pension = R.layout.fragment_sipp_on_boarding_start_new_pension;
  /**
   * Both spellings, on_boarding and onboarding, occur among the layout names, and each field keeps
   * the exact name because its initializer must name an existing member of R.layout or the class
   * will not compile.
   */
  public static int fragment_sipp_onboarding_add_missing_provider = R.layout.fragment_sipp_onboarding_add_missing_provider;
  public static int fragment_sipp_onboarding_legal_stuff = R.layout.fragment_sipp_onboarding_legal_stuff;
  public static int include_choose_fund_error = R.layout.include_choose_fund_error;
  public static int row_about_you_beneficiary = R.layout.row_about_you_beneficiary;
  public static int row_beneficiary_splitter = R.layout.row_beneficiary_splitter;
  public static int row_fund_row_last_bits_of_legal_stuff = R.layout.row_fund_row_last_bits_of_legal_stuff;
  public static int row_retirement_age_option = R.layout.row_retirement_age_option;
  public static int row_sipp_on_boarding_employment_status_item = R.layout.row_sipp_on_boarding_employment_status_item;
  public static int row_sipp_on_boarding_fund = R.layout.row_sipp_on_boarding_fund;
  public static int row_sipp_on_boarding_name_not_shown_item = R.layout.row_sipp_on_boarding_name_not_shown_item;
  public static int row_sipp_on_boarding_past_pension_item = R.layout.row_sipp_on_boarding_past_pension_item;
  public static int row_sipp_on_boarding_pension_provider_item = R.layout.row_sipp_on_boarding_pension_provider_item;
  public static int row_sipp_on_boarding_relationship_item = R.layout.row_sipp_on_boarding_relationship_item;
  public static int row_sipp_on_boarding_title_item = R.layout.row_sipp_on_boarding_title_item;

  /**
   * Private and empty so the class cannot be instantiated; all access goes through the static
   * fields.
   */
  private LayoutIds() {}
}
