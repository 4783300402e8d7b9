/*
 * Sends the transfer once Google Pay returns payment data. It uses the entered amount and the key
 * stored when the sheet opened. A Google Pay success launches the success handler on the io
 * dispatcher. A failure goes to onGooglePayFailure. Any other status throws.
 */
package com.renterio.transfer_impl.ui.setup

import amounts.toDollars
import androidx.lifecycle.viewModelScope
import com.renterio.google_pay.domain.models.GooglePayMetadata
import com.renterio.transfer_impl.domain.model.CreateTransferDetails
import com.renterio.transfer_impl.domain.model.TransferStatus
import com.renterio.transfer_impl.ui.confirmation.models.TransferMode
import com.renterio.utilities.Amount
import kotlinx.coroutines.launch

internal suspend fun TransferSetupViewModel.sendGooglePayTransferToPlum(
    paymentData: GooglePayMetadata
) {
    // If no currency is chosen, the function returns without sending anything.
    val currency = state.value.content.amountInputState.currency ?: return
    val amount = Amount(amountString.toDollars(), currency = currency)
    val destinationId = selectedDestinationFlow.value.type?.id
    val transferMode = TransferMode.GooglePay
    // openGooglePaySheet must run first. A null key throws rather than sending a transfer without
    // one.
    val idempotencyKey = state.value.idempotencyKey
        ?: error("Idempotency key is null")
    val createTransferDetails = CreateTransferDetails(
        destinationId = destinationId,
        amount = amount,
        idempotencyKey = idempotencyKey,
        mode = transferMode,
        isInterestCounterparty = false,
        googlePayMetadata = paymentData,
    )
    when (val createTransferResponse = createTransferUseCase.createTransfer(createTransferDetails)) {
        is TransferStatus.Successful.GooglePay -> {
            val destination = state.value.content.originDestinationState.destination
            // This is launched, not awaited, so the function returns before the success handler
            // finishes.
            viewModelScope.launch(appDispatchers.io) {
                onSuccessfulGooglePayTransfer(
                    amount = amount,
                    destination = destination,
                )
            }
        }

        is TransferStatus.Failed -> {
            onGooglePayFailure(
                -20,
                createTransferResponse.failure
            )
        }

        else -> error("Unexpected transfer status: $createTransferResponse")
    }
}
