/*
 * Loads the data for a screen and publishes it through LiveData and one StateFlow. init fetches
 * the enabled features first, and only on a Right result does it subscribe to the funding-source
 * flow. Each funding source it emits is stored in state, starts a saving-profile fetch that sets
 * overdraft data, and reloads saving rules with feature flags. Apart from that, the splitter is
 * loaded once and mapped to views, and VRP status is observed to toggle the banner, all in
 * viewModelScope.
 */
package com.renterio.brain.ui.viewmodels

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renterio.brain.ui.models.BrainView
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.fundingsource.domain.usecases.GetFundingSourceUseCase
import com.renterio.savers.domain.usecases.GetSavingRulesUseCase
import com.renterio.savers.domain.usecases.PauseSavingRulesUseCase
import com.renterio.savers.domain.usecases.UpdateSavingRuleUseCase
import com.renterio.savers_impl.ui.SavingRulesViewModel
import com.renterio.splitter.model.Splitter
import com.renterio.splitter.ui.main.SimpleSplitView
import com.renterio.splitter.ui.main.SplitTargetType
import com.renterio.vrp_public.domain.models.VrpBannerStatus
import com.renterio.vrp_public.domain.usecases.GetVrpStatusUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import livedata.UnicastLiveData
import savingprofile.GetSavingProfileUseCase
import splitter.GetSplitterUseCase
import timber.log.Timber

/**
 * The three saving-rule use cases go straight to SavingRulesViewModel; the rest are kept for init.
 */
internal class BrainViewModel(
    private val getSplitterUseCase: GetSplitterUseCase,
    private val getFundingSourceUseCase: GetFundingSourceUseCase,
    private val analyticsUseCase: AnalyticsTracker,
    private val getFeaturesUseCase: GetFeaturesUseCase,
    private val getSavingProfileUseCase: GetSavingProfileUseCase,
    private val getVrpStatusUseCase: GetVrpStatusUseCase,
    getSavingRulesUseCase: GetSavingRulesUseCase,
    updateSavingRulesUseCase: UpdateSavingRuleUseCase,
    pauseAutomaticSavingRuleUseCase: PauseSavingRulesUseCase,
) : SavingRulesViewModel(
    getSavingRulesUseCase,
    updateSavingRulesUseCase,
    pauseAutomaticSavingRuleUseCase,
) {
    val splitter: MutableLiveData<List<SimpleSplitView>> = MutableLiveData()
    val navigation: UnicastLiveData<BrainView.Navigation> = UnicastLiveData()
    /**
     * Several collectors write here, so each change goes through update, which retries the copy if
     * another write lands in between.
     */
    val state = MutableStateFlow(BrainView.State())

    /**
     * Filled from the features result and read on every funding-source emission.
     */
    private var enabledFeatures: List<Feature> = listOf()

    /**
     * Each call launches fresh collectors, so calling it again adds further subscriptions.
     */
    fun init() {
        getFeaturesUseCase(viewModelScope) { result ->
            result.onRight { features ->
                enabledFeatures = features
                // If features return Left, this subscription is never made. Errors in the flow are
                // logged by catch, and that ends collection.
                getFundingSourceUseCase.invoke()
                    .onEach { fundingSource ->
                        state.update { it.copy(fundingSource = fundingSource) }
                        // Runs again for every funding source. A Left profile result sets
                        // overdraft from null instead of keeping an old value.
                        getSavingProfileUseCase(viewModelScope) { profileResult ->
                            profileResult.onRight { profile ->
                                state.update { it.withOverdraft(profile) }
                            }
                            profileResult.onLeft { state.update { it.withOverdraft(null) } }
                        }
                        // roundUpsEnabled is read from NAUGHTY_SAVER, while naughtySaverEnabled is
                        // read from NAUGHTY_SAVER_FULL.
                        getSavingRules(
                            fundingSource,
                            oppEnabled = enabledFeatures.contains(Feature.ONE_PENNY_CHALLENGE_ROLLOUT),
                            naughtySaverEnabled = enabledFeatures.contains(Feature.NAUGHTY_SAVER_FULL),
                            roundUpsEnabled = enabledFeatures.contains(Feature.NAUGHTY_SAVER),
                        )
                    }
                    .catch { Timber.d(it) }
                    .launchIn(viewModelScope)
            }
        }
        // Runs alongside the features call, not after it. A Left splitter result leaves splitter
        // unset.
        viewModelScope.launch {
            getSplitterUseCase.repository.getSplitter().onRight { mapSplitter(it) }
        }
        // The banner shows only for VISIBLE; any other status hides it.
        getVrpStatusUseCase.observeVrpStatus(false)
            .onEach { vrpStatus -> state.update { it.copy(vrpBannerVisible = vrpStatus == VrpBannerStatus.VISIBLE) } }
            .catch { Timber.d(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Keeps the order of the splits. A split with a null target gets empty strings for name,
     * emoji, logoUrl and colour. Setting value needs the main thread, which viewModelScope uses by
     * default.
     */
    private fun mapSplitter(splitter: Splitter) {
        this.splitter.value = splitter.splits.map { split ->
            SimpleSplitView(
                percentage = split.percentage,
                name = split.target?.name ?: "",
                emoji = split.target?.emoji ?: "",
                targetType = SplitTargetType.fromTypeName(split.targetType),
                logoUrl = split.target?.logoLink ?: "",
                colour = split.target?.colour ?: "",
            )
        }
    }
}
