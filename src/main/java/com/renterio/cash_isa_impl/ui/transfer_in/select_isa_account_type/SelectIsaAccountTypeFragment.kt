/*
 * Hosts the account-type picker as a Compose screen and turns the view model's one-off events into
 * navigation. The view model is built from the navigation argument array. Its state flow drives
 * the composable, and UI actions flow back through OnUiActionFunction. While the view is started,
 * a help event opens the help sheet. A result event posts the chosen id to the parent fragment
 * manager and then pops this screen.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import com.renterio.support.view.HelpSheetLauncher
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.AppTheme

class SelectIsaAccountTypeFragment : BaseFragment() {
    private val args: SelectIsaAccountTypeFragmentArgs by navArgs()

    /**
     * Created lazily on first use, so args, and with it the argument bundle, is read only then; a
     * missing accountTypes argument throws at that point.
     */
    private val viewModel by viewModel<SelectAccountTypeViewModel> {
        parametersOf(args.accountTypes)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // Ties disposal of the composition to the fragment's view lifecycle, so the composition
        // does not outlive the view when the fragment is kept on the back stack.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            AppTheme {
                SelectAccountTypeScaffoldContent(
                    state = viewModel.state.collectAsState().value,
                    onBack = PopBackStackFunction(findNavController()),
                    onSelect = OnUiActionFunction(viewModel),
                )
            }
        }
        return composeView
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A channel-backed flow hands each event to one collector only, so events consumed before
        // a stop are not replayed when collection restarts.
        val events = viewModel.events.receiveAsFlow()
        val lifecycleOwner = viewLifecycleOwner
        // Collects one-off events only while the view is at least started
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is ShowHelp -> {
                            HelpSheetLauncher.show(requireContext())
                        }

                        is BackWithResult -> {
                            val result = bundleOf(
                                "select_isa_id_key" to event.id,
                            )
                            // The result is stored before popping, so a listener registered for
                            // this key receives it once the destination being returned to is
                            // started.
                            parentFragmentManager.setFragmentResult("select_isa_account_key", result)
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        }
    }

}
