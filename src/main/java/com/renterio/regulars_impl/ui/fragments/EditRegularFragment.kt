/*
 * Hosts the screen for editing a regular as Compose content inside a fragment and redraws it from
 * the view model's state flow. View model effects and the category selection result go to separate
 * handler objects that receive this fragment. Back presses go through the same action class that
 * builds the view model's parameters.
 */
package com.renterio.regulars_impl.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.regulars.ui.screen
import com.renterio.platform.view.BaseFragment
import com.renterio.regulars_impl.ui.viewmodels.EditRegularViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import theme.AppTheme

class EditRegularFragment : BaseFragment() {

    internal val navArgs: EditRegularFragmentArgs by navArgs()

    /**
     * Koin resolves the view model lazily on first access; its parameters come from invoking
     * EditRegularFragmentAction with 0.
     */
    internal val viewModel: EditRegularViewModel by viewModel(
        parameters = { EditRegularFragmentAction(this, 0)() as ParametersHolder },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs on every view creation, including when the fragment comes back from the back
        // stack with a new view.
        viewModel.initialize()
        // The observer is bound to the view lifecycle, so it is removed when the view is destroyed
        // and added again with the next view.
        viewModel.effects.observe(
            viewLifecycleOwner,
            FragmentEffectHandler(this, 0),
        )

        setFragmentResultListener("SELECT_CATEGORY", FragmentResultHandler(this, 0))

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.state.collectAsState()
                AppTheme {
                    screen(state)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback { EditRegularFragmentAction(this, 1)() }
    }

    fun navigateUp() {
        with(RegularsDestinationResolver.GoBackArgs) {
            val args = createArgs()
            // The result is posted to the parent fragment manager before the pop, so a listener
            // registered there for this key receives the args.
            parentFragmentManager.setFragmentResult(
                "GO_BACK_REQ",
                args,
            )
        }
        this.findNavController().navigateUp()
    }
}
