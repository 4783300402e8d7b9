/*
 * Draws a BackgroundBox filled with the secondary container color derived from A1_2.a(composer),
 * passing null and 0 for its first two arguments. RequestComposables.themedLambda wraps this
 * singleton, and BillIconContentLambda passes it to ImageContent.
 */
package com.renterio.compliance.ui.bankStatementRequest.request;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;

import remote.image.BackgroundBoxKt;
import remote.image.ThemeColorsKt;

public final class ThemedContentLambda implements Function2 {
    public static final com.renterio.compliance.ui.bankStatementRequest.request.ThemedContentLambda INSTANCE = new ThemedContentLambda();

    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            BackgroundBoxKt.BackgroundBox(null, 0.0F, ThemeColorsKt.getSecondaryContainerColor(A1_2.a(composer), composer), composer, 0, 5);
        }
        return Unit.INSTANCE;
    }
}
