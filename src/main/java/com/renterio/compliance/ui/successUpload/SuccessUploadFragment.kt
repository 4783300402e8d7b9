/*
 * Shows a Compose success screen after an upload and sends the user home when its continue button
 * is pressed. The tap sends GoHome into the view model's actions channel, but navigation happens
 * only when GoHome is collected from the view model's state while the view is at least STARTED.
 * When the source is KYC, the screen also records a screen view and the continue tap.
 */
package com.renterio.compliance.ui.successUpload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.renterio.compliance.ui.analytics.KycAnalytics
import com.renterio.platform.view.BaseFragment
import designsystem.AppTheme
import kotlinx.coroutines.launch
import navigation.DeepLinkLauncher
import app.navigation.api.navigateToDeepLink
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SuccessUploadFragment : BaseFragment() {

    private val navArgs: SuccessUploadFragmentArgs by navArgs()
    /**
     * Koin builds the view model with the source argument, so navArgs is read from the arguments
     * bundle on first access to viewModel.
     */
    private val viewModel: SuccessUploadViewModel by viewModel {
        parametersOf(navArgs.source)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // fragment, so a recreated view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // trySend does not suspend, so it can run from the click callback; its result
                    // is ignored, so a rejected send simply drops the tap.
                    SuccessUploadScaffoldContent(
                        onContinueClick = {
                            viewModel.actions.trySend(SuccessUploadAction.GoHome)
                            if (viewModel.source == SuccessUploadSource.KYC) {
                                viewModel.analytics.track(
                                    KycAnalytics.Events.KYC_SCREEN_TAP,
                                    mapOf(
                                        "button_name" to KycAnalytics.Buttons.CONTINUE.value,
                                        "page_name" to KycAnalytics.Pages.DOCUMENTS_UPLOADED.value
                                    )
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted on return,
            // so navigation never runs while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { action ->
                    when (action) {
                        SuccessUploadAction.GoHome -> navigateToHome()
                    }
                }
            }
        }
        // Track KYC screen view
        if (viewModel.source == SuccessUploadSource.KYC) {
            viewModel.analytics.track(
                KycAnalytics.Events.KYC_SCREEN,
                mapOf("page_name" to KycAnalytics.Pages.DOCUMENTS_UPLOADED.value)
            )
        }
        addDefaultBackAction()
    }

    private fun navigateToHome() {
        // Koin resolves the launcher lazily on first use inside navigateToDeepLink.
        val deepLinkLauncher: DeepLinkLauncher by inject()
        // launchSingleTop keeps a second copy of the destination from being pushed if it is
        // already on top of the back stack.
        navigateToDeepLink(
            findNavController(), deepLinkLauncher, navOptions { launchSingleTop = true }
        )
    }
}
