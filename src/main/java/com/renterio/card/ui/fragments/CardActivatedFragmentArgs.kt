/*
 * Rebuilds the activated-card screen's one required argument from a navigation Bundle. A missing
 * card_id key, or a key holding null, throws IllegalArgumentException, so no instance ever exists
 * without a card id.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardActivatedFragmentArgs(
    val cardId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardActivatedFragmentArgs {
            // The class loader is set before any value is read, so the bundle can unparcel its
            // contents with this module's classes.
            bundle.classLoader = CardActivatedFragmentArgs::class.java.classLoader
            val __cardId : String?
            if (bundle.containsKey("card_id")) {
                __cardId = bundle.getString("card_id")
                if (__cardId == null) {
                    throw IllegalArgumentException("Argument \"card_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"card_id\" is missing and does not have an android:defaultValue")
            }
            // At this point __cardId is known to be non-null, because both failing branches above
            // throw.
            return CardActivatedFragmentArgs(__cardId)
        }
    }
}
