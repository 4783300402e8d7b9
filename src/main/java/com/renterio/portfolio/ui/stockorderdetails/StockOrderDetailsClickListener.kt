/*
 * Turns a tap on the order-details button into a view-model event, chosen from the latest loaded
 * state's order status: a completed order opens its trade confirmation, and a pending one closes
 * the screen.
 */
package com.renterio.portfolio.ui.stockorderdetails

import android.view.View
import com.renterio.portfolio.domain.models.StockOrderStatus.COMPLETED
import com.renterio.portfolio.domain.models.StockOrderStatus.PENDING
import java.net.URLEncoder

class StockOrderDetailsClickListener(
    private val fragment: StockOrderDetailsFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.apply {
            // Clicks do nothing before content loads or when the status is neither COMPLETED nor
            // PENDING.
            when (val current = state.value) {
                is StockOrderDetailsState.ContentState -> {
                    when (current.status) {
                        COMPLETED -> {
                            // The trade confirmation document is shown through the Google Docs viewer
                            current.documentUrl?.let {
                                // The document URL is percent-encoded so its own query characters
                                // stay inside the viewer's url parameter, for example an '&'
                                // becomes %26. A null documentUrl emits no event.
                                events.setValue(
                                    StockOrderDetailsEvent.ShowTradeConfirmation(
                                        "https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(it, "UTF-8")
                                    )
                                )
                            }
                        }
                        // For a pending order the button only emits Close and needs no document
                        // URL.
                        PENDING -> {
                            events.setValue(StockOrderDetailsEvent.Close)
                        }
                        else -> Unit
                    }
                }
                else -> Unit
            }
        }
    }
}
