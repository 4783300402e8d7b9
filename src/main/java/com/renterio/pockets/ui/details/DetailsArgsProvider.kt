/*
 * Wraps recurring deposit info or transfer details in Koin parameter suppliers, so each value is
 * packed into a ParametersHolder only when the supplier is called.
 */
package com.renterio.pockets.ui.details

import com.renterio.recurring_deposits.ui.models.RecurringDepositInfo
import com.renterio.transfer.domain.models.TransferDetails
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

fun recurringDepositParameters(recurringDepositInfo: RecurringDepositInfo): () -> ParametersHolder = {
    parametersOf(recurringDepositInfo)
}

fun transferDetailsParameters(details: TransferDetails): () -> ParametersHolder = {
    parametersOf(details)
}
