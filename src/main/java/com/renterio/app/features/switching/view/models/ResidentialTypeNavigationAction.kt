/*
 * Closed set of navigation actions, holding only a go-back action.
 */
package com.renterio.app.features.switching.view.models

sealed class ResidentialTypeNavigationAction {
    object GoBackNavigationAction : ResidentialTypeNavigationAction()
}
