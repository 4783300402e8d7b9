/*
 * Hosts a Compose splash screen in a fragment and turns view model events into navigation.
 * onCreateView builds a ComposeView and starts a coroutine that collects the view model's scope
 * flow. It then sets content whose continue action calls the view model. When a collected value
 * equals LegalNameObject.instance, the fragment navigates to the legal name requirements
 * destination. Any other value is ignored.
 */
package com.renterio.compliance.ui.overview.legalName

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
import com.renterio.compliance.ui.overview.splash.SplashScaffold
import remote.image.ListItemSlot

class SplashFragment : BaseFragment() {

    /**
     * Resolved lazily through Koin the first time it is accessed.
     */
    private val viewModel: LegalNameViewModel by viewModel<LegalNameViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val compose = ComposeView(requireContext())
        // Disposes the composition when the view tree's lifecycle owner is destroyed, not when the
        // view detaches.
        compose.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        // Collect navigation events while the view lifecycle is at least STARTED
        val lifecycleOwner = viewLifecycleOwner
        val events = viewModel.scope
        // Launched in the view lifecycle scope, so collection ends when the view is destroyed.
        // repeatOnLifecycle also stops collection on STOP and starts it again on the next START.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    when (it) {
                        LegalNameObject.instance -> {
                            // Navigation runs only while the view is at least STARTED, so
                            // findNavController is called while the fragment is attached.
                            findNavController()
                                .navigate(ActionOnlyNavDirections(R.id.toLegalNameRequirementsFragment))
                        }
                    }
                }
            }
        }

        compose.setContent {
            ListItemSlot {
                // The continue click goes to the view model, whose event flow above drives the
                // navigation.
                SplashScaffold(
                    onContinue = viewModel::onContinueClicked,
                )
            }
        }

        return compose

    }
}
