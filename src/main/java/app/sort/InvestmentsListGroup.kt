/*
 * Bundles one investment type, an invested amount and a list of user investments into one value.
 */
package app.sort

import com.renterio.dorvavio.common.domain.models.InvestmentType
import com.renterio.dorvavio.common.domain.models.UserInvestment
import com.renterio.utilities.Amount

data class InvestmentsListGroup(
    val investmentType: InvestmentType,
    val amountInvested: Amount,
    val dorvaVio: List<UserInvestment>
)
