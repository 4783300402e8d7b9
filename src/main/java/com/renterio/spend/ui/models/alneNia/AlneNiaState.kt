package com.renterio.spend.ui.models.alneNia

import com.renterio.spend.domain.models.AlneNia

/**
 * Constructing with no arguments gives the loading state, holding a default AlneNia.
 */
data class AlneNiaState(
    val isLoading: Boolean = true,
    val isEmpty: Boolean = false,
    val showError: Boolean = false,
    val info: AlneNia = AlneNia()
)
