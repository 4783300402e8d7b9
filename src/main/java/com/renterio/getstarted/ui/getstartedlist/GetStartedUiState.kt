/*
 * Screen states for the get-started list: content with header text, a progress fraction and steps,
 * a loading state, or hidden.
 */
package com.renterio.getstarted.ui.getstartedlist

sealed class GetStartedUiState {
    data class Content(
        val headerTitle: String = "",
        val headerSubtitle: String = "",
        val progress: Float = 0f,
        val contentTitle: String = "",
        val steps: Steps = Steps()
    ): GetStartedUiState()
    object Loading: GetStartedUiState()
    object Hidden: GetStartedUiState()
}
