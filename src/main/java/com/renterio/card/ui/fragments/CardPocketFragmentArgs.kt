/*
 * Rebuilds the card pocket screen's arguments from a navigation Bundle. fromBundle reads each key,
 * checks that it is present and non-null, and passes the values to the data class constructor. The
 * keys card_id, card_account_id and available_balance are required and throw
 * IllegalArgumentException when missing or null. When absent, inactive_card_id defaults to null
 * and status to CardStatus.UNKNOWN. Only containsKey decides whether a default applies, so a key
 * that is present but holds null is not treated as missing.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.cardApi.domain.models.CardStatus
import com.renterio.utilities.Amount
import java.io.Serializable

data class CardPocketFragmentArgs(
    val cardId: String,
    val cardAccountId: String,
    val availableBalance: Amount,
    val inactiveCardId: String? = null,
    val status: CardStatus = CardStatus.UNKNOWN,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardPocketFragmentArgs {
            // Set before any read so that Parcelable or Serializable values such as Amount and
            // CardStatus are unmarshalled with the class loader that loaded
            // CardPocketFragmentArgs.
            bundle.classLoader = CardPocketFragmentArgs::class.java.classLoader
            val __cardId : String
            if (bundle.containsKey("card_id")) {
                __cardId = bundle.getString("card_id") ?:
                        throw IllegalArgumentException("Argument \"card_id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"card_id\" is missing and does not have an android:defaultValue")
            }
            val __inactive_card_id : String?
            if (bundle.containsKey("inactive_card_id")) {
                // A present key holding null is accepted here and gives null, just as a missing
                // key does.
                __inactive_card_id = bundle.getString("inactive_card_id")
            } else {
                __inactive_card_id = null
            }
            val __cardAccountId : String
            if (bundle.containsKey("card_account_id")) {
                __cardAccountId = bundle.getString("card_account_id") ?:
                    throw IllegalArgumentException("Argument \"card_account_id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"card_account_id\" is missing and does not have an android:defaultValue")
            }
            val __status : CardStatus
            if (bundle.containsKey("status")) {
                // The value is read only if CardStatus is Parcelable or Serializable; otherwise
                // even a present status key throws UnsupportedOperationException. A present but
                // null value throws IllegalArgumentException instead of falling back to UNKNOWN.
                if (Parcelable::class.java.isAssignableFrom(CardStatus::class.java) ||
                    Serializable::class.java.isAssignableFrom(CardStatus::class.java)) {
                    __status = bundle.get("status") as CardStatus? ?:
                            throw IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(CardStatus::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __status = CardStatus.UNKNOWN
            }
            val __savings : Amount
            if (bundle.containsKey("available_balance")) {
                if (Parcelable::class.java.isAssignableFrom(Amount::class.java) ||
                    Serializable::class.java.isAssignableFrom(Amount::class.java)) {
                    __savings = bundle.get("available_balance") as Amount? ?:
                            throw IllegalArgumentException("Argument \"available_balance\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Amount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"available_balance\" is missing and does not have an android:defaultValue")
            }
            // Values are passed by position in constructor order, not read order. For example,
            // with card_id "c1", card_account_id "a1", an Amount under available_balance and no
            // other keys, the result is (c1, a1, that Amount, null, UNKNOWN).
            return CardPocketFragmentArgs(__cardId, __cardAccountId, __savings, __inactive_card_id, __status)
        }
    }
}
