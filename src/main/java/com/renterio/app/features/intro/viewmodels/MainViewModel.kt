/*
 * Holds the navigation menu state and turns incoming intents into one-shot effects. At
 * construction it starts collecting navigation items and rebuilds the state from each emission.
 * handleIntent asks the router for a Destination and sends an effect only for an unhandled generic
 * deep link or an internal deep link. Effects go through a channel and are exposed as a flow that
 * drops consecutive duplicates.
 */
package com.renterio.app.features.intro.viewmodels

import analytics.tracking.AnalyticsTracker
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.intro.domain.usecase.ObserveNavigationItemsUseCase
import com.renterio.app.features.intro.models.MainView
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.platform.navigation.routing.Destination
import com.renterio.platform.navigation.routing.IntentRouter
import com.renterio.sharedprefs.SharedPrefsRepository
import app.core2.AppEventLogger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.renterio.app.features.intro.models.distinctKey
import intent.routing.IntentRouter as AppParameterization
import com.renterio.app.features.intro.models.toMainViewState

class MainViewModel(
    val analyticsUseCase: AnalyticsTracker,
    val updateDefaultCurrencyUseCase: AppEventLogger,
    val sharedPreferences: SharedPrefsRepository,
    private val appParameterization: AppParameterization,
    private val observeNavigationItemsUseCase: ObserveNavigationItemsUseCase,
    private val router: IntentRouter,
) : ViewModel() {

    /**
     * Channel() has rendezvous capacity, so a send waits until a collector takes the value, and
     * receiveAsFlow hands each effect to one collector only.
     */
    val effects = Channel<MainView.Effect>()
    /**
     * A consecutive effect whose key from distinctKey equals the previous one is dropped, so
     * a repeat is delivered once.
     */
    val tabs = effects
        .receiveAsFlow()
        .distinctUntilChangedBy { it.distinctKey() }

    /**
     * Starts from a default State() until the first navigation items arrive.
     */
    private val mutableState = MutableStateFlow(value = MainView.State())
    val state = mutableState.asStateFlow()

    init {
        // Collection lasts as long as viewModelScope, and every emission replaces the menu items
        // in the state.
        viewModelScope.launch {
            observeTabs()
        }
    }

    private suspend fun observeTabs() {
        // The update lambda ignores the current value, so the whole State is rebuilt from items
        // and anything set in it earlier is replaced.
        observeNavigationItemsUseCase().collect { items ->
            mutableState.update { items.toMainViewState() }
        }
    }

    /**
     * handled only matters for GenericDeepLink; the other destinations ignore it.
     */
    fun handleIntent(
        intent: Intent,
        handled: Boolean,
    ) {
        // CannotBeHandled and HandledDeepLink send nothing, so only two of the four outcomes
        // produce an effect.
        when (val destination = router.route(intent)) {
            Destination.CannotBeHandled -> return
            // For example, handled = true sends nothing, while false sends HandleIntent carrying
            // the raw intent.
            Destination.GenericDeepLink -> if (handled.not()) {
                effects.sendInScope(
                    scope = viewModelScope,
                    value = MainView.Effect.HandleIntent(intent)
                )
            }

            is Destination.InternalDeepLink -> {
                // Only the destination's action is sent, not the intent.
                effects.sendInScope(
                    scope = viewModelScope,
                    value = MainView.Effect.NavigateTo(destination.action)
                )
            }

            is Destination.HandledDeepLink -> return
        }
    }
}
