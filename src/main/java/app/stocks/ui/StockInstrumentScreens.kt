/*
 * Picks a screen from the instrument state: a progress top bar while loading, the preview for
 * content, and an error screen otherwise. Back clicks reach onBackClick from the loading and error
 * screens.
 */
package app.stocks.ui

import androidx.compose.runtime.Composable
import app.ui.screens.ErrorScreen
import com.renterio.investments.order.defineorder.ui.compose.TopBarWithProgress
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView

@Composable
internal fun StockInstrumentContent(
    state: StockInstrumentView.State,
    onBackClick: () -> Unit,
    onTryAgainClick: () -> Unit,
) {
    when (state) {
        StockInstrumentView.State.Loading -> TopBarWithProgress(onBackClick)
        is StockInstrumentView.State.Content -> StockInstrumentPreview()
        // Retry goes first, then back.
        StockInstrumentView.State.Error -> ErrorScreen(onTryAgainClick, onBackClick)
    }
}

@Composable
private fun StockInstrumentPreview() {
}
