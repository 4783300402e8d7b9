/*
 * Copies R.id values into public static int fields whose names match the R.id members one for one,
 * so other code can write ViewIds.x where it would write R.id.x. The copying happens once, when
 * the class is first initialized, and this class never reads or writes the fields again. A private
 * constructor leaves the class as a static namespace only. Entries run in character-code order of
 * their names, which decides where a new id must go.
 */
package app.res;

/**
 * The fields are not final, so they are not constant expressions: they cannot serve as switch case
 * labels, and each read fetches the field's current value instead of a value fixed at compile
 * time.
 */
public final class ViewIds {
  /**
   * Uppercase letters sort before lowercase ones in character-code order, which is why
   * NavigationResolverFragment heads the list ahead of aboutYouFragment.
   */
  public static int NavigationResolverFragment = R.id.NavigationResolverFragment;
  public static int aboutYouFragment = R.id.aboutYouFragment;
  /**
   * Names of the form action_<source>_to_<target> copy R.id exactly, and the target part need not
   * equal a field here: this one ends in navGraphSippOnBoarding, while the field further down is
   * spelled nav_graph_sipp_on_boarding.
   */
  public static int action_NavigationResolverFragment_to_navGraphSippOnBoarding =
      R.id.action_NavigationResolverFragment_to_navGraphSippOnBoarding;
  /**
   * The five action_aboutYouFragment_ entries stay adjacent because sorting uses the whole name,
   * so ids that share a prefix then order by their target part.
   */
  public static int action_aboutYouFragment_to_addBeneficiaryFragment =
      R.id.action_aboutYouFragment_to_addBeneficiaryFragment;
  public static int action_aboutYouFragment_to_beneficiarySplitterFragment =
      R.id.action_aboutYouFragment_to_beneficiarySplitterFragment;
  public static int action_aboutYouFragment_to_chooseEmploymentStatusFragment =
      R.id.action_aboutYouFragment_to_chooseEmploymentStatusFragment;
  public static int action_aboutYouFragment_to_chooseTitleFragment =
      R.id.action_aboutYouFragment_to_chooseTitleFragment;
  public static int action_aboutYouFragment_to_onBoardingIntermediateFragment =
      R.id.action_aboutYouFragment_to_onBoardingIntermediateFragment;
  public static int action_addAPensionFragment_to_choosePensionProviderFragment =
      R.id.action_addAPensionFragment_to_choosePensionProviderFragment;
  public static int action_addBeneficiaryFragment_to_chooseRelationshipFragment =
      R.id.action_addBeneficiaryFragment_to_chooseRelationshipFragment;
  /**
   * The action_addedPensionsFragment_ entries follow action_addBeneficiaryFragment_ because at the
   * fourth character the capital B (66) sorts before the lowercase e (101).
   */
  public static int action_addedPensionsFragment_to_addAPensionFragment =
      R.id.action_addedPensionsFragment_to_addAPensionFragment;
  public static int action_addedPensionsFragment_to_onBoardingIntermediateFragment =
      R.id.action_addedPensionsFragment_to_onBoardingIntermediateFragment;
  public static int action_beneficiarySplitterFragment_to_onBoardingIntermediateFragment =
      R.id.action_beneficiarySplitterFragment_to_onBoardingIntermediateFragment;
  public static int action_choosePensionProviderFragment_to_addMissingProviderFragment =
      R.id.action_choosePensionProviderFragment_to_addMissingProviderFragment;
  public static int action_chooseSippFundFragment_to_onBoardingIntermediateFragment =
      R.id.action_chooseSippFundFragment_to_onBoardingIntermediateFragment;
  /**
   * The source part here reads combinePastPensionFragment, singular, while the field
   * combinePastPensionsFragment is plural; each field copies its R.id member's exact spelling, so
   * renaming one here without renaming it in R.id gives a compile error.
   */
  public static int action_combinePastPensionFragment_to_onBoardingIntermediateFragment =
      R.id.action_combinePastPensionFragment_to_onBoardingIntermediateFragment;
  public static int action_getStartedFragment_to_combinePastPensionsFragment =
      R.id.action_getStartedFragment_to_combinePastPensionsFragment;
  public static int action_getStartedFragment_to_startNewPensionsFragment =
      R.id.action_getStartedFragment_to_startNewPensionsFragment;
  /**
   * Six actions start at onBoardingIntermediateFragment and eight others name it as their target,
   * so it appears in more action names than any other id here.
   */
  public static int action_onBoardingIntermediateFragment_to_aboutYouFragment =
      R.id.action_onBoardingIntermediateFragment_to_aboutYouFragment;
  public static int action_onBoardingIntermediateFragment_to_addedPensionsFragment =
      R.id.action_onBoardingIntermediateFragment_to_addedPensionsFragment;
  public static int action_onBoardingIntermediateFragment_to_chooseSippFundFragment =
      R.id.action_onBoardingIntermediateFragment_to_chooseSippFundFragment;
  public static int action_onBoardingIntermediateFragment_to_previousWithdrawalsFragment =
      R.id.action_onBoardingIntermediateFragment_to_previousWithdrawalsFragment;
  public static int action_onBoardingIntermediateFragment_to_sippLegalStuffFragment =
      R.id.action_onBoardingIntermediateFragment_to_sippLegalStuffFragment;
  public static int action_onBoardingIntermediateFragment_to_sippOnBoardingSplashFragment =
      R.id.action_onBoardingIntermediateFragment_to_sippOnBoardingSplashFragment;
  public static int action_previousWithdrawalsFragment_to_onBoardingIntermediateFragment =
      R.id.action_previousWithdrawalsFragment_to_onBoardingIntermediateFragment;
  public static int action_sippLastBitsOfLegalStuffFragment_to_onBoardingIntermediateFragment =
      R.id.action_sippLastBitsOfLegalStuffFragment_to_onBoardingIntermediateFragment;
  /**
   * The three action_sippLastBitsOfLegalStuffFragment_ targets are ordered
   * onBoardingIntermediateFragment, signatureFragment, transferInSuccessFragment by their first
   * letters, o, s and t.
   */
  public static int action_sippLastBitsOfLegalStuffFragment_to_signatureFragment =
      R.id.action_sippLastBitsOfLegalStuffFragment_to_signatureFragment;
  public static int action_sippLastBitsOfLegalStuffFragment_to_transferInSuccessFragment =
      R.id.action_sippLastBitsOfLegalStuffFragment_to_transferInSuccessFragment;
  public static int action_sippLegalStuffFragment_to_sippLastBitsOfLegalStuffFragment =
      R.id.action_sippLegalStuffFragment_to_sippLastBitsOfLegalStuffFragment;
  public static int action_sippOnBoardingSplashFragment_to_getStartedFragment =
      R.id.action_sippOnBoardingSplashFragment_to_getStartedFragment;
  /**
   * The target part here uses the snake_case nav_graph_predicted_performance_details, the same
   * spelling as the separate field further down; the two names differ, so they are distinct R.id
   * members with distinct fields.
   */
  public static int action_sippOnBoardingSplashFragment_to_nav_graph_predicted_performance_details =
      R.id.action_sippOnBoardingSplashFragment_to_nav_graph_predicted_performance_details;
  public static int action_startNewPensionFragment_to_onBoardingIntermediateFragment =
      R.id.action_startNewPensionFragment_to_onBoardingIntermediateFragment;
  /**
   * From here on, plain camel-case names mix with prefixed ones such as barrier_ or pmb_;
   * placement follows only the character codes of the full name, not any grouping by kind.
   */
  public static int addAPensionFragment = R.id.addAPensionFragment;
  public static int addBeneficiaryFragment = R.id.addBeneficiaryFragment;
  public static int addMissingProviderFragment = R.id.addMissingProviderFragment;
  public static int addedPensionsFragment = R.id.addedPensionsFragment;
  /**
   * barrier_bottom_buttons precedes barrier_footnote because b sorts before f after the shared
   * barrier_ prefix, and both precede beneficiarySplitterFragment since a (97) is less than e
   * (101) at the second letter.
   */
  public static int barrier_bottom_buttons = R.id.barrier_bottom_buttons;
  public static int barrier_footnote = R.id.barrier_footnote;
  public static int beneficiarySplitterFragment = R.id.beneficiarySplitterFragment;
  public static int chooseEmploymentStatusFragment = R.id.chooseEmploymentStatusFragment;
  public static int choosePensionProviderFragment = R.id.choosePensionProviderFragment;
  public static int chooseRelationshipFragment = R.id.chooseRelationshipFragment;
  public static int chooseSippFundFragment = R.id.chooseSippFundFragment;
  public static int chooseTitleFragment = R.id.chooseTitleFragment;
  public static int combinePastPensionsFragment = R.id.combinePastPensionsFragment;
  public static int cpi_loading = R.id.cpi_loading;
  public static int cv_signature_container = R.id.cv_signature_container;
  public static int et_beneficiary_name = R.id.et_beneficiary_name;
  public static int etv_disclaimer = R.id.etv_disclaimer;
  public static int etv_signature_prompt = R.id.etv_signature_prompt;
  public static int fundSelectionFragment = R.id.fundSelectionFragment;
  public static int getStartedFragment = R.id.getStartedFragment;
  public static int group_add_a_pension_tile = R.id.group_add_a_pension_tile;
  /**
   * image is a bare name with no prefix; like every other entry it needs a member named exactly
   * image in R.id, or this class stops compiling.
   */
  public static int image = R.id.image;
  public static int include_error = R.id.include_error;
  public static int item_row = R.id.item_row;
  public static int iv_legal_document = R.id.iv_legal_document;
  public static int iv_plus_icon = R.id.iv_plus_icon;
  public static int iv_splash_step_icon = R.id.iv_splash_step_icon;
  public static int ll_indicators = R.id.ll_indicators;
  public static int ll_splitter_container = R.id.ll_splitter_container;
  public static int ms_monthly_deposit = R.id.ms_monthly_deposit;
  /**
   * The nav_graph_ ids sort by their suffix, so nav_graph_sipp comes just before
   * nav_graph_sipp_on_boarding, because a name that is a prefix of another always sorts first.
   */
  public static int nav_graph_fund_selection = R.id.nav_graph_fund_selection;
  public static int nav_graph_predicted_performance_details =
      R.id.nav_graph_predicted_performance_details;
  public static int nav_graph_signature = R.id.nav_graph_signature;
  public static int nav_graph_sipp = R.id.nav_graph_sipp;
  public static int nav_graph_sipp_on_boarding = R.id.nav_graph_sipp_on_boarding;
  public static int nsv_content = R.id.nsv_content;
  public static int nsv_legal_stuff = R.id.nsv_legal_stuff;
  public static int nsv_splitter = R.id.nsv_splitter;
  public static int onBoardingIntermediateFragment = R.id.onBoardingIntermediateFragment;
  public static int pav_disclaimer = R.id.pav_disclaimer;
  public static int pbh_remaining = R.id.pbh_remaining;
  public static int pcv_sipp_fund = R.id.pcv_sipp_fund;
  /**
   * The petil_ fields and the tiet_ fields further down share four endings: nin, pension_value,
   * policy_number and provider_name. Each field still copies its own R.id member by name.
   */
  public static int petil_beneficiary_name = R.id.petil_beneficiary_name;
  public static int petil_nin = R.id.petil_nin;
  public static int petil_pension_value = R.id.petil_pension_value;
  public static int petil_policy_number = R.id.petil_policy_number;
  public static int petil_provider_name = R.id.petil_provider_name;
  /**
   * pmb_add_a_pension sorts before pmb_add_another_pension because the underscore (95) after add_a
   * is lower than n (110).
   */
  public static int pmb_add_a_pension = R.id.pmb_add_a_pension;
  public static int pmb_add_another_pension = R.id.pmb_add_another_pension;
  public static int pmb_add_beneficiary = R.id.pmb_add_beneficiary;
  public static int pmb_choose = R.id.pmb_choose;
  public static int pmb_choose_fund = R.id.pmb_choose_fund;
  public static int pmb_continue = R.id.pmb_continue;
  public static int pmb_delete_provider = R.id.pmb_delete_provider;
  public static int pmb_done = R.id.pmb_done;
  public static int pmb_i_understand = R.id.pmb_i_understand;
  public static int pmb_next = R.id.pmb_next;
  public static int pmb_open_account = R.id.pmb_open_account;
  public static int pmb_reload = R.id.pmb_reload;
  public static int pmb_start_again = R.id.pmb_start_again;
  public static int pmb_update_provider = R.id.pmb_update_provider;
  public static int pmr_age_selection = R.id.pmr_age_selection;
  public static int pmr_combine_last_pension = R.id.pmr_combine_last_pension;
  public static int pmr_date_picker = R.id.pmr_date_picker;
  public static int pmr_employment_status = R.id.pmr_employment_status;
  public static int pmr_key_features_doc = R.id.pmr_key_features_doc;
  public static int pmr_kii_document = R.id.pmr_kii_document;
  public static int pmr_no = R.id.pmr_no;
  public static int pmr_pension_provider = R.id.pmr_pension_provider;
  public static int pmr_relationship_status = R.id.pmr_relationship_status;
  public static int pmr_start_new_pension = R.id.pmr_start_new_pension;
  public static int pmr_terms_and_conditions = R.id.pmr_terms_and_conditions;
  public static int pmr_title_option = R.id.pmr_title_option;
  public static int pmr_transfers_doc = R.id.pmr_transfers_doc;
  public static int pmr_user_first_name = R.id.pmr_user_first_name;
  public static int pmr_user_last_name = R.id.pmr_user_last_name;
  public static int pmr_user_title = R.id.pmr_user_title;
  public static int pmr_yes = R.id.pmr_yes;
  /**
   * pnsv_content and nsv_content differ only in their first letter, so they sit far apart in this
   * order; they are separate fields copying separate R.id members.
   */
  public static int pnsv_content = R.id.pnsv_content;
  public static int previousWithdrawalsFragment = R.id.previousWithdrawalsFragment;
  public static int psl_timeline = R.id.psl_timeline;
  public static int pspv_signature_pad = R.id.pspv_signature_pad;
  public static int ptb_toolbar = R.id.ptb_toolbar;
  public static int rv_added_pensions = R.id.rv_added_pensions;
  public static int rv_beneficiaries = R.id.rv_beneficiaries;
  public static int rv_employment_statuses = R.id.rv_employment_statuses;
  public static int rv_kii_documents = R.id.rv_kii_documents;
  public static int rv_pension_providers = R.id.rv_pension_providers;
  public static int rv_relationships = R.id.rv_relationships;
  public static int rv_retirement_age_options = R.id.rv_retirement_age_options;
  public static int rv_sipp_funds = R.id.rv_sipp_funds;
  public static int rv_titles = R.id.rv_titles;
  public static int separator = R.id.separator;
  public static int signatureFragment = R.id.signatureFragment;
  public static int sippDeepLink = R.id.sippDeepLink;
  public static int sippDeepLinkCustomScheme = R.id.sippDeepLinkCustomScheme;
  public static int sippLastBitsOfLegalStuffFragment = R.id.sippLastBitsOfLegalStuffFragment;
  public static int sippLegalStuffFragment = R.id.sippLegalStuffFragment;
  public static int sippOnBoardingSplashFragment = R.id.sippOnBoardingSplashFragment;
  public static int space_tile_bottom = R.id.space_tile_bottom;
  public static int startNewPensionFragment = R.id.startNewPensionFragment;
  /**
   * The tiet_ entries match the petil_ entries above by ending, except beneficiary_name, and are
   * ordered nin, pension_value, policy_number, provider_name.
   */
  public static int tiet_nin = R.id.tiet_nin;
  public static int tiet_pension_value = R.id.tiet_pension_value;
  public static int tiet_policy_number = R.id.tiet_policy_number;
  public static int tiet_provider_name = R.id.tiet_provider_name;
  public static int toolbar = R.id.toolbar;
  public static int transferInSuccessFragment = R.id.transferInSuccessFragment;
  /**
   * tv_add_a_pension_subtitle comes before tv_add_a_pension_tile_subtitle because, after the
   * shared tv_add_a_pension_ prefix, s (115) is lower than t (116).
   */
  public static int tv_add_a_pension_subtitle = R.id.tv_add_a_pension_subtitle;
  public static int tv_add_a_pension_tile_subtitle = R.id.tv_add_a_pension_tile_subtitle;
  public static int tv_add_a_pension_tile_title = R.id.tv_add_a_pension_tile_title;
  public static int tv_beneficiary_name = R.id.tv_beneficiary_name;
  public static int tv_beneficiary_title = R.id.tv_beneficiary_title;
  public static int tv_choose_fund_explanation = R.id.tv_choose_fund_explanation;
  public static int tv_declaration_subtitle = R.id.tv_declaration_subtitle;
  public static int tv_declaration_title = R.id.tv_declaration_title;
  public static int tv_disclaimer_subtitle = R.id.tv_disclaimer_subtitle;
  public static int tv_disclaimer_title = R.id.tv_disclaimer_title;
  public static int tv_footnote = R.id.tv_footnote;
  public static int tv_header = R.id.tv_header;
  /**
   * In pairs such as tv_in_thirty_years and tv_in_thirty_years_title, or tv_monthly_deposit and
   * tv_monthly_deposit_title, the shorter name comes first because a prefix always sorts ahead.
   */
  public static int tv_in_thirty_years = R.id.tv_in_thirty_years;
  public static int tv_in_thirty_years_title = R.id.tv_in_thirty_years_title;
  public static int tv_kii_document = R.id.tv_kii_document;
  public static int tv_learn_more_disclaimer = R.id.tv_learn_more_disclaimer;
  public static int tv_monthly_deposit = R.id.tv_monthly_deposit;
  public static int tv_monthly_deposit_title = R.id.tv_monthly_deposit_title;
  public static int tv_remove = R.id.tv_remove;
  public static int tv_risk_disclaimer = R.id.tv_risk_disclaimer;
  public static int tv_sign_prompt = R.id.tv_sign_prompt;
  public static int tv_splash_step_subtitle = R.id.tv_splash_step_subtitle;
  public static int tv_splash_step_title = R.id.tv_splash_step_title;
  public static int tv_taken_money_out = R.id.tv_taken_money_out;
  public static int tv_tap_to_sign_prompt = R.id.tv_tap_to_sign_prompt;
  public static int tv_tax_relief_warning = R.id.tv_tax_relief_warning;
  public static int tv_terms_prompt = R.id.tv_terms_prompt;
  public static int tv_to_my_current_provider_subtitle = R.id.tv_to_my_current_provider_subtitle;
  public static int tv_to_my_current_provider_title = R.id.tv_to_my_current_provider_title;
  public static int tv_updateBeneficiary = R.id.tv_updateBeneficiary;
  /**
   * v_divider and its suffixed variants precede view_item_divider because the underscore (95) at
   * the second character is lower than i (105).
   */
  public static int v_divider = R.id.v_divider;
  public static int v_divider_declaration = R.id.v_divider_declaration;
  public static int v_divider_disclaimer = R.id.v_divider_disclaimer;
  public static int v_divider_to_my_current_provider = R.id.v_divider_to_my_current_provider;
  public static int view_item_divider = R.id.view_item_divider;
  /**
   * vp_sipp_onboarding closes the list because p (112) follows the second characters _ (95) and i
   * (105) of the other v-initial names.
   */
  public static int vp_sipp_onboarding = R.id.vp_sipp_onboarding;

  /**
   * Private and empty so no instance exists; every access goes through the static fields above.
   */
  private ViewIds() {}
}
