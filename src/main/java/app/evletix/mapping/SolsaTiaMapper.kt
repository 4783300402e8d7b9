/*
 * Converts recurring-deposit records between raw and domain shapes. Reading maps the period and
 * status enums one-to-one and parses the next transfer date. Writing builds a raw creation request
 * with a string start date. The two period mappings must stay mirrored so that values round-trip.
 */
package app.evletix.mapping

import com.renterio.recurring_deposits.domain.models.SolsaTia
import com.renterio.recurring_deposits.domain.models.SolsaTiaCreationData
import com.renterio.recurring_deposits_impl.data.raw.SolsaTiaCreateDataRaw
import com.renterio.recurring_deposits_impl.data.raw.SolsaTiaRaw
import com.renterio.utilities.AmountRaw
import java.time.LocalDate

/**
 * nextOn must be an ISO-8601 yyyy-MM-dd string, since LocalDate.parse throws on any other form.
 */
fun SolsaTiaRaw.toSolsaTia(): SolsaTia {
    return SolsaTia(
        id = id,
        amount = amount.toAmount(),
        period = when (period) {
            // ONE_OFF and ONE_TIME are the only pair whose names differ between the raw and domain
            // enums.
            SolsaTiaRaw.PeriodRaw.ONE_OFF -> SolsaTia.Period.ONE_TIME
            SolsaTiaRaw.PeriodRaw.WEEKLY -> SolsaTia.Period.WEEKLY
            SolsaTiaRaw.PeriodRaw.FORTNIGHTLY -> SolsaTia.Period.FORTNIGHTLY
            SolsaTiaRaw.PeriodRaw.MONTHLY -> SolsaTia.Period.MONTHLY
        },
        status = when (status) {
            SolsaTiaRaw.StatusRaw.ACTIVE -> SolsaTia.Status.ACTIVE
            SolsaTiaRaw.StatusRaw.INACTIVE -> SolsaTia.Status.INACTIVE
        },
        nextTransferDate = LocalDate.parse(nextOn),
        productId = productId
    )
}

fun SolsaTiaCreationData.toSolsaTiaCreateDataRaw(): SolsaTiaCreateDataRaw {
    return SolsaTiaCreateDataRaw(
        startDate = startDate.toString(),
        amount = AmountRaw.fromAmount(amount),
        period = when (period) {
            SolsaTia.Period.ONE_TIME -> SolsaTiaRaw.PeriodRaw.ONE_OFF
            SolsaTia.Period.WEEKLY -> SolsaTiaRaw.PeriodRaw.WEEKLY
            SolsaTia.Period.FORTNIGHTLY -> SolsaTiaRaw.PeriodRaw.FORTNIGHTLY
            SolsaTia.Period.MONTHLY -> SolsaTiaRaw.PeriodRaw.MONTHLY
        }
    )
}
