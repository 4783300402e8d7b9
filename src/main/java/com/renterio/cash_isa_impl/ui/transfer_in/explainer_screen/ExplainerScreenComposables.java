/*
 * Static holder that wraps the explainer lambdas in J0.a_2 objects at class initialisation; only
 * closeIconContent is exposed.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen;

import org.jetbrains.annotations.NotNull;

public final class ExplainerScreenComposables {

    @NotNull
    public static final ExplainerScreenComposables INSTANCE = new ExplainerScreenComposables();

    /**
     * CloseIconLambda is stateless, so this one wrapper is reused by every CloseButtonContent that
     * shows the close icon.
     */
    @NotNull
    public static final J0.a_2 closeIconContent = new J0.a_2(1218443642, false, CloseIconLambda.INSTANCE);

    static {
        // The remaining lambdas are built but not kept
        new J0.a_2(984715835, false, LoadingContentLambda.INSTANCE);
        new J0.a_2(1223433223, false, ErrorContentLambda.INSTANCE);
        new J0.a_2(-2039960419, false, ContentLambda.INSTANCE);
        new J0.a_2(1993008324, false, SecondContentLambda.INSTANCE);
    }
}
