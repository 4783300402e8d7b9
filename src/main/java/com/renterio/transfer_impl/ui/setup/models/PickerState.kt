/*
 * Three states a picker entry can be in.
 */
package com.renterio.transfer_impl.ui.setup.models

enum class PickerState {
    SELECTED,
    DESELECTED,
    ACTIONABLE,
}
