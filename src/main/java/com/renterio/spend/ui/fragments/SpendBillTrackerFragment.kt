package com.renterio.spend.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import app.alnenia.ui.AlneNiaScreen
import app.deeplink11.RegularsDeepLink
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.renterio.platform.view.BaseFragment
import com.renterio.spend.ui.models.alneNia.AlneNiaView
import com.renterio.spend.ui.viewModel.alneNia.AlneNiaViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.AppTheme

class SpendBillTrackerFragment : BaseFragment() {

    private val billsViewModel by viewModel<AlneNiaViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so returning to this fragment from the back stack triggers
        // another refresh.
        billsViewModel.refreshBills()
        // Tied to the view lifecycle so the observer is dropped with the view and recreating it
        // never stacks duplicate observers.
        billsViewModel.effects.observe(viewLifecycleOwner, ::subscribeToState)

        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the fragment's view lifecycle is destroyed, not
            // merely until the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by billsViewModel.alneNiaState.collectAsState()
                AppTheme {
                    AlneNiaScaffoldContent(state, this@SpendBillTrackerFragment)
                }
            }
        }
    }

    /**
     * The effects of the bills tracker (in the tree inlined into AlneNiaCallback, kind 3): each
     * opens a regulars deep link; the parameters are those of NaughtyDefaultsSupplier kinds 14
     * and 15 and the regular's id.
     */
    private fun subscribeToState(effect: AlneNiaView.Effect) {
        when (effect) {
            AlneNiaView.Effect.Navigate.RegularsList -> navigateToDeepLinkWithDefaults(findNavController(), inject<RegularsDeepLink> { parametersOf(null, false) }.value)
            AlneNiaView.Effect.Navigate.AddRegular -> navigateToDeepLinkWithDefaults(findNavController(), inject<RegularsDeepLink> { parametersOf(null, true) }.value)
            is AlneNiaView.Effect.Navigate.RegularDetails -> navigateToDeepLinkWithDefaults(findNavController(), inject<RegularsDeepLink> { parametersOf(effect.regularId, false) }.value)
        }
    }
}

/**
 * The screen on a surface (in the tree as the lambda classes AlneNiaScaffoldContent /
 * AlneNiaContent), with the navigate-up action built on the fragment (FragmentNavigateUpAction
 * kind 2, which comes in with the spend accounts screen it also serves).
 */
@Composable
private fun AlneNiaScaffoldContent(state: AlneNiaView.State.AlneNia, fragment: SpendBillTrackerFragment) {
    Surface {
        AlneNiaScreen(state, { fragment.findNavController().navigateUp() }, state.clickEvent)
    }
}
