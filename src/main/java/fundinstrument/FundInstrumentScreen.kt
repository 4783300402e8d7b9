package fundinstrument

import androidx.compose.runtime.Composable
import app.ui.screens.ErrorScreen
import com.renterio.app.features.investments.view.model.FundInstrumentView
import com.renterio.investments.order.defineorder.ui.compose.TopBarWithProgress

/**
 * The fund page's screen outside its content: loading keeps back available, and the error screen
 * also offers retry. The content itself is the page's own layout.
 */
@Composable
fun FundInstrumentScreen(
    state: FundInstrumentView.State,
    onBackClick: () -> Unit,
    onTryAgainClick: () -> Unit,
) {
    when (state) {
        FundInstrumentView.State.Loading -> TopBarWithProgress(onBackClick)
        FundInstrumentView.State.Error -> ErrorScreen(onTryAgainClick, onBackClick)
        is FundInstrumentView.State.Content -> Unit
    }
}
