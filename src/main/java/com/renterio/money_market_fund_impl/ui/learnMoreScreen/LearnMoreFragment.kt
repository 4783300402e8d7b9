/*
 * Hosts the learn-more page in a ComposeView. The navigation arguments supply the title, text and
 * topic: the topic goes to LearnMoreViewModel as its Koin parameter, and the title and text go
 * straight to titledContent. The back arrow pops the navigation stack.
 */
package com.renterio.money_market_fund_impl.ui.learnMoreScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.AppTheme

/** The fund details' learn-more page (FundDetailsDestinations.ToLearnMoreFragment): the topic's title and text. */
class LearnMoreFragment : BaseFragment() {

    private val navArgs by navArgs<LearnMoreFragmentArgs>()

    /**
     * parametersOf gives the view model's constructor the topic, which is read from the lazily
     * parsed arguments.
     */
    private val viewModel: LearnMoreViewModel by viewModel { parametersOf(navArgs.type) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model tracks the page as it is made.
        viewModel
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view is destroyed, not when the
            // fragment itself is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    titledContent(navArgs.title, navArgs.content, onBackClick = { findNavController().popBackStack() })
                }
            }
        }
    }
}
