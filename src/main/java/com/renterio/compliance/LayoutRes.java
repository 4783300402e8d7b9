/*
 * Nine layout ids held as non-final static ints. Two copy R.layout values once, when this class is
 * initialized; the other seven are fixed literals.
 */
package com.renterio.compliance;

public final class LayoutRes {
    public static int bottom_sheet_verify_address = 2131558437;
    public static int fragment_image_preview = 2131558553;
    public static int fragment_kyc_checks_loading = 2131558570;
    public static int fragment_kyc_errors = 2131558571;
    public static int fragment_phone_input = R.layout.fragment_phone_input;
    public static int fragment_phone_verification = R.layout.fragment_phone_verification;
    public static int fragment_verify_your_account = 2131558686;
    public static int merge_home_kyc = 2131558793;
    public static int row_kyc_error = 2131558994;

    private LayoutRes() {
    }
}
