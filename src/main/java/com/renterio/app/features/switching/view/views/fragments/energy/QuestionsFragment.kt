/*
 * Runs the energy-switch questions screen. It shows a summary of the recommendation, lists of
 * personal and security questions, a membership ID field, address history and a direct debit day,
 * and it sends every user action to QuestionsViewModel. It draws the screen from the view model's
 * LiveData streams and turns its navigation events into NavController moves or bottom sheets.
 * Answers picked on other screens come back through onNavigationResult as Bundle entries, which
 * are passed to the view model. Observers are registered before getQuestionInfo is called, so
 * whatever that call posts has a listener.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentQuestionsBinding
import com.renterio.app.features.switching.models.energy.InfoQuestion
import com.renterio.app.features.switching.models.energy.InfoQuestionOption
import com.renterio.app.features.switching.models.energy.RecommendationSwitch
import com.renterio.app.features.switching.models.energy.WhatsNext
import com.renterio.app.features.switching.view.models.DirectDebitPaymentDay
import com.renterio.app.features.switching.view.models.AddressView
import com.renterio.app.features.switching.view.models.energy.PersonalQuestionView
import com.renterio.app.features.switching.view.models.energy.QuestionsAddressView
import com.renterio.app.features.switching.view.models.energy.QuestionsEffect
import com.renterio.app.features.switching.view.models.energy.QuestionsNavigation
import com.renterio.app.features.switching.view.models.energy.RecommendationInfoView
import com.renterio.app.features.switching.view.models.energy.SecurityQuestionView
import com.renterio.app.features.switching.view.viewmodels.energy.QuestionsViewModel
import com.renterio.app.features.switching.view.views.bottomsheetdialogs.AddressDurationBottomSheetDialog
import com.renterio.app.features.switching.view.views.bottomsheetdialogs.DirectDebitDayBottomSheet
import com.renterio.app.features.switching.view.views.recyclerviews.energy.PersonalQuestionsAdapter
import com.renterio.app.features.switching.view.views.recyclerviews.energy.SecurityQuestionsAdapter
import com.renterio.app.navigation.NavigationResult
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.app.utils.toSafeString
import com.renterio.core.Failure
import com.renterio.ui.keyboard.hideKeyboard
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.loadDensitySpecificFromUrl
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.getLocaleCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Implements NavigationResult so that option-selector and address-selector screens can hand their
 * picks back in a Bundle.
 */
class QuestionsFragment : BaseFragment(R.layout.fragment_questions), NavigationResult {

    // region Variables

    private val args: QuestionsFragmentArgs by navArgs()

    /**
     * Koin builds the view model with the navigationData navigation argument, so that argument
     * must be present by the first time viewModel is read, which is in initializeViewModel.
     */
    private val viewModel: QuestionsViewModel by viewModel {
        parametersOf(args.navigationData)
    }
    private val binding by viewBinding(FragmentQuestionsBinding::bind)

    private val directions by lazy { QuestionsFragmentDirections }

    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Toolbar, listeners, observers and then adapters are set up in that order. The list
        // handlers cast the adapter with as?, so a list that arrives while no adapter is attached
        // is dropped rather than causing a crash.
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeListeners()
        initializeViewModel()
        initializeAdapters()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a screen opened by handleNavigation.
        viewModel.navigation.free()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
    }

    private fun initializeListeners() {
        initializeBackPressCallback { viewModel.onBackPressed() }
        initializeScrollListener()
        initializeClickListeners()
        initializeTextListeners()
    }

    private fun initializeClickListeners() {
        binding.pmrMembershipQuestion.setSwitchListener(membershipListener)
        binding.pmbContinue.setOnClickListener {
            // The keyboard is hidden before validation. The result of continueClicked comes back
            // only through the effect or navigation observers.
            it.hideKeyboard()
            viewModel.continueClicked()
        }
        binding.pmrAddressHistory.setOnClickListener {
            viewModel.selectAddress()
        }
        binding.pmrDirectDebitDay.setOnClickListener {
            viewModel.selectDirectDebitClicked()
        }
    }

    /**
     * afterTextChanged sends the whole current text on each edit, so the view model holds the full
     * latest value rather than partial changes.
     */
    private fun initializeTextListeners() = binding.tietMembershipId.addTextChangedListener(object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            //no-op
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // no-op
        }

        override fun afterTextChanged(s: Editable?) {
            viewModel.updateMembershipCard(s.toSafeString())
        }

    })

    private fun initializeScrollListener() {
        binding.toolbar.setupShadowOnToolbarOnScroll(binding.nsv)
    }

    private fun initializeAdapters() {
        // Both adapters get view model method references, so row clicks and text edits reach the
        // view model directly, not through this fragment.
        binding.rvPersonalQuestions.adapter = PersonalQuestionsAdapter(
            viewModel::infoOptionsClickListener,
            viewModel::infoQuestionTextChanged
        )
        binding.rvSecurityQuestions.adapter =
            SecurityQuestionsAdapter(viewModel::securityQuestionTextChanged)
    }

    private fun initializeViewModel() {
        viewModel.navigation.observe(viewLifecycleOwner) { handleNavigation(it) }
        viewModel.effect.observe(viewLifecycleOwner) { handleEffect(it) }
        viewModel.personalQuestionsList.observe(viewLifecycleOwner) { handlePersonalQuestionList(it) }
        viewModel.securityQuestionsList.observe(viewLifecycleOwner) { handleSecurityQuestionList(it) }
        viewModel.hasSecurityQuestions.observe(viewLifecycleOwner) { handleSecurityQuestionVisibility(it) }
        viewModel.hasMembership.observe(viewLifecycleOwner) { handleMembershipVisibility(it) }
        viewModel.needsDirectDebit.observe(viewLifecycleOwner) { handleDirectDebitVisibility(it) }
        viewModel.hasSecurityTitle.observe(viewLifecycleOwner) { handleSecurityTitleVisibility(it) }
        viewModel.hasVisibleMembershipId.observe(viewLifecycleOwner) { handleMembershipIdVisibility(it) }
        viewModel.recommendationInfo.observe(viewLifecycleOwner) { showRecommendationInfo(it) }
        viewModel.needsAddress.observe(viewLifecycleOwner) { showHideAddressViews(it) }
        viewModel.previousAddress.observe(viewLifecycleOwner) { showPreviousAddress(it) }
        viewModel.directDebitDay.observe(viewLifecycleOwner) { showDirectDebitDay(it) }
        viewModel.failureLiveData.observe(viewLifecycleOwner) { handleFailure(it) }
        // Called last so that every observer above is already attached when the question data
        // arrives.
        viewModel.getQuestionInfo()
    }

    private fun handleFailure(it: Failure) {
        // Only Failure.Error shows a snackbar, anchored to the continue button. Other Failure
        // kinds pass silently here.
        if (it is Failure.Error) {
            showPlumSnackBarErrorToast(it.message.toSafeString(), binding.pmbContinue)
        }
    }

    private fun showPreviousAddress(previousAddressData: QuestionsAddressView) {
        // pmrAddress gets the address text, while the history row uses a string built with a
        // Context, since getAddressHistory needs one.
        binding.pmrAddress.setMenuTitle(previousAddressData.previousAddress)
        binding.pmrAddressHistory.setMenuTitle(
            previousAddressData.getAddressHistory(
                binding.pmrAddressHistory.context
            )
        )
    }

    private fun showHideAddressViews(showHide: Boolean) {
        binding.pmrAddressHistory.visibility = if (showHide) View.VISIBLE else View.GONE
    }

    /**
     * A null day leaves the row's earlier title unchanged.
     */
    private fun showDirectDebitDay(directDebitDay: DirectDebitPaymentDay?) {
        directDebitDay?.let {
            binding.pmrDirectDebitDay.setMenuTitle(getString(it.dayName))
        }
    }

    /**
     * tilMembershipId and tvMembershipHint are also written by handleMembershipVisibility, so
     * whichever of hasVisibleMembershipId and hasMembership emits last decides their state.
     */
    private fun handleMembershipIdVisibility(show: Boolean) {
        binding.tilMembershipId.visibility = if (show) View.VISIBLE else View.GONE
        binding.tvMembershipHint.visibility = if (!show) View.GONE else View.VISIBLE
    }

    /**
     * tvSecurityQuestionsCaption is shared with handleSecurityQuestionVisibility. The last of
     * hasSecurityTitle and hasSecurityQuestions to emit wins for that view.
     */
    private fun handleSecurityTitleVisibility(show: Boolean) {
        binding.tvSecurityQuestions.visibility = if (show) View.VISIBLE else View.GONE
        binding.tvSecurityQuestionsCaption.visibility = if (!show) View.GONE else View.VISIBLE
    }

    private fun handleMembershipVisibility(show: Boolean) {
        binding.tilMembershipId.visibility = if (show) View.VISIBLE else View.GONE
        binding.tvMembershipHint.visibility = if (show) View.VISIBLE else View.GONE
        // Written as a negated condition, but it gives the same result as the two lines above: the
        // switch row shows exactly when show is true.
        binding.pmrMembershipQuestion.visibility = if (!show) View.GONE else View.VISIBLE
    }

    private fun handleDirectDebitVisibility(show: Boolean) {
        binding.pmrDirectDebitDay.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun handleSecurityQuestionVisibility(show: Boolean) {
        binding.tvSecurityQuestionsCaption.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The as? cast means that if a different adapter were set on this RecyclerView, the list would
     * be ignored silently.
     */
    private fun handlePersonalQuestionList(personalQuestionList: List<PersonalQuestionView>) {
        (binding.rvPersonalQuestions.adapter as? PersonalQuestionsAdapter)?.submitList(
            personalQuestionList
        )
    }

    private fun handleSecurityQuestionList(securityQuestionList: List<SecurityQuestionView>) {
        (binding.rvSecurityQuestions.adapter as? SecurityQuestionsAdapter)?.submitList(
            securityQuestionList
        )
    }

    private fun showRecommendationInfo(view: RecommendationInfoView) {
        binding.run {
            ivSupplierLogo.loadDensitySpecificFromUrl(view.supplierLogo)
            // Amounts are formatted with the locale of each row's own context, so the currency
            // format follows the device locale as that view sees it.
            pmrAnnualSaving.setMenuTitle(view.annualSaving.formatCurrency(pmrAnnualSaving.getLocaleCompat()))
            pmrMonthlyCost.setMenuTitle(view.paymentCost.formatCurrency(pmrMonthlyCost.getLocaleCompat()))
            tvTariffDescription.text = view.tariffDescription
            // The supplier name is put into three string templates, so a blank name gives titles
            // with an empty slot.
            pmrMembershipQuestion.setMenuTitle(
                getString(
                    R.string.switchingQuestionsYourMembershipIDTitleKey,
                    view.supplierName
                )
            )
            tvSecurityQuestions.text =
                getString(R.string.switchingQuestionsYourAccountWithKey, view.supplierName)
            tvSecurityQuestionsCaption.text = getString(
                R.string.switchingQuestionsYourAccountWithHintKey,
                view.supplierName
            )
        }
    }

    /**
     * Success and Failure both just hide the progress bar. Error text arrives on its own through
     * failureLiveData, and ValidationError leaves the bar as it is.
     */
    private fun handleEffect(it: QuestionsEffect) = binding.run {
        when (it) {
            QuestionsEffect.Loading -> {
                progressBar.visibility = View.VISIBLE
            }

            QuestionsEffect.Failure -> {
                progressBar.visibility = View.GONE
            }

            QuestionsEffect.Success -> {
                progressBar.visibility = View.GONE
            }

            QuestionsEffect.ValidationError -> {
                showPlumSnackBarErrorToast(pmbContinue.context.getString(R.string.completeAllFieldsKey),
                    pmbContinue)
            }

            // No navigation happens here. The chosen duration goes straight back through
            // selectAddressDuration.
            QuestionsEffect.SelectAddress -> showAddressBottomSheet()

            is QuestionsEffect.SelectDirectDebit -> {
                showDirectDebitDayBottomSheet(it.daysList)
            }
        }
    }

    /**
     * GoBack pops the back stack. Next carries the switch and whatsNext into the confirm screen's
     * arguments, and the two picker events open other destinations.
     */
    private fun handleNavigation(it: QuestionsNavigation) {
        when(it) {
            is QuestionsNavigation.GoBack -> backPressedAction()
            is QuestionsNavigation.SelectOption -> navigateToOptionSelector(it.infoQuestion)
            is QuestionsNavigation.Next -> navigateToConfirm(it.recommendationSwitch, it.whatsNext)
            QuestionsNavigation.SelectPreviousAddress -> navigateToSelectAddress()
        }
    }

    private fun navigateToOptionSelector(infoQuestion: InfoQuestion) {
        findNavController().navigate(
            directions.actionQuestionsFragmentToInfoOptionsSelectorFragment(infoQuestion)
        )
    }

    private fun navigateToConfirm(
        recommendationSwitch: RecommendationSwitch,
        whatsNext: WhatsNext,
    ) {
        findNavController().navigate(
            directions.actionQuestionsFragmentToConfirmSwitchFragment(recommendationSwitch, whatsNext)
        )
    }

    private fun backPressedAction() = findNavController().popBackStack()

    /**
     * One result Bundle may hold a question/option pair, an address, or both. Both view model
     * calls run on every result, and any key that is missing or of the wrong type arrives as null
     * because of the as? casts.
     */
    override fun onNavigationResult(result: Bundle) {
        val infoQuestion =
            result.get("QUESTION") as? InfoQuestion
        val answer = result.get("OPTION") as?
                InfoQuestionOption

        viewModel.checkQuestionResponse(infoQuestion, answer)
        val previousAddress = result.get("ADDRESS_VIEW") as? AddressView
        viewModel.setPreviousAddress(previousAddress)
    }

    // region Membership Switch Listener

    private val membershipListener = object : PlumMenuRow.PlumSwitchListener{
        // The switch's on and off callbacks map to true and false for onSwitchMembership, which
        // keeps the view model's membership flag in step with the row.
        override fun onSwitchOn() {
            viewModel.onSwitchMembership(true)
        }

        override fun onSwitchOff() {
            viewModel.onSwitchMembership(false)
        }
    }

    // endregion

    private fun showAddressBottomSheet() {
        // The dialog is built on the root view's context, and its selection goes to the view model
        // without a LiveData round trip through this fragment.
        AddressDurationBottomSheetDialog(binding.root.context, viewModel::selectAddressDuration).show()
    }

    private fun navigateToSelectAddress() {
        findNavController().navigate(
            directions.actionQuestionsFragmentToNavGraphEnergyAddressSelector()
        )
    }

    private fun showDirectDebitDayBottomSheet(daysList: List<DirectDebitPaymentDay>) {
        // The days come from the SelectDirectDebit effect. The picked day goes to
        // directDebitDaySelected, and the row title changes only when directDebitDay emits.
        DirectDebitDayBottomSheet(
            binding.root.context,
            daysList,
            viewModel::directDebitDaySelected
        ).show()
    }

}

/**
 * Same values as the Bundle keys read in onNavigationResult. A screen that sends a question or
 * option result has to use these keys, or the cast yields null.
 */
const val ENERGY_OPTION = "OPTION"
const val ENERGY_QUESTION = "QUESTION"
