/*
 * Screen state and navigation for a paged feed of FeedItemsGroup entries: loading, paged content,
 * or an error when no feeds exist, plus opening one fund transaction by order id.
 */
package com.renterio.app.features.investments.view.model

import com.renterio.portfolio.domain.models.FeedItemsGroup
import androidx.paging.PagingData

class InvestmentTrackerView {

    sealed class State {

        object Loading : State()

        data class Content(
            val pagination: PagingData<FeedItemsGroup>
        ) : State()

        sealed class Error : State() {

            object NoFeedsFound : Error()
        }
    }

    sealed class Effect {

        sealed class NavigateTo : Effect() {

            data class OpenFundTransactionDetails(val orderId: String) : NavigateTo()
        }
    }
}
