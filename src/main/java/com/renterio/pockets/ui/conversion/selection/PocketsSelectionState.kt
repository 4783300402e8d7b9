package com.renterio.pockets.ui.conversion.selection

import androidx.annotation.StringRes

/**
 * The pocket selection screen's state: the pockets that may be converted, whether Next may be
 * tapped, whether they are still loading, the error to show, and the view model's callbacks.
 */
data class PocketsSelectionState(
    val pockets: Pockets = Pockets(),
    val isNextEnabled: Boolean = false,
    val isLoading: Boolean = true,
    @StringRes val error: Int? = null,
    val onPocketClicked: (Pocket) -> Unit = {},
    val onNextClicked: () -> Unit = {},
)
