/*
 * Singleton two-argument function that, past the usual flag guard, calls
 * InstitutionConnectionScreen with a sample state built from a fixed logo address and a Named
 * label reading "Bank Name".
 */
package com.renterio.banks_impl.ui.institutionconnection;

import actions.IndexedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BankNamePreview implements Function2 {
    public static final BankNamePreview INSTANCE = new BankNamePreview();

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        B0.j_2 composer = (B0.j_2) composerObject;
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            // Of the three sample previews, only this one uses a Named label; here the callback is
            // IndexedCallback(11).
            InstitutionConnectionScreenKt.InstitutionConnectionScreen(new InstitutionConnectionState("https://www.fintech.example/logo.png", new InstitutionLabel.Named("Bank Name"), null, 4, null), new IndexedCallback(11), composer, 48);
        }
        return Unit.a;
    }
}
