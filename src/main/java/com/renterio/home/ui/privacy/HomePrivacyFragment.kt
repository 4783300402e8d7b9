/*
 * Shows the privacy screen in a ComposeView inside the fragment. The screen reads the privacy
 * state from PrivacyViewModel and recomposes whenever that state changes. User actions go to
 * HomePrivacyUiActionHandler, which flips and saves the setting. Back navigation goes through
 * HomePrivacyPopBackStack on the fragment's NavController.
 */
package com.renterio.home.ui.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.renterio.platform.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.AppTheme

class HomePrivacyFragment : BaseFragment() {
    val viewModel by viewModel<PrivacyViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // This frees the composition when the fragment's view lifecycle is destroyed, not only
        // when the view detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                // A surface holding the privacy screen, with the fragment's state and callbacks
                // (HomePrivacyViewContent and HomePrivacyScreenContent are the compiled form).
                Surface {
                    // Each new value of the state flow causes the screen below to recompose.
                    val state by viewModel.privacyState.collectAsState()
                    HomePrivacyScreen(
                        state,
                        HomePrivacyPopBackStack(findNavController()),
                        HomePrivacyUiActionHandler(viewModel)
                    )
                }
            }
        }
    }
}
