/*
 * Hosts the address screen in a fragment by building a Compose view that shows AddressScreen,
 * while also watching the view model's state to drive forward navigation. Back presses navigate up
 * directly, but continue clicks are only forwarded to the view model. Navigation to the document
 * requirements destination happens only when the collected state equals AddressIdleState.INSTANCE.
 */
package com.renterio.compliance.ui.overview.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.renterio.compliance.R
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import remote.image.ListItemSlot

class SplashFragment: BaseFragment() {

    private val viewModel by viewModel<AddressViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val events = viewModel.state
        // The view lifecycle is used rather than the fragment's, which ties the coroutine to this
        // view instance and cancels it when the view is destroyed, even if the fragment stays on
        // the back stack.
        val lifecycleOwner = viewLifecycleOwner
        // Collect view model events only while the view is at least started
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    when (it) {
                        // Only this state navigates; any other emitted value falls through the
                        // when and is ignored.
                        AddressIdleState.INSTANCE -> {
                            findNavController().navigate(
                                ActionOnlyNavDirections(R.id.toDocumentRequirements)
                            )
                        }
                    }
                }
            }
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, matching
            // the fragment view's lifetime.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ListItemSlot {
                    AddressScreen(onBack = { findNavController().navigateUp() }, onContinueClicked = ContinueClickedReference(viewModel))
                }
            }
        }
    }
}
