/*
 * Screen states: Done keeps the loading spinner visible, and Failed shows the failure text and the
 * button.
 */
package com.renterio.compliance.ui.pending

sealed class KycChecksUiState {
    object Done : KycChecksUiState()
    object Failed : KycChecksUiState()
}
