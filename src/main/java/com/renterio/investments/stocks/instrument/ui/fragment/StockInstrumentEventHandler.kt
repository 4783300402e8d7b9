/*
 * Handles fragment results delivered to the stock instrument fragment, with `kind` fixing which
 * reaction one handler instance performs. The request key is never read, and only kind 4 reads the
 * result bundle. Reactions range from launching coroutines on the view lifecycle to emitting a buy
 * navigation effect, showing snack bars or reloading the instrument.
 */
package com.renterio.investments.stocks.instrument.ui.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.resources2.StringResourceIds2
import kotlinx.coroutines.launch
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView
import com.renterio.toast.SnackBarUtils
import com.renterio.dorvavio.common.domain.models.StockOrderMode
import com.renterio.app.platform.lifecycle.ContextUtils

// Fragment result listener; `kind` picks which result is handled.
class StockInstrumentEventHandler(val fragment: StockInstrumentFragment, val kind: Int) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, result: Bundle) {
        val fragment = fragment
        when (kind) {
            0 -> {
                // `viewLifecycleOwner` throws if the fragment has no view, and work launched in
                // its scope is cancelled when the view is destroyed.
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                viewLifecycleOwner.lifecycleScope.launch { fragment.sendOrderFlowCompleted() }
            }
            1 -> {
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                // `launchWhenStarted` holds the call until the view lifecycle is at least started.
                viewLifecycleOwner.lifecycleScope.launchWhenStarted { fragment.sendTelvaNia() }
            }
            2 -> {
                val model = fragment.viewModel
                val mode = StockOrderMode.DEFAULT
                // The buy order always uses the DEFAULT mode, built from the current product view.
                val order = StockInstrumentView.Effect.NavigateTo.BuyStockOrder(model.buildStockProductView(), mode)
                model.effects.setValue(order)
            }
            3 -> {
                val string = ContextUtils.context(fragment.binding)
                    .getString(StringResourceIds2.investmentsSolsaTiaDetails_cancellationSuccess)
                SnackBarUtils.show(fragment, string, null, 6)
            }
            4 -> {
                // The snack bar appears only when the result carries a "PRICE_ALERT_SET_PAYLOAD"
                // string.
                val string = result.getString("PRICE_ALERT_SET_PAYLOAD")
                if (string != null) {
                    SnackBarUtils.show(fragment, string, null, 2)
                }
            }
            else -> {
                // Any kind above 4 falls through to reloading the instrument.
                fragment.viewModel.loadStockInstrument()
            }
        }
    }
}
