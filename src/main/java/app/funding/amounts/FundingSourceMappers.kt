/*
 * Extension functions that turn funding source and investment product models into the UI models
 * used when entering recurring deposit amounts.
 */
package app.funding.amounts

import com.renterio.fundingsource.domain.models.FundingSource
import com.renterio.recurring_deposits.domain.models.SolsaTiaFeatureType
import com.renterio.recurring_deposits.domain.models.SolsaTiaInvestmentProduct
import com.renterio.recurring_deposits.ui.models.AmountInput
import com.renterio.recurring_deposits.ui.models.RecurringDepositInfo
import com.renterio.utilities.Amount

/**
 * Returns a new list of four fixed presets in the source's own currency, e.g. 100, 200, 500 and
 * 1000 of that currency.
 */
fun FundingSource.presetAmounts() = listOf(
    Amount(100.0, currency = currency),
    Amount(200.0, currency = currency),
    Amount(500.0, currency = currency),
    Amount(1000.0, currency = currency),
)

/**
 * Pairs the entered amount and field state with the source's available balance, display name and
 * currency.
 */
fun FundingSource.toAmountInput(amount: Amount, fieldState: AmountInput.InputFieldState) =
    AmountInput(amount, fieldState, availableBalance, displayName, currency)

fun SolsaTiaInvestmentProduct.toRecurringDepositInfo(productType: SolsaTiaFeatureType) =
    RecurringDepositInfo(displayName, id, productType)
