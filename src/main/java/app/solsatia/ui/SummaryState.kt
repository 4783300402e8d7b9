package app.solsatia.ui

import com.renterio.investments.order.frequencypicker.domain.model.FrequencyOption
import com.renterio.utilities.Amount

/**
 * Either Loading or a complete summary; ContentState has no nullable fields.
 */
sealed interface SummaryState {
    data class ContentState(
        val logo: String,
        val amount: Amount,
        val companyName: String,
        val accountName: String,
        val frequencyOption: FrequencyOption,
        val ctaState: CtaState2,
    ) : SummaryState
    object Loading : SummaryState
}
