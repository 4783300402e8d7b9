/*
 * Builds the internal combo saver deep link, adding pocketId to the query only when it is
 * non-null.
 */
package com.renterio.savers_impl.ui.combo

import navigation.DeepLink
import app.navigation.api.ComboSaverTarget
import app.navigation.api.DeepLinkRoutes

class ComboSaverDeepLink(id: String, pocketId: String?): DeepLink, ComboSaverTarget, DeepLinkRoutes {
    val destination = DeepLinkRoutes.CardOrderLinkDestination
    /**
     * With id 7 and a null pocketId the suffix is empty, so the query ends at id=7.
     */
    override val url = "exampleapp://app.example/_app/internal-links/combo-saver?id=$id${pocketId?.let { "&pocketId=$it" }.orEmpty()}"
    override val navOptions get() = destination.navOptions
}
