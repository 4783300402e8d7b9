/*
 * Returns a fixed result for each value of kind: a parameter set built by parametersOf, a fresh
 * list adapter, a B0.c_2.A result, or Unit.a. One class serves cases that refer to pockets,
 * portfolio, DorneDex and referrals classes, so the int passed to the constructor alone decides
 * the output. For example, new StatementsLazyProvider(4).invoke() returns parametersOf("pockets").
 */
package com.renterio.pockets.ui.details.statements;

import com.renterio.pockets.ui.interest.InterestUpsellFragment;
import com.renterio.portfolio.ui.overview.PortfolioOverviewFragment;
import com.renterio.portfolio.ui.portfoliofragment.PortfolioFragment;
import com.renterio.portfolio.ui.transactiondetails.FundTransactionDetailsFragment;
import com.renterio.portfolio.ui.transactiondetails.TransactionDetailsAdapter;
import com.renterio.dornedex.ui.dornedex.DorneDexFragment;
import com.renterio.dornedex.ui.purpose.DorneDexPurposeFragment;
import com.renterio.referrals.view.adapter.ReferralsStepAdapter;
import com.renterio.referrals.view.fragment.ReferralsInviteFragment;
import com.renterio.subscription.domain.models.SubscriptionUpsellSource;
import com.renterio.transfer.domain.models.TransferDetails;
import com.renterio.transfer.ui.models.Mode;

import app.deeplink.actions.SplitterActionParams;
import app.sort.InvestmentsListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import org.koin.core.parameter.ParametersHolderKt;

public final class StatementsLazyProvider implements Function0 {
    // Selects which of the shared initializers this instance runs.
    public final int kind;

    /**
     * Any int is accepted; a value that matches no case falls to the default branch.
     */
    public StatementsLazyProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0, 6 to 9, 19 to 21 and 24 to 28, and any value outside 0 to 28, all return Unit.a
        // and build nothing.
        switch (this.kind) {
            case 0:
                return Unit.a;
            case 1:
                KProperty<Object>[] kPropertyArr = InterestUpsellFragment.properties;
                return ParametersHolderKt.parametersOf(SubscriptionUpsellSource.INTEREST);
            case 2:
                // Case 2 is the only case that uses B0.c_2.A instead of parametersOf.
                return B0.c_2.A(Boolean.FALSE);
            case 3:
                // Cases 3, 12 and 23 differ only in the shown SplitterActionParams arguments: case
                // 3 passes null as the fifth argument, while 12 and 23 pass
                // investment_portfolio_screen_overview and combo_saver.
                return ParametersHolderKt.parametersOf(new SplitterActionParams(false, null, false, false, null, 31, null));
            case 4:
                return ParametersHolderKt.parametersOf("pockets");
            case 5:
                // Builds TransferDetails in Mode.DEPOSIT_TO_CASH_ISA with nulls for the other
                // shown arguments, wrapped in one parameter set.
                return ParametersHolderKt.parametersOf(new TransferDetails(Mode.DEPOSIT_TO_CASH_ISA, null, null, null, 14, null));
            case 6:
                return Unit.a;
            case 7:
                return Unit.a;
            case 8:
                return Unit.a;
            case 9:
                return Unit.a;
            case 10:
                KProperty<Object>[] kPropertyArr2 = PortfolioOverviewFragment.bindingProperties;
                // Cases 10 and 13 give the same pair, ("NONE", false); cases 16 and 18 give
                // ("NONE", true) and differ from them only in the boolean.
                return ParametersHolderKt.parametersOf("NONE", Boolean.FALSE);
            case 11:
                KProperty<Object>[] kPropertyArr3 = PortfolioOverviewFragment.bindingProperties;
                // Cases 11, 14 and 22 construct a new adapter on every invoke, so two calls never
                // share one instance.
                return new InvestmentsListAdapter();
            case 12:
                KProperty<Object>[] kPropertyArr4 = PortfolioFragment.properties;
                return ParametersHolderKt.parametersOf(new SplitterActionParams(false, null, false, false, "investment_portfolio_screen_overview", 15, null));
            case 13:
                KProperty<Object>[] kPropertyArr5 = PortfolioFragment.properties;
                return ParametersHolderKt.parametersOf("NONE", Boolean.FALSE);
            case 14:
                KProperty<Object>[] kPropertyArr6 = FundTransactionDetailsFragment.delegatedProperties;
                return new TransactionDetailsAdapter();
            case 15:
                KProperty<Object>[] kPropertyArr7 = DorneDexFragment.delegatedProperties;
                // Cases 1 and 15 each pass a single SubscriptionUpsellSource: INTEREST and
                // POST_ON_BOARDING respectively.
                return ParametersHolderKt.parametersOf(SubscriptionUpsellSource.POST_ON_BOARDING);
            case 16:
                KProperty<Object>[] kPropertyArr8 = DorneDexFragment.delegatedProperties;
                return ParametersHolderKt.parametersOf("NONE", Boolean.TRUE);
            case 17:
                KProperty<Object>[] kPropertyArr9 = DorneDexPurposeFragment.delegatedProperties;
                // Case 17 passes two booleans, false then true, in that order.
                return ParametersHolderKt.parametersOf(Boolean.FALSE, Boolean.TRUE);
            case 18:
                KProperty<Object>[] kPropertyArr10 = DorneDexPurposeFragment.delegatedProperties;
                return ParametersHolderKt.parametersOf("NONE", Boolean.TRUE);
            case 19:
                return Unit.a;
            case 20:
                return Unit.a;
            case 21:
                return Unit.a;
            case 22:
                KProperty<Object>[] kPropertyArr11 = ReferralsInviteFragment.delegatedProperties;
                return new ReferralsStepAdapter();
            case 23:
                return ParametersHolderKt.parametersOf(new SplitterActionParams(false, null, false, false, "combo_saver", 15, null));
            case 24:
                return Unit.a;
            case 25:
                return Unit.a;
            case 26:
                return Unit.a;
            case 27:
                return Unit.a;
            case 28:
                return Unit.a;
            default:
                return Unit.a;
        }
    }
}
