package com.renterio.crypto_impl.ui.shared.activity

import androidx.paging.PagingData
import com.renterio.crypto.domain.models.CryptoActivityItemType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// Moves the list into the error state when loading the activity fails.
internal class FetchActivityErrorHandler(private val viewModel: CryptoActivityViewModel) {
    suspend operator fun invoke(collector: FlowCollector<PagingData<CryptoActivityItemType>>, e: Throwable) {
        // Only listState changes, so the orders already held stay in the state while the error
        // shows.
        viewModel.state.update { currentState -> currentState.copy(listState = ActivityListState.ErrorState) }
    }
}
