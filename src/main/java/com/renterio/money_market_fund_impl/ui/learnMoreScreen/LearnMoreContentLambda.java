/*
 * Renders titledContent with a title and content taken from the fragment's navigation arguments. A
 * LearnMoreFragmentLambda with index 1 is passed as the action.
 */
package com.renterio.money_market_fund_impl.ui.learnMoreScreen;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LearnMoreContentLambda implements Function2 {
    public final LearnMoreFragment fragment;

    public LearnMoreContentLambda(LearnMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            LearnMoreFragment fragment = this.fragment;
            LearnMoreFragmentArgs titleArgs = (LearnMoreFragmentArgs) fragment.navArgs.getValue();
            // Each field is read from its own getValue call, and each result is cast to
            // LearnMoreFragmentArgs, so a value of another type throws.
            LearnMoreFragmentArgs contentArgs = (LearnMoreFragmentArgs) fragment.navArgs.getValue();
            // A new action object is created on every invocation that does not skip.
            LearnMoreFragmentLambda action = new LearnMoreFragmentLambda(fragment, 1);
            TitledContentKt.titledContent(titleArgs.title, contentArgs.content, null, action, composer, 0, 4);
        }

        return Unit.a;
    }
}
