/*
 * Holds the five AML answers shown on the summary screen, plus the button state, which defaults to
 * CTA_VIEW so callers need only pass the answers.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import com.renterio.crypto.domain.models.AmlEmploymentStatus
import com.renterio.crypto.domain.models.AmlFundsOrigin
import com.renterio.crypto.domain.models.AmlInvestmentAppetite
import com.renterio.crypto.domain.models.AmlNetIncome
import com.renterio.crypto.domain.models.AmlNetWorth
import com.renterio.ui.button.PlumMaterialButton

internal data class AmlSummaryState(
    val fundsOrigin: AmlFundsOrigin,
    val employmentStatus: AmlEmploymentStatus,
    val netIncome: AmlNetIncome,
    val netWorth: AmlNetWorth,
    val investmentAppetite: AmlInvestmentAppetite,
    val ctaState: PlumMaterialButton.PlumMaterialButtonState = PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW,
) {
    /**
     * The text is labelled State rather than AmlSummaryState and lists every property in
     * declaration order.
     */
    override fun toString(): String =
        "State(fundsOrigin=" + fundsOrigin + ", employmentStatus=" + employmentStatus + ", netIncome=" + netIncome +
            ", netWorth=" + netWorth + ", investmentAppetite=" + investmentAppetite + ", ctaState=" + ctaState + ")"
}
