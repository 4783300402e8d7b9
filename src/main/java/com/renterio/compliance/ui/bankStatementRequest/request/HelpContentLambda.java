/*
 * Stateless singleton that draws DocumentSectionsKt.EditIcon, or calls D() when the flags masked
 * with 11 equal 2 and i() is true; RequestComposables.helpLambda wraps it.
 */
package com.renterio.compliance.ui.bankStatementRequest.request;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HelpContentLambda implements Function2 {
    public static final com.renterio.compliance.ui.bankStatementRequest.request.HelpContentLambda INSTANCE = new HelpContentLambda();

    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            DocumentSectionsKt.EditIcon(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
