/*
 * Starts a Google Pay payment for the entered amount. It makes a fresh idempotency key, builds the
 * request through the use case, stores the key in state, then emits an effect so the UI opens the
 * payment sheet.
 */
package com.renterio.transfer_impl.ui.setup

import amounts.toDollars
import com.renterio.transfer_impl.ui.setup.models.TransferSetupView
import com.renterio.utilities.Amount
import java.util.Currency
import java.util.UUID
import kotlinx.coroutines.flow.update

internal suspend fun TransferSetupViewModel.openGooglePaySheet(currency: Currency) {
    // A new key is made on each call and also sent as the request description.
    val idempotencyKey = UUID.randomUUID().toString()
    val amount = Amount(amountString.toDollars(), currency = currency)
    val googlePayRequest = createTransferUseCase.googlePayRequestUseCase(
        amount = amount,
        description = idempotencyKey,
    )
    // The transfer sent once Google Pay returns reads this key back from the state.
    state.update { it.copy(idempotencyKey = idempotencyKey) }
    effects.emit(
        TransferSetupView.Effect.OpenGooglePay(
            paymentRequest = googlePayRequest.serializedRequest,
            googlePayEnvironment = googlePayRequest.environment.googlePayEnvironment,
        )
    )
}
