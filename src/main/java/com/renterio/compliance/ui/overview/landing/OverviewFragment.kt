/*
 * Runs the overview landing screen. A Koin-provided OverviewViewModel drives it. The fragment
 * registers result listeners for six task screens and turns each value of navigationFlow into a
 * navigation action or an error toast. It renders uiStateFlow through Compose. In onCreateView,
 * the back callback and the navigation collector are set up before initialize is called, and the
 * ComposeView returned last reads the same view model.
 */
package com.renterio.compliance.ui.overview.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.renterio.address.view.models.RetrieveAddressLayout
import com.renterio.address.view.models.RetrieveAddressMode
import com.renterio.address.view.models.RetrieveAddressPrefill
import com.renterio.compliance.R
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.showErrorWithOffset
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources2.StringResourceIds
import theme.AppTheme

class OverviewFragment : BaseFragment() {
    /**
     * The viewModel delegate scopes this to the fragment, so one instance outlives view
     * recreation.
     */
    internal val viewModel by viewModel<OverviewViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // What the task screens hand back (OnLegalNameChangeResult's kinds) is kept as the review's
        // answers, which the overview shows when it is back.
        setFragmentResultListener("request_update_dob", OnLegalNameChangeResult(this, 0))
        // Each key gets its own OnLegalNameChangeResult with an index from 0 to 5. Registering in
        // onCreate does this once per fragment instance, and results arrive once the fragment is
        // at least STARTED.
        setFragmentResultListener("retrieve_address", OnLegalNameChangeResult(this, 1))
        setFragmentResultListener("request_name_edit", OnLegalNameChangeResult(this, 2))
        setFragmentResultListener("request_code_photo", OnLegalNameChangeResult(this, 3))
        setFragmentResultListener("request_code_file", OnLegalNameChangeResult(this, 4))
        setFragmentResultListener("request_name_document", OnLegalNameChangeResult(this, 5))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Hardware back and the toolbar back button both go through updateCtaState.
        addBackPressedCallback(viewModel::updateCtaState)
        val navigationFlow = viewModel.navigationFlow
        val lifecycleOwner = viewLifecycleOwner
        // Navigation events are only handled while the view is at least started
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and starts again when it restarts, so
            // nothing navigates from the background. It ends for good with the view lifecycle.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationFlow.collect {
                    when (it) {
                        OverviewLandingState.Default.INSTANCE -> {
                            // Nothing navigates here, so the user stays on the overview, where
                            // onRetryClicked can call initialize again.
                            showErrorWithOffset(getString(StringResourceIds.genericMessage_tryAgain))
                        }

                        is DateOfBirth -> {
                            findNavController().navigate(
                                NavigationDirections.toDoBSplashFragment(
                                    ixsafenToken = it.ixsafenToken
                                )
                            )
                        }

                        EmptyState.INSTANCE -> {
                            // Pops the nav_graph_kyc_overview destination itself and everything
                            // above it, so the whole overview flow leaves the back stack.
                            findNavController().popBackStack(
                                R.id.nav_graph_kyc_overview,
                                inclusive = true
                            )
                        }

                        ErrorState.INSTANCE -> {
                            // Goes up one level instead of clearing the whole graph as EmptyState
                            // does.
                            findNavController().navigateUp()
                        }

                        IdleState.INSTANCE -> {
                            findNavController().navigate(NavigationDirections.toLegalNamedDocumentSelection())
                        }

                        LoadingState.INSTANCE -> {
                            findNavController().navigate(NavigationDirections.toPoASplashFragment())
                        }

                        is Success -> {
                            findNavController().navigate(NavigationDirections.toSuccessFragment(mode = it.mode))
                        }

                        SuccessState.INSTANCE -> {
                            // Opens address retrieval in CURRENT_USER_ADDRESS mode with address
                            // set to null, so no address is prefilled.
                            findNavController().navigate(
                                NavigationDirections.toRetrieveAddress(
                                    RetrieveAddressPrefill(
                                        titleResource = StringResourceIds.editAddressKey,
                                        mode = RetrieveAddressMode.CURRENT_USER_ADDRESS,
                                        layout = RetrieveAddressLayout.DEFAULT_WITH_DISABLED_COUNTRY,
                                        address = null,
                                    )
                                )
                            )
                        }

                        ContentState2.INSTANCE -> {
                            findNavController().navigate(NavigationDirections.toLegalNameChange())
                        }
                    }
                }
            }
        }
        // Runs on each view creation, including coming back from a task screen, after the
        // collector has been launched.
        viewModel.initialize()

        return ComposeView(requireContext()).apply {
            // Disposal of the composition is tied to the destruction of the fragment's view
            // lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    Surface {
                        // collectAsState recomposes on each new state. Back and retry reuse the
                        // view model methods behind the back callback and the initial load.
                        OverviewScreen(
                            state = viewModel.uiStateFlow.collectAsState().value,
                            onBackClicked = viewModel::updateCtaState,
                            onRetryClicked = viewModel::initialize,
                        )
                    }
                }
            }
        }
    }
}
