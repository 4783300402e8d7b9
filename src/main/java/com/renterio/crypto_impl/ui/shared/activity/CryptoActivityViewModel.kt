package com.renterio.crypto_impl.ui.shared.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.cachedIn
import com.renterio.crypto.domain.usecases.CryptoRepositoryHolder
import com.renterio.crypto.domain.usecases.GetCryptoActivityUseCaseMappedFlow
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CryptoActivityViewModel(
    val symbol: String?,
    val getCryptoActivityUseCase: CryptoRepositoryHolder,
) : ViewModel() {
    val state = MutableStateFlow(ActivityViewState())
    /**
     * With no replay, an event emitted while nothing collects is dropped and never delivered.
     */
    val events = MutableSharedFlow<ActivityEvent>()

    init {
        // The coin's orders (every coin's without a symbol), paged, with the footer that a coin's
        // list centres; a failed load puts the list in its error state.
        viewModelScope.launch {
            GetCryptoActivityUseCaseMappedFlow(getCryptoActivityUseCase.repository.getOrders(symbol), symbol)
                .cachedIn(viewModelScope)
                .catch { FetchActivityErrorHandler(this@CryptoActivityViewModel)(this, it) }
                .collectLatest { ShowOrdersReference(this@CryptoActivityViewModel)(it) }
        }
    }

    /** The list's first page loading, failed or loaded: the list's state follows it. */
    fun loadStateChanged(refresh: LoadState) {
        val listState = when (refresh) {
            is LoadState.Loading -> ActivityListState.LoadingState
            is LoadState.Error -> ActivityListState.ErrorState
            is LoadState.NotLoading -> ActivityListState.SuccessState
        }
        state.update { it.copy(listState = listState) }
    }

    /** An order's row tapped: its details. */
    fun onOrderClicked(orderId: String) {
        events.emitInScope(viewModelScope, ActivityEvent.GoToOrderDetails(orderId))
    }
}
