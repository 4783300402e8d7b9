/*
 * Three fixed screen phases as singleton states: loading, content or error.
 */
package com.renterio.recurring_deposits_impl.ui

sealed class ScreenState {
    data object Loading : ScreenState()
    data object Content : ScreenState()
    data object Error : ScreenState()
}
