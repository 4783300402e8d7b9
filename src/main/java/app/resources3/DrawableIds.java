/*
 * Exposes three drawable resource IDs from R as public static int fields with matching names, set
 * when the class initializes.
 */
package app.resources3;

public final class DrawableIds {
    private DrawableIds() {

    }

    public static int ic_contract_sign_purple = R.drawable.ic_contract_sign_purple;
    public static int ic_high_five = R.drawable.ic_high_five;
    public static int staircase = R.drawable.staircase;
}
