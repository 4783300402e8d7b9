/*
 * Implements a two-argument Kotlin function that calls one of thirty static functions, passing
 * each the stored modifier, the composer and a flags value derived from the stored changed bits.
 * The stored index picks the target. Indices 0 to 28 each have their own case, and every other
 * value falls to the default target. All three fields are final and set once in the constructor,
 * so an instance always dispatches to the same target. Every path returns Unit.INSTANCE.
 */
package app.spend;

import N0.g_2;
import B0.j_2;
import B0.c_2;
import app.signup2.SignupPhoneEntry;
import app.preview.MinimumInvestmentSection;
import app.preview.HowItWorksSection;
import app.calculator.ChevronRowButton;
import app.briteren.infobox.UnverifiedWithdrawalNotice;
import app.ui.backicon.PinResetScreen;
import app.briteren.maxwithdrawals.MaxWithdrawalsFooter;
import app.compose.surfaces.RoundedSurfaceComposable;
import compose.layout.ContentBlock;
import wealth.ui.PlaceholderKt;
import ui.loading.WealthBreakdownSkeletonKt;
import app.ui.investments.FreeTradesUi;
import app.ui.investments.ProgressSection;
import com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen.TransferInExplainerContent;
import com.renterio.compliance.ui.bankStatementRequest.explainer.ExplainerScreenKt;
import com.renterio.compliance.ui.overview.landing.OverviewScreenKt;
import com.renterio.getstarted.ui.getstartedlist.GetStartedLoadingKt;
import com.renterio.getstarted.ui.getstartedsplash.SplashSkeletonKt;
import com.renterio.pockets.ui.list.components.ListComponents;
import com.renterio.savers_impl.ui.naughty.NaughtyRuleScreenKt;
import com.renterio.sipp.fundselection.ui.compose.FundSelectionScreenComponents;
import com.renterio.spend.ui.screens.balances.BalancesDividerKt;
import com.renterio.spend.ui.screens.spend.BillTrackerSectionKt;
import com.renterio.spend.ui.screens.spend.SpendTrackerContentKt;
import com.renterio.ui.compose.list_item.ListItemKt;
import com.renterio.vrp_impl.ui.intro.VrpIntroScreenKt;
import com.renterio.watchlist_impl.ui.details.components.WatchlistAddAssetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes one of several composables, selected by index,
 * with the stored modifier and updated changed flags.
 */
public final class ComposableSwitch implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 28 select their own case, and any other int,
     * including a negative one, reaches the default branch.
     */
    public final int index;

    /**
     * Passed unchanged as the first argument to whichever target is selected. This class never
     * reads or alters it itself.
     */
    public final g_2 modifier;

    /**
     * Every branch ORs this with 1 before passing it through c_2.I. For example, changed 4 gives 1
     * | 4 = 5, while changed 5 stays 5 because bit 0 is already set.
     */
    public final int changed;

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        j_2 composer;
        // A first argument that is not a j_2 makes this cast throw ClassCastException before any
        // target runs.
        composer = (j_2) composerObject;
        // The branches differ only in their target. Adding a target therefore means adding a case
        // above default with an index no other case uses, or that index keeps reaching the default
        // target.
        switch (index) {
            case 0: {
                // The flags value is computed inside each branch, just before the call, so every
                // invocation recomputes it from the same stored changed bits.
                int flags = c_2.I(1 | changed);
                EmptyTransactionsKt.showEmptyTransactions(modifier, composer, flags);
                // The target's own result is not passed back; callers only ever see Unit.INSTANCE.
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = c_2.I(1 | changed);
                SignupPhoneEntry.PhoneEntryScreen(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = c_2.I(1 | changed);
                MinimumInvestmentSection.renderMinimumInvestment(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = c_2.I(1 | changed);
                HowItWorksSection.renderHowItWorks(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = c_2.I(1 | changed);
                ChevronRowButton.showChevronRow(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = c_2.I(1 | changed);
                UnverifiedWithdrawalNotice.show(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = c_2.I(1 | changed);
                PinResetScreen.PinResetContent(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = c_2.I(1 | changed);
                MaxWithdrawalsFooter.FooterText(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                int flags = c_2.I(1 | changed);
                RoundedSurfaceComposable.RoundedSurface(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                int flags = c_2.I(1 | changed);
                ContentBlock.render(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                int flags = c_2.I(1 | changed);
                PlaceholderKt.Placeholder(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                int flags = c_2.I(1 | changed);
                WealthBreakdownSkeletonKt.ShimmerPlaceholder(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                int flags = c_2.I(1 | changed);
                FreeTradesUi.render(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                int flags = c_2.I(1 | changed);
                ProgressSection.showProgress(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            // Cases 14 and 15 call two different members of the same class,
            // TransferInExplainerContent.
            case 14: {
                int flags = c_2.I(1 | changed);
                TransferInExplainerContent.ImportantInformation(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                int flags = c_2.I(1 | changed);
                TransferInExplainerContent.Header(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 16: {
                int flags = c_2.I(1 | changed);
                ExplainerScreenKt.ExplainerBody(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 17: {
                int flags = c_2.I(1 | changed);
                OverviewScreenKt.LoadingContent(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 18: {
                int flags = c_2.I(1 | changed);
                GetStartedLoadingKt.GetStartedLoading(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 19: {
                int flags = c_2.I(1 | changed);
                SplashSkeletonKt.SplashSkeleton(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 20: {
                int flags = c_2.I(1 | changed);
                ListComponents.SkeletonCard(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 21: {
                int flags = c_2.I(1 | changed);
                NaughtyRuleScreenKt.hintSection(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 22: {
                int flags = c_2.I(1 | changed);
                FundSelectionScreenComponents.LoadingIndicator(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 23: {
                int flags = c_2.I(1 | changed);
                BalancesDividerKt.Divider(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 24: {
                int flags = c_2.I(1 | changed);
                BillTrackerSectionKt.BillTrackerLoading(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 25: {
                int flags = c_2.I(1 | changed);
                SpendTrackerContentKt.LoadingSection(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 26: {
                int flags = c_2.I(1 | changed);
                ListItemKt.ChevronRightIcon(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 27: {
                int flags = c_2.I(1 | changed);
                VrpIntroScreenKt.BitcoinIcon(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 28: {
                int flags = c_2.I(1 | changed);
                WatchlistAddAssetKt.somethingWentWrong(modifier, composer, flags);
                return Unit.INSTANCE;
            }
            // Case 28 and this branch both call into WatchlistAddAssetKt. Any index outside 0 to
            // 28 lands on stockNotFound instead of raising an error.
            default: {
                int flags = c_2.I(1 | changed);
                WatchlistAddAssetKt.stockNotFound(modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameters arrive as modifier, changed, index, which differs from the field order, so
     * positional callers must pass the selector last. No range check is made on index here.
     */
    public ComposableSwitch(g_2 modifier, int changed, int index) {
        this.index = index;
        this.modifier = modifier;
        this.changed = changed;
    }
}
