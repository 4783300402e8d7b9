/*
 * Middle layer of the transaction details content. On a non-skipped call it wraps a new
 * TransactionDetailsBodyContent in J0.b_2.b under key 1413645383 and passes that as the seventh
 * argument of L3_2.a. The other leading arguments are left at null, 0L or 0.0f.
 */
package com.renterio.portfolio.ui.transactiondetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class TransactionDetailsScaffoldContent implements Function2 {

    public final FundTransactionDetailsView$TransactionDetailsListView view;

    public final FundTransactionDetailsFragment fragment;

    public TransactionDetailsScaffoldContent(FundTransactionDetailsView$TransactionDetailsListView fundTransactionDetailsView$TransactionDetailsListView, FundTransactionDetailsFragment fundTransactionDetailsFragment) {
        this.view = fundTransactionDetailsView$TransactionDetailsListView;
        this.fragment = fundTransactionDetailsFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // The view and fragment are handed on unchanged, so the body lambda sees the same pair
            // this one was built with.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, 1413645383, new TransactionDetailsBodyContent(this.view, this.fragment)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
