/*
 * Groups the inputs for a fund instrument action into one value; productId, retirementAge and
 * fundType must always be given.
 */
package app.funds.ui2

import com.renterio.funds_api.domain.model.FundInstrumentSource
import com.renterio.funds_api.domain.model.FundType

data class FundInstrumentActionParams(
    val productId: String,
    val accountType: String?,
    val source: FundInstrumentSource?,
    val onBoardingId: String?,
    val retirementAge: Int,
    /**
     * The [FundType] fund type for the fund.
     */
    val fundType: FundType
)
