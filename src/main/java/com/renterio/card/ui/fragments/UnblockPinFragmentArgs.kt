/*
 * Holds the required card identifier for the unblock-PIN screen, read from the "card_id" Bundle
 * key. Unlike the optional cardId of the intro screen, building it fails instead of yielding null.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class UnblockPinFragmentArgs(
    val cardId: String
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnblockPinFragmentArgs) return false

        if (cardId != other.cardId) return false

        return true
    }

    override fun hashCode(): Int {
        return cardId.hashCode()
    }

    override fun toString(): String {
        return "UnblockPinFragmentArgs(cardId=$cardId)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnblockPinFragmentArgs {
            bundle.setClassLoader(UnblockPinFragmentArgs::class.java.classLoader)
            // The two failures are distinct. A key stored with a null value throws the non-null
            // message, while an absent key throws the missing-argument message, and there is no
            // default to fall back on.
            val cardId = if (bundle.containsKey("card_id")) {
                bundle.getString("card_id") ?: throw IllegalArgumentException("Argument \"card_id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"card_id\" is missing and does not have an android:defaultValue")
            }
            return UnblockPinFragmentArgs(cardId)
        }
    }
}
