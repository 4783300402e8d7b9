/*
 * Singleton two-argument function that, past the flag guard, calls InstitutionConnectionScreen
 * with a sample state whose label is InstitutionLabel.Fallback.INSTANCE.
 */
package com.renterio.banks_impl.ui.institutionconnection;

import actions.IndexedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FallbackLogoPreview implements Function2 {
    public static final FallbackLogoPreview INSTANCE = new FallbackLogoPreview();

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        B0.j_2 composer = (B0.j_2) composerObject;
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            // Matches DefaultLogoPreview except for the Fallback label and callback index 13, so
            // together the previews cover the Named, Default and Fallback label cases.
            InstitutionConnectionScreenKt.InstitutionConnectionScreen(new InstitutionConnectionState("https://www.fintech.example/logo.png", InstitutionLabel.Fallback.INSTANCE, null, 4, null), new IndexedCallback(13), composer, 48);
        }
        return Unit.a;
    }
}
