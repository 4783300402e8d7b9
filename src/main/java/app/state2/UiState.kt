/*
 * Screen state is either loading or content made of display strings, a logo URL and a total
 * amount.
 */
package app.state2

import com.renterio.utilities.Amount

sealed class UiState {

    object Loading : UiState()

    data class ContentState(
        val logoUrl: String,
        val companyName: String,
        val accountName: String,
        val date: String,
        val yieldRate: String,
        val total: Amount
    ) : UiState()
}
