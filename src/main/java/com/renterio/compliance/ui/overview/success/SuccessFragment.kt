/*
 * Hosts a success screen. The nav argument's mode is given to a Koin-built SuccessViewModel.
 * Compose renders the ViewModel's state, and its event flow is collected while the view is
 * started, navigating up on InitialState.instance. Screen analytics and the status bar colour are
 * applied once the view exists.
 */
package com.renterio.compliance.ui.overview.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import theme.ThemeAttrs
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL
import com.renterio.compliance.ui.analytics.KycAnalytics
import com.renterio.platform.extensions.applyStatusBarColor
import com.renterio.platform.view.BaseFragment
import remote.image.ListItemSlot
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class SuccessFragment : BaseFragment() {

    private val args by navArgs<SuccessFragmentArgs>()

    /**
     * The ViewModel is created lazily on first access with args.mode as a parameter, and later
     * accesses reuse that instance, so the mode is read only when it is created.
     */
    private val viewModel by viewModel<SuccessViewModel> { parametersOf(args.mode) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Because the view lifecycle's scope is used, collection is cancelled when the view is
        // destroyed. repeatOnLifecycle pauses collection below STARTED and restarts it on return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect {
                    when (it) {
                        // Only InitialState.instance is handled, and it pops this destination off
                        // the back stack.
                        InitialState.instance -> findNavController().navigateUp()
                    }
                }
            }
        }
        // The composition is disposed together with the fragment's view lifecycle, not when the
        // view detaches from the window.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                ListItemSlot {
                    Surface {
                        // collectAsState recomposes SuccessContent each time the state flow emits.
                        SuccessContent(state = viewModel.state.collectAsState().value)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs on every view recreation, so this screen event is tracked again each
        // time the view is rebuilt.
        viewModel.analyticsUseCase.track(
            events = KycAnalytics.Events.KYC_SCREEN,
            properties = mapOf("page_name" to KycAnalytics.Pages.SUCCESS.value),
            channels = ALL_EXCEPT_MIXPANEL
        )
        // The safe call skips the colour change when the fragment has no activity.
        activity?.applyStatusBarColor(ThemeAttrs.colorPrimary)
    }
}
