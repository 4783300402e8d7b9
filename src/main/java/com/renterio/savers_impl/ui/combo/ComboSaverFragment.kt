/*
 * Hosts the Compose screen for one combo saver, whose id comes from the navigation arguments and
 * is handed to the Koin-built view model. The screen reads the view model's uiState and sends back
 * presses and row clicks to the fragment's goToBack and handleActionClick. Once the view exists,
 * view model events are observed and handled, then the loads are started.
 */
package com.renterio.savers_impl.ui.combo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import com.renterio.savers_impl.domain.usecases.GetSaverUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ComboSaverFragment : BaseFragment() {

    private val navArgs: ComboSaverFragmentArgs by navArgs()

    /**
     * Lazy, so navArgs.id is read only on first access to the view model and passed to Koin as its
     * construction parameter.
     */
    private val viewModel: ComboSaverViewModel by viewModel { parametersOf(navArgs.id) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, so a recreated
        // view composes afresh.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ComboSaverScreen(
                stateFlow = viewModel.uiState,
                onBackPressed = ::goToBack,
                onItemClick = ::handleActionClick,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle owner, so observation follows the view's lifetime rather
        // than the fragment's.
        viewModel.events.observe(viewLifecycleOwner, ::handle)
        // Starts loading the saver, the savers and the subscription details in the view model's scope.
        val comboSaverViewModel = viewModel
        // Runs on every onViewCreated, so recreating the view reloads the data. The loads run in
        // the view model's scope and can outlive this view; the subscription collector ends with it.
        comboSaverViewModel.getSaverUseCase(
            GetSaverUseCase.Params(comboSaverViewModel.saverId),
            comboSaverViewModel.viewModelScope,
        ) { comboSaverViewModel.handleSaverResult(it) }
        comboSaverViewModel.getSaversUseCase(comboSaverViewModel.viewModelScope) {
            comboSaverViewModel.handleSaversResult(it)
        }
        // The empty catch stops any error from the flow or its handler reaching the caller, but
        // the error still ends collection.
        comboSaverViewModel.subscriptionInteractor.observeSubscriptionDetails()
            .onEach { comboSaverViewModel.handleSubscriptionDetails(it) }
            .catch { }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
