/*
 * Two selector states: picking the source or picking the destination.
 */
package com.renterio.transfer_impl.ui.setup.models

enum class SelectorState {
    SELECTING_FROM,
    SELECTING_TO,
}
