/*
 * Shows the banking institutions in a RecyclerView, filters them from the toolbar's search text
 * and passes back presses and taps to InstitutionListViewModel. The view model is built from the
 * includeAll and forFs navigation arguments and is started in onViewCreated. It publishes the list
 * through institutionListLiveData, and each list replaces the adapter. It sends one-off
 * InstitutionListActions, which handleActions turns into popping the back stack, navigating to the
 * consent flow or opening a URL.
 */
package com.renterio.app.features.banks.view.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentInstitutionListBinding
import com.renterio.app.features.banks.models.Institution
import com.renterio.app.features.banks.view.models.InstitutionListActions
import com.renterio.app.features.banks.view.recyclerviews.InstitutionsListAdapter
import com.renterio.app.features.banks.view.viewmodel.InstitutionListViewModel
import com.renterio.app.features.chat.view.util.CustomTabsCreator
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.openBrowser
import com.renterio.ui.menu.PlumScreenTitleView
import com.renterio.ui.toolbar.PlumToolbarSearchListener
import com.renterio.ui.utils.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class InstitutionListFragment : BaseFragment(R.layout.fragment_institution_list) {
    override val needsToBeLoggedIn = false

    /**
     * The lambda reads args, which come from the fragment's arguments, so the view model is built
     * with the includeAll and forFs values this screen was opened with.
     */
    private val viewModel: InstitutionListViewModel by viewModel {
        parametersOf(args.includeAll, args.forFs)
    }

    private val args: InstitutionListFragmentArgs by navArgs()

    private val binding: FragmentInstitutionListBinding by viewBinding(
        FragmentInstitutionListBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeBackPressCallback { viewModel.onBackClicked() }
        // Attaches the observers before calling initialize() and trackScreenEvent() on the view
        // model.
        initializeViewModel()
        initializeClickListener()
    }

    private fun initializeClickListener() {
        binding.pstvVoteForBank.setButtonClickListener(object :
            PlumScreenTitleView.PlumScreenTitleButtonClicked {
            override fun onClick() {
                viewModel.onVoteForBankClicked()
            }
        })
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackClicked()
        }
        binding.toolbar.setToolbarListener(object : PlumToolbarSearchListener {
            override fun onTextChanged(text: CharSequence?) {
                // The cast gives null until the first list has been rendered, so text typed before
                // then is not applied. A null text is filtered as an empty string.
                val adapter = binding.rvBanks.adapter as? InstitutionsListAdapter
                adapter?.doFilter(text ?: "")
            }

            override fun onSearchPerformed() {}
        })
    }

    private fun initializeViewModel() = with(viewModel) {
        institutionListLiveData.observe(viewLifecycleOwner) {
            renderInstitutionsList(it)
        }
        institutionListActionsSingeLiveEvent.observe(viewLifecycleOwner, ::handleActions)
        initialize()
        trackScreenEvent()
    }

    private fun renderInstitutionsList(institutionsList: List<Institution>) {
        // Every emission builds a new adapter, so a search filter applied to the previous adapter
        // is not carried over to the new list.
        binding.rvBanks.adapter =
            InstitutionsListAdapter(
                institutionsList,
                viewModel::onInstitutionSelected
            )
    }

    private fun handleActions(action: InstitutionListActions) {
        when (action) {
            is InstitutionListActions.GoBack -> goBack()
            is InstitutionListActions.OpenConsentFlow -> goToInstitutionOAuthScreen(action.institutionLink)
            is InstitutionListActions.OpenURL -> openUrl(action.url)
            is InstitutionListActions.OpenExternalURL -> openExternalUrl(action.url)
        }
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    private fun goToInstitutionOAuthScreen(institution: Institution) {
        findNavController().navigate(
            InstitutionListFragmentDirections.actionToConsentFlowFragment(
                institution
            )
        )
    }

    private fun openUrl(url: String) {
        // requireActivity throws if the fragment is not attached, while openExternalUrl below does
        // nothing in that case.
        CustomTabsCreator.customTabOpenUrl(requireActivity(), url)
    }

    private fun openExternalUrl(url: String) {
        activity?.let { it.openBrowser(url) }
    }

    /**
     * Returns false, so this screen is reported as not eligible for the lock.
     */
    override fun isScreenEligibleForLock(): Boolean = false
}
