/*
 * Effects the offer details screen shows once; the button error's message may be null.
 */
package com.renterio.app.features.cashback.view.model

sealed class CashbackOfferDetailsViewEffect {
    data class ButtonError(
            val errorMessage: String?
    ) : CashbackOfferDetailsViewEffect()
}
