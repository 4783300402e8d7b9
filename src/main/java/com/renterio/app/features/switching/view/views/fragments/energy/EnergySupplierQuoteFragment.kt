/*
 * Shows an energy switching quote screen: the recommended supplier, the savings, the rating, the
 * first tariff features and the "about your home" details, each shown in place of its placeholder
 * view. The fragment forwards user taps to EnergySupplierQuoteViewModel and reacts to three
 * LiveData streams. The quote stream redraws the whole screen, the navigation stream moves to
 * other destinations or pops back, and the effect stream drives snackbars, the bottom sheet and
 * the continue button's loading state. Results that other screens send back through
 * NavigationResult are passed on to the view model, which then emits a new quote to render.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.app.R
import com.renterio.app.databinding.FragmentEnergySupplierQuoteBinding
import com.renterio.app.features.switching.models.energy.EnergyRecommendation
import com.renterio.app.features.switching.view.models.energy.EnergyAboutYourHomeView
import com.renterio.app.features.switching.view.models.energy.EnergySupplierQuoteNavigationAction
import com.renterio.app.features.switching.view.models.energy.EnergySupplierQuoteView
import com.renterio.app.features.switching.view.models.energy.EnergySupplierViewEffect
import com.renterio.app.features.switching.view.models.energy.EnergySuppliersListView
import com.renterio.app.features.switching.view.models.energy.QuestionsNavigationData
import com.renterio.app.features.switching.view.models.energy.TariffFeaturesView
import com.renterio.app.features.switching.view.viewmodels.energy.EnergySupplierQuoteViewModel
import com.renterio.app.features.switching.view.views.recyclerviews.energy.TariffFeaturesRecyclerViewAdapter
import com.renterio.app.navigation.NavigationResult
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.menu.PlumBrainMenuTitleRow
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.boldWithStyle
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.loadDensitySpecificFromUrl
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.showPlumSnackBarInfoToast
import com.renterio.ui.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Built through newInstance, because the view model delegate reads its recommendation from the
 * arguments that newInstance sets.
 */
class EnergySupplierQuoteFragment :
    BaseFragment(R.layout.fragment_energy_supplier_quote), NavigationResult {

    /**
     * The recommendation in the fragment's arguments (set by newInstance) reaches the view model
     * as a Koin parameter.
     */
    private val viewModel : EnergySupplierQuoteViewModel by viewModel {
        // requireArguments throws if the fragment has no arguments bundle, so creating the
        // fragment without newInstance fails when the view model is first accessed.
        parametersOf(requireArguments().getSerializable(ENERGY_RECOMMENDATION))
    }

    private val binding by viewBinding(FragmentEnergySupplierQuoteBinding::bind)

    /**
     * Sets up only the toolbar and listeners; LiveData observation is left to onActivityCreated,
     * which runs after this, so binding is ready before any emission is rendered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeToolbar()
        initializeListeners()
    }

    /**
     * Used when a quote finishes rendering, so the continue button leaves any loading state and
     * becomes tappable.
     */
    private fun setMainButtonState(state: PlumMaterialButton.PlumMaterialButtonState) {
        binding.mbContinue.setState(state)
    }

    private fun initializeToolbar() {
        // The toolbar's up arrow and the system back press both route to viewModel.onBackPressed,
        // so the view model decides where back leads.
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
    }

    private fun initializeListeners() {
        initializeClickListeners()
        initializeScrollListener()
        // Registers the system back handler through BaseFragment, with the same view model call as
        // the toolbar arrow.
        initializeBackPressCallback {
            viewModel.onBackPressed()
        }
    }

    private fun initializeScrollListener() {
        // Links the toolbar shadow to the scroll of nsvSupplierDetails.
        binding.toolbar.setupShadowOnToolbarOnScroll(binding.nsvSupplierDetails)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initializeViewModel()
    }

    /**
     * Observes with viewLifecycleOwner, so the observers stop when the view is destroyed and are
     * added again if the view is rebuilt.
     */
    private fun initializeViewModel() {
        viewModel.energyQuoteLiveData.observe(viewLifecycleOwner) {
            renderEnergySupplierQuote(it)
        }

        viewModel.energyNavigationAction.observe(viewLifecycleOwner) {
            handleEnergySupplierQuoteAction(it)
        }

        viewModel.energyViewEffect.observe(viewLifecycleOwner) {
            handleEnergySupplierQuoteViewEffects(it)
        }
    }

    /**
     * Maps each effect type to one UI reaction, and any other EnergySupplierViewEffect subtype
     * does nothing. ShowLoadingButton and RecommendationSuccess switch the continue button between
     * its loading and CTA states.
     */
    private fun handleEnergySupplierQuoteViewEffects(it: EnergySupplierViewEffect) {
        if(it is EnergySupplierViewEffect.SupplyTypeBottomSheetOpen){
            showGasAndElectricityBottomSheet()
        } else if (it is EnergySupplierViewEffect.RecommendationFailed){
            showRecommendationFailed()
        } else if (it is EnergySupplierViewEffect.ShowPlumSnackBarInfo){
            showPlumSnackBarInfo()
        }
        else if (it is EnergySupplierViewEffect.ShowLoadingButton){
            showBottomButtonLoading()
        } else if(it is EnergySupplierViewEffect.RecommendationSuccess){
            hideBottomButtonLoading()
        }
    }

    private fun hideBottomButtonLoading() {
        binding.mbContinue.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
    }

    private fun showBottomButtonLoading() {
        binding.mbContinue.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
    }

    /**
     * After the error snackbar, the button goes back to CTA_VIEW so the user can press continue
     * again instead of seeing the spinner.
     */
    private fun showRecommendationFailed() {
        showPlumSnackBarErrorToast(
            getString(R.string.switchingFailedKey),
            binding.mbContinue
        )

        binding.mbContinue.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
    }

    /**
     * GoBackNavigationAction and EnergySuppliersListNavigationAction both just pop the back stack.
     * The other action types open a destination and carry their data as a navigation argument, and
     * an unmatched type does nothing.
     */
    private fun handleEnergySupplierQuoteAction(it: EnergySupplierQuoteNavigationAction) {
        if (it is EnergySupplierQuoteNavigationAction.SuppliersListNavigationAction) {
            goToSuppliersScreen(it.tariffFeaturesList)
        } else if (it is EnergySupplierQuoteNavigationAction.GoBackNavigationAction) {
            findNavController().popBackStack()
        } else if (it is EnergySupplierQuoteNavigationAction.EnergySuppliersListNavigationAction) {
            findNavController().popBackStack()
        } else if(it is EnergySupplierQuoteNavigationAction.TariffFeaturesListNavigationAction) {
            goToTariffFeaturesScreen(it.tariffFeaturesList)
        }
        else if(it is EnergySupplierQuoteNavigationAction.AboutYourHomeNavigationAction){
            goToAboutYourHomeScreen(it.energyAboutYourHomeView)
        } else if(it is EnergySupplierQuoteNavigationAction.QuestionsNavigationAction){
            goToQuestionsScreen(it.navigationData)
        }
    }

    /**
     * Passes the current home details so the opened screen can edit them; the edited result comes
     * back through onNavigationResult under "ENERGY_ABOUT_YOUR_HOME".
     */
    private fun goToAboutYourHomeScreen(energyAboutYourHomeView: EnergyAboutYourHomeView) {
        findNavController().navigate(
            EnergyRecommendationFragmentDirections
                .actionEnergyRecommendationFragmentToEnergyAboutYourHomeFragment(
                    energyAboutYourHomeView
                )
        )
    }

    /**
     * Wraps the list in EnergySuppliersListView as the destination argument; a chosen supplier
     * returns through onNavigationResult under "ENERGY_SUPPLIER".
     */
    private fun goToSuppliersScreen(suppliersList: List<com.renterio.app.features.switching.models.EnergySupplier>) {
        findNavController().navigate(
            EnergyRecommendationFragmentDirections
                .actionEnergyRecommendationFragmentToEnergySuppliersListFragment(
                    EnergySuppliersListView(
                        suppliersList = suppliersList
                    )
                )
        )
    }

    /**
     * Opened from the "and more" row with the full feature list, not the two shown here.
     */
    private fun goToTariffFeaturesScreen(tariffFeaturesList: List<String>) {
        findNavController().navigate(
            EnergyRecommendationFragmentDirections
                .actionEnergyRecommendationFragmentToTariffFeaturesFragment(
                    TariffFeaturesView(
                        tariffFeaturesList
                    )
                )
        )
    }

    private fun goToQuestionsScreen(navigationData: QuestionsNavigationData) {
        findNavController().navigate(
            EnergyRecommendationFragmentDirections
                .actionEnergyRecommendationFragmentToQuestionsFragment(
                    navigationData
                )
        )
    }

    /**
     * Runs on every quote emission and redraws every section. Each populate step hides that
     * section's placeholder or shimmer view and shows the real one, and finalizeOtherViews then
     * sets the continue button back to CTA.
     */
    private fun renderEnergySupplierQuote(energySupplierQuoteView: EnergySupplierQuoteView) {
        populateQuoteDetails(energySupplierQuoteView)
        populateRatingDetails(energySupplierQuoteView)
        populateTariffFeatures(energySupplierQuoteView)
        populateAboutYourHome(energySupplierQuoteView)
        finalizeOtherViews()
    }

    private fun finalizeOtherViews() {
        setMainButtonState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
    }

    private fun showPlumSnackBarInfo(){
        showPlumSnackBarInfoToast(
            getString(R.string.switchingQuoteToastMessageKey),
            binding.mbContinue
        )
    }

    /**
     * The logo comes from the recommended supplier, while the subtitle names the current supplier.
     */
    private fun populateQuoteDetails(
        energySupplierQuoteView: EnergySupplierQuoteView
    ) {
        binding.ivSupplierLogo.loadDensitySpecificFromUrl(energySupplierQuoteView.recommendedEnergySupplierView.logo)

        val supplierName = energySupplierQuoteView.currentEnergySupplierView.supplierName

        // First formats compareSuppliersKey with the supplier name, then uses boldWithStyle to
        // bold that name inside the result and colour it with the theme's colorPrimary.
        binding.tvQuoteSubtitle.text = SpannableString.valueOf(getString(
            R.string.compareSuppliersKey,
            supplierName
        )).boldWithStyle(
            supplierName, ForegroundColorSpan(requireContext().getThemedColor(R.attr.colorPrimary))
        )

        binding.tvTariffName.text = energySupplierQuoteView.tariff.tariffName

        // Each amount is formatted with the locale that getLocaleCompat returns for its own text
        // view.
        binding.tvAnnualSavingAmount.text =
            energySupplierQuoteView
                .annualSaving
                .formatCurrency(
                    binding.tvAnnualSavingAmount.getLocaleCompat()
                )

        // The monthly amount view shows paymentCost, and costDescription supplies its title.
        binding.tvMonthlySavingAmount.text =
            energySupplierQuoteView
                .paymentCost
                .formatCurrency(
                    binding.tvMonthlySavingAmount.getLocaleCompat()
                )

        binding.tvMonthlySavingTitle.text = energySupplierQuoteView.costDescription
        binding.pstvQuoteComment.setText(getString(R.string.thisIsTheCheapestDealKey))

        binding.tvAnnualSavingTitle.visible()
        binding.tvAnnualSavingAmount.visible()
        binding.tvAnnualSavingEstimatedSubtitle.visible()
        binding.tvMonthlySavingTitle.visible()
        binding.tvMonthlySavingAmount.visible()
        binding.tvMonthlyQuarterlySavingEstimatedSubtitle.visible()

        // Replaces each placeholder with its real view and stops the shimmer on the quote comment,
        // once the data above has been set.
        binding.pstvQuoteSubtitle.gone()
        binding.pstvQuoteComment.hideShimmer()
        binding.tvQuoteSubtitle.visible()
        binding.pstvTariffName.gone()
        binding.tvTariffName.visible()
    }

    private fun populateRatingDetails(
        energySupplierQuoteView: EnergySupplierQuoteView
    ) {
        // customerSatisfactionRating is converted to Float because that is the type the rating bar
        // takes.
        binding.ratingBarReview.rating =
            energySupplierQuoteView.customerSatisfactionRating.toFloat()
        // The review count is passed to basedOnReviewsKey as a string.
        binding.tvNumberOfReviews.text = getString(
            R.string.basedOnReviewsKey,
            energySupplierQuoteView.numberOfReviews.toString()
        )

        // The chip text is the supply type's emoji followed directly by its localized label, with
        // no separator added between them.
        binding.chipSupplyType.text = energySupplierQuoteView
            .supplyType
            .emoji +
                getString(energySupplierQuoteView.supplyType.stringRes)

        binding.tvCustomerReviewsTitle.text = getString(R.string.onTrustpilotKey)

        binding.chipSupplyType.visible()
        binding.pstvNumberOfReviews.gone()
        binding.tvNumberOfReviews.visible()
    }

    /**
     * Shows at most the first two entries of tariffFeaturesList; a shorter list is shown
     * whole. The "and more" row still receives the whole
     * list.
     */
    private fun populateTariffFeatures(
        energySupplierQuoteView: EnergySupplierQuoteView
    ) {
        // A new layout manager and adapter are set on each render, so the list always reflects the
        // latest quote.
        binding.rvTariffFeatures.layoutManager =
            LinearLayoutManager(context)
        // Only the first two features are listed; the full list opens via "and more"
        binding.rvTariffFeatures.adapter =
            TariffFeaturesRecyclerViewAdapter(
                energySupplierQuoteView
                    .tariffFeaturesList
                    .take(2)
            )

        // The listener holds the full list from this render; a later render replaces the listener
        // with one holding the newer list.
        binding.llAndMore.setOnClickListener {
            viewModel.onAndMorePressed(
                energySupplierQuoteView.tariffFeaturesList
            )
        }

        binding.llAndMore.visible()
        binding.psplTariffFeatures.gone()
        binding.rvTariffFeatures.visible()
    }

    /**
     * Puts the header in EDIT state; tapping the section (cntAboutYourHome) calls
     * viewModel.onAboutYourHomeClicked.
     */
    private fun populateAboutYourHome(energySupplierQuoteView: EnergySupplierQuoteView) {
        binding.cntAboutYourHome
            .setBrainMenuRightTitleState(PlumBrainMenuTitleRow.PlumBrainMenuRightTitleState.EDIT)

        binding.pmrAddress.setMenuTitle(energySupplierQuoteView.aboutYourHomeView.addressView.postCode)
        binding.pmrTariffName.setMenuTitle(energySupplierQuoteView.aboutYourHomeView.tariff.tariffName)
        // meterType.title is a string resource, so it is resolved with getString; the address row
        // shows only the post code.
        binding.pmrMeterType.setMenuTitle(getString(energySupplierQuoteView.aboutYourHomeView.meterType.title))
        binding.pmrMeterType.setMenuLeftEmojiText(energySupplierQuoteView.aboutYourHomeView.meterType.emoji)
        binding.pmrPaymentType.setMenuTitle(energySupplierQuoteView.aboutYourHomeView.paymentMethod.paymentMethodName)

        binding.pmrAddress.visible()
        binding.pmrTariffName.visible()
        binding.pmrMeterType.visible()
        binding.pmrPaymentType.visible()

        // The placeholder items are hidden only after the menu rows hold real values.
        binding.pphiAddress.gone()
        binding.pphiMeterType.gone()
        binding.pphiMeterTariffName.gone()
        binding.pphiPaymentType.gone()
    }

    private fun initializeClickListeners() {
        binding.mbContinue.setOnClickListener {
            viewModel.onContinuePressed()
        }

        // Tapping the chip asks the view model, which replies with a SupplyTypeBottomSheetOpen
        // effect rather than the fragment opening the sheet itself.
        binding.chipSupplyType.setOnClickListener {
            viewModel.onSupplyTypePressed()
        }

        binding.tvQuoteSubtitle.setOnClickListener {
            viewModel.onCurrentQuoteProviderClicked()
        }

        binding.cntAboutYourHome.setOnClickListener {
            viewModel.onAboutYourHomeClicked()
        }
    }

    /**
     * Builds a new dialog each time the effect arrives. Each of the three rows passes its
     * SupplyType to viewModel.setPowerType and then cancels the sheet.
     */
    private fun showGasAndElectricityBottomSheet() {
        // The sheet is inflated with no parent because the BottomSheetDialog becomes its container
        // through setContentView.
        val view =
            requireActivity()
                .layoutInflater
                .inflate(
                    R.layout.view_home_is_powered_by_bottom_sheet,
                    null
                )

        val bottomSheetDialog =
            createBottomSheetDialog(requireActivity(), view)

        val pmrGasAndElectricity: PlumMenuRow = view.findViewById(R.id.pmr_gas_and_electricity)
        val pmrGas: PlumMenuRow = view.findViewById(R.id.pmr_gas_only)
        val pmrElectricity: PlumMenuRow = view.findViewById(R.id.pmr_electricity_only)

        pmrGasAndElectricity.setOnClickListener {
            viewModel.setPowerType(EnergySupplierQuoteView.SupplyType.ELECTRICITY_AND_GAS)
            bottomSheetDialog.cancel()
        }

        pmrGas.setOnClickListener {
            viewModel.setPowerType(EnergySupplierQuoteView.SupplyType.GAS)
            bottomSheetDialog.cancel()
        }

        pmrElectricity.setOnClickListener {
            viewModel.setPowerType(EnergySupplierQuoteView.SupplyType.ELECTRICITY)
            bottomSheetDialog.cancel()
        }
        bottomSheetDialog.show()
        binding.chipSupplyType.visible()
    }

    /**
     * The sheet closes with an animation and can be closed by tapping outside it, without any
     * supply type being set.
     */
    private fun createBottomSheetDialog(
        activity: Activity,
        view: View
    ): BottomSheetDialog {
        return BottomSheetDialog(activity).apply {
            setContentView(view)
            setDismissWithAnimation(true)
            setCanceledOnTouchOutside(true)
        }
    }

    /**
     * The two keys are checked separately, so one bundle carrying both calls both view model
     * methods, in this order. Each value is cast to its expected type, so a value of another type
     * under either key throws ClassCastException.
     */
    override fun onNavigationResult(result: Bundle) {
        if (result.get("ENERGY_SUPPLIER") != null) {
            viewModel
                .energySupplierSelected(
                    result
                        .get("ENERGY_SUPPLIER")
                            as com.renterio.app.features.switching.models.EnergySupplier
                )
        }
        if (result.get("ENERGY_ABOUT_YOUR_HOME") != null) {
            viewModel.energyAboutYourHomeChanges(
                result
                    .get(
                        "ENERGY_ABOUT_YOUR_HOME"
                    ) as EnergyAboutYourHomeView
            )
        }
    }

    /**
     * ENERGY_RECOMMENDATION is the single key that newInstance writes and the view model delegate
     * reads.
     */
    companion object {
        private const val ENERGY_RECOMMENDATION = "energyRecommendation"

        /**
         * Stores the recommendation in the arguments so that it survives fragment recreation and
         * reaches the view model as a Koin parameter.
         */
        fun newInstance(energyRecommendation: EnergyRecommendation) = EnergySupplierQuoteFragment().apply {
            arguments = bundleOf(ENERGY_RECOMMENDATION to energyRecommendation)
        }
    }
}
