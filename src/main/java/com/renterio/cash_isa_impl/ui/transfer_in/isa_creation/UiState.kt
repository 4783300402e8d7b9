/*
 * Holds either no value or one value; out lets Empty fit any UiState type.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.isa_creation

sealed interface UiState<out TData> {
    data object Empty: UiState<Nothing>
    data class Populated<TData>(val value: TData): UiState<TData>

}
