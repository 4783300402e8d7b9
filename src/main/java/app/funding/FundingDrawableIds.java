/*
 * Holds a single int value under the name ic_sepa, and the private constructor keeps the class
 * from being instantiated.
 */
package app.funding;

public final class FundingDrawableIds {
    public static int ic_sepa = 2131231484;

    private FundingDrawableIds() {}
}
