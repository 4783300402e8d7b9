package com.renterio.money_market_fund_impl.ui.resolver

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.deposits.status.MmfAvailabilityService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class NavigationResolverViewModel(
    private val getMmfOperationalStatusUseCase: MmfAvailabilityService,
) : ViewModel() {

    /**
     * replay = 1 keeps the resolved target, so collectors that subscribe after the single emission
     * still receive it.
     */
    private val _statusFlow = MutableSharedFlow<ResolverTarget>(replay = 1)
    val statusFlow: SharedFlow<ResolverTarget> = _statusFlow.asSharedFlow()

    init {
        // Runs once per ViewModel instance, so configuration changes reuse the stored result.
        viewModelScope.launch {
            _statusFlow.emit(getMmfOperationalStatusUseCase())
        }
    }
}
