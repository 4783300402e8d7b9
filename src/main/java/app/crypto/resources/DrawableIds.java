/*
 * Exposes two drawable resource IDs as static ints, copied from R when the class initializes.
 */
package app.crypto.resources;

/**
 * Drawable resource IDs.
 */
public final class DrawableIds {
    public static int ic_become_investor = R.drawable.ic_become_investor;
    public static int ic_diversify_portfolio = R.drawable.ic_diversify_portfolio;

    private DrawableIds() {
    }
}
