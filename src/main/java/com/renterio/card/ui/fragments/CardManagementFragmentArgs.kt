/*
 * Navigation arguments for the card management screen, rebuilt from a Bundle by fromBundle. The
 * card_id entry is required and must be non-null, status falls back to UNKNOWN when absent, and
 * last4Digits is optional.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.cardApi.domain.models.CardStatus
import java.io.Serializable

data class CardManagementFragmentArgs(
    val cardId: String,
    val status: CardStatus = CardStatus.UNKNOWN,
    val last4Digits: String? = null
) : NavArgs {

    override fun toString(): String = "CardManagementFragmentArgs(cardId=$cardId, status=$status, last4Digits=$last4Digits)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardManagementFragmentArgs {
            // The class loader is set before reading so that the stored status value can be
            // deserialized with this module's classes.
            bundle.classLoader = CardManagementFragmentArgs::class.java.classLoader
            val cardId = if (bundle.containsKey("card_id")) {
                // A key that is present but holds null is rejected, just like a missing key, only
                // with a different message.
                bundle.getString("card_id") ?: throw IllegalArgumentException("Argument \"card_id\" is marked as non-null but was passed a null value.")
            } else throw IllegalArgumentException("Required argument \"card_id\" is missing and does not have an android:defaultValue")
            // A status key holding null throws, while a missing key gives UNKNOWN. The type check
            // fails only if CardStatus is neither Parcelable nor Serializable, and enums are
            // Serializable.
            val status = if (bundle.containsKey("status")) bundle.get("status").let {
                if (!Parcelable::class.java.isAssignableFrom(CardStatus::class.java) && !Serializable::class.java.isAssignableFrom(CardStatus::class.java)) {
                    throw UnsupportedOperationException(CardStatus::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else it as CardStatus? ?: throw IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.")
            } else CardStatus.UNKNOWN
            // Both an absent key and a null value give null.
            val last4Digits = if (bundle.containsKey("last4Digits")) bundle.getString("last4Digits") else null
            return CardManagementFragmentArgs(cardId, status, last4Digits)
        }
    }
}
