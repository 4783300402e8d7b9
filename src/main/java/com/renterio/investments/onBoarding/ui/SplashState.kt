/*
 * Splash screen state, which records only whether a load is in progress (false by default).
 */
package com.renterio.investments.onBoarding.ui

data class State(
    val isLoading: Boolean = false,
)
