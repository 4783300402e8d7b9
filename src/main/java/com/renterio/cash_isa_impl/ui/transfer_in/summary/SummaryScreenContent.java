/*
 * Compose callback that reads the fragment's view model state, takes its data field and passes it
 * to SummaryScreenKt.SummaryScaffold, together with three click handlers bound to the same
 * fragment.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.summary;

import B0.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SummaryScreenContent implements Function2 {
    public final SummaryFragment fragment;

    public SummaryScreenContent(SummaryFragment summaryFragment) {
        this.fragment = summaryFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            SummaryFragment summaryFragment = this.fragment;
            // The three handlers differ only by the tag 1, 2 or 3. SummaryScaffold receives them
            // in that order, so each tag decides which argument slot its handler fills.
            SummaryClickHandler summaryClickHandler = new SummaryClickHandler(summaryFragment, 1);
            SummaryClickHandler summaryClickHandler2 = new SummaryClickHandler(summaryFragment, 2);
            SummaryClickHandler summaryClickHandler3 = new SummaryClickHandler(summaryFragment, 3);
            // The state goes through Q2.b_2.a on every call that is not skipped. Its getValue()
            // result is cast to State, so any other type throws ClassCastException.
            SummaryScreenKt.SummaryScaffold(((State) Q2.b_2.a(summaryFragment.getViewModel().state, composer).getValue()).data, summaryClickHandler, summaryClickHandler2, summaryClickHandler3, null, composer, 8);
        }
        return Unit.a;
    }
}
