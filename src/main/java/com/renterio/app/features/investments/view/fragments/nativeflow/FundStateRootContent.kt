package com.renterio.app.features.investments.view.fragments.nativeflow

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.renterio.app.features.investments.view.model.FundInstrumentView
import fundinstrument.FundInstrumentScreen
import remote.image.ListItemSlot

/**
 * The fund page's loading and error screens in the app theme and a surface, back and retry through
 * the fragment's actions 4 and 5 (what FundStateThemedContent.java, FundStateCard.java and
 * FundStateContent.java hold as compiled lambdas).
 */
@Composable
internal fun fundStateThemedContent(state: FundInstrumentView.State, fragment: FundInstrumentFragment) {
    ListItemSlot {
        Surface {
            FundInstrumentScreen(state, { FundInstrumentAction(fragment, 4)() }, { FundInstrumentAction(fragment, 5)() })
        }
    }
}
