/*
 * Supplies a no-argument action whose result depends on a kind code fixed at construction. Kind 0
 * returns Unit, and any other kind builds an intro link for the instant-deposit source.
 */
package com.renterio.transfer_impl.ui.success;

import com.renterio.vrp.ui.navigation.IntroSource;
import com.renterio.vrp.ui.navigation.VrpIntroLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SuccessDefaultAction implements Function0<Object> {
    // 0 does nothing; any other value yields the intro for an instant deposit
    public final int kind;

    public SuccessDefaultAction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                // A new link object is built on every call, so callers never share one instance.
                return new VrpIntroLink(IntroSource.INSTANT_DEPOSIT);
        }
    }
}
