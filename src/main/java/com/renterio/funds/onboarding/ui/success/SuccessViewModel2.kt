package com.renterio.funds.onboarding.ui.success

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.user.data.remote.UserRemoteDataSource
import investments.CardRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class SuccessViewModel2(
    private val productId: String,
    private val userRepository: UserRemoteDataSource,
    private val investmentProductRepository: CardRepository,
    private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    private val _state = MutableStateFlow(SuccessState())
    val uiState = _state.asStateFlow()

    /**
     * Unlike uiState, events are not replayed. Each effect goes to one collector, and send waits
     * until it is received.
     */
    private val _events = Channel<InvestmentSuccessEffect>()
    val events = _events.receiveAsFlow()
}
