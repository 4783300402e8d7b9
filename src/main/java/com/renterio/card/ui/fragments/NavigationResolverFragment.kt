/*
 * Shows a full-screen loading spinner while its view model decides where the card flow should go,
 * then performs that navigation. The view model is created with this fragment's navigation
 * arguments. onViewCreated launches a lifecycle-bound collector of the view model's effects and
 * then calls initialize. Each Navigate.Further effect maps one CardNavigation case to one
 * destination, while the Back effect and the NoAction case both leave through navigateUp.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.api.SubscriptionDestination
import app.navigation.api.applySlideHorizontalTransitions
import app.navigation.api.navigateToDeepLink
import com.renterio.card.R
import com.renterio.card.ui.models.NavigationResolverView
import com.renterio.card.ui.viewmodel.NavigationResolverViewModel
import com.renterio.cardApi.domain.models.CardNavigation
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class NavigationResolverFragment : BaseFragment() {

    private val navArgs by navArgs<NavigationResolverFragmentArgs>()

    /**
     * The arguments reach the view model factory inside a lambda, so navArgs is read only when the
     * view model is first requested.
     */
    private val viewModel by viewModel<NavigationResolverViewModel> {
        parametersOf(navArgs)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view's lifecycle rather than the fragment's, so
        // a view recreated from the back stack gets a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent(ScreenContents.screenContent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and is restarted on each
            // return to STARTED, so navigate is never called on a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is NavigationResolverView.Effect.Navigate.Further -> when (val cardNavigation = effect.cardNavigation) {
                            is CardNavigation.Activate -> findNavController().navigate(
                                CardNavigationDirections.ToCardActivation(
                                    cardNavigation.card.id,
                                )
                            )
                            // Order has no arguments, so a bare action id is enough here.
                            CardNavigation.Order -> findNavController().navigate(
                                ActionOnlyNavDirections(R.id.to_card_ordering)
                            )
                            is CardNavigation.Pocket -> cardNavigation.let {
                                findNavController().navigate(
                                    CardNavigationDirections.ToCardManagement(
                                        it.card.id,
                                        it.card.accountId,
                                        it.card.availableBalance,
                                        it.inactiveCardId,
                                        it.status,
                                    )
                                )
                            }
                            CardNavigation.Upsell -> {
                                // The Upsell navigation slides horizontally and pops up to and
                                // including the resolver graph, so going back from the
                                // subscription screen does not land on this loading screen again.
                                val navOptions = NavOptions.Builder().apply {
                                    applySlideHorizontalTransitions()
                                    setPopUpTo(R.id.nav_graph_card_resolver, true)
                                }.build()
                                // The destination is looked up from Koin, with no parameters, only
                                // when an Upsell effect arrives.
                                val subscriptionDestination: SubscriptionDestination by inject { parametersOf() }
                                findNavController().navigateToDeepLink(subscriptionDestination, navOptions)
                            }
                            // NoAction has nowhere to go and simply leaves the resolver, like the
                            // Back effect.
                            CardNavigation.NoAction -> findNavController().navigateUp()
                        }
                        NavigationResolverView.Effect.Navigate.Back -> findNavController().navigateUp()
                        else -> Unit
                    }
                }
            }
        }

        // Runs on every view creation, so a recreated view starts the resolution again.
        viewModel.initialize()
    }
}
