package com.renterio.pockets.ui.details.statements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.PlumTheme

class PocketStatementsFragment : BaseFragment() {

    private val args by navArgs<PocketStatementsFragmentArgs>()

    /**
     * Koin parameters are matched by position, so this order must match the view model's
     * definition.
     */
    private val viewModel: PocketStatementsViewModel by viewModel {
        parametersOf(args.pocketId, args.pocketType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // This runs on every onCreateView, so it runs again when the view is recreated from the
        // back stack.
        viewModel.initialize()
        // The composition is disposed with the fragment's view lifecycle, not when the view is
        // detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            PlumTheme {
                StatementsScaffoldComposable(fragment = this, composeView)
            }
        }
        return composeView
    }

}
