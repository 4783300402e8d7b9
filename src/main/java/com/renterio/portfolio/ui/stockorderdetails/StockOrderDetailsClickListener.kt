package com.renterio.portfolio.ui.stockorderdetails

import android.view.View
import com.renterio.portfolio.domain.models.StockOrderStatus.COMPLETED
import com.renterio.portfolio.domain.models.StockOrderStatus.PLACED
import java.net.URLEncoder

class StockOrderDetailsClickListener(
    private val fragment: StockOrderDetailsFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.apply {
            // Clicks do nothing before content loads or when the status is neither COMPLETED nor
            // PLACED.
            when (val current = state.value) {
                is StockOrderDetailsState.ContentState -> {
                    when (current.status) {
                        COMPLETED -> {
                            // The trade confirmation document is shown through the Google Docs viewer
                            current.documentUrl?.let {
                                events.i(
                                    StockOrderDetailsEvent.ShowTradeConfirmation(
                                        "https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(it, "UTF-8")
                                    )
                                )
                            }
                        }
                        PLACED -> {
                            events.i(StockOrderDetailsEvent.Close)
                        }
                        else -> Unit
                    }
                }
                else -> Unit
            }
        }
    }
}
