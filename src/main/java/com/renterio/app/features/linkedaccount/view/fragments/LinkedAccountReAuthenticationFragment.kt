/*
 * Resolves what to do for a linked account that needs re-authentication. The view model is built
 * from the account and link ID passed as navigation arguments. Once the view exists, the fragment
 * subscribes to the view model's actions and only then calls checkLink. Each action does one of
 * three things: opens the bank consent screen through a deep link, returns to the home screen, or
 * opens a URL in the browser.
 */
package com.renterio.app.features.linkedaccount.view.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.features.banks.models.Institution
import com.renterio.app.features.banks.view.fragments.ConsentFlowFragmentArgs
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.home.view.model.deepLinkNavigate
import com.renterio.app.features.linkedaccount.view.model.LinkedAccountReAuthenticationActions
import com.renterio.app.features.linkedaccount.view.viewmodel.LinkedAccountReAuthenticationViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.utils.openBrowser
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LinkedAccountReAuthenticationFragment : BaseFragment(R.layout.fragment_resolver) {
    
    private val args by navArgs<LinkedAccountReAuthenticationFragmentArgs>()
    
    /**
     * Created on first access, and at that point it reads args, so the navigation arguments must
     * already be attached when the view model is first used.
     */
    private val viewModel by viewModel<LinkedAccountReAuthenticationViewModel> {
        parametersOf(args.linkedAccount, args.linkID)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }
    
    private fun observeViewModel() {
        // The observer is tied to the view lifecycle, so actions stop arriving once the view is
        // destroyed; it is registered before checkLink is called.
        viewModel.actions.observe(viewLifecycleOwner) { onAction(it) }
        viewModel.checkLink()
    }
    
    private fun onAction(action: LinkedAccountReAuthenticationActions) {
        when(action) {
            is LinkedAccountReAuthenticationActions.OpenConsentFlow -> goToInstitutionOAuthScreen(action.institution)
            // Pops every destination above newHomeFragment and keeps newHomeFragment itself,
            // because inclusive is false.
            LinkedAccountReAuthenticationActions.GoBack -> findNavController().popBackStack(R.id.newHomeFragment, false)
            is LinkedAccountReAuthenticationActions.OpenExternalURL -> openExternalUrl(action.url)
        }
    }
    
    private fun goToInstitutionOAuthScreen(institution: Institution) {
        // The institution goes into ConsentFlowFragmentArgs, and its bundle is passed along with
        // the INSTITUTION_AUTH deep-link action.
        requireContext().deepLinkNavigate(
            DeepLinkActions.INSTITUTION_AUTH,
            ConsentFlowFragmentArgs(institution).toBundle()
        )
    }
    
    private fun openExternalUrl(url: String) {
        // When the fragment is not attached to an activity, activity is null and no browser is
        // opened.
        activity?.openBrowser(url)
    }

}
