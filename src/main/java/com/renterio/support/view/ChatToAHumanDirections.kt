/*
 * Describes navigation to the chat-to-a-human screen as a deep-link URL with optional query
 * values, plus NavOptions with slide and fade animations and optional pop-up-to behaviour.
 */
package com.renterio.support.view

import android.net.Uri
import androidx.navigation.NavOptions
import app.navigation.api.DeepLinkRoutes
import app.navigation.api.PhoneVerificationRepository
import app.navigation.api.WithNavOptions
import navigation.ContactCustomerSupport
import navigation.NavigationRoute

class ChatToAHumanDirections(title: String? = null, description: String? = null, private val popUpToId: Int? = null, private val inclusive: Boolean = false) : WithNavOptions, PhoneVerificationRepository, ContactCustomerSupport, NavigationRoute, DeepLinkRoutes {
    /**
     * Description goes first as ?description=, and title is joined with & only when a description
     * exists, otherwise with ?. Both are URI-encoded. For example, title "Hi" with no description
     * gives ...chat-to-a-human?title=Hi, and both null gives no query.
     */
    override val url = "sampleapp://sampleapp.example/_app/internal-links/support/chat-to-a-human${if (description != null) "?description=${Uri.encode(description)}" else ""}${title?.let { "${if (description != null) "&" else "?"}title=${Uri.encode(it)}" } ?: ""}"

    /**
     * The getter builds a new NavOptions on every read.
     */
    override val navOptions: NavOptions get() = NavOptions.Builder().apply {
        setEnterAnim(app.resources.R.anim.slide_up)
        setPopEnterAnim(app.resources.R.anim.fade_in)
        setPopExitAnim(app.resources.R.anim.slide_down)
        // popUpTo is set only when an id was given; inclusive has no effect otherwise.
        popUpToId?.let {
            setPopUpTo(destinationId = it, inclusive = inclusive)
        }
    }.build()
}
