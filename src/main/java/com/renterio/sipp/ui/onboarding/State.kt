/*
 * Screen state for the new-pension view model; it starts out not loading.
 */
package com.renterio.sipp.ui.onboarding

data class State(
    val isLoading: Boolean = false
)
