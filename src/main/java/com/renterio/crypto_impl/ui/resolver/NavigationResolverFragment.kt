/*
 * Shows a progress spinner while NavigationResolverViewModel works out which crypto destination
 * applies, then leaves this screen for it. onViewCreated calls initViewModel, which starts
 * collecting the view model's effects and then calls initialize. Each effect maps to one navigate
 * method. Each of these methods builds NavOptions that pop the back stack up to and including
 * ViewIds.nav_graph_crypto_resolver, gets a link from Koin and opens it with navigateToDeepLink.
 */
package com.renterio.crypto_impl.ui.resolver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.crypto.domain.models.CryptoStatus
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.launch
import deeplink.DeepLinkTarget
import navigation.OnSuccessHandler
import app.navigation.api.OnboardingLink
import app.navigation.api.PhoneVerificationRepository
import app.navigation.api.applySlideHorizontalTransitions
import app.navigation.api.applySlideUpTransitions
import app.navigation.api.navigateToDeepLink
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.crypto.resources.ViewIds

class NavigationResolverFragment : BaseFragment() {
    private val args by navArgs<NavigationResolverFragmentArgs>()
    /**
     * The fragment's navigation arguments reach the view model's constructor as Koin parameters.
     */
    private val viewModel by viewModel<NavigationResolverViewModel> { parametersOf(args) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // fragment's own, so a destroyed view does not keep the spinner composition alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { CircularProgressIndicator() }
        }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }

    private fun initViewModel() {
        val navigationEvents = viewModel.effects
        val lifecycleOwner = viewLifecycleOwner
        // Collect navigation events only while the view is at least started
        lifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the view drops below STARTED and launched again on
            // return, so no navigation is attempted while the fragment is stopped.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationEvents.collect { state ->
                    when (state) {
                        NotAllowedResolver.INSTANCE -> navigateToChatToAHuman()
                        ActiveResolver.INSTANCE -> navigateToCryptoDiscovery()
                        is OnboardingResolver -> navigateToNorvoBex(state.status)
                        CompletedResolver.INSTANCE -> navigateToCryptoPortfolio()
                    }
                }
            }
        }

        // Runs on every view creation, so a recreated view asks the view model to resolve again.
        viewModel.initialize()
    }

    private fun navigateToChatToAHuman() {
        // Because the resolver graph is popped inclusively, Back from the destination does not
        // return to this spinner screen.
        val navOptions =
            NavOptions.Builder()
                .applySlideUpTransitions()
                .setPopUpTo(ViewIds.nav_graph_crypto_resolver, true)
                .build()
        // The lazy delegate resolves the link only when it is read on the next line, with an empty
        // parameter list.
        val link by inject<PhoneVerificationRepository> { parametersOf() }
        findNavController().navigateToDeepLink(link, navOptions)
    }

    private fun navigateToCryptoDiscovery() {
        val navOptions =
            NavOptions.Builder()
                .applySlideHorizontalTransitions()
                .setPopUpTo(ViewIds.nav_graph_crypto_resolver, true)
                .build()
        val link by inject<OnSuccessHandler>()
        findNavController().navigateToDeepLink(link, navOptions)
    }

    private fun navigateToNorvoBex(status: CryptoStatus) {
        val navOptions =
            NavOptions.Builder()
                .applySlideUpTransitions()
                .setPopUpTo(ViewIds.nav_graph_crypto_resolver, true)
                .build()
        // The status carried by the onboarding effect is passed to Koin, so the resolved link can
        // vary with it.
        val link by inject<OnboardingLink> { parametersOf(status) }
        findNavController().navigateToDeepLink(link, navOptions)
    }

    /**
     * Follows the same steps as crypto discovery, with horizontal slides and a DeepLinkTarget
     * link.
     */
    private fun navigateToCryptoPortfolio() {
        val navOptions =
            NavOptions.Builder()
                .applySlideHorizontalTransitions()
                .setPopUpTo(ViewIds.nav_graph_crypto_resolver, true)
                .build()
        val link by inject<DeepLinkTarget>()
        findNavController().navigateToDeepLink(link, navOptions)
    }

}
