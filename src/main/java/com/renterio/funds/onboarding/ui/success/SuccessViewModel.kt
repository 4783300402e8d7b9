package com.renterio.funds.onboarding.ui.success

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.investments.repository.InvestmentProductsRepository
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.user.data.remote.UserRemoteDataSource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

class SuccessViewModel(
    internal val productId: String,
    internal val userRepository: UserRemoteDataSource,
    internal val investmentProductRepository: InvestmentProductsRepository,
    val analytics: AnalyticsTracker,
) : ViewModel() {

    internal val _state = MutableStateFlow(SuccessState())
    val uiState = _state.asStateFlow()

    /** The investor card's lines: the user's first name, and the fund's name under it. */
    val userName = uiState.map { FundCardLines(it.userName, it.productName) }

    /**
     * Unlike uiState, steps are not replayed. Each goes to one collector, and send waits until it
     * is received.
     */
    private val _events = Channel<Step>()
    val navigation = _events.receiveAsFlow()

    /** Continue: the onboarding is done; the fragment hands that to the fund's page and leaves the onboarding. */
    fun onContinue() = _events.sendInScope(viewModelScope, Step.MIN_INVESTMENT)

    data class FundCardLines(val fullName: String?, val subTitle: String?)
}

/** Where the success screen leads on. */
enum class Step { MIN_INVESTMENT }
