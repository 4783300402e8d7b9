/*
 * Turns values emitted to BrainFragment's observers into UI work: type 0 rebuilds the recycler
 * with a new SplitMenuAdapter, type 1 feeds the fragment's existing adapter, type 2 shows an error
 * snackbar, and any other type reads a BrainView.Navigation and moves the fragment's
 * NavController. Each branch casts the raw value with as, so the stream wired to a given type must
 * emit that type, and a null or other value throws ClassCastException.
 */
package com.renterio.brain.ui.fragment

import holders.SplitMenuAdapter
import androidx.navigation.fragment.findNavController
import b4.ChangeBankAction
import com.renterio.brain.ui.models.BrainView
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import com.renterio.toast.SnackBarUtils
import deeplinks.CreatePocketDepositViewModel
import app.navigation.api.SubscriptionDestination
import app.navigation.api.VrpFlowDependency
import app.navigation.api.navigateToDeepLinkWithDefaults
import destinations.BrainDestinations
import layouts.createVerticalLayoutManager
import org.koin.android.ext.android.inject
import app.recurring.compose.InitialValueProvider

/**
 * Callbacks observed by [BrainFragment]; [type] selects the one that runs.
 */
public class BrainFragmentCallback(public val fragment: BrainFragment, public val type: Int) : Function1<Any?, Unit> {

  /**
   * Each branch reads fragment.binding, fragment.adapter or findNavController() at call time, so
   * it acts on the fragment's state when the value arrives, not when this callback was built.
   */
  override operator fun invoke(value: Any?): Unit {
    when(type) {
      0 -> {
        val list: List<Any?> = value as List<*>
        // A fresh adapter and layout manager are set on each emission, so the list is rebound
        // whole, whereas type 1 hands the list to an adapter the fragment already holds.
        fragment.binding.recyclerView.setAdapter(SplitMenuAdapter(list))
        fragment.binding.recyclerView.setLayoutManager(createVerticalLayoutManager(fragment.context))
      }
      1 -> {
        val list: List<Any?> = value as List<*>
        // Read once into a local so the null check smart-casts; when the fragment has no adapter
        // yet, the list is dropped with no retry.
        val adapter = fragment.adapter
        if (adapter != null) {
          adapter.submitList(list)
        }
      }
      2 -> {
        val message: String = value as String
        SnackBarUtils.showErrorWithOffset(fragment, message)
      }
      else -> {
        // Reached by every type other than 0, 1 and 2, for example 3 or -1.
        val navigation: BrainView.Navigation = value as BrainView.Navigation
        when (navigation) {
          BrainView.Navigation.Overdraft -> {
            val navController = fragment.findNavController()
            // Most destinations go through a ChangeBankAction wrapping a BrainDestinations id;
            // Splitter and Naughty use BrainFragmentDirections classes that also carry arguments.
            val overdraftAction: ChangeBankAction = ChangeBankAction(BrainDestinations.to_nav_graph_overdraft)
            navController.navigate(overdraftAction)
          }
          BrainView.Navigation.Splitter -> {
            val navController = fragment.findNavController()
            // createdPocketId is passed as null and "brain" as trackedSourceName, and both land in
            // the arguments Bundle under those keys.
            val splitterAction = BrainFragmentDirections.ToSplitter(null, "brain")
            navController.navigate(splitterAction)
          }
          BrainView.Navigation.AutomaticSavings -> {
            val navController = fragment.findNavController()
            val automaticAction: ChangeBankAction = ChangeBankAction(BrainDestinations.to_automaticFragment)
            navController.navigate(automaticAction)
          }
          BrainView.Navigation.PayDays -> {
            val navController = fragment.findNavController()
            val payDayAction: ChangeBankAction = ChangeBankAction(BrainDestinations.to_payDays)
            navController.navigate(payDayAction)
          }
          BrainView.Navigation.RoundUps -> {
            val navController = fragment.findNavController()
            val roundupsAction: ChangeBankAction = ChangeBankAction(BrainDestinations.to_roundupsFragment)
            navController.navigate(roundupsAction)
          }
          BrainView.Navigation.Weekly -> {
            val navController = fragment.findNavController()
            val weeklyAction: ChangeBankAction = ChangeBankAction(BrainDestinations.to_nav_weekly)
            navController.navigate(weeklyAction)
          }
          BrainView.Navigation.OnePennyChallenge -> {
            val navController = fragment.findNavController()
            val onePennyAction: ChangeBankAction = ChangeBankAction(BrainDestinations.to_1pChallenge)
            navController.navigate(onePennyAction)
          }
          BrainView.Navigation.FtwChallenge -> {
            val navController = fragment.findNavController()
            val ftwAction: ChangeBankAction = ChangeBankAction(BrainDestinations.to_ftwChallenge)
            navController.navigate(ftwAction)
          }
          is BrainView.Navigation.Subscription -> {
            val upsell: SubscriptionUpsellSource = navigation.upsell
            val upsellSupplier = UpsellSourceSupplier(upsell, 0)
            // Koin's inject returns a lazy delegate, so the destination is resolved only when it
            // is read on the next line, with the supplier built from this upsell source as its
            // parameters; a new delegate is made per Subscription event.
            val subscriptionDestination: SubscriptionDestination by fragment.inject<SubscriptionDestination>(parameters = upsellSupplier)
            navigateToDeepLinkWithDefaults(fragment.findNavController(), subscriptionDestination)
          }
          is BrainView.Navigation.Naughty -> {
            val strId: String = navigation.id
            val navController = fragment.findNavController()
            // The Naughty id becomes the saverId argument of the to_naughty_rule action.
            val toNaughtyRule = BrainFragmentDirections.ToNaughtyRule(strId)
            navController.navigate(toNaughtyRule)
          }
          BrainView.Navigation.LinkedAccount -> {
            val valueProvider = InitialValueProvider(22)
            // Same lazy Koin pattern as Subscription, with an InitialValueProvider as the
            // parameters, and the resolved object goes straight to navigateToDeepLinkWithDefaults.
            val createPocketDepositViewModel: CreatePocketDepositViewModel by fragment.inject<CreatePocketDepositViewModel>(parameters = valueProvider)
            navigateToDeepLinkWithDefaults(fragment.findNavController(), createPocketDepositViewModel)
          }
          BrainView.Navigation.Vrp -> {
            val valueProvider = InitialValueProvider(21)
            val vrpFlowDependency: VrpFlowDependency by fragment.inject<VrpFlowDependency>(parameters = valueProvider)
            navigateToDeepLinkWithDefaults(fragment.findNavController(), vrpFlowDependency)
          }
          BrainView.Navigation.GoBack -> {
            val navController = fragment.findNavController()
            navController.u()
          }
          BrainView.Navigation.RainyDay -> {
            val navController = fragment.findNavController()
            val rainyDayAction: ChangeBankAction = ChangeBankAction(BrainDestinations.to_rainyDay)
            navController.navigate(rainyDayAction)
          }
        }
      }
    }
  }
}
