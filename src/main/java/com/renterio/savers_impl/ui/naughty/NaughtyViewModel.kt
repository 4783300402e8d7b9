/*
 * Holds the naughty-rule screen's state and one-off events, and writes the chosen merchant back
 * into the saving rule. savingRule must be set before applyRuleMerchant or saveMerchantToRule
 * runs. applyRuleMerchant copies the rule's first merchant into the state. saveMerchantToRule
 * builds a one-merchant list from the state and sends it through the update use case.
 * NaughtyViewModelCallback handles that use case's result. The state is exposed read-only as
 * stateFlow and the events as eventFlow.
 */
package com.renterio.savers_impl.ui.naughty

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.savers.domain.models.Merchant
import com.renterio.savers.domain.models.MerchantCategory
import com.renterio.savers.domain.models.SavingRule
import com.renterio.savers.domain.usecases.UpdateSavingRuleUseCase
import com.renterio.savers_impl.domain.usecases.ShouldPromptToVrpFlowUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import domain.repository.SavingRuleRepository

class NaughtyViewModel(
    internal val ruleId: String?,
    internal val saversRepository: SavingRuleRepository,
    internal val updateSavingRulesUseCase: UpdateSavingRuleUseCase,
    private val shouldPromptToVrpFlowUseCase: ShouldPromptToVrpFlowUseCase,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException;
     * NaughtyViewModelCallback assigns it from each successful update result.
     */
    lateinit var savingRule: SavingRule

    /**
     * NaughtyState requires a logo, so the initial state uses one built from no logo and the
     * UNKNOWN category.
     */
    internal val state = MutableStateFlow(
        NaughtyState(
            logo = Category2.Companion.forLogo(
                logo = null,
                category = MerchantCategory.UNKNOWN
            )
        )
    )
    val stateFlow: StateFlow<NaughtyState> = state.asStateFlow()

    /**
     * No replay is configured, so an event emitted while nothing collects is not seen by later
     * collectors.
     */
    val eventChannel = MutableSharedFlow<NaughtyEvent>()
    val eventFlow: SharedFlow<NaughtyEvent> = eventChannel.asSharedFlow()

    fun applyRuleMerchant() {
        // Returns without touching the state when the rule has no config.
        val config = savingRule.config ?: return
        // first() throws NoSuchElementException on an empty merchant list; only the first merchant
        // is shown.
        val merchant = config.naughty.merchants.first()

        // isEnabled is the inverse of paused, and shouldEnableView turns true once a merchant has
        // been applied.
        state.update { currentState: NaughtyState ->
            currentState.copy(
                isEnabled = !savingRule.paused,
                merchantName = merchant.name,
                mood = merchant.mood,
                logo = Category2.Companion.forLogo(
                    logo = merchant.logo,
                    category = merchant.category,
                ),
                shouldEnableView = true,
                merchantId = merchant.id,
                category = merchant.category
            )
        }
    }

    fun saveMerchantToRule() {
        val rule = savingRule
        val selectedMerchant = stateFlow.value
        // Only a Company logo carries a URL; any other logo kind is saved with a null logo.
        val logoUrl = if (selectedMerchant.logo is Category2.Company) {
            selectedMerchant.logo.url
        } else null
        val naughtyMerchant = listOf(
            Merchant(
                id = selectedMerchant.merchantId,
                name = selectedMerchant.merchantName,
                mood = selectedMerchant.mood,
                logo = logoUrl,
                category = selectedMerchant.category
            )
        )
        // With no config on the rule, updateConfig is null; the result reaches callback 0, which
        // hands success to case 1 and failure to case 2.
        updateSavingRulesUseCase.invoke(
            UpdateSavingRuleUseCase.Params(
                id = rule.id,
                updateConfig = rule.config?.let { config ->
                    config.copy(naughty = config.naughty.copy(merchants = naughtyMerchant))
                }
            ),
            viewModelScope,
            onResult = NaughtyViewModelCallback(this, 0)
        )
    }

    /** Loads the rule of [ruleId] (or the user's naughty rule) into the state. */
    fun getSavingRule() {
        viewModelScope.launch { fetchSavingRule() }
    }

    /** Keeps the state's VRP prompt flag up to date; errors are only logged. */
    fun shouldPromptToVrpFlow() {
        shouldPromptToVrpFlowUseCase.shouldPrompt()
            .onEach { updateShouldPromptToVrpFlow(it) }
            .catch { handleVrpFlowError(it) }
            .launchIn(viewModelScope)
    }
}
