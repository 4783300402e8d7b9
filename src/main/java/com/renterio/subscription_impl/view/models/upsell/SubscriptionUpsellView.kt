/*
 * Models the subscription upsell screen: a State that is loading, failed, or showing one plan with
 * header, pricing table and two buttons, plus one-off Effects for errors and navigation. State and
 * Effect are separate sealed hierarchies, so a when over either can be exhaustive without an else
 * branch.
 */
package com.renterio.subscription_impl.view.models.upsell

import com.renterio.subscription.domain.models.AvailablePlanType
import com.renterio.subscription_impl.domain.models.StartSubscriptionDetails
import com.renterio.subscription_impl.domain.models.SubscriptionsOptionsNavigationArguments

class SubscriptionUpsellView {

   sealed interface State {
      object Loading : State
      object Error : State
      /**
       * Every field must be supplied to show the upsell; there is no partially filled form of this
       * state.
       */
      data class ShowUpsell(
         val planType: AvailablePlanType,
         val header: UpsellHeader,
         val pricingTable: SubscriptionTableState,
         val primaryCta: PrimaryCtaState,
         val secondaryCta: SecondaryCtaState,
         val showToolbarRightAction: Boolean
      ) : State
   }

   data class PrimaryCtaState(
      val content: String,
      val background: Int,
      val loading: Boolean
   )

   data class SecondaryCtaState(
      val content: String,
      val loading: Boolean
   )

   sealed interface Effect {
      object Error : Effect

      sealed interface Navigation : Effect {
         object GoBack : Navigation
         data class ShowConfirmation(val plan: AvailablePlanType) : Navigation
         data class ShowPricingScreen(val navArgs: SubscriptionsOptionsNavigationArguments, val isFallback: Boolean) : Navigation
         data class StartSubscription(val navArgs: StartSubscriptionDetails) : Navigation
         object StocksOnboarding : Navigation
         /**
          * Declared as a data object, unlike the plain objects beside it, so its toString prints
          * just its name.
          */
         data object MmfOnboarding : Navigation
         object GoToInterestFreeCreationFlow : Navigation
         object ContinueInterestFlow : Navigation
      }

   }
}
