/*
 * Hosts an address confirmation screen. The fragment builds a Compose view whose buttons call into
 * AddressConfirmationViewModel, and the view model answers through eventFlow, which the fragment
 * turns into navigation or a help sheet. Results returned under the "retrieve_address" key are
 * handled by FragmentResultHandler. The view model is initialized on each view creation, before
 * event collection starts.
 */
package com.renterio.compliance.ui.poAddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.renterio.address.view.models.RetrieveAddressLayout
import com.renterio.address.view.models.RetrieveAddressMode
import com.renterio.address.view.models.RetrieveAddressPrefill
import com.renterio.platform.view.BaseFragment
import com.renterio.support.view.HelpSheetLauncher
import remote.image.ListItem
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources2.StringResourceIds

/**
 * Address confirmation screen in the KYC (specifically PO Address) flow, rendered in a
 * [androidx.compose.ui.platform.ComposeView].
 */
internal class AddressConfirmationFragment : BaseFragment() {
  private val viewModel by viewModel<AddressConfirmationViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered in onCreate, once per fragment instance rather than per view, so the listener
    // stays in place when the view is destroyed and recreated from the back stack.
    setFragmentResultListener("retrieve_address", FragmentResultHandler(this))
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Runs on every view creation, including a return from the back stack, so it can run more than
    // once for the same fragment.
    viewModel.initialize()

    // Navigation events are only handled while the view is at least started
    val eventFlow = viewModel.eventFlow
    // Scoping to the view lifecycle cancels collection when the view is destroyed.
    // repeatOnLifecycle stops collecting below STARTED and restarts it on each start, so navigate
    // is never called while the fragment is stopped.
    val lifecycleOwner = viewLifecycleOwner
    lifecycleOwner.lifecycleScope.launch {
      lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        eventFlow.collect { target ->
          when (target) {
            NavigationTarget.ShowHelp -> {
              // context is null when the fragment is detached, and in that case the help request
              // is dropped.
              context?.let { HelpSheetLauncher.show(it) }
            }
            EditAddressTarget -> {
              findNavController().navigate(
                  AddressConfirmationFragmentDirections.toUpdateAddressScreen()
              )
            }
            is DocumentRequirementsTarget -> {
              findNavController().navigate(
                  AddressConfirmationFragmentDirections.toDocumentRequirementsScreen()
              )
            }
            is RetrieveAddress -> {
              // Opens the retrieve-address screen in custom-address mode with the country field
              // disabled, prefilled with the address carried by the event.
              val prefill =
                  RetrieveAddressPrefill(
                      key = StringResourceIds.editAddressKey,
                      mode = RetrieveAddressMode.CUSTOM_ADDRESS,
                      layout = RetrieveAddressLayout.DEFAULT_WITH_DISABLED_COUNTRY,
                      customAddress = target.customAddress
                  )
              findNavController().navigate(
                  AddressConfirmationFragmentDirections.toRetrieveAddressScreen(prefill)
              )
            }
          }
        }
      }
    }

    return ComposeView(requireContext()).apply {
      // Ties disposal of the composition to the view tree lifecycle, so it ends with the
      // fragment's view rather than on window detach.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        ListItem {
          // Each callback only forwards to the view model, and any navigation comes back through
          // eventFlow above.
          AddressConfirmationScreen(
              onEditAddressClicked = viewModel::onEditAddressClicked,
              onHelpClicked = viewModel::onHelpClicked,
              onDoneClicked = viewModel::onDoneClicked
          )
        }
      }
    }
  }
}
