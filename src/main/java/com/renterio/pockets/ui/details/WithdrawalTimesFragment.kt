/*
 * Hosts the withdrawal times Compose screen in a fragment. The MMF flag read from the navigation
 * arguments selects which content is shown, and both back and close navigate up.
 */
package com.renterio.pockets.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import theme.AppTheme

/**
 * Fragment that shows the withdrawal times compose view
 */
class WithdrawalTimesFragment : BaseFragment() {

    /**
     * Read lazily from the fragment's arguments on first access.
     */
    private val navArgs: WithdrawalTimesFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition's disposal to the destruction of the view tree's lifecycle
            // owner.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    WithdrawalTimesContent(
                        isMmfPocket = navArgs.isMmfPocket,
                        onBack = ::navigateBack,
                        onClose = ::navigateBack,
                    )
                }
            }
        }
    }

    private fun navigateBack() = findNavController().navigateUp()
}
