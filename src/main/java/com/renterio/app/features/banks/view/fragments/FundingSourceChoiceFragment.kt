/*
 * Drives a screen where the user picks one of an institution's external accounts as a funding
 * source and confirms it. The fragment sends clicks to the view model, observes five of its
 * streams and renders each one. Institution data recolours the screen, and the account list
 * reports each selection back to the view model. Status updates switch the continue button between
 * loading and normal, show error snackbars, or navigate to the success screen. Back and help
 * clicks go through the view model, which replies with an action event, and initialize() runs only
 * after every observer is attached.
 */
package com.renterio.app.features.banks.view.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentFundingSourceChoiceBinding
import com.renterio.app.extensions.updateStatusBarColor
import com.renterio.app.features.banks.models.ExternalAccount
import com.renterio.app.features.banks.models.Institution
import com.renterio.app.features.banks.view.models.FundingSourceChoiceAction
import com.renterio.app.features.banks.view.models.FundingSourceType
import com.renterio.app.features.banks.view.models.InstitutionView
import com.renterio.app.features.banks.view.models.UpdateFundingSourceViewStatus
import com.renterio.app.features.banks.view.recyclerviews.ExternalAccountAdapter
import com.renterio.app.features.banks.view.viewmodel.FundingSourceChoiceViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.support.view.PlumHelpSheetDialogHelper
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.colorFilter
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getColorWithAlpha
import com.renterio.ui.utils.getForegroundColor
import com.renterio.ui.utils.loadFromUrlCircleCrop
import com.renterio.ui.utils.parseColor
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.utilities.prependHttps

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FundingSourceChoiceFragment : BaseFragment(R.layout.fragment_funding_source_choice) {

    private val args by navArgs<FundingSourceChoiceFragmentArgs>()
    /**
     * The view model is built with the institution link from the navigation arguments, so those
     * arguments are read the first time the view model is accessed.
     */
    private val viewModel: FundingSourceChoiceViewModel by viewModel { parametersOf(args.institutionLink) }
    private val binding by viewBinding { FragmentFundingSourceChoiceBinding.bind(it) }

    override val needsToBeLoggedIn: Boolean
        get() = false

    override fun isScreenEligibleForLock(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeListeners()
        initializeToolbar()
        // System back and the toolbar back arrow both go to viewModel.onBackClick() instead of
        // closing the screen directly. The fragment only finishes the activity when the view model
        // answers with GoBack.
        initializeBackPressCallback { viewModel.onBackClick() }
        initializeViewModel()
    }

    private fun initializeListeners() {
        binding.mbContinue.setOnClickListener {
            // This only starts the update request. The outcome comes back through
            // updateFundingSourceStatus and is handled in renderUpdateFundingSourceStatus.
            viewModel.updateFundingSource()
        }
    }

    private fun initializeViewModel() {
        viewModel.institutionViewLiveData.observe(viewLifecycleOwner, ::renderInstitutionView)
        viewModel.externalAccountLiveData.observe(viewLifecycleOwner, ::renderExternalAccounts)
        viewModel.updateFundingSourceStatus.observe(viewLifecycleOwner, ::renderUpdateFundingSourceStatus)
        viewModel.fundingSourceTypeSingleLiveEvent.observe(viewLifecycleOwner, ::renderFundingSourceType)
        // initialize() comes last so that every stream above already has an observer bound to the
        // view lifecycle before anything is emitted.
        viewModel.actionSingleLiveEvent.observe(viewLifecycleOwner, ::handleAction)
        viewModel.initialize()
    }

    private fun handleAction(action: FundingSourceChoiceAction) {
        // Any action that arrives while the fragment has no context is dropped, including GoBack,
        // because the help dialog needs a context.
        val safeContext = context ?: return
        when (action) {
            FundingSourceChoiceAction.GoBack -> backPressedAction()
            FundingSourceChoiceAction.OpenHelp -> PlumHelpSheetDialogHelper.showHelpDialog(safeContext)
        }
    }

    private fun renderInstitutionView(institutionView: InstitutionView) {
        changeInstitutionImage(institutionView)
        changeScreenColors(institutionView.primaryColor)
        changeScreenSecondaryColor(institutionView.secondaryColor)
    }

    private fun renderUpdateFundingSourceStatus(status: UpdateFundingSourceViewStatus) {
        // Every result other than InProgress first puts the button back in its CTA state, so the
        // loading spinner does not stay on after a failure or success.
        when (status) {
            is UpdateFundingSourceViewStatus.InProgress -> showButtonLoading()
            is UpdateFundingSourceViewStatus.FieldsIncomplete -> showIncompleteFieldsError()
            is UpdateFundingSourceViewStatus.GenericError -> genericError()
            is UpdateFundingSourceViewStatus.ErrorWithMessage -> updateFundingSourceErrors(status.errorMessage)
            is UpdateFundingSourceViewStatus.Success -> updateFundingSourceActions(args.institutionLink)
        }
    }

    private fun renderFundingSourceType(type: FundingSourceType) {
        // The icon and the label both come from resource ids held by the emitted type, so each
        // type shows its own pair.
        binding.ivDebitType.setImageResource(type.drawableId)
        binding.tvDebitType.setText(type.stringId)
    }

    private fun initializeToolbar() {
        binding.apply {
            toolbar.setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
                override fun onRightButtonClicked() {
                    viewModel.onHelpClick()
                }
            })

            toolbar.setNavigationOnClickListener {
                viewModel.onBackClick()
            }
        }
    }

    private fun backPressedAction() {
        finishActivity()
    }

    private fun showButtonLoading() {
        binding.mbContinue.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
    }

    private fun showIncompleteFieldsError() {
        hideButtonLoading()
        showPlumSnackBarErrorToast(getString(R.string.completeAllFieldsKey), binding.mbContinue)
    }

    private fun updateFundingSourceErrors(errorMessage: String) {
        hideButtonLoading()
        showPlumSnackBarErrorToast(errorMessage, binding.mbContinue)
    }

    private fun genericError() {
        hideButtonLoading()
        showPlumSnackBarErrorToast(getString(R.string.fundingSource_setupError), binding.mbContinue)
    }

    private fun updateFundingSourceActions(institution: Institution) {
        hideButtonLoading()
        navigateToSuccessScreen(institution)
    }

    private fun hideButtonLoading() {
        binding.mbContinue.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
    }

    private fun navigateToSuccessScreen(institution: Institution) {
        findNavController().navigate(FundingSourceChoiceFragmentDirections.fromFundingSourceChoiceFragmentToFundingSourceReauthSuccessFragment(institution))
    }

    // -- RECYCLERVIEWS -- //

    private fun renderExternalAccounts(accounts: List<ExternalAccount>) {
        // Each emitted list replaces the adapter with a new one, which resets any scroll position.
        // Taps are forwarded to saveExternalAccountIdSelected so the view model holds the chosen
        // account.
        binding.rvAccounts.adapter =
            ExternalAccountAdapter(accounts, viewModel::saveExternalAccountIdSelected)
    }

    // -- COLORS -- //

    private fun changeInstitutionImage(institutionView: InstitutionView) {
        // prependHttps is applied to the logo before loading, and the image is loaded at the 64dp
        // dimension in pixels as a circle crop.
        val imgIcon = institutionView.logo.prependHttps()
        val imageSize =
            resources.getDimensionPixelSize(R.dimen.dim_64)

        binding.ivBank.loadFromUrlCircleCrop(imgIcon, imageSize)
    }

    /**
     * For a primary colour C, C itself fills the root and the toolbar background. C at 0.8 alpha
     * tints the status bar and the white circle behind the logo. The toolbar title and icons use
     * the foreground colour derived from C.
     */
    private fun changeScreenColors(colorString: String) {
        val colorInt = colorString.parseColor()
        val alphaColor = colorInt.getColorWithAlpha(0.8f)
        val foregroundColor = colorInt.getForegroundColor()

        activity?.updateStatusBarColor(alphaColor)

        binding.apply {
            // If the fragment has no context, this sets the background to null and the circle is
            // removed.
            ivBankBackground.background =
                context?.colorFilter(R.drawable.circle_icon_white, alphaColor)
            root.setBackgroundColor(colorInt)
            toolbar.apply {
                setToolbarBackgroundColor(colorInt)
                setTitleColor(foregroundColor)
                setNavigationButtonsColor(foregroundColor)
                setRightIconColor(foregroundColor)
            }
        }
    }

    /**
     * ColorStateList.valueOf gives the continue button the same colour in every state. Its text
     * uses the foreground colour derived from that secondary colour.
     */
    private fun changeScreenSecondaryColor(secondaryColor: String) {
        val secondaryColorInt = secondaryColor.parseColor()
        binding.mbContinue.apply {
            setPlumMaterialButtonColorStateList(ColorStateList.valueOf(secondaryColorInt))
            setPlumMaterialButtonTextColor(
                secondaryColorInt.getForegroundColor()
            )
        }
    }
}
