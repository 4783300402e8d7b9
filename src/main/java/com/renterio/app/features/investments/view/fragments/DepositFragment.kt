/*
 * Runs the investment deposit screen: the user types an amount or taps a preset chip, the view
 * model validates it, and the fragment either shows an error snackbar or moves on to the
 * confirmation screen. Views are bound and configured in onViewCreated, and view-model wiring plus
 * the back-press callback come later in onActivityCreated, so observers only ever render into
 * bound views. The fragment keeps two pieces of local state: the funding and money accounts read
 * from its arguments, and the latest selected amount mirrored from the view model. On a
 * READY_TO_DEPOSIT status it forwards both accounts and that amount to the confirmation screen.
 */
package com.renterio.app.features.investments.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.renterio.app.R
import com.renterio.app.features.investments.view.model.FundingAccount
import com.renterio.app.features.investments.view.model.InvestDepositConfirmationView
import com.renterio.app.features.investments.view.model.InvestDepositStatusView
import com.renterio.app.features.investments.view.model.InvestDespositMode
import com.renterio.app.features.investments.view.model.InvestmentsFundsType
import com.renterio.app.features.investments.view.model.InvestmentsWithdrawDepositMode
import com.renterio.app.features.investments.view.model.InvestmentsWithdrawDepositPresetAmount
import com.renterio.app.features.investments.view.model.InvestmentsWithdrawDepositPresetAmounts
import com.renterio.app.features.investments.view.model.InvestmentsWithdrawDepositPresetType
import com.renterio.app.features.investments.view.recyclerviews.InvestmentsAmountPresetAdapter
import com.renterio.app.features.investments.view.viewmodel.InvestDepositViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.views.PlumCurrencyTextInputLayout
import com.renterio.app.utils.formatDouble
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.keyboard.hideKeyboard
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getSmoothHorizontalLayoutManager
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.visible
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeDouble

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Reuses the shared withdraw/deposit layout and configures it for deposits in
 * showInvestmentsDepositUI.
 */
class DepositFragment : BaseFragment(R.layout.fragment_invest_withdraw_deposit) {

    /**
     * Koin supplies the view model, scoped to this fragment.
     */
    private val investDepositViewModel: InvestDepositViewModel by viewModel()

    private lateinit var toolbar: PlumToolbar
    private lateinit var amountPresetRecyclerView: RecyclerView
    private lateinit var amountEditText: TextInputEditText
    private lateinit var amountTextInputLayout: PlumCurrencyTextInputLayout
    private lateinit var continueInvestmentsButton: PlumMaterialButton
    private lateinit var linkedAmountCaption: TextView
    private lateinit var plumSavingsCaption: TextView
    private lateinit var scrollView: NestedScrollView
    /**
     * Holds the amount sent to the confirmation screen. It changes only through
     * saveCurrentSelectedAmount, so it tracks selectedAmountLiveData rather than the raw edit-text
     * contents, and it stays a default Amount() until that LiveData emits.
     */
    private var currentSelectedAmount: Amount = Amount()

    /**
     * Nothing shown reassigns this, so the view model is always initialised in
     * DEPOSIT_FROM_PLUM_ACCOUNT mode.
     */
    private var mode: InvestDespositMode = InvestDespositMode.DEPOSIT_FROM_PLUM_ACCOUNT
    /**
     * Both accounts stay null until initializeViewModel reads them from the fragment arguments.
     */
    private var fundAccount: FundingAccount? = null
    private var moneyAccount: FundingAccount? = null


    /**
     * initializeViews must run first because every later step touches lateinit view fields, and
     * reading one before assignment throws UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
        initializeToolbar()
        initializeListeners()
        showInvestmentsDepositUI()
        initializeScrollListener()
    }

    /**
     * This runs after onViewCreated, so any LiveData value delivered to an observer here finds the
     * caption, input layout and button already bound.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViewModel()
        initializeBackPressCallback()
    }

    private fun initializeScrollListener() {
        setupShadowOnToolbarOnScroll(toolbar, scrollView)
    }

    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        amountPresetRecyclerView = view.findViewById(R.id.rv_amount_presets)
        amountEditText = view.findViewById(R.id.tie_amount_text_input_layout)
        amountTextInputLayout = view.findViewById(R.id.til_amount_text_input_layout)
        continueInvestmentsButton = view.findViewById(R.id.mb_continue_investments)
        linkedAmountCaption = view.findViewById(R.id.tv_linkedaccount_amount_info_caption)
        plumSavingsCaption = view.findViewById(R.id.tv_plum_savings_info_caption)
        scrollView = view.findViewById(R.id.nsv_deposit)
    }

    private fun initializeToolbar() {
        // When the fragment has no context, the colours and the navigation click listener are both
        // skipped, and the toolbar's up arrow then does nothing.
        context?.let {
            toolbar.setToolbarBackgroundColor(ContextCompat.getColor(it, R.color.white))
            toolbar.setTitleColor(ContextCompat.getColor(it, R.color.grey_dark))

            toolbar.setNavigationOnClickListener {
                backPressedAction()
            }
        }
    }

    private fun initializeBackPressCallback() {
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed. Because
        // it is created enabled, every system back press goes through backPressedAction instead of
        // the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressedAction()
            }
        })
    }

    /**
     * Fixes the screen to deposit mode: the linked-account caption is hidden and the savings
     * caption is shown, which is the caption the account observer later fills in.
     */
    private fun showInvestmentsDepositUI() {
        toolbar.title = getString(R.string.depositKey)
        linkedAmountCaption.gone()
        plumSavingsCaption.visible()
        continueInvestmentsButton.visible()
        initializeRecyclerView(InvestmentsWithdrawDepositPresetType.INVESTMENTS)
    }

    private fun initializeListeners() {
        // Non-blank input is converted with toSafeDouble and pushed to the view model. Clearing
        // the field resets the selection rather than sending zero.
        amountTextInputLayout.doAfterTextChanged { text: String?, _: Boolean ->
            if (!text.isNullOrBlank()) {
                investDepositViewModel.setCurrentAmount(text.toSafeDouble())
            } else {
                investDepositViewModel.resetSelectedAmount()
            }
        }

        // The keyboard is hidden before validation so that any error snackbar appears above the
        // button and is not covered.
        continueInvestmentsButton.setOnClickListener {
            activity?.hideKeyboard()
            investDepositViewModel.onButtonClicked()
        }
    }

    fun initializeViewModel() {
        // Each argument is cast to a nullable type, so a missing key yields null instead of an
        // exception. The keys match the ones written in
        // navigateToInvestmentsDepositConfirmationScreen.
        fundAccount = arguments?.get("investment_fund") as FundingAccount?
        moneyAccount = arguments?.get("deposit_account") as FundingAccount?
        investDepositViewModel.investmentDepositFromAccount
            .observe(viewLifecycleOwner) { renderInvestmentDepositStatus(it) }
        investDepositViewModel.selectedAmountLiveData
            .observe(viewLifecycleOwner) { saveCurrentSelectedAmount(it) }
        investDepositViewModel.investmentDepositStatus
            .observe(viewLifecycleOwner) { renderInvestmentsDepositStatus(it) }
        // The accounts are read from arguments before this call so the view model receives them.
        // The three observers above feed the caption, the cached amount and the status handling.
        investDepositViewModel.initializeViewModel(mode, fundAccount, moneyAccount)
    }

    private fun renderInvestmentsDepositStatus(status: InvestDepositConfirmationView) {
        // Any status not listed here falls into else and leaves the screen unchanged.
        when (status.status) {
            InvestDepositStatusView.MORE_THAN_ONE_POUND -> showMoreThanOnePoundUI()
            InvestDepositStatusView.READY_TO_DEPOSIT -> navigateToInvestmentsDepositConfirmationScreen()
            InvestDepositStatusView.NOT_ENOUGH_FUNDS -> showNotEnoughFundsUI()
            InvestDepositStatusView.NOT_USABLE_MANDATE -> showNotUsableMandateUI()
            InvestDepositStatusView.NOT_VALID_DEPOSIT_AMOUNT -> showNotValidAmountUI()
            else -> {}
        }
    }

    /**
     * Each show…UI method puts the input layout into its error state and then shows a snackbar
     * anchored to the continue button, with a message specific to the status.
     */
    private fun showMoreThanOnePoundUI() {
        amountTextInputLayout.setErrorEnabled(true)
        showMoreThanOnePoundError()
    }

    private fun showNotUsableMandateUI() {
        amountTextInputLayout.setErrorEnabled(true)
        showDepositUsableMandateError()
    }

    private fun showNotValidAmountUI() {
        amountTextInputLayout.setErrorEnabled(true)
        showDepositValidationError()
    }

    private fun showNotEnoughFundsUI() {
        amountTextInputLayout.setErrorEnabled(true)
        showDepositPlumError()
    }

    /**
     * A null account, or a type other than the three listed, leaves the caption text as it is.
     */
    private fun renderInvestmentDepositStatus(fundingAccount: FundingAccount?) {
        fundingAccount?.let {
            when (it.type) {
                InvestmentsFundsType.SAVINGS -> showPlumSavingsAccountCaption(it)
                InvestmentsFundsType.FUNDING_SOURCE -> showPlumFundingSourceCaption(it)
                InvestmentsFundsType.INVESTMENT_ACCOUNT -> showPlumInvestmentFundCaption(it)
                else -> {}
            }
        }
    }

    /**
     * Fills the shared caption with the account name and its balance, formatted for the caption
     * view's locale.
     */
    private fun showPlumInvestmentFundCaption(fundingAccount: FundingAccount) {
        plumSavingsCaption.text = getString(
            R.string.yourFundAvailableBalanceKey,
            fundingAccount.name,
            fundingAccount.amount.formatCurrency(plumSavingsCaption.getLocaleCompat())
        )
    }

    /**
     * Funding-source and savings accounts use the same string resource, so the two captions read
     * alike and differ only in name and balance.
     */
    private fun showPlumFundingSourceCaption(fundingAccount: FundingAccount) {
        plumSavingsCaption.text = getString(
            R.string.plumSavingsBalanceCaptionKey,
            fundingAccount.name,
            fundingAccount.amount.formatCurrency(plumSavingsCaption.getLocaleCompat())
        )
    }

    private fun showPlumSavingsAccountCaption(fundingAccount: FundingAccount) {
        plumSavingsCaption.text = getString(
            R.string.plumSavingsBalanceCaptionKey,
            fundingAccount.name,
            fundingAccount.amount.formatCurrency(plumSavingsCaption.getLocaleCompat())
        )
    }

    /**
     * Only the amount changes here; copyCurrency builds the new Amount from the current instance,
     * so its other fields carry over.
     */
    private fun saveCurrentSelectedAmount(amount: Double) {
        currentSelectedAmount =
            currentSelectedAmount.copyCurrency(amount = amount)
    }

    private fun showMoreThanOnePoundError() {
        showPlumSnackBarErrorToast(
            this,
            getString(R.string.moreThanOnePoundKey),
            continueInvestmentsButton
        )
    }

    private fun showDepositPlumError() {
        showPlumSnackBarErrorToast(
            this,
            getString(R.string.thinAirMoneyKey),
            continueInvestmentsButton
        )
    }

    private fun showDepositValidationError() {
        showPlumSnackBarErrorToast(
            this,
            getString(R.string.enterValidAmountKey),
            continueInvestmentsButton
        )
    }

    private fun showDepositUsableMandateError() {
        showPlumSnackBarErrorToast(
            this,
            getString(R.string.directDebitMandateBrokenKey),
            continueInvestmentsButton
        )
    }

    /**
     * The layout manager is attached before the adapter, so the horizontal smooth-scrolling layout
     * is in place once items bind.
     */
    private fun initializeRecyclerView(presetType: InvestmentsWithdrawDepositPresetType) {
        attachLayoutManager()
        attachAdapter(presetType)
    }

    private fun attachLayoutManager() {
        amountPresetRecyclerView.layoutManager = getSmoothHorizontalLayoutManager(context)
    }

    private fun attachAdapter(presetType: InvestmentsWithdrawDepositPresetType) {
        val presetList = mutableListOf<InvestmentsWithdrawDepositPresetAmount>()
        // Builds one preset per enum constant, in declaration order. Every preset is tagged
        // INVESTMENTS_DEPOSIT and given the type passed in. For example, three constants produce
        // three chips.
        InvestmentsWithdrawDepositPresetAmounts.values().forEach {
            presetList.add(createAmountPresetList(it, presetType))
        }
        amountPresetRecyclerView.adapter =
            InvestmentsAmountPresetAdapter(
                presetList,
                this::onAmountPresetsClicked
            )
    }

    /**
     * Tapping a preset updates the view model directly and also writes the formatted value into
     * the field, so the field and the selection show the same number.
     */
    private fun onAmountPresetsClicked(amount: InvestmentsWithdrawDepositPresetAmount) {
        investDepositViewModel.setCurrentAmount(amount.amount)
        amountEditText.setText(amount.amount.formatDouble())
    }

    private fun createAmountPresetList(
        amounts: InvestmentsWithdrawDepositPresetAmounts,
        presetType: InvestmentsWithdrawDepositPresetType
    ): InvestmentsWithdrawDepositPresetAmount {
        return InvestmentsWithdrawDepositPresetAmount(
            amount = amounts.amount,
            mode = InvestmentsWithdrawDepositMode.INVESTMENTS_DEPOSIT,
            type = presetType
        )
    }

    /**
     * Used by both the toolbar up arrow and the system back button. It closes the keyboard and
     * then pops this destination off the navigation stack.
     */
    private fun backPressedAction() {
        activity?.hideKeyboard()
        findNavController().popBackStack()
    }

    /**
     * Bundles the cached amount, the deposit mode and both accounts, which may be null, under
     * string keys. The amount is currentSelectedAmount, so it is whatever selectedAmountLiveData
     * last delivered.
     */
    private fun navigateToInvestmentsDepositConfirmationScreen() {
        val args = Bundle()
        args.putSerializable(
            "amount",
            currentSelectedAmount
        )
        args.putSerializable(
            "withdraw_deposit_mode",
            InvestmentsWithdrawDepositMode.INVESTMENTS_DEPOSIT
        )
        args.putSerializable(
            "investment_fund",
            fundAccount
        )
        args.putSerializable(
            "deposit_account",
            moneyAccount
        )
        findNavController().navigate(
            R.id.from_depositFragment_to_depositConfirmationFragment,
            args
        )
    }

}
