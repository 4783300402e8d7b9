/*
 * Composable-style content lambda that receives a composer and an int change mask. On a
 * non-skipped call it passes g0.a_2.a a fill modifier from t_2.d, a new Bp.e_2 built from code 27
 * with the held list view and fragment, and the fixed flags 6 and 254.
 * TransactionDetailsScaffoldContent creates one per call.
 */
package com.renterio.portfolio.ui.transactiondetails;

import androidx.compose.foundation.layout.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransactionDetailsBodyContent implements Function2 {

    public final FundTransactionDetailsView$TransactionDetailsListView view;

    public final FundTransactionDetailsFragment fragment;

    public TransactionDetailsBodyContent(FundTransactionDetailsView$TransactionDetailsListView fundTransactionDetailsView$TransactionDetailsListView, FundTransactionDetailsFragment fundTransactionDetailsFragment) {
        this.view = fundTransactionDetailsView$TransactionDetailsListView;
        this.fragment = fundTransactionDetailsFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        // Skip recomposition when nothing changed
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            // The mask 11 keeps bits 0, 1 and 3, so changedArg 2 or 6 gives 2 and can take this
            // branch, while 3 or 10 always draws.
            composer.D();
        } else {
            g0.a_2.a(t_2.d(N0.g_2.a_6, 1.0f), null, null, false, null, null, null, false, new Bp.e_2(27, this.view, this.fragment), composer, 6, 254);
        }
        return Unit.INSTANCE;
    }
}
