/*
 * Shows a blank screen that decides where the bank-linking flow goes next. Its view model is built
 * from the optional institution and session arguments. On every resume, the fragment turns the
 * activity intent into a DeepLinkUtil result and passes it to checkIntent. FundingSourceNavigation
 * events from the view model are then mapped to one of three safeNavigate targets. The observer is
 * registered in onActivityCreated, which runs before onResume starts the check.
 */
package com.renterio.app.features.banks.view.fragments

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.renterio.app.NavGraphMainDirections
import com.renterio.app.R
import com.renterio.app.features.banks.view.models.FundingSourceNavigation
import com.renterio.app.features.banks.view.viewmodel.NavigationResolverViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.utils.DeepLinkUtil
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.safeNavigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NavigationResolverFragment : BaseFragment(R.layout.fragment_blank) {

    /**
     * The screen opens whether or not a user is logged in.
     */
    override val needsToBeLoggedIn = false

    /**
     * The view model is created lazily, and args is read on first access, which passes institution
     * and session (either may be null) as parameters.
     */
    private val navigationResolverViewModel: NavigationResolverViewModel by viewModel {
        parametersOf(args.institution, args.session)
    }

    private val args: NavigationResolverFragmentArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // A null activity gives a null intent, which is passed straight to
        // DeepLinkUtil.fromIntent.
        handleIntentData(activity?.intent)
    }

    private fun handleIntentData(intent: Intent?) {
        val deepLinkIntent = DeepLinkUtil.fromIntent(intent)
        navigationResolverViewModel.checkIntent(deepLinkIntent)
    }

    private fun initializeViewModel() = with(navigationResolverViewModel) {
        // Because the observer is bound to viewLifecycleOwner, it is removed when the view is
        // destroyed.
        fundingSourceNavigationEvent.observe(viewLifecycleOwner) { fundingSourceNavigationEvent ->
            resolveNavigate(fundingSourceNavigationEvent)
        }
    }

    private fun resolveNavigate(
        navigationEvent: FundingSourceNavigation,
    ) {
        // LinkReauthentication and SecondaryLinkSetup both lead to the reauthorization screen with
        // the institution name. Only FundingSourceSetup goes to the polling screen.
        when (navigationEvent) {
            is FundingSourceNavigation.FundingSourceSetup ->
                navigateToFundingSourceSetup(navigationEvent.institutionName)
            FundingSourceNavigation.InstitutionList ->
                navigateInstitutionList()
            is FundingSourceNavigation.LinkReauthentication ->
                navigateToFundingReauthorization(navigationEvent.institutionName)
            is FundingSourceNavigation.SecondaryLinkSetup ->
                navigateToFundingReauthorization(navigationEvent.institutionName)
        }
    }

    /**
     * Uses the global action into the institution list graph with false as its argument.
     */
    private fun navigateInstitutionList() = findNavController().safeNavigate(
        NavGraphMainDirections.actionGlobalNavGraphInstitutionList(false)
    )

    private fun navigateToFundingSourceSetup(arg: String) = findNavController().safeNavigate(
        NavigationResolverFragmentDirections
            .fromNavigationResolverFragmentToFundingSourcePollingFragment(arg)
    )

    private fun navigateToFundingReauthorization(arg: String) = findNavController().safeNavigate(
        NavigationResolverFragmentDirections
            .fromNavigationResolverFragmentToFundingSourceReauthFragment(arg)
    )
}
