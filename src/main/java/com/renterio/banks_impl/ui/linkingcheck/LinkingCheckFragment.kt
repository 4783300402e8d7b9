/*
 * Hosts the linking check screen and builds its view model from navigation arguments through
 * InstitutionDataSupplier. In onCreate it asks the view model to resolve the next linking step.
 * The Compose content renders uiState and, in a separate effect, turns each navigation event into
 * a navigate call, passing the event's fields as destination arguments. Events are collected only
 * while the view lifecycle is at least STARTED.
 */
package com.renterio.banks_impl.ui.linkingcheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import remote.image.ListItemSlot

class LinkingCheckFragment : BaseFragment() {

    override val isLockEnabled: Boolean = false

    val navArgs by navArgs<LinkingCheckFragmentArgs>()
    /**
     * The factory runs on the first access of viewModel and uses kind 0, which reads navArgs, so
     * the arguments must be available by that point.
     */
    private val viewModel: LinkingCheckViewModel by viewModel {
        InstitutionDataSupplier(this, 0).invoke() as ParametersHolder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, so resolution happens once per fragment creation rather than
        // again whenever the view is recreated. Its events are consumed by the collector set up in
        // onCreateView.
        viewModel.resolveLinkingNavigation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed along with the fragment's view lifecycle rather than the
            // fragment's own lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState = viewModel.uiState.collectAsStateWithLifecycle()
                val lifecycleOwner = viewLifecycleOwner
                // Keying the effect on Unit launches the collector once per composition, so
                // recompositions caused by uiState do not restart it.
                LaunchedEffect(Unit) {
                    // Collection stops when the view drops below STARTED and restarts when it
                    // returns, so navigate is never called while the view is stopped.
                    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        viewModel.navigationEvents.collect { event ->
                            val infoNavController = findNavController()
                            when (event) {
                                is LinkingCheckEvent.Step.Error -> {
                                    infoNavController.navigate(
                                        LinkingCheckFragmentDirections.error(event.bankDisplayName, event.bankLogo, event.error)
                                    )
                                }
                                is LinkingCheckEvent.Step.FundingSourceSetup -> {
                                    infoNavController.navigate(
                                        LinkingCheckFragmentDirections.fundingSourceSetup(event.consentedInstitution)
                                    )
                                }
                                is LinkingCheckEvent.Step.LinkingFinished -> {
                                    infoNavController.navigate(
                                        LinkingCheckFragmentDirections.finished(event.institutionName, event.institutionLogo, event.defaultConsentDuration)
                                    )
                                }
                                is LinkingCheckEvent.Step.SmsOtp -> {
                                    infoNavController.navigate(
                                        LinkingCheckFragmentDirections.smsOtp(event.institutionDisplayName, event.chosenScaMethod, event.session)
                                    )
                                }
                                is LinkingCheckEvent.Step.TouchOtp -> {
                                    infoNavController.navigate(
                                        LinkingCheckFragmentDirections.touchOtp(event.institutionDisplayName, event.chosenScaMethod, event.session, event.scaMethods.map { method -> method.name }.toTypedArray())
                                    )
                                }
                                // A null event leads to no navigation.
                                null -> Unit
                            }
                        }
                    }
                }
                ListItemSlot {
                    LinkingCheckScreen(uiState = uiState)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default back handling is set up only after the view has been created.
        setupDefaultBackAction()
    }
}
