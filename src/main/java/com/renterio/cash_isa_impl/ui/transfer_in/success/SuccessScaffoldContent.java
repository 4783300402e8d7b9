/*
 * Compose callback that, unless the flag test below skips it, calls SurfaceKt.a with a
 * ComposableLambdaKt.b wrapper around a new SuccessScreenContent bound to the same fragment, so
 * the success content is built inside that call.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.success;

import B0.Composer;
import J0.ComposableLambdaKt;
import q0.SurfaceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuccessScaffoldContent implements Function2 {
    public final BriteRenTransferInSuccessFragment fragment;

    public SuccessScaffoldContent(BriteRenTransferInSuccessFragment briteRenTransferInSuccessFragment) {
        this.fragment = briteRenTransferInSuccessFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip branch: the flags masked with 11 must equal 2 and composer.i() must be true. For
        // example 6 & 11 = 2 can skip, but 3 & 11 = 3 always builds.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            SurfaceKt.a(null, null, 0L, 0L, null, 0.0f, ComposableLambdaKt.b(composer, -757444915, new SuccessScreenContent(this.fragment)), composer, 1572864, 63);
        }
        return Unit.a;
    }
}
