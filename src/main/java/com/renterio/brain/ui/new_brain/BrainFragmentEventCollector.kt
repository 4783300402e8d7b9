/*
 * Turns each BrainEvent from the view model into navigation on the hosting fragment's
 * NavController. Most branches inject a destination from Koin, passing event data as Koin
 * parameters where needed, and open it as a deep link with defaults. The splitter instead
 * navigates through a generated directions action. SolsaTiaEvent branches on the feature state it
 * carries, and some of those states navigate nowhere. emit is called from the fragment's
 * lifecycleScope, so each navigation call runs on the main thread.
 */
package com.renterio.brain.ui.new_brain

import androidx.navigation.fragment.findNavController
import com.renterio.savers.domain.models.brain_data.SolsaTiaFeatureType
import com.renterio.savers.domain.usecases.SolsaTiaFeatureChecker
import kotlinx.coroutines.flow.FlowCollector
import app.navigation.api.ActiveRecurringStockOrdersDestination
import app.navigation.api.MmfCreationDestination
import app.navigation.api.MmfRecurringOrderSetupDestination
import app.navigation.api.OverdraftLink
import app.navigation.api.PreviousOrdersDestination
import app.navigation.api.SaversDestination
import app.navigation.api.SubscriptionDestination
import app.navigation.api.UserStocksPortfolioDestination
import app.navigation.api.VrpFlowDependency
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class BrainFragmentEventCollector(private val fragment: BrainFragment) :
  FlowCollector<BrainEvent> {
  override suspend fun emit(value: BrainEvent) {
    when (value) {
      // inject returns a Lazy, and reading value resolves the destination at the moment the event
      // arrives.
      BrainEvent.OverdraftEvent ->
        fragment.findNavController().navigateToDeepLinkWithDefaults(fragment.inject<OverdraftLink>().value)

      BrainEvent.SplitterEvent ->
        fragment.findNavController().navigate(
          BrainFragmentDirections.toSplitterAction("brain", true),
        )
      is BrainEvent.SaverDetailsEvent ->
        fragment.findNavController().navigateToDeepLinkWithDefaults(
          fragment.inject<SaversDestination> { parametersOf(value.type) }.value,
        )

      is BrainEvent.SolsaTiaEvent ->
        when (val destination = value.destination) {
          // None leaves the user on the current screen.
          SolsaTiaFeatureChecker.FeatureState.None -> { /* Do Nothing */ }

          is SolsaTiaFeatureChecker.FeatureState.Onboarding -> {
            // Only MMF has an onboarding destination; CASH_ISA, STOCKS and UNKNOWN all fall
            // through to no navigation.
            when (destination.featureType) {
              SolsaTiaFeatureType.MMF -> {
                fragment.findNavController().navigateToDeepLinkWithDefaults(
                  fragment.inject<MmfCreationDestination>().value,
                )
              }

              SolsaTiaFeatureType.CASH_ISA,
              SolsaTiaFeatureType.STOCKS,
              SolsaTiaFeatureType.UNKNOWN,
              -> { /** Does nothing */
              }
            }
          }

          is SolsaTiaFeatureChecker.FeatureState.Upsell -> {
            // The upsell's source is the only Koin parameter handed to the subscription
            // destination.
            fragment.findNavController().navigateToDeepLinkWithDefaults(
              fragment
                .inject<SubscriptionDestination> { parametersOf(destination.source) }
                .value,
            )
          }

          is SolsaTiaFeatureChecker.FeatureState.Investment -> {
            // Branches over the Investment subtypes: BriteRen opens nothing, Mmf opens recurring
            // order setup for a specific fund, and Stocks opens the user's portfolio.
            when (destination) {
              // A BriteRen investment opens nothing here.
              SolsaTiaFeatureChecker.FeatureState.Investment.BriteRen -> { /* Do Nothing */ }

              is SolsaTiaFeatureChecker.FeatureState.Investment.Mmf ->
                fragment.findNavController().navigateToDeepLinkWithDefaults(
                  fragment
                    .inject<MmfRecurringOrderSetupDestination> {
                      // The fund's name and id are passed as Koin parameters in this order, so the
                      // destination's definition must read them as name first, then id.
                      parametersOf(destination.name, destination.id)
                    }
                    .value,
                )

              SolsaTiaFeatureChecker.FeatureState.Investment.Stocks ->
                fragment.findNavController().navigateToDeepLinkWithDefaults(
                  fragment.inject<UserStocksPortfolioDestination>().value,
                )
            }
          }

          is SolsaTiaFeatureChecker.FeatureState.ActiveRecurringStocks ->
            fragment.findNavController().navigateToDeepLinkWithDefaults(
              fragment.inject<ActiveRecurringStockOrdersDestination>().value,
            )
        }

      BrainEvent.PreviousOrdersEvent ->
        fragment.findNavController().navigateToDeepLinkWithDefaults(
          fragment.inject<PreviousOrdersDestination>().value,
        )

      // parametersOf() with no values still hands an empty parameter holder to the
      // VrpFlowDependency definition.
      BrainEvent.VrpBannerEvent ->
        fragment.findNavController().navigateToDeepLinkWithDefaults(
          fragment.inject<VrpFlowDependency> { parametersOf() }.value,
        )
    }
  }
}
