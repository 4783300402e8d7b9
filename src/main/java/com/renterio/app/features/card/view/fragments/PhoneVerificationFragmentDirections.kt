/*
 * Builds the navigation actions that leave the phone verification screen. Each companion factory
 * returns a private NavDirections that holds its arguments, so callers only see the interface. Its
 * arguments getter packs them into a new Bundle on every read, and its actionId names the
 * navigation action to follow.
 */
package com.renterio.app.features.card.view.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.app.R

class PhoneVerificationFragmentDirections private constructor() {
    private data class ToChatToAHuman(
        val phoneNumber: String,
        val countryCode: String
    ) : NavDirections {
        /**
         * The bundle keys must match the names that the receiving screen reads back.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("phoneNumber", this.phoneNumber)
            result.putString("countryCode", this.countryCode)
            return result
        }

        override val actionId: Int = R.id.to_chat_to_a_human
    }

    private data class ToNameOnCard(
        val userId: String
    ) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("userId", this.userId)
            return result
        }

        override val actionId: Int = R.id.to_name_on_card
    }

    companion object {
        fun toChatToAHuman(phoneNumber: String, countryCode: String): NavDirections =
          ToChatToAHuman(phoneNumber, countryCode)

        fun toNameOnCard(userId: String): NavDirections = ToNameOnCard(userId)
    }
}
