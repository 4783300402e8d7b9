/*
 * Static holder that wraps the preview lambdas in J0.a_2 objects, each created once when the class
 * initialises.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen;

import org.jetbrains.annotations.NotNull;

public final class ExplainerPreviewComposables {

    @NotNull
    public static final ExplainerPreviewComposables INSTANCE = new ExplainerPreviewComposables();

    /**
     * PreviewBodyLambda keeps no state, so this single wrapper can serve every reader.
     */
    @NotNull
    public static final J0.a_2 previewContent = new J0.a_2(-667476490, false, PreviewBodyLambda.INSTANCE);

    static {
        // The footer lambda is built but not kept
        new J0.a_2(86159927, false, PreviewFooterLambda.INSTANCE);
    }
}
