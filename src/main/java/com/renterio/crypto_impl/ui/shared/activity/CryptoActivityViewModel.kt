package com.renterio.crypto_impl.ui.shared.activity

import androidx.lifecycle.ViewModel
import com.renterio.crypto.domain.usecases.CryptoRepositoryHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

internal class CryptoActivityViewModel(
    val symbol: String?,
    val getCryptoActivityUseCase: CryptoRepositoryHolder,
) : ViewModel() {
    val state = MutableStateFlow(ActivityViewState())
    /**
     * With no replay, an event emitted while nothing collects is dropped and never delivered.
     */
    val events = MutableSharedFlow<ActivityEvent>()
}
