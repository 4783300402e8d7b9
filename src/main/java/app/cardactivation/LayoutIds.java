/*
 * Holds int identifiers for the screens, rows and included pieces of the card flow as mutable
 * static fields, each read by name where a layout is needed.
 */
package app.cardactivation;

public final class LayoutIds {
    public static int add_to_googlepay_button = 2131558429;
    public static int add_to_googlepay_button_no_shadow = 2131558430;
    public static int added_to_google_pay = 2131558431;
    public static int fragment_card_activated = 2131558500;
    public static int fragment_card_activated_success = 2131558501;
    /**
     * Unlike its neighbours, this value is copied from the generated R class when LayoutIds is
     * first initialized, so it follows that class rather than a literal written here.
     */
    public static int fragment_card_activation = R.layout.fragment_card_activation;
    public static int fragment_card_management = 2131558503;
    public static int fragment_card_on_its_way = 2131558504;
    public static int fragment_card_pocket = 2131558505;
    public static int fragment_card_terms = 2131558506;
    public static int fragment_card_transaction_details = 2131558507;
    public static int fragment_change_pin_info = 2131558508;
    public static int fragment_delivery_address = 2131558532;
    public static int fragment_intro_card = 2131558561;
    public static int fragment_intro_card_activation = 2131558562;
    public static int fragment_name_on_card = 2131558587;
    public static int fragment_reveal_pin = 2131558639;
    public static int fragment_unblock_pin = 2131558682;
    public static int include_card_back = 2131558700;
    public static int include_card_front = 2131558701;
    public static int include_delivery_address = 2131558710;
    public static int row_card_management = 2131558969;
    public static int row_transaction = 2131559027;
    public static int view_card_alert = 2131559054;

    /**
     * Private so the class serves only as a namespace for its fields.
     */
    private LayoutIds() {
    }
}
