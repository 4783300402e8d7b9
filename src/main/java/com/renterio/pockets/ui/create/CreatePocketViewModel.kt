/*
 * Holds the deposit step for a newly created pocket: the chosen funding source, its currency and
 * an optional percentage, plus single-consumer live data for state, amount and events.
 * emitTransferSetup turns a first deposit into a transfer-in event aimed at the new pocket.
 */
package com.renterio.pockets.ui.create

import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import com.renterio.account.domain.usecases.AccountsUseCase
import com.renterio.fundingsource.domain.usecases.GetFundingSourceUseCase
import com.renterio.transfer.ui.models.Mode
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import java.util.Currency
import livedata.UnicastLiveData

class CreatePocketViewModel(
    val newlyCreatedPocketId: String,
    val getAccountsUseCase: AccountsUseCase,
    val getFundingSourceUseCase: GetFundingSourceUseCase,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    val uiState = UnicastLiveData<CreatePocketDepositAmountState>()
    val amountState = UnicastLiveData<Amount>()
    val events = UnicastLiveData<CreatePocketEvent>()

    var selectedFundingSourceId: String? = null
    /**
     * Must be assigned before emitTransferSetup runs with a funding source selected, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var fundingSourceCurrency: Currency
    var depositAmount: Amount = Amount()
    var fundingSourcePercentage: Amount? = null

    fun emitTransferSetup(firstAmountToDeposit: Amount) {
        // With no funding source selected no event is sent.
        selectedFundingSourceId?.let {
            val percentage = fundingSourcePercentage
            // A null or zero percentage uses the full amount; otherwise 200.0 at 25.0 percent
            // gives 200.0 * 25.0 * 0.01 = 50.0.
            val finalAmount = if (percentage == null || percentage.amount == 0.0) {
                firstAmountToDeposit.amount
            } else {
                // Calculate amount based on percentage
                val percentageAmount = (firstAmountToDeposit.amount * percentage.amount) * 0.01
                percentageAmount
            }
            val amount =
                Amount(finalAmount, Currencies.fromId(fundingSourceCurrency.currencyCode), fundingSourceCurrency)
            events.setValue(CreatePocketEvent.TransferSetup(newlyCreatedPocketId, Mode.TRANSFER_IN, amount))
        }
    }
}
