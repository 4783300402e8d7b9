/*
 * A closed set of one-off view effects, holding a single disabled-state effect.
 */
package com.renterio.app.features.savings.view.models

sealed class ComboSaverViewEffect {
    object ComboSaverDisabledViewEffect : ComboSaverViewEffect()
}
