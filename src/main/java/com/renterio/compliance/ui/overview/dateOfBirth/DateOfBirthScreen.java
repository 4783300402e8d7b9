/*
 * Outer Function2 for SplashFragment on the date-of-birth path. When the mask test or composer.i()
 * fails, it calls L3_2.a with what J0.b_2.b returns for a new DateOfBirthBody. It differs from
 * AddressScaffold only in the key number and the class it wraps.
 */
package com.renterio.compliance.ui.overview.dateOfBirth;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class DateOfBirthScreen implements Function2 {
    public final SplashFragment fragment;
    public final ComposeView view;

    public DateOfBirthScreen(SplashFragment splashFragment, ComposeView composeView) {
        this.fragment = splashFragment;
        this.view = composeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, -1651927393, new DateOfBirthBody(this.fragment, this.view)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
