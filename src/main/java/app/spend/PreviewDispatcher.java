/*
 * Dispatches one call to one of thirty fixed composables, chosen by screenIndex. Both ints are
 * fixed at construction. Every branch calls its target with only the composer and changedFlags
 * with bit 0 set, passed through B0.c_2.I. The flags that arrive as the second argument of invoke
 * are not forwarded, so what is rendered depends only on the two stored values. Indices 0 to 28
 * each name one target, and every other value lands on the default branch.
 */
package app.spend;

import B0.j_2;
import app.chat.compose.GotchaContent;
import com.renterio.activity_feed_impl.ui.feed.ActivityFeedScreenKt;
import com.renterio.banks_impl.ui.consent.ConsentScreenKt;
import com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen.TransferInExplainerContent;
import com.renterio.cash_isa_impl.ui.transfer_in.success.TransferInSuccessKt;
import com.renterio.compliance.ui.bankStatementRequest.request.DocumentSectionsKt;
import com.renterio.compliance.ui.overview.legalName.DocumentRequirementsScreenKt;
import com.renterio.compliance.ui.overview.legalName.LegalNameScreenKt;
import com.renterio.home.ui.privacy.HomePrivacyScreenKt;
import com.renterio.investments.onBoarding.ui.intro.InvestmentIntroKt;
import com.renterio.investments.order.defineorder.ui.compose.DefineOrderComponents;
import com.renterio.investments.order.orderpreview.compose.OrderPreviewComposables2;
import com.renterio.onboarding.ui.aboutyou.AboutYouScreensKt;
import com.renterio.onboarding.ui.common.components.countrypicker.EmptyCountriesMessage;
import com.renterio.onboarding.ui.enablenotifications.EnableNotificationsScreenKt;
import com.renterio.pockets.ui.conversion.selection.PocketsConversionSelectionScreenKt;
import app.consent.limits.DepositLimitsKt;
import app.ui.composables2.EmptyFeedScreen;
import app.fund.details.HowItWorksSection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.limits.LimitsScreen;
import app.stocks.ui.StockInstrumentScreens;
import app.ui.composables3.UpsellScreenKt;
import app.ui.composeadapters.WealthBreakdownComposablesKt;
import app.investments.briteren.WithdrawalInfoKt;

// Renders the composable selected by screenIndex, passing on the updated changed flags
public final class PreviewDispatcher implements Function2
{
    /**
     * Existing indices must keep their targets, because changing a case changes what every caller
     * holding that number gets. A new target can go at 29, which currently falls to the default.
     */
    public final int screenIndex;
    /**
     * Flag bits forwarded to the chosen composable after bit 0 is set. The changed value passed
     * into invoke is never used in their place.
     */
    public final int changedFlags;
    /**
     * Parameters arrive as (changedFlags, screenIndex), the reverse of the field order, so new
     * PreviewDispatcher(0, 5) selects case 5 with flags 0.
     */
    public PreviewDispatcher(int changedFlags, int screenIndex) {
        this.screenIndex = screenIndex;
        this.changedFlags = changedFlags;
    }

    /**
     * There is no skip test here, unlike the other lambdas, so every call reaches the switch and
     * returns Unit after exactly one branch runs.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        // The second argument must be an Integer: the cast below throws ClassCastException for any
        // other Number type, and the value it reads is discarded.
        j_2 composer = (j_2)p1;
        ((Integer)p2).intValue();
        // Each branch makes exactly one call and then returns, so no case falls through into the
        // next.
        switch (this.screenIndex) {
            case 0:
                // changedFlags | 1 always sets bit 0: 0 becomes 1, 6 becomes 7, and 5 stays 5.
                // Every branch uses the same expression.
                SpendTrackerScreensKt.renderPlaceholderCard(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                HowItWorksSection.renderHowItWorks(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                WithdrawalInfoKt.GenericInfoText(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                LimitsScreen.expirySection(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                StockInstrumentScreens.StockInstrumentPreview(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                DepositLimitsKt.ExpiryInfo(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                GotchaContent.GotchaBubble(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                WealthBreakdownComposablesKt.LoadingIndicator(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                EmptyFeedScreen.render(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                UpsellScreenKt.UpsellBackground(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                ActivityFeedScreenKt.EmptyState(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                ActivityFeedScreenKt.ErrorState(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                ConsentScreenKt.CategoryEmoji(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                TransferInExplainerContent.WhatYouConfirmSection(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            case 14:
                TransferInExplainerContent.WhatYouNeedSection(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            case 15:
                TransferInSuccessKt.SuccessMessage(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            case 16:
                DocumentSectionsKt.EditIcon(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            case 17:
                DocumentRequirementsScreenKt.DocumentRequirementsItems(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                LegalNameScreenKt.ArrowRightIcon(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                HomePrivacyScreenKt.PrivacyHeader(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            case 20:
                InvestmentIntroKt.InvestmentIntroDetails(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            case 21:
                DefineOrderComponents.defineOrderContent(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            case 22:
                OrderPreviewComposables2.showLoading(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            case 23:
                AboutYouScreensKt.LoadingIndicator(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            case 24:
                AboutYouScreensKt.SmallSpacer(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            case 25:
                AboutYouScreensKt.VerticalSpacer(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            case 26:
                AboutYouScreensKt.InfoRow(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            case 27:
                EmptyCountriesMessage.Content(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            case 28:
                EnableNotificationsScreenKt.EnableNotificationsHeader(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
            // Catches every index outside 0 to 28, so for example 29 or -1 calls
            // ConversionSelectionQuestion instead of failing.
            default:
                PocketsConversionSelectionScreenKt.ConversionSelectionQuestion(composer, B0.c_2.I(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
