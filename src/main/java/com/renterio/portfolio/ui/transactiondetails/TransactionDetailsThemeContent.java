/*
 * Outer layer of the transaction details content. It forwards its list view and fragment to a new
 * TransactionDetailsScaffoldContent, which passes them on to TransactionDetailsBodyContent.
 */
package com.renterio.portfolio.ui.transactiondetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransactionDetailsThemeContent implements Function2 {

    public final FundTransactionDetailsView$TransactionDetailsListView view;

    public final FundTransactionDetailsFragment fragment;

    public TransactionDetailsThemeContent(FundTransactionDetailsView$TransactionDetailsListView fundTransactionDetailsView$TransactionDetailsListView, FundTransactionDetailsFragment fundTransactionDetailsFragment) {
        this.view = fundTransactionDetailsView$TransactionDetailsListView;
        this.fragment = fundTransactionDetailsFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // The scaffold lambda is rebuilt through J0.b_2.b under the fixed key -1939248637 on
            // each non-skipped call and handed to jr.i_2.b with flag 6.
            jr.i_2.b(J0.b_2.b(composer, -1939248637, new TransactionDetailsScaffoldContent(this.view, this.fragment)), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
