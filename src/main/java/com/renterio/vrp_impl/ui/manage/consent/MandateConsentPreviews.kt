/*
 * Renders MandateConsentScreen in the IDE preview for four states: normal content, loading, error,
 * and normal content with a disabled CTA in the payment rules. The normal and disabled-CTA
 * previews build a full MandatePreview from the same bank data, account data and GBP limits. The
 * loading and error previews set only contentState and leave every other field at its default.
 * Each preview passes a no-op navigation callback.
 */
package com.renterio.vrp_impl.ui.manage.consent

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.renterio.utilities.Amount
import com.renterio.vrp_impl.ui.manage.AccountInfo
import com.renterio.vrp_impl.ui.manage.BankInfo
import com.renterio.vrp_impl.ui.manage.ContentState
import com.renterio.vrp_impl.ui.manage.CtaState
import com.renterio.vrp_impl.ui.manage.LimitView
import com.renterio.vrp_impl.ui.manage.PaymentRules
import com.renterio.vrp_impl.ui.manage.preview.MandatePreview
import java.util.Currency

@Preview
@Composable
private fun MandateConsentScreenPreview_Normal() {
    // minAmount and maxAmount get identical LimitView values built from three GBP amounts (1.0,
    // 100000.0, 5000.0). ctaState is ENABLED both inside paymentRules and at the top level.
    val preview = MandatePreview(
        bankInfo = BankInfo("NK Bank", "", AccountInfo("123456", "12345678")),
        plumInfo = AccountInfo("123456", "12345678"),
        paymentRules = PaymentRules(
            minAmount = LimitView(Amount(1.0, currency = Currency.getInstance("GBP")), Amount(100000.0, currency = Currency.getInstance("GBP")), Amount(5000.0, currency = Currency.getInstance("GBP"))),
            maxAmount = LimitView(Amount(1.0, currency = Currency.getInstance("GBP")), Amount(100000.0, currency = Currency.getInstance("GBP")), Amount(5000.0, currency = Currency.getInstance("GBP"))),
            mandateId = "MANDATE123",
            ctaState = CtaState.ENABLED
        ),
        ctaState = CtaState.ENABLED,
        contentState = ContentState.NORMAL
    )
    MandateConsentScreen(
        state = preview,
        onNavigationClick = {}
    )
}

@Preview
@Composable
private fun MandateConsentScreenPreview_Loading() {
    // Only contentState is given, because the loading layout draws no field of state.
    MandateConsentScreen(
        state = MandatePreview(contentState = ContentState.LOADING),
        onNavigationClick = {}
    )
}

@Preview
@Composable
private fun MandateConsentScreenPreview_Error() {
    // Only contentState is set, since the error layout reads nothing else from state.
    MandateConsentScreen(
        state = MandatePreview(contentState = ContentState.ERROR),
        onNavigationClick = {}
    )
}

@Preview
@Composable
private fun MandateConsentScreenPreview_DisabledCta() {
    // DISABLED is set only in paymentRules.ctaState, while the top-level ctaState stays ENABLED.
    // Whichever of the two the screen passes to the button decides how this preview looks.
    MandateConsentScreen(
        state = MandatePreview(
            bankInfo = BankInfo("NK Bank", "", AccountInfo("123456", "12345678")),
            plumInfo = AccountInfo("123456", "12345678"),
            paymentRules = PaymentRules(
                minAmount = LimitView(Amount(1.0, currency = Currency.getInstance("GBP")), Amount(100000.0, currency = Currency.getInstance("GBP")), Amount(5000.0, currency = Currency.getInstance("GBP"))),
                maxAmount = LimitView(Amount(1.0, currency = Currency.getInstance("GBP")), Amount(100000.0, currency = Currency.getInstance("GBP")), Amount(5000.0, currency = Currency.getInstance("GBP"))),
                mandateId = "MANDATE123",
                ctaState = CtaState.DISABLED
            ),
            ctaState = CtaState.ENABLED,
            contentState = ContentState.NORMAL
        ),
        onNavigationClick = {}
    )
}
