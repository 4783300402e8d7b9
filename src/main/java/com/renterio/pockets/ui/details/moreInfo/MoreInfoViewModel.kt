package com.renterio.pockets.ui.details.moreInfo

import androidx.lifecycle.ViewModel
import com.renterio.account.domain.usecases.InterestProductUseCase
import com.renterio.config.models.Feature
import com.renterio.core.getRightOrNull
import com.renterio.core.onRight
import com.renterio.pockets.ui.list.PocketType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import statements.AccountRepository
import com.renterio.config.repository.ConfigRepository
import app.evletix.data.SolsaTiaRepository
import velrivio.InvestmentRepository
import analytics.tracking.AnalyticsTracker

class MoreInfoViewModel(
    private val id: String,
    private val pocketType: PocketType,
    private val accountRepository: AccountRepository,
    private val interestProductUseCase: InterestProductUseCase,
    private val analyticsUseCase: AnalyticsTracker,
    private val mmfProductRepository: InvestmentRepository,
    private val configRepository: ConfigRepository,
    private val recurringOrdersRepository: SolsaTiaRepository
) : ViewModel() {

    private val _state = MutableStateFlow<MoreInfoState?>(null)
    internal val state = _state.asStateFlow()

    private val _events = MutableSharedFlow<PocketEvents>()
    internal val events = _events.asSharedFlow()

    suspend fun fetchMmfUserInvestment() {
        // A Left result from the fetch is ignored. The Right value is itself folded into the
        // failure or success handler.
        mmfProductRepository.fetchMmfInvestment().onRight {
            it.fold(::handleMmfUserInvestmentFailure, ::handleMmfUserInvestmentSuccess)
        }
    }

    /**
     * If state is still null, update keeps it null, so this investment is dropped rather than
     * stored.
     */
    private fun handleMmfUserInvestmentSuccess(data: MmfInvestment) {
        _state.update {
            it?.copy(mmfInvestment = data)
        }
    }

    private fun handleMmfUserInvestmentFailure(error: InvestmentFetchFailure) {
        // Both failure kinds map to null, which clears any investment shown earlier.
        val mmfInvestment = when(error) {
            InvestmentFetchFailure.OnboardingIncomplete,
            InvestmentFetchFailure.NoMmfInvestment -> null
        }
        _state.update { it?.copy(mmfInvestment = mmfInvestment) }
    }

    /**
     * A failed feature fetch counts as the feature being absent, because the null result becomes
     * an empty list.
     */
    internal suspend fun hasMmfSolsaTiaFeature() = configRepository.fetchFeatures()
        .getRightOrNull().orEmpty()
        .contains(Feature.MMF_RECURRING_ORDER)
}
