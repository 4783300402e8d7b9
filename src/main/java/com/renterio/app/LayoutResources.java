/*
 * Maps each layout name to an int id through one public static field per layout; the fields aren't
 * final, so every read takes the field's current value rather than a constant copied in at compile
 * time.
 */
package com.renterio.app;

public final class LayoutResources {
   /**
    * The fields run in ascending value order, from 2131558428 here to 2131559088 for
    * view_plum_head_large, and that order matches name order.
    */
   public static int activity_main = 2131558428;
   public static int fragment_confirmation = 2131558516;
   public static int fragment_discover_investment = 2131558533;
   public static int fragment_discover_mutual_funds = 2131558534;
   public static int fragment_discover_stocks = 2131558535;
   public static int fragment_document_check_status = 2131558536;
   public static int fragment_fund_instrument = 2131558542;
   public static int fragment_fund_instrument_overview = 2131558543;
   public static int fragment_funding_source_not_supported = 2131558545;
   public static int fragment_funding_source_reauth_success = 2131558546;
   public static int fragment_investment_matters_splash = 2131558563;
   public static int fragment_investment_tracker = 2131558565;
   public static int fragment_investments_intro = 2131558566;
   public static int fragment_join_other_plumsters_splash = 2131558569;
   public static int fragment_linked_account = 2131558573;
   /**
    * fragment_linked_account and fragment_linked_account_template are separate ids, 2131558573 and
    * 2131558574, so a name that differs only by its suffix selects a different layout.
    */
   public static int fragment_linked_account_template = 2131558574;
   public static int fragment_manual_linked_account = 2131558581;
   public static int fragment_relax_splash = 2131558636;
   public static int fragment_select_account_type = 2131558645;
   public static int fragment_splash_unlock = 2131558669;
   /**
    * The two googlepay_button entries, 2131558693 and 2131558694, differ only by the no_shadow
    * suffix and refer to separate layouts.
    */
   public static int googlepay_button = 2131558693;
   public static int googlepay_button_no_shadow = 2131558694;
   public static int include_fund_content_section = 2131558711;
   public static int include_fund_key_investor_information = 2131558712;
   public static int include_splash_layout = 2131558717;
   public static int include_splash_layout_loading = 2131558718;
   public static int layout_manual_linked_account_loading = 2131558769;
   public static int row_amount_investment_presets = 2131558961;
   public static int row_group_title = 2131558987;
   public static int row_loader = 2131558995;
   public static int row_number_of_dependants = 2131558999;
   public static int view_plum_funding_source = 2131559087;
   public static int view_plum_head_large = 2131559088;

   private LayoutResources() {
   }
}
