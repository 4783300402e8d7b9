/*
 * Shows the terms step's documents and a button that agrees to them and goes on. Koin builds
 * LegalStuffViewModel2 from the fragment's arguments. The Compose tree draws whatever
 * distinctState holds, and the button calls the view model's onContinuePressedSteps. onViewCreated
 * collects the view model's actionFlow while the view is started. A next-step action navigates to
 * the intermediate fragment with the id and step it carries, and an error shows a toast.
 */
package com.renterio.funds.onboarding.ui.legalstuff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.renterio.funds.onboarding.domain.model.step.FundsLegalStuffStep
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.showErrorWithOffset
import com.renterio.ui.compose.button.PlumButton
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import resources.R as ResourcesR
import theme.AppTheme

/**
 * The terms step's documents (nav_graph_fund_onboarding's fundsOnboardingLegalStuffFragment): the
 * account's documents and the funds' key information from the step, and a button that agrees to
 * them and goes on to the onboarding's next step.
 */
class LegalStuffFragment : BaseFragment() {

    /**
     * Koin creates the view model lazily on first access and passes the onboarding id and the step
     * as positional parameters. A missing "onboardingId" throws IllegalArgumentException, and a
     * missing "stepDetails" fails the cast to the non-null step type.
     */
    private val viewModel: LegalStuffViewModel2 by viewModel {
        parametersOf(
            requireNotNull(requireArguments().getString("onboardingId")),
            requireArguments().get("stepDetails") as FundsLegalStuffStep
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, so the UI
            // lives as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // While the state is null, the let below draws nothing, so the screen stays
                    // blank until the first state arrives. After that, the legal documents are
                    // listed first and then the key-information documents, each in its list's
                    // order.
                    val state by viewModel.distinctState.collectAsState()
                    state?.let { state ->
                        Column(modifier = Modifier.padding(16.dp)) {
                            (state.legalDocuments.list + state.kiids.list).forEach { document ->
                                Text(document.title)
                                document.subtitle?.let { Text(it) }
                            }
                            // The suspend onContinuePressedSteps runs in the view's lifecycle
                            // scope and is cancelled if the view is destroyed first; the button's
                            // loading flag comes from the state.
                            PlumButton(
                                onClick = { viewLifecycleOwner.lifecycleScope.launch { viewModel.onContinuePressedSteps() } },
                                isLoading = state.isCtaLoading,
                            ) {
                                Text(stringResource(ResourcesR.string.acceptAndContinueKey))
                            }
                        }
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled below it, so
            // navigation and toasts are only handled while the fragment is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // An error without its own message falls back to the generic failure string.
                viewModel.actionFlow.collect { action ->
                    when (action) {
                        is LegalStuffAction2.NavigationAction.NavigateToNextStep -> findNavController().navigate(
                            LegalStuffDirections.ActionFundsOnboardingLegalStuffFragmentToFundsOnboardingIntermediateFragment(
                                action.onBoardingId,
                                action.step
                            )
                        )

                        is LegalStuffAction2.MessageError ->
                            showErrorWithOffset(action.message ?: getString(ResourcesR.string.failureSubtitleStatusKey))

                        // The view model sends no other action.
                        else -> Unit
                    }
                }
            }
        }
    }
}
