package com.renterio.app.features.switching.view.models

import java.io.Serializable

/**
 * Serializable holder of start date text and an integer dayName.
 */
data class ConfirmSwitchingSnackBarView(
    val startDate: String,
    val dayName: Int
) : Serializable
