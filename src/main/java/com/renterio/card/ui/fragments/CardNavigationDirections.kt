/*
 * Builds navigation actions for card activation and card management. Each data class supplies a
 * ViewIds action id and builds a fresh Bundle of its fields on every read of arguments, under
 * snake_case keys such as "card_id".
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.cardactivation.ViewIds
import com.renterio.cardApi.domain.models.CardStatus
import com.renterio.utilities.Amount
import java.io.Serializable

internal class CardNavigationDirections private constructor() {
    data class ToCardActivation(
        val cardId: String,
    ) : NavDirections {
        override val actionId: Int get() = ViewIds.to_card_activation

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("card_id", this.cardId)
            return result
        }
    }

    data class ToCardManagement(
        val cardId: String,
        val cardAccountId: String,
        val availableBalance: Amount,
        val inactiveCardId: String? = null,
        val status: CardStatus = CardStatus.UNKNOWN,
    ) : NavDirections {
        override val actionId: Int get() = ViewIds.to_card_management

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("card_id", this.cardId)
            result.putString("card_account_id", this.cardAccountId)
            // inactiveCardId defaults to null and is put even then, so the "inactive_card_id" key
            // is always present.
            result.putString("inactive_card_id", this.inactiveCardId)
            // The status goes in under whichever of Parcelable or Serializable CardStatus
            // implements; if it implements neither, no "status" entry is written at all.
            if (Parcelable::class.java.isAssignableFrom(CardStatus::class.java)) {
                result.putParcelable("status", this.status as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CardStatus::class.java)) {
                result.putSerializable("status", this.status as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
                result.putParcelable("available_balance", this.availableBalance as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
                result.putSerializable("available_balance", this.availableBalance as Serializable)
            } else {
                // availableBalance has no such fallback, so an Amount type that is neither
                // Parcelable nor Serializable makes every read of arguments throw.
                throw UnsupportedOperationException(
                    Amount::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    companion object
}
