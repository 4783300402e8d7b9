/*
 * Picks the withdrawal times body for a WithdrawalTimesFragment. It reads the isMmfPocket flag
 * from the fragment's navigation arguments. When true it shows WithdrawalInfoSheet.Content, and
 * when false it shows DetailsComponentKt.Content. Each variant gets its own fragment callback
 * class ($1$1$1$1$1 or $1$1$1$1$2), so the two paths can react differently. This is the content
 * that WithdrawalTimesContent places inside L3_2.a.
 */
package com.renterio.pockets.ui.details;

import app.composables.DetailsComponentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.pocket.ui.WithdrawalInfoSheet;

public final class WithdrawalTimesBody implements Function2 {
    public final WithdrawalTimesFragment fragment;

    public WithdrawalTimesBody(WithdrawalTimesFragment withdrawalTimesFragment) {
        this.fragment = withdrawalTimesFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        B0.j_2 $composer = (B0.j_2) p0;
        int $changed = ((Number) p1).intValue();
        if (($changed & 11) == 2 && $composer.i()) {
            $composer.D();
        } else {
            WithdrawalTimesFragment fragment = this.fragment;
            // Despite its local name, this value is exactly the isMmfPocket field.
            // navArgs.getValue() is cast to WithdrawalTimesFragmentArgs.
            boolean allowPartialWithdrawal = ((WithdrawalTimesFragmentArgs) fragment.navArgs.getValue()).isMmfPocket;
            if (allowPartialWithdrawal) {
                $composer.v(-136777372);
                WithdrawalInfoSheet.Content(new WithdrawalTimesFragment$onCreateView$1$1$1$1$1(fragment), null, $composer, 0, 1);
                $composer.I();
            } else {
                $composer.v(-136663261);
                DetailsComponentKt.Content(new WithdrawalTimesFragment$onCreateView$1$1$1$1$2(fragment), null, $composer, 0, 1);
                $composer.I();
            }
        }
        return Unit.INSTANCE;
    }
}
