/*
 * Lists the three states a card can show in the UI.
 */
package com.renterio.card.ui.models

enum class UICardStatus {
    ACTIVE,
    FROZEN,
    CANCELED
}
