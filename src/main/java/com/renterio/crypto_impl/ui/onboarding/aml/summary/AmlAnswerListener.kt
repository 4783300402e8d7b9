/*
 * Stores an answer picked for one AML question in the summary's UI state, which the fragment's
 * view model holds as a mutable state flow. Each answer subtype maps to its own field, so a new
 * answer replaces only the matching field.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import com.renterio.crypto.domain.models.AmlAnswer
import com.renterio.crypto.domain.models.AmlEmploymentStatus
import com.renterio.crypto.domain.models.AmlFundsOrigin
import com.renterio.crypto.domain.models.AmlInvestmentAppetite
import com.renterio.crypto.domain.models.AmlNetIncome
import com.renterio.crypto.domain.models.AmlNetWorth
import kotlinx.coroutines.flow.update

class AmlAnswerListener(
    private val amlSummaryFragment: AmlSummaryFragment
) : (AmlAnswer) -> Unit {
    override fun invoke(answer: AmlAnswer) {
        amlSummaryFragment.viewModel.uiState.update {
            // Any other AmlAnswer subtype returns the state unchanged.
            when (answer) {
                is AmlFundsOrigin -> it.copy(fundsOrigin = answer)
                is AmlEmploymentStatus -> it.copy(employmentStatus = answer)
                is AmlNetIncome -> it.copy(netIncome = answer)
                is AmlNetWorth -> it.copy(netWorth = answer)
                is AmlInvestmentAppetite -> it.copy(investmentAppetite = answer)
                else -> it
            }
        }
    }

}
