/*
 * Holds the J0.a_2 wrappers shared by the success screen lambdas. Each one is built once in the
 * static initializer from an int key, false and a singleton lambda.
 */
package com.renterio.money_market_fund_impl.ui.success;

import org.jetbrains.annotations.NotNull;

public final class SuccessComposables {
    @NotNull
    public static final SuccessComposables INSTANCE = new SuccessComposables();
    @NotNull
    public static final J0.a_2 crossIconContent;
    @NotNull
    public static final J0.a_2 fundDetailsContent;
    @NotNull
    public static final J0.a_2 actionButtonContent;

    static {
        // SuccessBottomBarContent reads crossIconContent, SuccessTopBarContent reads
        // fundDetailsContent and SuccessActionButtonContent reads actionButtonContent. Class
        // initialization sets all three before any of these first reads a field.
        crossIconContent = new J0.a_2(343006476, false, SuccessCrossIconContent.INSTANCE);
        fundDetailsContent = new J0.a_2(-1146467422, false, FundDetailsContent.INSTANCE);
        // created but not kept
        new J0.a_2(786120542, false, SuccessTopBarContent.INSTANCE);
        actionButtonContent = new J0.a_2(-829114410, false, EmptyDetailsContent.INSTANCE);
        // created but not kept
        new J0.a_2(-1009600102, false, SuccessActionButtonContent.INSTANCE);
    }
}
