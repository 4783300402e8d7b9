/*
 * Renders the direct debit explainer screen as a composable lambda over its fragment. On each full
 * pass it reads the view model and the navigation arguments through the fragment's holders, then
 * passes the actions and the country code to DirectDebitExplainerScreen.
 */
package com.renterio.onboarding.ui.directdebitexplainer;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DirectDebitExplainerContent implements Function2 {
    public final DirectDebitExplainerFragment fragment;

    public DirectDebitExplainerContent(DirectDebitExplainerFragment directDebitExplainerFragment) {
        this.fragment = directDebitExplainerFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // This test is the negation of the one in OtpEntryContent. Masked flags other than 2, or a
        // false composer.i(), take the full branch, and only the remaining case calls
        // composer.D().
        int intValue = ((Number) obj2).intValue();
        // Compose unless recomposition can be skipped
        if ((intValue & 11) != 2 || !composer.i()) {
            DirectDebitExplainerViewModel directDebitExplainerViewModel = (DirectDebitExplainerViewModel) this.fragment.viewModel.getValue();
            DirectDebitExplainerFragmentArgs directDebitExplainerFragmentArgs = (DirectDebitExplainerFragmentArgs) this.fragment.navArgs.getValue();
            DirectDebitExplainerScreenKt.DirectDebitExplainerScreen(directDebitExplainerViewModel.actions, directDebitExplainerFragmentArgs.countryCode, composer, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
