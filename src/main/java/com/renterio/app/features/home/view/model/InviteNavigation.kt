/*
 * Sealed set of invite navigation events, with GoBack as its only case.
 */
package com.renterio.app.features.home.view.model

sealed class InviteNavigation {
    object GoBack : InviteNavigation()
}
