/*
 * Maps the raw savers header into the domain AutomationHeader, copying title and subtitle and
 * building saved details only when the raw header has them.
 */
package app.savers

import com.renterio.savers.domain.models.AutomationHeader
import com.renterio.savers.domain.models.NextTransfer
import com.renterio.savers.domain.models.SavedDetails
import com.renterio.savers.domain.models.TotalSaved
import com.renterio.savers_impl.data.remote.raw.HeaderRaw
import com.renterio.savers_impl.data.remote.raw.TotalSavedRaw
import java.time.LocalDate

fun HeaderRaw.toAutomationHeader(): AutomationHeader {
    // Null savedDetails gives null details; otherwise total, money and date stay null when absent,
    // and a present date must be ISO yyyy-MM-dd or LocalDate.parse throws.
    return AutomationHeader(
        title = title,
        subtitle = subtitle,
        details = savedDetails?.let { savedDetailsRaw ->
            SavedDetails(
                savedDetailsRaw.total?.toTotalSaved(),
                NextTransfer(
                    savedDetailsRaw.nextTransfer.text,
                    savedDetailsRaw.nextTransfer.money?.toAmount(),
                    savedDetailsRaw.nextTransfer.date?.let { dateString -> LocalDate.parse(dateString) }
                )
            )
        }
    )
}

/**
 * Also used above for the saved total.
 */
fun TotalSavedRaw.toTotalSaved(): TotalSaved {
    return TotalSaved(
        amount = this.money.toAmount(),
        subtitle = this.subtitle
    )
}
