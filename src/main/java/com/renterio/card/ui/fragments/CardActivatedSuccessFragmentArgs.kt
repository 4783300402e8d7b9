/*
 * Rebuilds the card-activated success screen's navigation arguments from a Bundle, where the
 * single required value is the string under "card_id". toString prints only that id.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardActivatedSuccessFragmentArgs(
    val cardId: String,
) : NavArgs {
    override fun toString(): String = "CardActivatedSuccessFragmentArgs(cardId=${this.cardId})"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardActivatedSuccessFragmentArgs {
            bundle.classLoader = CardActivatedSuccessFragmentArgs::class.java.classLoader
            val __cardId : String?
            if (bundle.containsKey("card_id")) {
                __cardId = bundle.getString("card_id")
                if (__cardId == null) {
                    throw IllegalArgumentException("Argument \"card_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"card_id\" is missing and does not have an android:defaultValue")
            }
            return CardActivatedSuccessFragmentArgs(__cardId)
        }
    }
}
