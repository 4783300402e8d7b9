/*
 * Shows one recommended energy supplier quote and hands every user action to
 * EnergySupplierQuoteViewModel, which is built from the recommendation passed in the navigation
 * arguments. The fragment observes three LiveData streams from the view model. The quote stream
 * fills the screen, the navigation stream moves to other destinations or pops the back stack, and
 * the effect stream drives the Continue button state, an error snackbar and the supply-type bottom
 * sheet. Click and back listeners are set in onViewCreated and observers in onActivityCreated.
 * Values chosen on other screens come back through onNavigationResult and are passed to the view
 * model.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.app.Activity
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.text.toSpannable
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.app.R
import com.renterio.app.databinding.FragmentEnergySupplierQuoteBinding
import com.renterio.app.features.switching.models.EnergySupplier
import com.renterio.app.features.switching.view.models.energy.EnergyAboutYourHomeView
import com.renterio.app.features.switching.view.models.energy.EnergySupplierQuoteNavigationAction
import com.renterio.app.features.switching.view.models.energy.EnergySupplierQuoteNavigationAction.AboutYourHomeNavigationAction
import com.renterio.app.features.switching.view.models.energy.EnergySupplierQuoteNavigationAction.EnergySuppliersListNavigationAction
import com.renterio.app.features.switching.view.models.energy.EnergySupplierQuoteNavigationAction.GoBackNavigationAction
import com.renterio.app.features.switching.view.models.energy.EnergySupplierQuoteNavigationAction.QuestionsNavigationAction
import com.renterio.app.features.switching.view.models.energy.EnergySupplierQuoteNavigationAction.SuppliersListNavigationAction
import com.renterio.app.features.switching.view.models.energy.EnergySupplierQuoteNavigationAction.TariffFeaturesListNavigationAction
import com.renterio.app.features.switching.view.models.energy.EnergySupplierQuoteView
import com.renterio.app.features.switching.view.models.energy.EnergySupplierViewEffect
import com.renterio.app.features.switching.view.models.energy.EnergySupplierViewEffect.RecommendationFailed
import com.renterio.app.features.switching.view.models.energy.EnergySupplierViewEffect.RecommendationSuccess
import com.renterio.app.features.switching.view.models.energy.EnergySupplierViewEffect.ShowLoadingButton
import com.renterio.app.features.switching.view.models.energy.EnergySupplierViewEffect.SupplyTypeBottomSheetOpen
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
import com.renterio.ui.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EnergySingleSupplierQuoteFragment : BaseFragment(R.layout.fragment_energy_supplier_quote),
    NavigationResult {

    // region ==================================== PROPERTIES ====================================
    private val viewModel: EnergySupplierQuoteViewModel by viewModel {
        // parametersOf hands the recommendation from the navigation arguments to the view model's
        // constructor; the lambda runs only when the view model is first created, so args is read
        // lazily at that point.
        parametersOf(args.energyRecommendation)
    }
    private val args: EnergySingleSupplierQuoteFragmentArgs by navArgs()
    private val binding: FragmentEnergySupplierQuoteBinding by viewBinding(FragmentEnergySupplierQuoteBinding::bind)
    // endregion

    // region ==================================== LIFECYCLE ====================================
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only listeners are wired here; the view model observers are registered later in
        // onActivityCreated, which runs after the view exists.
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeListeners()
    }

    private fun setMainButtonState(state: PlumMaterialButton.PlumMaterialButtonState) {
        binding.mbContinue.setState(state)
    }

    private fun initializeToolbar() = with(binding.toolbar) {
        visible()
        // The toolbar arrow goes through the view model rather than popping directly, so it and
        // the system back press (see initializeListeners) end in the same navigation action.
        setNavigationOnClickListener { viewModel.onBackPressed() }
    }

    private fun initializeListeners() {
        initializeClickListeners()
        initializeScrollListener()
        // Routes the system back press to the same view model handler as the toolbar arrow.
        initializeBackPressCallback { viewModel.onBackPressed() }
    }

    private fun initializeScrollListener() {
        setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvSupplierDetails)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViewModel()
    }

    private fun initializeViewModel() = with(viewModel) {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again when it is recreated; LiveData then delivers its latest value to the new
        // observer, which re-renders the quote.
        energyQuoteLiveData.observe(viewLifecycleOwner) {
            renderEnergySupplierQuote(it)
        }
        energyNavigationAction.observe(viewLifecycleOwner) {
            handleEnergySupplierQuoteAction(it)
        }

        energyViewEffect.observe(viewLifecycleOwner) {
            handleEnergySupplierQuoteViewEffects(it)
        }
    }

    private fun handleEnergySupplierQuoteViewEffects(viewEffect: EnergySupplierViewEffect) {
        // Effects only switch the Continue button between CTA_VIEW and CENTER_LOAD_VIEW, show the
        // error snackbar or open the bottom sheet; any other effect type is ignored by the else
        // branch.
        when(viewEffect) {
            is SupplyTypeBottomSheetOpen -> {
                showGasAndElectricityBottomSheet()
            }
            is RecommendationFailed -> {
                showRecommendationFailed()
            }
           is ShowLoadingButton -> {
                showBottomButtonLoading()
            }
            is RecommendationSuccess -> {
                hideBottomButtonLoading()
            }
            else -> Unit
        }
    }

    private fun hideBottomButtonLoading() {
        binding.mbContinue.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
    }

    private fun showBottomButtonLoading() {
        binding.mbContinue.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
    }

    private fun showRecommendationFailed() {
        // The snackbar is anchored to the Continue button, and the button is returned to CTA_VIEW
        // so it leaves the loading state after a failure.
        showPlumSnackBarErrorToast(getString(R.string.switchingFailedKey), binding.mbContinue)
        binding.mbContinue.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
    }

    private fun handleEnergySupplierQuoteAction(navigationAction: EnergySupplierQuoteNavigationAction) {
        // GoBackNavigationAction and EnergySuppliersListNavigationAction both just pop the back
        // stack; the other actions navigate forward with their payload wrapped in the argument
        // type the destination expects.
        when (navigationAction) {
            is SuppliersListNavigationAction -> goToSuppliersScreen(navigationAction.tariffFeaturesList)
            is GoBackNavigationAction -> findNavController().popBackStack()
            is EnergySuppliersListNavigationAction -> findNavController().popBackStack()
            is TariffFeaturesListNavigationAction -> goToTariffFeaturesScreen(navigationAction.tariffFeaturesList)
            is AboutYourHomeNavigationAction -> goToAboutYourHomeScreen(navigationAction.energyAboutYourHomeView)
            is QuestionsNavigationAction -> goToQuestionsScreen(navigationAction.navigationData)
        }
    }

    private fun goToAboutYourHomeScreen(energyAboutYourHomeView: EnergyAboutYourHomeView) {
        findNavController().navigate(
            EnergySingleSupplierQuoteFragmentDirections.actionEnergySupplierFragmentToEnergyAboutYourHomeFragment(
                energyAboutYourHomeView
            )
        )
    }

    /**
     * The raw supplier list is wrapped in EnergySuppliersListView because that is the argument
     * type of the suppliers list destination.
     */
    private fun goToSuppliersScreen(suppliersList: List<EnergySupplier>) {
        findNavController().navigate(
            EnergySingleSupplierQuoteFragmentDirections.actionEnergySupplierFragmentToEnergySuppliersListFragment(
                EnergySuppliersListView(suppliersList)
            )
        )
    }

    private fun goToTariffFeaturesScreen(tariffFeaturesList: List<String>) {
        findNavController().navigate(
            EnergySingleSupplierQuoteFragmentDirections.actionEnergySupplierFragmentToTariffFeaturesFragment(
                TariffFeaturesView(
                    tariffFeaturesList
                )
            )
        )
    }

    private fun goToQuestionsScreen(navigationData: QuestionsNavigationData) {
        findNavController().navigate(
            EnergySingleSupplierQuoteFragmentDirections.actionEnergySupplierFragmentToQuestionsFragment(
                navigationData
            )
        )
    }

    /**
     * Each new quote repopulates every section, and finalizeOtherViews runs last, so any render
     * also puts the Continue button back into CTA_VIEW.
     */
    private fun renderEnergySupplierQuote(view: EnergySupplierQuoteView) {
        populateQuoteDetails(view)
        populateRatingDetails(view)
        populateTariffFeatures(view)
        populateAboutYourHome(view)
        finalizeOtherViews()
    }

    private fun finalizeOtherViews() {
        setMainButtonState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
    }

    private fun populateQuoteDetails(view: EnergySupplierQuoteView) = with(binding) {
        // The logo comes from the recommended supplier, while the subtitle below names the current
        // supplier.
        ivSupplierLogo.loadDensitySpecificFromUrl(view.recommendedEnergySupplierView.logo)

        val supplierName = view.currentEnergySupplierView.supplierName
        // The supplier name is inserted into the compareSuppliersKey string, and boldWithStyle is
        // then given that same name plus a span in the theme's colorPrimary, which styles the name
        // inside the sentence.
        val quoteSubtitle =
            getString(R.string.compareSuppliersKey, supplierName).toSpannable().boldWithStyle(
                supplierName,
                ForegroundColorSpan(requireContext().getThemedColor(R.attr.colorPrimary))
            )
        tvQuoteSubtitle.text = quoteSubtitle

        tvTariffName.text = view.tariff.tariffName

        // Both amounts are formatted with the locale taken from their own TextView, so currency
        // symbols and separators follow that locale.
        tvAnnualSavingAmount.text =
            view.annualSaving.formatCurrency(tvAnnualSavingAmount.getLocaleCompat())
        // The amount shown under the monthly heading is paymentCost, and its title comes from
        // costDescription rather than a fixed string.
        tvMonthlySavingAmount.text =
            view.paymentCost.formatCurrency(tvMonthlySavingAmount.getLocaleCompat())
        tvMonthlySavingTitle.text = view.costDescription
        pstvQuoteComment.setText(getString(R.string.thisIsTheCheapestDealKey))

        tvAnnualSavingTitle.visible()
        tvAnnualSavingAmount.visible()
        tvAnnualSavingEstimatedSubtitle.visible()

        tvMonthlySavingTitle.visible()
        tvMonthlySavingAmount.visible()
        tvMonthlyQuarterlySavingEstimatedSubtitle.visible()

        // Each pstv placeholder view is hidden and the populated text view is shown in its place;
        // pstvQuoteComment stays visible with its shimmer stopped.
        pstvQuoteSubtitle.gone()
        pstvQuoteComment.hideShimmer()
        tvQuoteSubtitle.visible()

        pstvTariffName.gone()
        tvTariffName.visible()
    }

    private fun populateRatingDetails(view: EnergySupplierQuoteView) = with(binding) {
        // The rating is converted to Float because that is the type the RatingBar's rating
        // property takes.
        ratingBarReview.rating = view.customerSatisfactionRating.toFloat()

        tvNumberOfReviews.text =
            getString(R.string.basedOnReviewsKey, view.numberOfReviews.toString())

        //Adding supplyType chip
        chipSupplyType.text = "${view.supplyType.emoji}${getString(view.supplyType.stringRes)}"

        // The review count text and the reviews title are set together, and the chip is made
        // visible only once its text has been filled in.
        tvCustomerReviewsTitle.text = getString(R.string.onTrustpilotKey)

        chipSupplyType.visible()
        pstvNumberOfReviews.gone()
        tvNumberOfReviews.visible()
    }

    private fun populateTariffFeatures(view: EnergySupplierQuoteView) = with(binding) {
        // A new layout manager and adapter are created on every render, so a fresh quote replaces
        // the old list instead of adding to it.
        rvTariffFeatures.layoutManager = LinearLayoutManager(context)
        // Only the first two features are listed; for example, with five features two rows appear,
        // and a list shorter than two is shown in full.
        val tariffFeaturesList = view.tariffFeaturesList.take(2)
        val adapter = TariffFeaturesRecyclerViewAdapter(tariffFeaturesList)
        rvTariffFeatures.adapter = adapter
        // The "and more" row passes the full feature list from this render, not the two shown
        // rows, so the next screen sees all five in the example above.
        llAndMore.setOnClickListener {
            viewModel.onAndMorePressed(view.tariffFeaturesList)
        }
        llAndMore.visible()
        psplTariffFeatures.gone()
        rvTariffFeatures.visible()
    }

    private fun populateAboutYourHome(view: EnergySupplierQuoteView) = with(binding) {
        // The About your home header is put in its EDIT state; tapping the container is handled by
        // onAboutYourHomeClicked.
        cntAboutYourHome.setBrainMenuRightTitleState(PlumBrainMenuTitleRow.PlumBrainMenuRightTitleState.EDIT)
        pmrAddress.setMenuTitle(view.aboutYourHomeView.addressView.postCode)
        pmrTariffName.setMenuTitle(view.aboutYourHomeView.tariff.tariffName)
        // meterType.title is a string resource id resolved here, while its emoji is set separately
        // as the row's left text.
        pmrMeterType.setMenuTitle(getString(view.aboutYourHomeView.meterType.title))
        pmrMeterType.setMenuLeftEmojiText(view.aboutYourHomeView.meterType.emoji)
        pmrPaymentType.setMenuTitle(view.aboutYourHomeView.paymentMethod.paymentMethodName)

        // As with the quote section, the pphi placeholders are hidden and the four filled menu
        // rows are shown.
        pmrAddress.visible()
        pmrTariffName.visible()
        pmrMeterType.visible()
        pmrPaymentType.visible()

        pphiAddress.gone()
        pphiMeterType.gone()
        pphiMeterTariffName.gone()
        pphiPaymentType.gone()
    }
    // endregion

    // region ==================================== CALLBACKS ====================================
    private fun initializeClickListeners() = with(binding) {
        // Clicks only notify the view model; any screen change or effect comes back through the
        // observed LiveData streams.
        mbContinue.setOnClickListener {
            viewModel.onContinuePressed()
        }
        chipSupplyType.setOnClickListener {
            viewModel.onSupplyTypePressed()
        }
        tvQuoteSubtitle.setOnClickListener {
            viewModel.onCurrentQuoteProviderClicked()
        }

        cntAboutYourHome.setOnClickListener {
            viewModel.onAboutYourHomeClicked()
        }
    }

    private fun showGasAndElectricityBottomSheet() {
        // The sheet layout is inflated without a parent each time, so every opening builds a new
        // dialog with its own listeners.
        val homeIsPoweredByView = requireActivity().layoutInflater.inflate(
            R.layout.view_home_is_powered_by_bottom_sheet,
            null
        )

        val homeIsPoweredByBottomSheet = createBottomSheetDialog(requireActivity(),  homeIsPoweredByView)

        val pmrGasAndElectricity = homeIsPoweredByView.findViewById<PlumMenuRow>(R.id.pmr_gas_and_electricity)
        val pmrGasOnly = homeIsPoweredByView.findViewById<PlumMenuRow>(R.id.pmr_gas_only)
        val pmrElectricityOnly = homeIsPoweredByView.findViewById<PlumMenuRow>(R.id.pmr_electricity_only)
        // Each option sends its SupplyType to the view model and then cancels the sheet, so a
        // single choice closes it.
        pmrGasAndElectricity.setOnClickListener {
            viewModel.setPowerType(EnergySupplierQuoteView.SupplyType.ELECTRICITY_AND_GAS)
            homeIsPoweredByBottomSheet.cancel()
        }

        pmrGasOnly.setOnClickListener {
            viewModel.setPowerType(EnergySupplierQuoteView.SupplyType.GAS)
            homeIsPoweredByBottomSheet.cancel()
        }

        pmrElectricityOnly.setOnClickListener {
            viewModel.setPowerType(EnergySupplierQuoteView.SupplyType.ELECTRICITY)
            homeIsPoweredByBottomSheet.cancel()
        }

        homeIsPoweredByBottomSheet.show()
        // The supply type chip is made visible again after the sheet is shown.
        binding.chipSupplyType.visible()
    }

    private fun createBottomSheetDialog(activity: Activity, view: View): BottomSheetDialog {
        val bottomSheetDialog = BottomSheetDialog(activity)
        bottomSheetDialog.setContentView(view)
        // The dialog animates when dismissed, and a touch outside it cancels it without any supply
        // type being sent.
        bottomSheetDialog.dismissWithAnimation = true
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        return bottomSheetDialog
    }

    override fun onNavigationResult(result: Bundle) {
        // The two keys are checked independently, so one result bundle can update both the
        // supplier and the home details; each value is cast to its expected type, and a value of
        // another type throws ClassCastException.
        if (result["ENERGY_SUPPLIER"] != null)
            viewModel.energySupplierSelected(energySupplier = result["ENERGY_SUPPLIER"] as EnergySupplier)

        if (result["ENERGY_ABOUT_YOUR_HOME"] != null){
            viewModel.energyAboutYourHomeChanges(result["ENERGY_ABOUT_YOUR_HOME"] as EnergyAboutYourHomeView)
        }
    }

    // endregion
}
