/*
 * Singleton callback that passes PocketScreenComposables.topBarIcon, which wraps
 * DefaultInfoLambda, to L3_2.a as its seventh argument, behind the same flag check as the other
 * lambdas.
 */
package app.pocket.ui;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class TopBarLambda implements Function2 {
    public static final TopBarLambda instance = new TopBarLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // Reading topBarIcon here starts PocketScreenComposables initialization on first use.
            L3_2.a(null, null, 0L, 0L, null, 0.0F, PocketScreenComposables.topBarIcon, composer, 1572864, 63);
        }
        return Unit.a;
    }
}
