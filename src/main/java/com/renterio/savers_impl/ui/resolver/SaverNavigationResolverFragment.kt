/*
 * Picks a saver screen for a given saver rule type and then leaves for it, showing Compose content
 * meanwhile. The saver rule type from the navigation arguments is passed to the view model as a
 * Koin parameter. The view-lifecycle collector reads the view model's state; a Further state maps
 * its suggestion either to a deep link spec resolved from Koin or, for Welcome, to a plain
 * navigateUp. Each deep-link route goes through navigate(), which applies one shared set of
 * navigation options.
 */
package com.renterio.savers_impl.ui.resolver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.api.AutomaticDeepLinkSpec
import app.navigation.api.FtwDeepLinkSpec
import app.navigation.api.NaughtySaverDeepLinkSpec
import app.navigation.api.OnePennyDeepLinkSpec
import app.navigation.api.PaydaySaverDeepLinkSpec
import app.navigation.api.RainyDaySaverDeepLinkSpec
import app.navigation.api.RoundsUpDeepLinkSpec
import app.navigation.api.SharedContractBase
import app.navigation.api.SubscriptionDestination
import app.navigation.api.WeeklySaverDeepLinkSpec
import app.navigation.api.applySlideHorizontalTransitions
import app.navigation.api.navigateToDeepLink
import app.resources.ids.ViewIds
import com.renterio.platform.view.BaseFragment
import com.renterio.savers.domain.usecases.SavingRuleSuggester.Suggestion
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SaverNavigationResolverFragment : BaseFragment() {
    /**
     * Both delegates are lazy, so navArgs is first read when viewModel is first touched in
     * onViewCreated, after the fragment's arguments exist.
     */
    private val viewModel by viewModel<SaverNavigationResolverViewModel> { parametersOf(navArgs.saverRuleType) }
    private val navArgs by navArgs<SaverNavigationResolverFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ResolverMainContent() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val uiState = viewModel.uiState
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below STARTED and restarted when it
            // returns, so navigation calls are only made while the view is started.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect {
                    // Only Further states trigger navigation; any other state is ignored here.
                    when (it) {
                        is Further -> {
                            when (val item = it.destination) {
                                Suggestion.Automatic -> navigateToAutomaticSaver()
                                Suggestion.FtwChallenge -> navigateToFtwSaver()
                                Suggestion.Naughty -> navigateToNaughtySaver()
                                // Welcome leaves by popping the current destination instead of
                                // following a deep link, so the pop-up-to options in navigate()
                                // are not applied.
                                Suggestion.Welcome -> findNavController().navigateUp()
                                Suggestion.OnePennyChallenge -> navigateToOnePennySaver()
                                Suggestion.Payday -> navigateToPaydaySaver()
                                Suggestion.RainyDay -> navigateToRainyDaySaver()
                                Suggestion.Roundups -> navigateToRoundsUpsSaver()
                                Suggestion.Weekly -> navigateToWeeklySaver()
                                is Suggestion.Upsell -> navigateToUpsell(item.source)
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }

        // Called after the collector is launched; it runs on every view creation, so a recreated
        // view triggers it again.
        viewModel.initialize()
    }

    private fun navigateToAutomaticSaver() {
        // The inject() delegate is local, so the spec is looked up in Koin only when navigate
        // reads it, on each call.
        val destination: AutomaticDeepLinkSpec by inject()
        navigate(destination)
    }

    private fun navigateToFtwSaver() {
        val destination: FtwDeepLinkSpec by inject()
        navigate(destination)
    }

    private fun navigateToNaughtySaver() {
        val destination: NaughtySaverDeepLinkSpec by inject()
        navigate(destination)
    }

    private fun navigateToOnePennySaver() {
        val destination: OnePennyDeepLinkSpec by inject()
        navigate(destination)
    }

    private fun navigateToPaydaySaver() {
        val destination: PaydaySaverDeepLinkSpec by inject()
        navigate(destination)
    }

    private fun navigateToRainyDaySaver() {
        val destination: RainyDaySaverDeepLinkSpec by inject()
        navigate(destination)
    }

    private fun navigateToRoundsUpsSaver() {
        val destination: RoundsUpDeepLinkSpec by inject()
        navigate(destination)
    }

    private fun navigateToWeeklySaver() {
        val destination: WeeklySaverDeepLinkSpec by inject()
        navigate(destination)
    }

    private fun navigateToUpsell(source: SubscriptionUpsellSource) {
        // The upsell source is handed to Koin as a parameter so the resolved destination is built
        // for that source.
        val destination: SubscriptionDestination by inject { parametersOf(source) }
        navigate(destination)
    }

    // Navigates away and removes the resolver graph from the back stack
    private fun navigate(deepLink: SharedContractBase) {
        val builder = NavOptions.Builder()
        builder.applySlideHorizontalTransitions()
        // The true flag makes the pop inclusive, removing the resolver graph entry itself and not
        // just the destinations above it.
        builder.setPopUpTo(ViewIds.nav_graph_saver_resolver, true)
        val navOptions = builder.build()
        findNavController().navigateToDeepLink(deepLink, navOptions)
    }
}
