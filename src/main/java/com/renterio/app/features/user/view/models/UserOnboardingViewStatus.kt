/*
 * Navigation targets that the view model posts to userStatus.
 */
package com.renterio.app.features.user.view.models

enum class UserOnboardingViewStatus {
    NO_NETWORK,
    NAVIGATE_TO_SIGNUP_DETAILS,
    NAVIGATE_TO_FUNDING_SOURCE,
    NAVIGATE_TO_INSTITUTIONS_LINK,
    NAVIGATE_TO_NEXT_STEP
}
