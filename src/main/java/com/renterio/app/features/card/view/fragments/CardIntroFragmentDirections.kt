/*
 * Builds the navigation actions the card intro screen can take: one with no arguments and one that
 * passes a user id.
 */
package com.renterio.app.features.card.view.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

class CardIntroFragmentDirections private constructor() {
    companion object {
        fun toPhoneInput(): NavDirections = ActionOnlyNavDirections(R.id.to_phone_input)

        fun toNameOnCard(userId: String): NavDirections = ToNameOnCard(userId = userId)
    }

    private data class ToNameOnCard(val userId: String) : NavDirections {
        override val actionId: Int
            get() = R.id.to_name_on_card

        override val arguments: Bundle
            get() = Bundle().apply {
                // The user id travels in the arguments bundle under the key userId, which is where
                // the target destination reads it.
                putString("userId", userId)
            }
    }
}
