/*
 * Holds shared wrapped contents: billIconLambda, helpLambda and themedLambda each wrap a singleton
 * content lambda in J0.a_2 with its own integer key and a false flag. BillIconContentLambda reads
 * themedLambda from here at draw time.
 */
package com.renterio.compliance.ui.bankStatementRequest.request;

import org.jetbrains.annotations.NotNull;

public final class RequestComposables {

    @NotNull
    public static final com.renterio.compliance.ui.bankStatementRequest.request.RequestComposables INSTANCE = new RequestComposables();

    @NotNull
    public static final J0.a_2 billIconLambda = new J0.a_2(-72708278, false, BillIconContentLambda.INSTANCE);

    @NotNull
    public static final J0.a_2 helpLambda = new J0.a_2(875781451, false, HelpContentLambda.INSTANCE);

    @NotNull
    public static final J0.a_2 themedLambda = new J0.a_2(2045648594, false, ThemedContentLambda.INSTANCE);

    static {
        // The preview lambda is created but not kept
        new J0.a_2(-687106387, false, PdfPreviewLambda.INSTANCE);
    }
}
