/*
 * Hosts the success screen in a Compose view and turns view-model events into navigation.
 * SuccessContent sends UI actions to the view model's onUIAction, and the view model emits them on
 * its shared flow. This fragment collects that flow while its view is started, and a
 * CompleteTransferIn event pops the back stack through combinePastPensionsFragment.
 */
package com.renterio.sipp.ui.transferin.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.renterio.platform.extensions.setStatusBarColorRes
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.launch
import app.res.ViewIds
import theme.ThemeAttrs
import theme.AppTheme

class TransferInSuccessFragment : BaseFragment() {
    private val viewModel by viewModels<TransferInSuccessViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val appCtx = requireContext()
        return ComposeView(appCtx).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view detaches from the window, so the composition follows the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    SuccessContent(viewModel::onUIAction)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setStatusBarColorRes(ThemeAttrs.colorPrimary)
        setupDefaultBackAction()

        val eventFlow = viewModel.eventFlow
        // Uses the view lifecycle rather than the fragment's own, so collection stops when the
        // view is destroyed even while the fragment stays on the back stack.
        val owner = viewLifecycleOwner
        // Collect events only while the view is at least started
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventFlow.collect {
                    when (it) {
                        TransferInState.CompleteTransferIn -> {
                            // Passing true as the inclusive flag also removes
                            // combinePastPensionsFragment itself, returning to whatever
                            // destination sits below it.
                            findNavController().popBackStack(
                                ViewIds.combinePastPensionsFragment,
                                true
                            )
                        }
                    }
                }
            }
        }
    }
}
