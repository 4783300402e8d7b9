/*
 * Pairs the selector state with PickerDisplay lists grouped by Category, empty by default.
 */
package com.renterio.transfer_impl.ui.setup.models

data class SelectorContents(
    val state: SelectorState,
    val pockets: Map<Category, List<PickerDisplay>> = emptyMap(),
)
