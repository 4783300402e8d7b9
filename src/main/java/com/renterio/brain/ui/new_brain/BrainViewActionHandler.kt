/*
 * Handles each UI action from the brain view on behalf of the BrainViewModel it wraps, working
 * inside with(receiver) so that stateFlow, eventChannel, savedStateHandle, analyticsUseCase and
 * getBrainData are the view model's members. Clicks that leave the screen send a BrainEvent on the
 * view model's eventChannel and log a BrainTap. Tab changes update the Content state, save the
 * chosen tab and log it. Retry reloads the data, and a feature click looks up its destination on a
 * background coroutine.
 */
package com.renterio.brain.ui.new_brain

import androidx.lifecycle.viewModelScope
import com.renterio.brain.domain.models.MenuTab
import com.renterio.brain.ui.analytics.BrainEvents.BrainTap
import com.renterio.brain.ui.new_brain.BrainUiState.Content
import com.renterio.brain.ui.new_brain.BrainView.UIAction.OverdraftClicked
import com.renterio.brain.ui.new_brain.BrainView.UIAction.PromoClicked
import com.renterio.brain.ui.new_brain.BrainView.UIAction.SolsaTiaFeatureClicked
import com.renterio.brain.ui.new_brain.BrainView.UIAction.SaverClicked
import com.renterio.brain.ui.new_brain.BrainView.UIAction.SplitterClicked
import com.renterio.brain.ui.new_brain.BrainView.UIAction.SummaryInfoClicked
import com.renterio.brain.ui.new_brain.BrainView.UIAction.TabSelected
import com.renterio.brain.ui.new_brain.BrainView.UIAction.TryAgainClicked
import com.renterio.brain.ui.new_brain.BrainView.UIAction.VrpBannerClicked
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.vrp.ui.analytics.VrpBannerAnalytics
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class BrainViewActionHandler(private val receiver: BrainViewModel) : (BrainView.UIAction) -> Unit {
  override fun invoke(viewAction: BrainView.UIAction) {
    with(receiver) {
      when (viewAction) {
        is TabSelected -> {
          // With the tab as receiver, this is the selected tab. The state is only copied when it
          // is Content, so while loading or in error the tab is still saved and logged but not
          // shown.
          with(viewAction.tab) {
            (stateFlow.value as? Content)?.let { state ->
              stateFlow.update { state.copy(selectedTab = this) }
            }

            // Saves the MenuTab matching the view tab together with the "tab" key: RULES becomes
            // SAVERS and RECURRING becomes RECURRING_ORDERS.
            savedStateHandle.save(
              when (this) {
                BrainView.BrainTab.RULES -> MenuTab.SAVERS
                BrainView.BrainTab.RECURRING -> MenuTab.RECURRING_ORDERS
              },
              "tab",
            )

            analyticsUseCase(
              BrainTap,
              listOf(
                when (this) {
                  // Each tab logs the analytics button of the same name: RECURRING logs RECURRING
                  // and RULES logs RULES.
                  BrainView.BrainTab.RECURRING -> BrainTap.Button.RECURRING
                  BrainView.BrainTab.RULES -> BrainTap.Button.RULES
                },
              ),
            )
          }
        }

        is SaverClicked -> {
          // Saver and promo clicks both convert the view's saver type to a SavingRuleType and send
          // the same SaverDetailsEvent; they differ only in the logged button, SAVER_ITEM here and
          // BANNER_CTA for the promo.
          SavingRuleType.fromSaverTypeView(viewAction.type).let { saverType ->
            eventChannel.trySend(BrainEvent.SaverDetailsEvent(saverType))
            analyticsUseCase(BrainTap, listOf(BrainTap.Button.SAVER_ITEM, BrainTap.SaverTypeProperty(saverType)))
          }
        }

        is PromoClicked -> {
          SavingRuleType.fromSaverTypeView(viewAction.type).let { saverType ->
            eventChannel.trySend(BrainEvent.SaverDetailsEvent(saverType))

            analyticsUseCase(BrainTap, listOf(BrainTap.Button.BANNER_CTA, BrainTap.SaverTypeProperty(saverType)))
          }
        }

        is SummaryInfoClicked -> {
          // trySend does not suspend; if the channel cannot take the event, it is dropped and the
          // analytics call below still runs.
          eventChannel.trySend(BrainEvent.PreviousOrdersEvent)

          analyticsUseCase(BrainTap, listOf(BrainTap.Button.SUMMARY))
        }

        SplitterClicked -> {
          eventChannel.trySend(BrainEvent.SplitterEvent)
          analyticsUseCase(BrainTap, listOf(BrainTap.Button.SPLITTER))
        }

        OverdraftClicked -> {
          eventChannel.trySend(BrainEvent.OverdraftEvent)
          analyticsUseCase(BrainTap, listOf(BrainTap.Button.OVERDRAFT))
        }

        // Retry reruns the same data load the fragment starts in onViewCreated.
        TryAgainClicked -> getBrainData()

        VrpBannerClicked -> {
          // Unlike the other clicks, the banner logs before sending its navigation event, and it
          // uses the VRP banner analytics event and properties instead of BrainTap.
          analyticsUseCase(
            VrpBannerAnalytics.Events.QUICK_TRANSFER_BANNER_TAP,
            listOf(
              VrpBannerAnalytics.Pages.BRAIN,
              VrpBannerAnalytics.Buttons.QUICK_TRANSFERS_BANNER,
            ),
          )
          eventChannel.trySend(BrainEvent.VrpBannerEvent)
        }

        is SolsaTiaFeatureClicked -> {
          // The destination lookup runs on the IO dispatcher in viewModelScope, so it is cancelled
          // along with the view model. This branch sends no event of its own.
          viewModelScope.launch(appDispatchers.io) {
            solsaTiaFeatureDestinationUseCase(viewAction.feature)
          }

          // Logged right away, without waiting for the launched lookup to finish.
          analyticsUseCase(BrainTap, listOf(BrainTap.FeatureTypeProperty(viewAction.feature.type)))
        }
      }
    }
  }
}
