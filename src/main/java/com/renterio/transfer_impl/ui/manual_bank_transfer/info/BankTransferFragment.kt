/*
 * Hosts the manual bank transfer info screen as a Compose view inside a fragment, rendering the
 * view model's state and sending UI events back to it. One-off actions come back on the view
 * model's event flow and are handled only while the view lifecycle is at least STARTED. They
 * either navigate (back, or to the details screen with the details) or copy text to the clipboard.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.info

import android.os.Build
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
import com.renterio.platform.extensions.copyToClipboard
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils
import remote.image.ListItemSlot
import kotlinx.coroutines.launch
import app.resources2.StringResourceIds
import org.koin.androidx.viewmodel.ext.android.viewModel

class BankTransferFragment : BaseFragment() {
    val viewModel: BankTransferViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Runs each time the fragment's view is created, including when the fragment returns
            // from the back stack.
            viewModel.initialize()
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the ComposeView is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ListItemSlot {
                    BankTransferInfoScaffold(viewModel.state.collectAsState().value, viewModel::onEvent)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A back press goes to the view model instead of popping directly. navigateUp only runs
        // once NavigateBack arrives on eventFlow.
        addBackPressedCallback { viewModel.onEvent(BankTransferInfoAction.GoBack) }

        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted on return, so events are not
            // handled while the view is stopped.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { action ->
                    when (action) {
                        InfoAction.NavigateBack -> findNavController().navigateUp()

                        is MoreDetails -> findNavController().navigate(InfoNavigation.ToBankTransferDetails(action.details))
                        is InfoAction.CopyItem -> {
                            val message = resources.getString(StringResourceIds.bankTransferDetails_itemCopied)
                            // The same string is passed to copyToClipboard and shown in the
                            // snackbar.
                            copyToClipboard(requireContext(), message, action.contents)
                            // Android 13+ shows its own confirmation when the clipboard changes
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                SnackBarUtils.showSuccess(this@BankTransferFragment, message)
                            }
                        }

                        is InfoAction.CopyAll -> {
                            val message = resources.getString(StringResourceIds.bankTransferDetails_allCopied)
                            copyToClipboard(requireContext(), message, action.contents)
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                SnackBarUtils.showSuccess(this@BankTransferFragment, message)
                            }
                        }
                    }
                }
            }
        }
    }
}
