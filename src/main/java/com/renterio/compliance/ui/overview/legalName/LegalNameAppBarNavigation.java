/*
 * Composable body for an app-bar slot that hands the stored onNavigate function to s1_2.a, with
 * AppBarIconComposables.helpIconLambda as content.
 */
package com.renterio.compliance.ui.overview.legalName;

import B0.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import q0.s1_2;

public final class LegalNameAppBarNavigation implements Function2 {
    public final Function0<Unit> onNavigate;

    public LegalNameAppBarNavigation(Function0<Unit> function0) {
        onNavigate = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The getClass call has no effect on the result; the lambda used below comes straight
            // from the static field.
            AppBarIconComposables.instance.getClass();
            s1_2.a(onNavigate, null, false, null, AppBarIconComposables.helpIconLambda, composer, 24576, 14);
        }
        return Unit.INSTANCE;
    }
}
