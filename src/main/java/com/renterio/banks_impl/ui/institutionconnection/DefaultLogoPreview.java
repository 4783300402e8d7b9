/*
 * Singleton two-argument function that, past the flag guard, calls InstitutionConnectionScreen
 * with a sample state whose label is InstitutionLabel.Default.INSTANCE.
 */
package com.renterio.banks_impl.ui.institutionconnection;

import actions.IndexedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultLogoPreview implements Function2 {
    public static final DefaultLogoPreview INSTANCE = new DefaultLogoPreview();

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        B0.j_2 composer = (B0.j_2) composerObject;
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            // Same logo address and trailing constructor arguments as BankNamePreview. Only the
            // Default label and callback index 12 differ.
            InstitutionConnectionScreenKt.InstitutionConnectionScreen(new InstitutionConnectionState("https://www.fintech.example/logo.png", InstitutionLabel.Default.INSTANCE, null, 4, null), new IndexedCallback(12), composer, 48);
        }
        return Unit.a;
    }
}
