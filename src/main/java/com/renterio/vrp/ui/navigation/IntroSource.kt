/*
 * Identifies where navigation into the intro started; several source strings equal the values in
 * VrpBannerAnalyticsPages, such as you_page.
 */
package com.renterio.vrp.ui.navigation

import app.navigation.api.NavigationSource

enum class IntroSource(override val source: String) : NavigationSource {
    BRAIN("brain"),
    POCKET("pocket"),
    PROFILE("you_page"),
    ACCOUNT("account"),
    ACTIVITY_FEED("activity_feed"),
    INSTANT_DEPOSIT("instant_deposit"),
    VIEW_DETAILS("view_details"),
    OTHER("other")
}
