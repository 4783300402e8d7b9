/*
 * Reads the reveal-PIN screen's arguments from a navigation Bundle. The card id under "card_id" is
 * required and non-null; a missing key or a null value throws IllegalArgumentException. The
 * success-navigation flag is optional.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class RevealPinFragmentArgs(
    val cardId: String,
    val shouldNavigateToSuccess: Boolean = true
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RevealPinFragmentArgs {
            bundle.setClassLoader(RevealPinFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("card_id")) {
                throw IllegalArgumentException(
                    "Required argument \"card_id\" is missing and does not have an android:defaultValue"
                )
            }
            val cardId = bundle.getString("card_id") ?: throw IllegalArgumentException(
                "Argument \"card_id\" is marked as non-null but was passed a null value."
            )
            // An absent "should_navigate_to_success" key yields true, the same as the constructor
            // default. A present key is read with getBoolean.
            val shouldNavigate = if (bundle.containsKey("should_navigate_to_success")) {
                bundle.getBoolean("should_navigate_to_success")
            } else {
                true
            }
            return RevealPinFragmentArgs(cardId, shouldNavigate)
        }
    }
}
