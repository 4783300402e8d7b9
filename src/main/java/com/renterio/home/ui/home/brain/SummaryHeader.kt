/*
 * Models the widget header. EmptyHeader always carries a title and subtitle, while ActiveHeader
 * may lack a total and subtitle. The mapper fills NextTransferDetails only when both a date and an
 * amount exist, so it is null otherwise.
 */
package com.renterio.home.ui.home.brain

import com.renterio.utilities.Amount
import java.time.LocalDate

sealed interface SummaryHeader {
    data class EmptyHeader(val title: String, val subtitle: String): SummaryHeader
    data class ActiveHeader(
        val title: String,
        val total: Amount?,
        val subtitle: String?,
        val nextTransferTitle: String,
        val nextTransferDetails: NextTransferDetails?
    ): SummaryHeader {
        data class NextTransferDetails(
            val date: LocalDate,
            val amount: Amount
        )
    }
}
