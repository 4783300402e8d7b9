/*
 * Draws a text button whose label comes from the noThanksKey string resource and whose click runs
 * the onSkipPressed callback from the enable notifications actions.
 */
package com.renterio.onboarding.ui.enablenotifications;

import B0.j_2;

import ui.button.TextButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n1.e_2;

import app.resources2.StringResourceIds2;

public final class NoThanksButton implements Function2 {
    public final EnableNotificationsActions callbacks;

    public NoThanksButton(EnableNotificationsActions enableNotificationsActions) {
        this.callbacks = enableNotificationsActions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Compose unless recomposition can be skipped
        if ((intValue & 11) != 2 || !composer.i()) {
            // The label is resolved through the composer on every full pass rather than being
            // fixed at construction.
            String text = e_2.e(composer, StringResourceIds2.noThanksKey);
            TextButtonKt.TextButton(text, null, 0L, null, false, null, false, this.callbacks.onSkipPressed, composer, 0, 126);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
