/*
 * The marital status screen's only navigation action is going back.
 */
package com.renterio.app.features.switching.view.models

sealed class MaritalStatusNavigationAction {
    object GoBackNavigationAction : MaritalStatusNavigationAction()
}
