/*
 * Collects an amount to withdraw from an investment fund, passes it to InvestWithdrawViewModel,
 * and opens a confirmation screen once the view model reports it ready. onViewCreated binds the
 * views and sets up the listeners and UI, and onActivityCreated then reads the fund and money
 * accounts from the arguments, registers the observers and starts the view model with the fund.
 * Typed text and preset taps both go to setCurrentAmount, and the view model's
 * selectedAmountLiveData returns the value stored for navigation. The caption text follows the
 * account type that investmentsWithdrawLiveData emits, and a NOT_ENOUGH_SAVINGS status flags the
 * amount field and shows a snackbar.
 */
package com.renterio.app.features.investments.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.renterio.app.R
import com.renterio.app.features.investments.models.InvestmentProduct
import com.renterio.app.features.investments.view.model.FundingAccount
import com.renterio.app.features.investments.view.model.InvestmentsFundsType
import com.renterio.app.features.investments.view.model.InvestmentsWithdrawConfirmationView
import com.renterio.app.features.investments.view.model.InvestmentsWithdrawDepositMode
import com.renterio.app.features.investments.view.model.InvestmentsWithdrawDepositPresetAmount
import com.renterio.app.features.investments.view.model.InvestmentsWithdrawDepositPresetAmounts
import com.renterio.app.features.investments.view.model.InvestmentsWithdrawDepositPresetType
import com.renterio.app.features.investments.view.model.InvestmentsWithdrawalStatusView
import com.renterio.app.features.investments.view.recyclerviews.InvestmentsAmountPresetAdapter
import com.renterio.app.features.investments.view.viewmodel.InvestWithdrawViewModel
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
import com.renterio.ui.utils.localeCompat
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.visible
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeDouble
import org.koin.androidx.viewmodel.ext.android.viewModel

class WithdrawFragment : BaseFragment(R.layout.fragment_invest_withdraw_deposit) {

    /**
     * Obtained through Koin's viewModel delegate, which scopes it to this fragment.
     */
    private val investWithdrawViewModel: InvestWithdrawViewModel by viewModel()
    private lateinit var toolbar: PlumToolbar
    private lateinit var amountPresetRecyclerView: RecyclerView
    private lateinit var amountEditText: TextInputEditText
    private lateinit var amountTextInputLayout: PlumCurrencyTextInputLayout
    private lateinit var continueInvestmentsButton: PlumMaterialButton
    private lateinit var scrollView: NestedScrollView
    private lateinit var linkedAmountCaption: TextView
    private lateinit var plumSavingsCaption: TextView

    /**
     * Both accounts are read from the arguments in initializeViewModel and passed on in the
     * confirmation bundle; fundAccount's quote is overwritten by saveInvestmentProduct.
     */
    private var moneyAccount: FundingAccount? = null
    private var fundAccount: FundingAccount? = null

    /**
     * Replaced through copyCurrency on every selectedAmountLiveData emission, so navigating before
     * any emission sends this default Amount().
     */
    private var currentSelectedAmount: Amount = Amount()

    /**
     * initializeViews must run first, because every later step reads lateinit view fields that
     * throw UninitializedPropertyAccessException if used before they are assigned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
        initializeToolbar()
        initializeListeners()
        initializeScrollListener()
        showInvestmentsWithdrawUI()
    }

    /**
     * Runs after onViewCreated, so viewLifecycleOwner is available for the observers and the views
     * already exist when the first values arrive.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViewModel()
        initializeBackPressCallback(::backPressedAction)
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
        // If the fragment has no context, the whole block is skipped, including the navigation
        // click listener.
        context?.let {
            toolbar.setToolbarBackgroundColor(ContextCompat.getColor(it, R.color.white))
            toolbar.setTitleColor(ContextCompat.getColor(it, R.color.grey_dark))
            toolbar.setNavigationOnClickListener { backPressedAction() }
        }
    }

    /**
     * The linked-account caption stays hidden, so plumSavingsCaption is the only caption that
     * shows a balance, and renderInvestmentDepositStatus fills it in.
     */
    private fun showInvestmentsWithdrawUI() {
        toolbar.title = getString(R.string.withdrawKey)
        linkedAmountCaption.gone()
        plumSavingsCaption.visible()
        continueInvestmentsButton.visible()
        initializeRecyclerView()
    }

    private fun initializeListeners() {
        // Null or blank text resets the selection instead of being parsed; other text goes through
        // toSafeDouble before it reaches the view model.
        amountTextInputLayout.doAfterTextChanged { text, _ ->
            if (!text.isNullOrBlank()) {
                investWithdrawViewModel.setCurrentAmount(text.toSafeDouble())
            } else {
                investWithdrawViewModel.resetSelectedAmount()
            }
        }

        // The click returns nothing; its result comes back through investmentsWithdrawalStatus and
        // is handled in renderInvestmentsWithdrawalStatus.
        continueInvestmentsButton.setOnClickListener {
            activity?.hideKeyboard()
            investWithdrawViewModel.onButtonClicked()
        }
    }

    private fun initializeScrollListener() {
        toolbar.setupShadowOnToolbarOnScroll(scrollView)
    }

    private fun initializeViewModel() {
        // These keys match the ones written in navigateToInvestmentsWithdrawalConfirmationScreen,
        // so the accounts are passed through unchanged; a missing key gives null, but a value of
        // another type throws ClassCastException.
        fundAccount = arguments?.get("investment_fund") as FundingAccount?
        moneyAccount = arguments?.get("deposit_account") as FundingAccount?

        investWithdrawViewModel.investmentProduct.observe(viewLifecycleOwner, ::saveInvestmentProduct)
        investWithdrawViewModel.investmentsWithdrawLiveData.observe(
            viewLifecycleOwner,
            ::renderInvestmentDepositStatus
        )
        investWithdrawViewModel.investmentsWithdrawalStatus.observe(
            viewLifecycleOwner,
            ::renderInvestmentsWithdrawalStatus
        )
        investWithdrawViewModel.selectedAmountLiveData.observe(
            viewLifecycleOwner,
            ::saveCurrentSelectedAmount
        )
        // Called after every observer is registered; it requires the "investment_fund" argument,
        // otherwise !! throws NullPointerException.
        investWithdrawViewModel.initializeViewModel(fundAccount!!)
    }

    private fun saveInvestmentProduct(investmentProduct: InvestmentProduct?) {
        // Changes the same object that is later put in the navigation bundle; a null product sets
        // the quote to null, and a null fundAccount makes this a no-op.
        fundAccount?.quote = investmentProduct?.currentQuote
    }

    private fun renderInvestmentsWithdrawalStatus(investmentsWithdrawalStatus: InvestmentsWithdrawConfirmationView) {
        // Only these two statuses are handled, and every other status leaves the screen unchanged.
        when (investmentsWithdrawalStatus.status) {
            InvestmentsWithdrawalStatusView.READY_TO_WITHDRAW -> navigateToInvestmentsWithdrawalConfirmationScreen()
            InvestmentsWithdrawalStatusView.NOT_ENOUGH_SAVINGS -> showNotEnoughFundsUI()
            else -> {
            }
        }
    }

    /**
     * A null emission is ignored, and account types not listed leave the caption text as it was.
     */
    private fun renderInvestmentDepositStatus(fundingAccount: FundingAccount?) {
        fundingAccount?.let {
            when (it.type) {
                InvestmentsFundsType.SAVINGS -> showPlumSavingsAccountCaption(it)
                InvestmentsFundsType.FUNDING_SOURCE -> showPlumFundingSourceCaption(it)
                InvestmentsFundsType.INVESTMENT_ACCOUNT -> showPlumInvestmentFundCaption(it)
                else -> {
                }
            }
        }
    }

    private fun showNotEnoughFundsUI() {
        // Only turns on the error state of the field; the visible message comes from the snackbar.
        amountTextInputLayout.isErrorEnabled = true
        showWithdrawDepositPlumError()
    }

    private fun showPlumInvestmentFundCaption(fundingAccount: FundingAccount) {
        plumSavingsCaption.text = getString(
            R.string.yourFundAvailableBalanceKey,
            fundingAccount.name,
            fundingAccount.amount.formatCurrency(plumSavingsCaption.localeCompat)
        )
    }

    private fun showPlumFundingSourceCaption(fundingAccount: FundingAccount) {
        plumSavingsCaption.text = getString(
            R.string.plumSavingsBalanceCaptionKey,
            fundingAccount.name,
            fundingAccount.amount.formatCurrency(plumSavingsCaption.localeCompat)
        )
    }

    /**
     * Uses the same string as the funding-source caption, but puts the localized savings label in
     * place of the account's own name.
     */
    private fun showPlumSavingsAccountCaption(fundingAccount: FundingAccount) {
        plumSavingsCaption.text = getString(
            R.string.plumSavingsBalanceCaptionKey,
            getString(R.string.plumSavingsKey),
            fundingAccount.amount.formatCurrency(plumSavingsCaption.localeCompat)
        )
    }

    private fun saveCurrentSelectedAmount(amount: Double) {
        // Keeps the current Amount's other properties through copyCurrency and changes only the
        // numeric value.
        currentSelectedAmount = currentSelectedAmount.copyCurrency(amount)
    }

    private fun showWithdrawDepositPlumError() {
        // The snackbar is anchored to the continue button so it appears near the action that
        // failed.
        showPlumSnackBarErrorToast(
            getString(R.string.thinAirMoneyKey),
            continueInvestmentsButton
        )
    }

    private fun initializeRecyclerView() {
        attachLayoutManager()
        attachAdapter()
    }

    private fun attachLayoutManager() {
        // Lays the preset chips out in a horizontal, smooth-scrolling row.
        amountPresetRecyclerView.layoutManager = getSmoothHorizontalLayoutManager(context)
    }

    private fun attachAdapter() {
        // Makes one preset for each enum constant, in the order values() returns them.
        val investmentsWithdrawDepositAmountList = mutableListOf<InvestmentsWithdrawDepositPresetAmount>()
        InvestmentsWithdrawDepositPresetAmounts.values().forEach {
            investmentsWithdrawDepositAmountList.add(createAmountPresetList(it))
        }
        amountPresetRecyclerView.adapter = InvestmentsAmountPresetAdapter(
            investmentsWithdrawDepositAmountList,
            ::onAmountPresetsClicked
        )
    }

    private fun onAmountPresetsClicked(item: InvestmentsWithdrawDepositPresetAmount) {
        // The view model gets the exact preset value, not a value parsed back from the formatted
        // text put in the field.
        investWithdrawViewModel.setCurrentAmount(item.amount)
        amountEditText.setText(item.amount.formatDouble())
    }

    /**
     * Copies the enum's amount and sets a fixed mode and preset type on every item; the parameter
     * named it is the enum constant.
     */
    private fun createAmountPresetList(it: InvestmentsWithdrawDepositPresetAmounts) =
        InvestmentsWithdrawDepositPresetAmount(
            it.amount,
            InvestmentsWithdrawDepositMode.INVESTMENTS_DEPOSIT,
            InvestmentsWithdrawDepositPresetType.INVESTMENTS
        )

    /**
     * Shared by the toolbar navigation icon and the back-press callback, so both hide the keyboard
     * before popping the back stack.
     */
    private fun backPressedAction() {
        activity?.hideKeyboard()
        findNavController().popBackStack()
    }

    private fun navigateToInvestmentsWithdrawalConfirmationScreen() {
        val bundle = Bundle()
        // The mode tells the confirmation screen this is a withdrawal; the amount is the last
        // value from selectedAmountLiveData, not a fresh read of the text field.
        bundle.putSerializable("withdraw_deposit_mode", InvestmentsWithdrawDepositMode.INVESTMENTS_WITHDRAW)
        bundle.putSerializable("amount", currentSelectedAmount)
        bundle.putSerializable("investment_fund", fundAccount)
        bundle.putSerializable("deposit_account", moneyAccount)
        findNavController().navigate(
            R.id.from_withdrawFragment_to_depositConfirmationFragment,
            bundle
        )
    }
}
