/*
 * Wraps the four preview functions in J0.a_2 objects, each with its own fixed int key and a false
 * flag.
 */
package com.renterio.banks_impl.ui.institutionconnection;

import org.jetbrains.annotations.NotNull;

public final class InstitutionConnectionPreviews {
    @NotNull
    public static final InstitutionConnectionPreviews INSTANCE = new InstitutionConnectionPreviews();
    /**
     * Only the back-icon wrapper is kept in a field, and it is built during class initialization.
     */
    @NotNull
    public static final J0.a_2 backIconLambda = new J0.a_2(590101400, false, BackIconPreview.INSTANCE);

    // The remaining preview lambdas are created but not kept.
    static {
        new J0.a_2(1277656732, false, BankNamePreview.INSTANCE);
        new J0.a_2(2119874569, false, DefaultLogoPreview.INSTANCE);
        new J0.a_2(1610498638, false, FallbackLogoPreview.INSTANCE);
    }
}
