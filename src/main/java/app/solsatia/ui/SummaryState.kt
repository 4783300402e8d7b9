package app.solsatia.ui

import com.renterio.investments.order.frequencypicker.domain.model.FrequencyOption
import com.renterio.utilities.Amount

/**
 * Either Loading or a complete summary; Content has no nullable fields.
 */
sealed interface SummaryState {
    data class Content(
        val logo: String,
        val amount: Amount,
        val companyName: String,
        val accountName: String,
        val frequencyOption: FrequencyOption,
        val ctaState: CtaState,
    ) : SummaryState
    object Loading : SummaryState
}
