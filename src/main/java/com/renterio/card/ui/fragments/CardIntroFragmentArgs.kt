/*
 * Holds the optional card identifier a screen receives through navigation, and rebuilds it from an
 * argument Bundle stored under the "cardId" key.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardIntroFragmentArgs(
    val cardId: String? = null
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardIntroFragmentArgs) return false

        if (cardId != other.cardId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null cardId hashes to 0, which stays consistent with equals treating two null ids as
        // equal.
        return cardId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CardIntroFragmentArgs(cardId=$cardId)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardIntroFragmentArgs {
            bundle.setClassLoader(CardIntroFragmentArgs::class.java.classLoader)
            // A missing key and a key stored with a null value both give a null cardId, so
            // building these arguments never throws.
            val cardId = if (bundle.containsKey("cardId")) {
                bundle.getString("cardId")
            } else null
            return CardIntroFragmentArgs(cardId)
        }
    }
}
