package com.renterio.investments.stocks.instrument.ui.fragment

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import app.stocks.ui.StockInstrumentContent
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView
import remote.image.ListItemSlot

/**
 * The loading and error screens of the stock page in the app theme and a surface, back and retry
 * through the fragment's providers 3 and 4 (what StockInstrumentRootContent.java,
 * StockInstrumentScaffoldContent.java and StockInstrumentBodyContent.java hold as compiled lambdas).
 */
@Composable
internal fun StockInstrumentRootContent(viewState: StockInstrumentView.State, fragment: StockInstrumentFragment) {
    ListItemSlot {
        Surface {
            StockInstrumentContent(
                viewState,
                { StockInstrumentParamsProvider(fragment, 3)() },
                { StockInstrumentParamsProvider(fragment, 4)() },
            )
        }
    }
}
