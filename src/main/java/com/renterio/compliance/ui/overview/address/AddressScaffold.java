/*
 * Outer Function2 of the address screen. When the mask test or composer.i() fails, it calls L3_2.a
 * with what J0.b_2.b returns for a new AddressContent, passing the fragment and view on unchanged.
 */
package com.renterio.compliance.ui.overview.address;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class AddressScaffold implements Function2 {
    public final SplashFragment fragment;
    public final ComposeView view;

    public AddressScaffold(SplashFragment splashFragment, ComposeView composeView) {
        this.fragment = splashFragment;
        this.view = composeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // 11 is binary 1011, so the test keeps bits 0, 1 and 3. A mask of 2 or 6 gives 2 and goes
        // on to composer.i(), while 3 gives 3 and takes the else branch.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, 74541189, new AddressContent(this.fragment, this.view)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
