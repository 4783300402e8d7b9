/*
 * Chooses where to go for a card and emits one navigation effect. If a card status other than
 * UNKNOWN is passed in, it uses that status. Otherwise it takes the first stored user overview
 * value. Either status is mapped and sent to GetCardNavigationUseCase. Nothing starts until
 * initialize is called, and results arrive through effects.
 */
package com.renterio.card.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.card.domain.toCardOverviewStatus
import com.renterio.card.ui.models.NavigationResolverView.Effect
import com.renterio.cardApi.domain.GetCardNavigationUseCase
import com.renterio.cardApi.domain.models.CardNavigation
import com.renterio.cardApi.domain.models.CardOverviewStatus
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.user_overview.domain.UserOverviewStore
import com.renterio.user_overview.domain.models.UserOverviewCardStatus
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class NavigationResolverViewModel(
    private val cardStatus: UserOverviewCardStatus,
    private val getCardNavigationUseCase: GetCardNavigationUseCase,
    private val featureStatusRepository: UserOverviewStore,
) : ViewModel() {
    /**
     * With no capacity given, the channel is rendezvous, so send suspends in viewModelScope until
     * the view collects effects. An effect sent before collection waits instead of being lost.
     */
    private val effectChannel = Channel<Effect>()
    val effects = effectChannel.receiveAsFlow()

    fun initialize() {
        viewModelScope.launch {
            if (cardStatus != UserOverviewCardStatus.UNKNOWN) {
                val cardOverviewStatus =
                    cardStatus.toCardOverviewStatus()
                resolveCardNavigation(cardOverviewStatus)
            } else {
                // Status not passed in: read it from the stored feature statuses.
                getCardStatus()
            }
        }
    }

    private suspend fun resolveCardNavigation(cardStatus: CardOverviewStatus) {
        val cardNavigationEither = getCardNavigationUseCase(
            GetCardNavigationUseCase.Params(cardStatus)
        )
        // A successful NoAction result means there is nothing to open, so the effect is Back. Any
        // other result is passed on unchanged inside Further.
        cardNavigationEither.onSuccessSuspended { cardNavigation ->
            if (cardNavigation is CardNavigation.NoAction) {
                effectChannel.send(Effect.Navigate.Back)
            } else {
                effectChannel.send(Effect.Navigate.Further(cardNavigation))
            }
        }.onFailureSuspended {
            // A failed navigation lookup also ends in Back, so the view always gets exactly one
            // effect from this path.
            effectChannel.send(Effect.Navigate.Back)
        }
    }

    private suspend fun getCardStatus() {
        // Only the first emission of observe() is used. If the flow completes without emitting,
        // firstOrNull gives null, and the elvis on the last line sends Back.
        featureStatusRepository.observe().firstOrNull()?.onSuccessSuspended { featureStatus ->
            val cardStatus =
                featureStatus.cardStatus.toCardOverviewStatus()
            resolveCardNavigation(cardStatus)
        }?.onFailureSuspended {
            effectChannel.send(Effect.Navigate.Back)
        } ?: effectChannel.send(Effect.Navigate.Back)
    }
}
