package com.renterio.compliance.ui.overview.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
    private val viewModel by viewModel<OverviewViewModel>()

    /**
     * Listeners are registered here, not in onCreateView, so they outlive view recreation and
     * receive results delivered while this fragment was on the back stack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("request_update_dob") { _, bundle ->
            if (bundle.containsKey(KYC_IXSAFEN_TOKEN)) {
                // A key present with a null value yields the empty token rather than null.
                val token = bundle.getString(KYC_IXSAFEN_TOKEN, EMPTY_STRING)
                findNavController().navigate(
                    NavigationDirections.toDoBSplashFragment(
                        ixsafenToken = token
                    )
                )
            } else {
                viewModel.updateCtaState()
            }
        }
        // Any address result refreshes the CTA; its bundle content is ignored.
        setFragmentResultListener("retrieve_address") { _, _ ->
            viewModel.updateCtaState()
        }
        setFragmentResultListener("request_name_edit") { _, bundle ->
            if (bundle.getBoolean(KYC_NAME_CHANGE_REQUEST)) {
                findNavController().navigate(NavigationDirections.toLegalNameChange())
            } else {
                viewModel.updateCtaState()
            }
        }
        // The photo and file results share the PHOTO_ID_REQUEST key; false or absent leaves the
        // CTA untouched.
        setFragmentResultListener("request_code_photo") { _, result ->
            val isSuccess = result.getBoolean(PHOTO_ID_REQUEST)
            if (isSuccess) {
                viewModel.updateCtaState()
            }
        }
        setFragmentResultListener("request_code_file") { _, result ->
            val isSuccess = result.getBoolean(PHOTO_ID_REQUEST)
            if (isSuccess) {
                viewModel.updateCtaState()
            }
        }
        setFragmentResultListener("request_name_document") { _, result ->
            val isSuccess = result.getBoolean(DOCUMENT_ID_SELECTION_REQUEST)
            if (isSuccess) {
                viewModel.updateCtaState()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Hardware back and the toolbar back button both go through onBackClicked.
        addBackPressedCallback(viewModel::onBackClicked)
        val navigationFlow = viewModel.navigationFlow
        val lifecycleOwner = viewLifecycleOwner
        // Navigation events are only handled while the view is at least started
        lifecycleOwner.lifecycleScope.launch {
            // Tied to the view lifecycle, so collection stops when the view is destroyed and
            // restarts on each return to STARTED.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationFlow.collect {
                    when (it) {
                        OverviewLandingState.Default -> {
                            // Default is handled as a failure: an error toast is shown and no
                            // navigation happens.
                            showErrorWithOffset(getString(StringResourceIds.genericMessage_tryAgain))
                        }

                        is DateOfBirth -> {
                            findNavController().navigate(
                                NavigationDirections.toDoBSplashFragment(
                                    ixsafenToken = it.ixsafenToken
                                )
                            )
                        }

                        EmptyState -> {
                            // Inclusive pop removes the whole overview graph, leaving this flow
                            // entirely.
                            findNavController().popBackStack(
                                R.id.nav_graph_kyc_overview,
                                inclusive = true
                            )
                        }

                        ErrorState -> {
                            findNavController().navigateUp()
                        }

                        IdleState -> {
                            findNavController().navigate(NavigationDirections.toLegalNamedDocumentSelection())
                        }

                        LoadingState -> {
                            findNavController().navigate(NavigationDirections.toPoASplashFragment())
                        }

                        is Success -> {
                            findNavController().navigate(NavigationDirections.toSuccessFragment(mode = it.mode))
                        }

                        SuccessState -> {
                            findNavController().navigate(
                                NavigationDirections.toRetrieveAddress(
                                    RetrieveAddressPrefill(
                                        title = StringResourceIds.editAddressKey,
                                        RetrieveAddressMode.CURRENT_USER_ADDRESS,
                                        RetrieveAddressLayout.DEFAULT_WITH_DISABLED_COUNTRY,
                                        null,
                                        isBackActionEnabled = true
                                    )
                                )
                            )
                        }

                        ContentState -> {
                            findNavController().navigate(NavigationDirections.toLegalNameChange())
                        }
                    }
                }
            }
        }
        // Runs on every view creation, so returning from the back stack reloads state; retry calls
        // it again too.
        viewModel.initialize()

        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment view rather than on window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    OverviewScaffold(
                        bankName = viewModel.clientName.value.orEmpty(),
                        toolbarTitle = viewModel.toolbarTitle,
                        titleRes = viewModel.titleRes,
                        userName = viewModel.user.value.orEmpty(),
                        onBackClick = viewModel::onBackClicked,
                        onRetryClick = viewModel::initialize,
                        onContinueClicked = viewModel::startIxsafen,
                        taskItem = viewModel.taskList,
                        onTaskItemAction = { taskItem, action ->
                            viewModel.advance(taskItem, action)
                        },
                        onOverviewLandingState = viewModel::cancelKyc,
                        overviewLandingState = viewModel.navigationFlow.value,
                        shouldShowCancelButton = viewModel.shouldShowCancelButton()
                    )
                }
            }
        }
    }
}
