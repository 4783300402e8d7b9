/*
 * One-off view effects for this screen; a back press is the only one.
 */
package com.renterio.app.features.switching.view.models.energy

sealed class CannotSwitchYouActionsViewEffect {
    object BackPressed : CannotSwitchYouActionsViewEffect()
}
