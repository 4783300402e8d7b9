/*
 * Closed set of navigation events whose one member is the stateless GoBack singleton.
 */
package com.renterio.app.features.savings.view.views

sealed class InterestPartnerNavigationEvent {
    object GoBack : InterestPartnerNavigationEvent()
}
