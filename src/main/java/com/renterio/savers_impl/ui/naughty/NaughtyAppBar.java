/*
 * Builds the naughty rule app bar by calling showTitleToolbar with the brain_naughtyRuleTitle
 * string id passed through n1.e_2.e. Its navigation slot is a NaughtyBackNavigationIcon holding
 * the onBack callback.
 */
package com.renterio.savers_impl.ui.naughty;

import B0.j_2;

import com.renterio.ui.compose.appbar.AppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.resources2.StringResourceIds2;

public final class NaughtyAppBar implements Function2 {
    public final Function0<Unit> onBack;

    public NaughtyAppBar(Function0<Unit> function0) {
        this.onBack = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // Each pass builds a new NaughtyBackNavigationIcon around this.onBack and gives it to
            // J0.b_2.b with -457341970, so the slot always holds the current callback.
            AppBarKt.showTitleToolbar(null, 0.0f, n1.e_2.e(composer, StringResourceIds2.brain_naughtyRuleTitle), null, 0L, 0L, false, null, J0.b_2.b(composer, -457341970, new NaughtyBackNavigationIcon(this.onBack)), null, composer, 100663296, 763);
        }
        return Unit.INSTANCE;
    }
}
