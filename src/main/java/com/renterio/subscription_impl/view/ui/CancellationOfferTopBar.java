/*
 * Compose content for the cancellation offer's top bar: it shows a title toolbar built from the
 * cancellationOffer_title resource, with the shared back icon lambda wired to onBack.
 */
package com.renterio.subscription_impl.view.ui;

import app.resources2.StringResourceIds2;

import com.renterio.ui.compose.appbar.AppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CancellationOfferTopBar implements Function2 {
    public final Function0<Unit> onBack;

    public CancellationOfferTopBar(Function0<Unit> function0) {
        this.onBack = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            String string = n1.e_2.e(composer, StringResourceIds2.cancellationOffer_title);
            // Only the title, the icon lambda and the back callback are supplied; the other
            // toolbar arguments receive null, zero, 0L or false.
            AppBarKt.showTitleToolbar(null, 0.0f, string, null, 0L, 0L, false, null, ComposableSingletons.backIconLambda, this.onBack, composer, 100663296, 251);
        }
        return Unit.INSTANCE;
    }
}
