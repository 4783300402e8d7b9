/*
 * Manages the state of the splitter edit screen and its analytics. updateSplits turns a Splitter
 * and a list of interest products into SplitView rows. It puts a new pocket's row first, then
 * gives the rows, the remaining percentage and a listener to the shared SplitterController and
 * asks it to notify. Screen state is exposed read-only through state, and resetState changes it by
 * copying with the preset cleared.
 */
package com.renterio.splitter.ui.main

import androidx.lifecycle.ViewModel
import analytics3.SourceParam
import analytics.tracking.AnalyticsTracker
import app.flow.Flow
import app.flow.SplitterOptions
import app.splitter.state.SplitterController
import app.splitter.state.GetSplitterUseCase
import app.splitter.state.SplitterPreferences
import com.renterio.account.domain.models.InterestProduct
import com.renterio.account.domain.models.InterestType
import com.renterio.account.domain.usecases.InterestProductUseCase
import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter
import com.renterio.splitter.analytics.Page
import com.renterio.splitter.analytics.SplitterEvents
import com.renterio.splitter.model.Splitter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

internal class SplitEditViewModel(
    private val splitterOptions: SplitterOptions,
    private val getSplitterUseCase: GetSplitterUseCase,
    private val updateSplitterUseCase: SplitterPreferences,
    private val analyticsUseCase: AnalyticsTracker,
    private val interestProductUseCase: InterestProductUseCase,
    private val splitDelegate: SplitterController
) : ViewModel() {

    /**
     * Only this class writes the mutable flow; callers read it through state.
     */
    private val stateFlow = MutableStateFlow(SplitterState())
    val state: StateFlow<SplitterState> = stateFlow.asStateFlow()

    /**
     * With receiveAsFlow, each event sent here goes to one collector, not to every collector.
     */
    private val eventChannel = Channel<SplitterEvent>()
    val events: kotlinx.coroutines.flow.Flow<SplitterEvent> = eventChannel.receiveAsFlow()

    private var lastSplitId: String? = null

    /**
     * A null params list is sent as an empty list, so the tracker always gets a list.
     */
    fun trackEvent(event: AnalyticsEvents, params: List<EventParameter>?) {
        analyticsUseCase.trackProperties(event, params = params.orEmpty())
    }

    /**
     * SourceParam is added only when source is non-null, so the page parameter is always sent
     * first.
     */
    fun trackEditScreen(source: String?) {
        val params = if (source != null) {
            listOf(Page.CUSTOM_SPLITTER, SourceParam(source))
        } else {
            listOf(Page.CUSTOM_SPLITTER)
        }
        trackEvent(SplitterEvents.EDIT_SPLITTER_SCREEN, params)
    }

    /**
     * Each split's rate comes from the first product whose type matches its target's interestType.
     * It is 0.0 when there is no target, when the type is NO_INTEREST, or when no product matches.
     */
    fun updateSplits(splitter: Splitter, interestRates: List<InterestProduct>) {
        val updatedSplits = splitter.splits.map {
            val originalTarget = it.target
            val targetType = SplitTargetType.fromTypeName(it.targetType)

            val interestType = originalTarget?.interestType ?: InterestType.NO_INTEREST
            val rate = if (interestType != InterestType.NO_INTEREST) {
                interestRates.find { rate -> rate.type == interestType }
            } else {
                null
            }?.rate ?: 0.0

            // A missing target gives empty strings for its text fields and isPrimary false.
            SplitView(
                percentage = it.percentage,
                id = it.id,
                targetType = targetType,
                targetId = originalTarget?.id ?: "",
                name = originalTarget?.name ?: "",
                emoji = originalTarget?.emoji ?: "",
                colour = originalTarget?.colour ?: "",
                isPrimary = originalTarget?.primary == true,
                interestRate = rate,
                destination = it.destination,
                logoUrl = originalTarget?.logoLink.orEmpty()
            )
        }.toMutableList()
        // When coming from a newly created pocket, its split is listed first.
        when (splitterOptions.originFlow) {
            is Flow.NewPocketFlow -> {
                // Splits whose targetId is not this pocket id keep their original order.
                val newPocketId = splitterOptions.originFlow.pocketId
                if (updatedSplits.size > 1) {
                    // The boolean keys sort false before true. For targets a, p, b with pocket p,
                    // the keys are true, false, true, which gives p, a, b.
                    updatedSplits.sortWith { first, second ->
                        compareValues(
                            first.targetId != newPocketId,
                            second.targetId != newPocketId
                        )
                    }
                }
            }
            else -> {
            }
        }

        val updateListener = SplitStateUpdater(this)
        splitDelegate.splits = updatedSplits
        // Progress is the percentage not yet assigned; splits of 30 and 50 give 20.
        splitDelegate.progress = 100 - updatedSplits.sumOf { it.percentage }
        splitDelegate.onSplitUpdate = updateListener
        splitDelegate.notifyUpdate()
    }

    fun resetState() {
        // update applies the copy atomically, so only selectedPreset changes.
        stateFlow.update {
            it.copy(selectedPreset = null)
        }
    }
}
