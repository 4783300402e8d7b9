/*
 * Three card display states: active, frozen and cancelled.
 */
package com.renterio.card.ui.models

enum class CardUIState {
    ACTIVE,
    FROZEN,
    CANCELLED,
}
