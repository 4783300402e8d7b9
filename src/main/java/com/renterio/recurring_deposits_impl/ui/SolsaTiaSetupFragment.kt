/*
 * Hosts the setup flow in a fragment. It renders SetupTransferScreen from the view model's UI
 * state and sends user actions back to the view model. One-off effects from the view model become
 * navigation or an error snackbar, and they are collected only while the view is at least started.
 */
package com.renterio.recurring_deposits_impl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources2.StringResourceIds
import theme.AppTheme

class SolsaTiaSetupFragment : BaseFragment() {
    /**
     * Koin supplies the view model, scoped to this fragment.
     */
    private val viewModel: SetupSolsaTiaViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the view's lifecycle rather than the fragment's, so collection ends when the view
        // is destroyed.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED and restarts on return, so no effect is handled in
            // the background.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { effect ->
                    when (effect) {
                        is SetupEffect.NavigateToSuccess -> {
                            val direction = SetupNavigation.toSuccessScreen(data = effect.data)
                            findNavController().navigate(direction)
                        }

                        SetupEffect.NavigateBack -> {
                            findNavController().navigateUp()
                        }

                        is SetupEffect.ShowErrorToast -> {
                            SnackBarUtils.showErrorWithOffset(
                                this@SolsaTiaSetupFragment,
                                message = getString(effect.message ?: StringResourceIds.failureSubtitleStatusKey)
                            )
                        }
                    }
                }
            }
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    SetupTransferScreen(
                        state = viewModel.uiState.collectAsState().value,
                        onAction = viewModel::onAction
                    )
                }
            }
        }
    }
}
