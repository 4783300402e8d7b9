/*
 * Wraps WithdrawalTimesBody in an L3_2.a call with default-like arguments and the flag 1572864,
 * using key 758504464. The fragment is passed through so the body can read its navigation
 * arguments. When the masked flags are 2 and i() is true, it calls only D().
 */
package com.renterio.pockets.ui.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import q0.L3_2;

public final class WithdrawalTimesContent implements Function2 {
    public final WithdrawalTimesFragment fragment;

    public WithdrawalTimesContent(WithdrawalTimesFragment withdrawalTimesFragment) {
        this.fragment = withdrawalTimesFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        B0.j_2 $composer = (B0.j_2) p0;
        int $changed = ((Number) p1).intValue();
        if (($changed & 11) == 2 && $composer.i()) {
            $composer.D();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0F, J0.b_2.b($composer, 758504464, new WithdrawalTimesBody(this.fragment)), $composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
