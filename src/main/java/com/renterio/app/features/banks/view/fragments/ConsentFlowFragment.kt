/*
 * Shows a consent screen for the institution received as a navigation argument, which it also uses
 * to build its view model. Button, toolbar and system-back taps all go to the view model, and the
 * fragment does not change screens itself. It only reacts to two LiveData streams: the institution
 * view fills in the logo and title, and the link status either moves on to the connecting screen
 * with the same institution or pops the back stack.
 */
package com.renterio.app.features.banks.view.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentConsentFlowBinding
import com.renterio.app.features.banks.view.models.InstitutionLinkViewStatus
import com.renterio.app.features.banks.view.models.InstitutionView
import com.renterio.app.features.banks.view.viewmodel.InstitutionViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.loadFromUrlCircleCrop
import com.renterio.utilities.prependHttps
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ConsentFlowFragment : BaseFragment(R.layout.fragment_consent_flow) {

    /**
     * The parameter lambda runs on first access, when args is read, so declaring args further down
     * is fine.
     */
    private val viewModel: InstitutionViewModel by viewModel {
        parametersOf(args.institutionLink)
    }

    override val needsToBeLoggedIn: Boolean
        get() = false

    private val args: ConsentFlowFragmentArgs by navArgs()

    override fun isScreenEligibleForLock(): Boolean = false

    private val binding: FragmentConsentFlowBinding by viewBinding(FragmentConsentFlowBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initializeListeners()
        initializeToolbar()
        initializeBackPressCallback { backPressedAction() }
        // View model setup runs last, after every click and back path is already wired to it.
        initializeViewModel()
    }

    private fun initializeListeners() {
        binding.mbContinue.setOnClickListener {
            viewModel.onContinueButtonClicked()
        }
    }

    private fun initializeToolbar() = with(binding) {
        toolbar.setNavigationOnClickListener { backPressedAction() }
        toolbar.setupShadowOnToolbarOnScroll(nsvInstitutions)
    }

    /**
     * Toolbar navigation and the system back press share this path; popping happens only once the
     * view model emits NAVIGATE_BACK.
     */
    private fun backPressedAction() {
        viewModel.onBackClicked()
    }

    private fun initializeViewModel() {
        with(viewModel) {
            // initialize runs before the observers attach; observers are bound to
            // viewLifecycleOwner, so a recreated view observes again and receives the current
            // values.
            initialize()
            institutionViewLiveData.observe(viewLifecycleOwner) {
                renderInstitutionView(institutionView = it)
            }
            institutionLinkViewStatus.observe(viewLifecycleOwner) {
                handleInstitutionViewStatus(it)
            }
        }
        // Runs on every onViewCreated, so returning to this screen from the back stack tracks the
        // event again.
        viewModel.trackSelectedInstitutionScreenEvent()
    }

    private fun handleInstitutionViewStatus(institutionViewStatus: InstitutionLinkViewStatus) {
        // Any other status is ignored here and leaves the screen as it is.
        when (institutionViewStatus) {
            InstitutionLinkViewStatus.NAVIGATE_TO_INSTITUTION_CONNECTING -> {
                navigateToInstitutionConnecting()
            }
            InstitutionLinkViewStatus.NAVIGATE_BACK -> {
                navigateBack()
            }
            else -> Unit
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun renderInstitutionView(institutionView: InstitutionView) = with(binding) {
        // The 64dp dimension converted to pixels is the target size for the circle-cropped logo.
        val size = resources.getDimensionPixelSize(R.dimen.dim_64)
        ivBankLogo.loadFromUrlCircleCrop(institutionView.logo.prependHttps(), size)
        // The institution's display name is inserted into the linkWithBankKey string resource.
        tvLinkBankTitle.text = getString(R.string.linkWithBankKey, institutionView.displayName)
    }

    private fun navigateToInstitutionConnecting() {
        // Passes on the same Institution this screen received; forFs keeps its default of true.
        findNavController().navigate(
            ConsentFlowFragmentDirections.actionToInstitutionConnectingFragment(
                args.institutionLink,
            ),
        )
    }
}
