/*
 * Click events on the lost-money view; only the energy card is defined.
 */
package com.renterio.app.features.switching.view.models

enum class LostMoneyClickActions {

    ENERGY_CARD_CLICKED
}
