/*
 * Holds the state of the chat-to-a-human screen and the two navigation effects it can emit. The
 * description defaults to the verification-blocked text.
 */
package com.renterio.app.features.card.view.models

import com.renterio.app.R

object ChatToHumanView {
    data class State(
        val phoneNumber: String,
        val countryCode: String,
        val descriptionText: Int = R.string.card_verificationBlockedDescription
    )

    sealed class ViewEffect {
        object GoBack : ViewEffect()

        object GoToChatWithHuman : ViewEffect()
    }
}
