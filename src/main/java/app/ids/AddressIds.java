/*
 * Holds integer resource IDs for the address screens in a holder class that cannot be
 * instantiated. They cover view IDs, navigation graph and destination IDs, and navigation action
 * IDs such as from_updateAddress_to_addressLookup and toAddressSearch.
 */
package app.ids;

/**
 * Each field is static but not final, so none is a compile-time constant. The compiler does not
 * inline them, they cannot serve as switch case labels, and any code can reassign one at runtime,
 * which changes what every later reader receives.
 */
public final class AddressIds {
    public static int addressLookupFragment = 2131362172;
    public static int cnt_address = 2131362408;
    public static int cnt_addresslookup_screen = 2131362409;
    public static int cpi_loading = 2131362494;
    public static int et_address_line_three = 2131362673;
    public static int et_address_line_two = 2131362674;
    public static int et_city = 2131362677;
    public static int et_country = 2131362678;
    public static int et_county = 2131362679;
    public static int et_postcode = 2131362689;
    public static int et_your_address = 2131362690;
    public static int etv_country_name = 2131362708;
    public static int from_updateAddress_to_addressLookup = 2131362892;
    public static int ll_header = 2131363284;
    public static int mb_done = 2131363390;
    public static int mb_find_my_address = 2131363391;
    public static int nav_graph_address_lookup = 2131363490;
    public static int nav_graph_retrieve_address = 2131363581;
    public static int nav_graph_update_address = 2131363602;
    public static int nsv_addresslookup = 2131363654;
    public static int nsv_scroller = 2131363689;
    public static int pmr_country = 2131363957;
    public static int retrieveAddressFragment = 2131364272;
    public static int rv_addresses = 2131364314;
    public static int searchAddressFragment = 2131364405;
    public static int til_address_line_three = 2131364715;
    public static int til_address_line_two = 2131364716;
    public static int til_city = 2131364720;
    public static int til_country = 2131364721;
    public static int til_county = 2131364722;
    public static int til_enter_your_address = 2131364724;
    public static int til_postcode = 2131364732;
    public static int toAddressSearch = 2131364746;
    public static int toNavGraphNationalities = 2131364772;
    public static int toolbar = 2131364854;
    public static int tv_address_line1 = 2131364929;
    public static int tv_address_line2 = 2131364930;
    public static int tv_address_list_subtitle = 2131364931;
    public static int tv_enter_address = 2131365026;
    public static int tv_header = 2131365044;
    public static int updateAddressFragment = 2131365279;
    public static int viewItemDivider = 2131365346;

    /**
     * Private, so the class is used only through its static fields.
     */
    private AddressIds() {}
}
