/*
 * Hosts the bank transfer details screen as a Compose view whose content follows the view model's
 * details state. Screen events and system back presses both pass through OnEventReference, which
 * hands them to the view model as DetailsAction values. The fragment then reacts to DetailsItem
 * values from the view model's action flow while its view is at least started: it navigates up on
 * a back item and copies text on a copy item.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.details

import android.os.Bundle
import android.os.Build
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
import androidx.navigation.fragment.navArgs
import app.resources2.AppStrings
import com.renterio.platform.extensions.copyToClipboard
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import remote.image.ListItemSlot

internal class DetailsFragment : BaseFragment() {
    private val navArgs by navArgs<DetailsFragmentArgs>()
    /**
     * Koin builds the view model with the navigation argument's details as its parameter, so the
     * fragment arguments must already hold a valid details entry when this is first read.
     */
    private val viewModel by viewModel<BankDetailsViewModel> {
        parametersOf(navArgs.details)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is released when the
            // view is destroyed even though the fragment itself may stay alive.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ListItemSlot {
                    BankDetailsScreen(viewModel.detailsState.collectAsState().value, OnEventReference(viewModel))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackScreen(null)
        // Back presses are sent as the same GoBack event the screen uses, so back tracking runs
        // before the BackAction that actually navigates.
        addBackPressedCallback {
            OnEventReference(viewModel).invoke(DetailsAction.GoBack)
        }
        val actionFlow = viewModel.actionFlow
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is started and restarts each time it returns to
            // started; it ends when the view lifecycle is destroyed.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                actionFlow.collect { action ->
                    when (action) {
                        DetailsItem.BackAction -> {
                            findNavController().navigateUp()
                        }

                        is DetailsItem.CopyItem -> {
                            val titleCopiedText = getString(AppStrings.bankTransferDetails_itemCopied)
                            // The localized copied text serves as the clip label here and as the
                            // snack bar message below.
                            copyToClipboard(requireContext(), titleCopiedText, action.contents)

                            // Android 13 onwards copy action internally notifies user. Only show a
                            // "Copied to clipboard" snack bar for Android versions less than 13.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                SnackBarUtils.showSuccessWithOffset(
                                    fragment = this@DetailsFragment,
                                    message = titleCopiedText
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
