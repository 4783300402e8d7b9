/*
 * Reads the card activation screen's one required argument from a navigation Bundle: a card id
 * stored under "card_id".
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardActivationFragmentArgs(
    val cardId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardActivationFragmentArgs {
            bundle.setClassLoader(CardActivationFragmentArgs::class.java.classLoader)
            // A missing key and a key holding null each fail with their own
            // IllegalArgumentException, so a constructed args object always carries a non-null id.
            if (!bundle.containsKey("card_id")) {
                throw IllegalArgumentException(
                    "Required argument \"card_id\" is missing and does not have an android:defaultValue"
                )
            }
            val cardId = bundle.getString("card_id") ?: throw IllegalArgumentException(
                "Argument \"card_id\" is marked as non-null but was passed a null value."
            )
            return CardActivationFragmentArgs(cardId)
        }
    }
}
