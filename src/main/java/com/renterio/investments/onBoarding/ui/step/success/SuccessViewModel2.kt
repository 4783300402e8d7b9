/*
 * View model for the onboarding success screen. It holds one MutableLiveData of SuccessViewState,
 * and each loader updates it by copying the current value. Coroutines run on the injected
 * dispatcher within viewModelScope, so they are cancelled when the view model is cleared. Stock
 * details combine a feature-list result with the latest stock through InitLoadCallback, which
 * changes state before this class applies its own copy.
 */
package com.renterio.investments.onBoarding.ui.step.success

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import kotlinx.coroutines.CoroutineDispatcher
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.investments.onBoarding.analytics.StockOnboardingAnalytics
import com.renterio.investments.onBoarding.domain.model.step.LatestSolreRio
import com.renterio.investments.stocks.investwithdraw.ui.model.StockProductView
import com.renterio.user.domain.usecases.UserRepositoryHolder
import com.renterio.user_overview.domain.UserOverviewStore
import investments.onboarding.SolreRioRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import livedata.UnicastLiveData

class SuccessViewModel(
    val getUserUseCase: UserRepositoryHolder,
    val analyticsUseCase: AnalyticsTracker,
    val featureStatusRepository: UserOverviewStore,
    val getLatestSolreRioUseCase: SolreRioRepository,
    val getFeaturesUseCase: GetFeaturesUseCase,
    val dispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * It starts from the defaults; because every update is value?.copy, a null value would
     * silently drop all later updates.
     */
    val state = MutableLiveData(SuccessViewState())

    val nav = UnicastLiveData<SuccessEvent>()

    fun getUserFullName() {
        viewModelScope.launch(dispatcher) {
            // catch sits before collect, so it handles errors from the upstream flow only, not
            // errors thrown inside handleUserDetails.
            getUserUseCase.userRepository.observeUserDetails(false)
                .catch { logUserFullNameError(it) }
                .collect { handleUserDetails(it) }
        }
    }

    fun getLatestStockChosenToInvest() {
        viewModelScope.launch(dispatcher) { loadLatestStockChosenToInvest() }
    }

    fun logEventStockOnboardingSuccessScreen() =
        analyticsUseCase.track(StockOnboardingAnalytics.Event.STOCK_ONBOARDING_SUCCESS_SCREEN)

    // The stock is shown on the investor card; whether it can be bought comes from the features.
    internal fun handleStockDetails(features: Either<Failure, List<Feature>>, latestSolreRio: LatestSolreRio) {
        // A BooleanRef starts as false, and the callback overwrites it.
        val canBuyStock = Ref.BooleanRef()
        // The callback has already updated hasInstantDeposits in state, and the copy on the next
        // line reads that updated value, so both changes are kept.
        InitLoadCallback(this, canBuyStock, latestSolreRio)(features)
        state.value = state.value?.copy(
            stockProductView = StockProductView(latestSolreRio.symbol, latestSolreRio.name),
            canBuyStock = canBuyStock.element,
        )
    }
}

/** The feature statuses read again from the backend (the local copy is cleared first). */
internal fun UserOverviewStore.getRemoteFeatureStatus() = flow {
    // first() stops collecting after one value, so this flow emits exactly one status snapshot.
    refresh()
    emit(observe().first())
}
