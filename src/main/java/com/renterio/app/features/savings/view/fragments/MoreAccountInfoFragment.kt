/*
 * Shows details for one pocket, taken from the pocketInfo navigation argument, which is handed to
 * the view model as a Koin parameter. The fragment observes two LiveData streams on the view
 * lifecycle. One fills the header and a list whose rows AccountInfoItemsResolver builds. The other
 * carries navigation events. Back presses go to the view model, which answers with an event that
 * pops the back stack.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentMoreAccountInfoBinding
import com.renterio.app.features.savings.view.models.MoreInfoViewState
import com.renterio.app.features.savings.view.models.SavingsNavigationEvent
import com.renterio.app.features.savings.view.recyclerviews.AccountInfoItemsResolver
import com.renterio.app.features.savings.view.recyclerviews.AccountMoreInfoRecyclerViewAdapter
import com.renterio.app.features.savings.view.viewmodel.MoreInfoViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class MoreAccountInfoFragment : BaseFragment(R.layout.fragment_more_account_info) {

    private val args: MoreAccountInfoFragmentArgs by navArgs()
    /**
     * The lambda runs only on first access of viewModel, so args is read once the fragment has its
     * arguments.
     */
    private val viewModel: MoreInfoViewModel by viewModel { parametersOf(args.pocketInfo) }
    private val itemsResolver: AccountInfoItemsResolver by inject()
    private val binding: FragmentMoreAccountInfoBinding by viewBinding(FragmentMoreAccountInfoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeViewModel()
    }

    private fun initializeToolbar() {
        // Back is routed through the view model instead of popping here, so handleNavigation
        // carries out all navigation.
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
    }

    private fun initializeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed,
        // even if the fragment instance lives on.
        viewModel.infoLiveData.observe(viewLifecycleOwner, this::renderPocket)
        viewModel.navigationLiveData.observe(viewLifecycleOwner, this::handleNavigation)
        viewModel.initialize()
    }

    private fun renderPocket(viewState: MoreInfoViewState) {
        val pocket = viewState.pocket
        binding.tvAccountName.text = pocket.pocketName
        binding.etvAccount.text = pocket.emoji
        val items = itemsResolver.getInfoItems(viewState, resources)
        // Each new view state sets a fresh adapter, which replaces the whole list instead of
        // updating rows.
        binding.rvInfoItems.adapter = AccountMoreInfoRecyclerViewAdapter(items)
    }

    private fun handleNavigation(event: SavingsNavigationEvent) {
        // Any navigation event other than NavigateBack is ignored.
        if (event is SavingsNavigationEvent.NavigateBack) {
            findNavController().popBackStack()
        }
    }
}
