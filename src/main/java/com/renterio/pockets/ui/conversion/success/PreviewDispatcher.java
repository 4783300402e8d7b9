/*
 * Routes calls for thirty composable functions from several feature packages through one Function2
 * class. Each instance stores an id and a flags value. invoke casts its first argument to the
 * composer, picks a function by id and calls it with the composer and c_2.I of the flags. Every
 * branch returns Unit.INSTANCE, so callers always get the same result whatever is drawn.
 */
package com.renterio.pockets.ui.conversion.success;

import B0.c_2;
import B0.j_2;

import com.renterio.pockets.ui.list.components.ListComponents;
import com.renterio.pockets.ui.list.components.pocketCards.combinations.LoadingPocketCards;
import com.renterio.recurring_deposits_impl.ui.stocks.StocksScreenKt;
import com.renterio.sipp.ui.onboarding.combinepastpensions.CombinePastPensionsScreen;
import com.renterio.spend.ui.screens.balances.BalancesScreenKt;
import com.renterio.spend.ui.screens.spend.SpendTrackerContentKt;
import com.renterio.subscription_impl.view.ui.CancellationOfferComposables;
import com.renterio.transfer_impl.ui.manual_bank_transfer.info.BankTransferInfoScreen;
import com.renterio.transfer_impl.ui.setup.TransferSetupScreenKt;
import com.renterio.transfer_impl.ui.setup.TransferSetupScreensKt;
import com.renterio.transfer_impl.ui.success.TransferSuccessScreenKt;
import com.renterio.ui.compose.badge.BadgeSectionsKt;
import com.renterio.ui.compose.list_item.ListItemKt;
import com.renterio.vrp_impl.ui.cancel.CancelSuccessKt;
import com.renterio.vrp_impl.ui.manage.consent.MandateConsentScreenKt;
import com.renterio.vrp_impl.ui.manage.edit.EditScreenKt;
import com.renterio.vrp_impl.ui.manage.edit.NewEditScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared recomposition lambda: classId selects which composable is invoked again with the stored flags
public final class PreviewDispatcher implements Function2 {
    /**
     * Values 0 to 28 have their own cases. Any other value, including 29 and any negative number,
     * reaches the default branch.
     */
    public final int classId;
    /**
     * This value is kept unchanged on the instance. Bit 0 is set only on the copy handed to c_2.I.
     */
    public final int changedFlags;

    /**
     * The parameters are in the order flags then id, the reverse of the field order. So new
     * PreviewDispatcher(0, 5) stores flags 0 and id 5, which calls
     * StocksScreenKt.LoadingIndicator.
     */
    public PreviewDispatcher(int flags, int id) {
        this.classId = id;
        this.changedFlags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int id = this.classId;
        j_2 composer = (j_2) obj;
        ((Integer) obj2).intValue();
        int flags = this.changedFlags;
        // Each case calls exactly one function and returns at once, so no case falls through into
        // the next. Adding a target means adding a case number and constructing instances with
        // that id.
        switch (id) {
            case 0:
                // Worked example: flags 4 becomes 4 | 1 = 5, while flags 1 stays 1. The value
                // passed on always has bit 0 set.
                ConversionSuccessKt.ConversionTimeline(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            case 1:
                ConversionSuccessKt.ConversionBoomText(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            case 2:
                ListComponents.SkeletonList(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            case 3:
                ListComponents.SkeletonHeader(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            case 4:
                LoadingPocketCards.LoadingContent(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            case 5:
                // Ids 5, 12, 16 and 25 all call a function named LoadingIndicator, each on a
                // different class. The class prefix alone decides which one runs, so renumbering
                // these cases swaps the drawn indicator.
                StocksScreenKt.LoadingIndicator(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            case 6:
                // Ids 6 through 10 are consecutive and all target members of
                // CombinePastPensionsScreen. Shifting any of these numbers changes which section a
                // stored id draws.
                CombinePastPensionsScreen.Header(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            case 7:
                CombinePastPensionsScreen.InfoRow(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            case 8:
                CombinePastPensionsScreen.ImportantInformation(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            case 9:
                CombinePastPensionsScreen.RequirementsList(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            case 10:
                CombinePastPensionsScreen.ConfirmingList(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            case 11:
                BalancesScreenKt.AccountWarning(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            case 12:
                SpendTrackerContentKt.LoadingIndicator(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            case 13:
                CancellationOfferComposables.Preview(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            case 14:
                BankTransferInfoScreen.TransferNoticeBanner(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            case 15:
                TransferSetupScreensKt.TransferSetupHeader(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            case 16:
                TransferSetupScreenKt.LoadingIndicator(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            case 17:
                TransferSuccessScreenKt.PromptSubtitle(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            case 18:
                TransferSuccessScreenKt.PromptTitle(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            case 19:
                // Ids 19 to 21 all call BadgeSectionsKt, and its function names here start in
                // lower case.
                BadgeSectionsKt.plusIcon(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            case 20:
                BadgeSectionsKt.progressBadge(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            case 21:
                BadgeSectionsKt.ellipsisIcon(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            case 22:
                ListItemKt.SectionDivider(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            case 23:
                CancelSuccessKt.CancelSuccessText(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            case 24:
                MandateConsentScreenKt.ConsentInfoText(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            case 25:
                MandateConsentScreenKt.LoadingIndicator(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            case 26:
                EditScreenKt.EnabledContent(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            case 27:
                EditScreenKt.Loading(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            case 28:
                NewEditScreenKt.MandateInfo(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
            // Catches 29 and every id outside 0 to 28, so an out-of-range id renders EnabledStatus
            // instead of failing.
            default:
                NewEditScreenKt.EnabledStatus(composer, c_2.I(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
