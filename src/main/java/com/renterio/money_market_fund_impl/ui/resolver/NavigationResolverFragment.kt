/*
 * Shows a loading screen while its view model works out where the user should go, then leaves
 * through navigation once a target arrives. The view model puts one ResolverTarget into a shared
 * flow that replays it. This fragment collects that flow on its view lifecycle and maps each of
 * the four targets to either an error snackbar or a deep-link navigation. Two of the three
 * navigations remove this fragment from the back stack.
 */
package com.renterio.money_market_fund_impl.ui.resolver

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
import com.renterio.money_market_fund_impl.ui.resolver.ResolverTarget.ResolverTargetBase.ResolverTargetDone
import com.renterio.money_market_fund_impl.ui.resolver.ResolverTarget.ResolverTargetBase.ResolverTargetFailed
import com.renterio.money_market_fund_impl.ui.resolver.ResolverTarget.ResolverStepBase.ResolverStepIdle
import com.renterio.money_market_fund_impl.ui.resolver.ResolverTarget.ResolverTargetBase.ResolverTargetLoading
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils
import app.navigation.api.MmfCreationDestination
import app.navigation.api.PocketsCacheBinding
import app.navigation.api.PocketsRemoteDataBinding
import app.navigation.api.navigateToDeepLink
import app.navigation.api.navigateToDeepLinkWithDefaults
import kotlinx.coroutines.launch
import navigation3.NavigationIds
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources2.StringResourceIds

class NavigationResolverFragment : BaseFragment() {
    private val viewModel: NavigationResolverViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView = ComposeView(requireContext()).apply {
            // Disposal of the composition follows the fragment's view lifecycle, so a recreated
            // view builds a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The content never changes from the loading state; results reach the user only as
            // navigation or a snackbar.
            setContent { NavigationResolverContent.loadingContent() }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val statusFlow = viewModel.statusFlow
        // The view lifecycle owner is used rather than the fragment, so collection stops when the
        // view is destroyed even while the fragment stays on the back stack.
        val owner = viewLifecycleOwner
        // Collect navigation targets only while the view is at least started
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The flow replays its latest target, so each time the view lifecycle returns to
                // STARTED, collection restarts and that target's branch runs again.
                statusFlow.collect { target ->
                    when (target) {
                        // The view model emits this target when the status request fails, so the
                        // user stays on the loading screen and sees an error snackbar.
                        ResolverTargetDone -> {
                            SnackBarUtils.showErrorWithOffset(
                                fragment = this@NavigationResolverFragment,
                                message = getString(StringResourceIds.failureSubtitleStatusKey),
                            )
                        }

                        is ResolverTargetLoading -> {
                            // Koin's inject delegate is lazy, so the binding is resolved only when
                            // this branch runs and its value is first read.
                            val pocketsCacheBinding by inject<PocketsCacheBinding>()

                            // Popping up to and including this fragment means Back from the
                            // destination does not return to the resolver.
                            findNavController().navigateToDeepLink(
                                pocketsCacheBinding,
                                NavOptions.Builder()
                                    .setPopUpTo(NavigationIds.mmfNavigationResolverFragment, true)
                                    .build(),
                            )
                        }

                        ResolverTargetFailed -> {
                            val explainerBinding by inject<MmfCreationDestination>()

                            // No NavOptions are passed here, unlike the other two navigations, so
                            // any pop-up behaviour comes only from the defaults of
                            // navigateToDeepLinkWithDefaults.
                            findNavController().navigateToDeepLinkWithDefaults(
                                deepLinkAction = explainerBinding,
                            )
                        }

                        ResolverStepIdle -> {
                            // The binding is created with true as its Koin parameter when the lazy
                            // delegate is first read in the navigate call below.
                            val pocketsRemoteDataBinding by inject<PocketsRemoteDataBinding> { parametersOf(true) }

                            val navOptions = NavOptions.Builder()
                                .setPopUpTo(NavigationIds.mmfNavigationResolverFragment, true)
                                .build()
                            findNavController().navigateToDeepLink(pocketsRemoteDataBinding, navOptions)
                        }
                    }
                }
            }
        }
    }
}
