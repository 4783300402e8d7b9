/*
 * The change-PIN info screen has one effect: navigate back.
 */
package com.renterio.card.ui.models

sealed class ChangePinInfoViewEffect {
    object NavigateBack : ChangePinInfoViewEffect()
}
