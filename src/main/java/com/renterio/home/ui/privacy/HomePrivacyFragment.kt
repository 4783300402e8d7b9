package com.renterio.home.ui.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.renterio.platform.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.NstardustTheme2

class HomePrivacyFragment : BaseFragment() {
    val viewModel by viewModel<PrivacyViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, so it does
        // not outlive the view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            NstardustTheme2 {
                // Receives both the hosting fragment and this ComposeView.
                HomePrivacyViewContent(
                    this@HomePrivacyFragment,
                    this@apply
                )
            }
        }
    }
}
