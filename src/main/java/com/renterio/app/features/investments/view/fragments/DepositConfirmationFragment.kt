/*
 * Shows a confirmation screen for an investment deposit or withdrawal and runs it when the user
 * confirms. In onActivityCreated it reads the mode, the accounts and the amount from the fragment
 * arguments, then obtains a view model whose class depends on the mode. When the view model emits
 * a mode, the screen sets up the deposit or withdrawal layout and subscribes to that mode's
 * account, status and amount LiveData. The confirm button hands off to the view model, and each
 * status update either shows a loading button, shows an error or navigates to the confirmation
 * screen. depositAmount is written by the amount observers and later read when building the
 * navigation bundle.
 */
package com.renterio.app.features.investments.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.renterio.app.R
import com.renterio.app.extensions.obtainViewModel
import com.renterio.app.features.investments.view.model.FundingAccount
import com.renterio.app.features.investments.view.model.InvestDepositConfirmationView
import com.renterio.app.features.investments.view.model.InvestDepositStatusView
import com.renterio.app.features.investments.view.model.InvestmentsFundsType
import com.renterio.app.features.investments.view.model.InvestmentsWithdrawConfirmationView
import com.renterio.app.features.investments.view.model.InvestmentsWithdrawDepositMode
import com.renterio.app.features.investments.view.model.InvestmentsWithdrawalStatusView
import com.renterio.app.features.investments.view.viewmodel.InvestmentsWithdrawDepositViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.utils.formatDouble
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.visible
import com.renterio.utilities.Amount

class DepositConfirmationFragment : BaseFragment(R.layout.fragment_inv_confirm_withdraw_deposit) {

    private lateinit var toolbar: PlumToolbar
    private lateinit var screenTitleTextView: TextView
    private lateinit var amountTextView: TextView
    private lateinit var currentValueTitle: TextView
    private lateinit var currentValueAmount: TextView
    private lateinit var fromAccountTextView: TextView
    private lateinit var toAccountTextView: TextView
    private lateinit var confirmAndDepositInvestmentButton: PlumMaterialButton

    private lateinit var pricePerUnitTextView: TextView
    private lateinit var pricePerUnitAmountTextView: TextView

    private lateinit var scrollView: NestedScrollView

    /**
     * Holds the last amount emitted by selectedAmountLiveData and is sent as "amount" to the next
     * screen. It stays Amount(0.0) if no amount arrives before a success status.
     */
    private var depositAmount: Amount = Amount(0.0)
    private var accountName = ""
    /**
     * Both accounts are nullable and are filled from the arguments in
     * initializeWithdrawDepositViewModel. They are passed to the view model and forwarded
     * unchanged in the navigation bundles.
     */
    private var moneyAccount: FundingAccount? = null
    /**
     * The quote price of this account is the per-unit price used by showUnitAmount.
     */
    private var fundAccount: FundingAccount? = null
    /**
     * The mode is overwritten from the arguments before the view model is chosen, so this default
     * only applies until then.
     */
    private var mode = InvestmentsWithdrawDepositMode.INVESTMENTS_DEPOSIT

    private lateinit var withdrawDepositViewModel: InvestmentsWithdrawDepositViewModel

    /**
     * Only view binding and listeners are set up here. The view model is assigned later in
     * onActivityCreated, and the listeners read it only when they fire.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViews(view)
        initializeToolbar()
        initializeListeners()
        initializeScrollListener()

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model must exist before handleDepositAmount, which calls into it.
        initializeViewModels()

        // The "amount" argument is required: a missing value makes the non-null cast throw.
        val amount = arguments?.get("amount") as Amount
        handleDepositAmount(amount)

        // A system back press and the toolbar navigation icon both just pop the back stack.
        initializeBackPressCallback { backPressedAction() }

    }

    private fun handleDepositAmount(amount: Amount) {
        withdrawDepositViewModel.setCurrentAmount(amount)
    }

    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        screenTitleTextView = view.findViewById(R.id.tv_confirm_withdrawal)
        amountTextView = view.findViewById(R.id.tv_confirm_amount)
        currentValueTitle = view.findViewById(R.id.tv_current_value_title)
        currentValueAmount = view.findViewById(R.id.tv_current_value_amount)
        fromAccountTextView = view.findViewById(R.id.tv_amount_from)
        toAccountTextView = view.findViewById(R.id.tv_amount_to)
        confirmAndDepositInvestmentButton = view.findViewById(R.id.mb_confirm_investments_deposit)

        pricePerUnitTextView = view.findViewById(R.id.tv_ppu_title)
        pricePerUnitAmountTextView = view.findViewById(R.id.tv_amount_ppu)

        scrollView = view.findViewById(R.id.nsv_confirmation)

    }

    private fun initializeToolbar() {
        context?.let {
            toolbar.apply {
                setToolbarBackgroundColor(ContextCompat.getColor(it, R.color.white))
                setTitleColor(ContextCompat.getColor(it, R.color.grey_dark))
                setNavigationOnClickListener { backPressedAction() }
            }
        }
    }

    private fun initializeListeners() {
        confirmAndDepositInvestmentButton.setOnClickListener {
            withdrawDepositViewModel.onConfirmButtonClicked()
        }
    }

    private fun initializeScrollListener() {
        // The toolbar is marked selected whenever the content can still scroll up, meaning it is
        // not at the top. At the top it is deselected.
        scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            toolbar.isSelected = scrollView.canScrollVertically(-1)
        }
    }

    private fun backPressedAction() {
        findNavController().popBackStack()
    }

    private fun initializeViewModels() {
        initializeWithdrawDepositViewModel()
    }

    private fun initializeWithdrawDepositViewModel() {

        // The mode argument is required because of the non-null cast. The fund and deposit
        // accounts may be absent and then become null.
        mode = arguments?.get("withdraw_deposit_mode") as InvestmentsWithdrawDepositMode
        fundAccount = arguments?.get("investment_fund") as FundingAccount?
        moneyAccount = arguments?.get("deposit_account") as FundingAccount?

        withdrawDepositViewModel = obtainViewModel(
            InvestmentsWithdrawDepositViewModel.createViewModelFromMode(mode).javaClass
        )

        // The mode observer is registered before initializeViewModel receives the accounts. The
        // view model instance comes from the class of the object that createViewModelFromMode
        // returns for the argument mode.
        withdrawDepositViewModel.withdrawDepositModeLiveData.observe(
            viewLifecycleOwner
        ) {
            setCorrectMode(it)
        }

        withdrawDepositViewModel.initializeViewModel(fundAccount, moneyAccount)
    }

    private fun setCorrectMode(mode: InvestmentsWithdrawDepositMode) {

        // Modes other than withdraw and deposit leave the screen unchanged.
        when(mode) {
            InvestmentsWithdrawDepositMode.INVESTMENTS_WITHDRAW -> initializeInvestmentWithdrawLiveData()
            InvestmentsWithdrawDepositMode.INVESTMENTS_DEPOSIT -> initializeInvestmentDepositLiveData()
            else -> Unit
        }
    }

    /**
     * In deposit mode, the selected amount is shown as a currency value in amountTextView through
     * saveCurrentSelectedAmount.
     */
    private fun initializeInvestmentDepositLiveData() {

        showInvestmentDepositUI()

        withdrawDepositViewModel.investmentDepositToAccount.observe(viewLifecycleOwner) {
            renderInvestmentDepositTo(it)
        }

        withdrawDepositViewModel.investmentDepositFromAccount.observe(viewLifecycleOwner) {
            renderInvestmentDepositFrom(it)
        }

        withdrawDepositViewModel.investmentDepositStatus.observe(viewLifecycleOwner) {
            renderInvestmentsDepositStatus(it)
        }

        withdrawDepositViewModel.selectedAmountLiveData.observe(viewLifecycleOwner) {
            saveCurrentSelectedAmount(it)
        }
    }

    /**
     * In withdraw mode, the selected amount goes to showUnitAmount. There amountTextView shows a
     * unit count and currentValueAmount shows the money value.
     */
    private fun initializeInvestmentWithdrawLiveData() {

        showInvestmentWithdrawUI()

        withdrawDepositViewModel.investmentWithdrawToAccount.observe(viewLifecycleOwner) {
            renderInvestmentWithdrawTo(it)
        }

        withdrawDepositViewModel.investmentWithdrawFromAccount.observe(viewLifecycleOwner) {
            renderInvestmentWithdrawFrom(it)
        }

        withdrawDepositViewModel.investmentsWithdrawalStatus.observe(viewLifecycleOwner) {
            renderInvestmentWithdrawStatus(it)
        }

        withdrawDepositViewModel.selectedAmountLiveData.observe(viewLifecycleOwner) {
            showUnitAmount(it)
        }
    }

    /**
     * A null account leaves the text as it was. Savings gets the fixed savings label, investment
     * accounts and funding sources show account.name, and any other type leaves the text
     * unchanged.
     */
    private fun renderInvestmentWithdrawTo(account: FundingAccount?) {

        if (account != null) {
            when (account.type) {
                InvestmentsFundsType.SAVINGS -> toAccountTextView.text = getString(R.string.plumSavingsKey)
                InvestmentsFundsType.INVESTMENT_ACCOUNT -> toAccountTextView.text = account.name
                InvestmentsFundsType.FUNDING_SOURCE -> toAccountTextView.text = account.name
                else -> Unit
            }
        }
    }

    /**
     * The mapping is the same as renderInvestmentWithdrawTo, but it writes to the "from" field.
     */
    private fun renderInvestmentWithdrawFrom(account: FundingAccount?) {

        if (account != null) {
            when (account.type) {
                InvestmentsFundsType.SAVINGS -> fromAccountTextView.text = getString(R.string.plumSavingsKey)
                InvestmentsFundsType.INVESTMENT_ACCOUNT -> fromAccountTextView.text = account.name
                InvestmentsFundsType.FUNDING_SOURCE -> fromAccountTextView.text = account.name
                else -> Unit
            }
        }
    }

    /**
     * This overwrites the savings label that showInvestmentDepositUI placed in the "from" field,
     * but only when a non-null account of a handled type arrives.
     */
    private fun renderInvestmentDepositFrom(account: FundingAccount?) {

        if (account != null) {
            when (account.type) {
                InvestmentsFundsType.SAVINGS -> fromAccountTextView.text = getString(R.string.plumSavingsKey)
                InvestmentsFundsType.INVESTMENT_ACCOUNT -> fromAccountTextView.text = account.name
                InvestmentsFundsType.FUNDING_SOURCE -> fromAccountTextView.text = account.name
                else -> Unit
            }
        }
    }

    /**
     * The mapping is the same as the other render methods, targeting the "to" field for deposits.
     */
    private fun renderInvestmentDepositTo(account: FundingAccount?) {

        if (account != null) {
            when (account.type) {
                InvestmentsFundsType.SAVINGS -> toAccountTextView.text = getString(R.string.plumSavingsKey)
                InvestmentsFundsType.INVESTMENT_ACCOUNT -> toAccountTextView.text = account.name
                InvestmentsFundsType.FUNDING_SOURCE -> toAccountTextView.text = account.name
                else -> Unit
            }
        }
    }

    /**
     * The order matters here. screenTitleTextView is first set to the withdrawing text and then
     * replaced by setUnitPriceUI with the units label, so the units label is what shows.
     */
    private fun showInvestmentWithdrawUI() {
        toolbar.setTitle(getString(R.string.confirmYourWithdrawalKey))
        toAccountTextView.text = getString(R.string.plumSavingsKey)
        screenTitleTextView.text = getString(R.string.youAreWithdrawingKey)
        confirmAndDepositInvestmentButton.text = getString(R.string.confirmAndWithdrawKey)
        visible(confirmAndDepositInvestmentButton)
        setUnitPriceUI()
    }

    /**
     * This reveals the price-per-unit and current-value views, which only the withdrawal layout
     * uses.
     */
    private fun setUnitPriceUI() {
        screenTitleTextView.text = getString(R.string.amountOfUnitsKey)
        currentValueTitle.text = getString(R.string.currentValueKey)
        pricePerUnitTextView.text = getString(R.string.currentPricePerUnitKey)
        visible(pricePerUnitAmountTextView)
        visible(pricePerUnitTextView)
        visible(currentValueTitle)
        visible(currentValueAmount)
    }

    /**
     * The deposit layout never calls setUnitPriceUI, so the price and current-value views keep
     * whatever visibility the layout gives them.
     */
    private fun showInvestmentDepositUI() {
        toolbar.setTitle(getString(R.string.confirmYourDepositKey))
        fromAccountTextView.text = getString(R.string.plumSavingsKey)
        screenTitleTextView.text = getString(R.string.youAreDepositingKey)
        confirmAndDepositInvestmentButton.text = getString(R.string.confirmAndDepositKey)
        visible(confirmAndDepositInvestmentButton)
    }

    private fun renderInvestmentsDepositStatus(status: InvestDepositConfirmationView) {
        // Both deposit failure statuses lead to the same error handling.
        when(status.status) {
            InvestDepositStatusView.DEPOSIT_EXECUTING -> showExecutingButton()
            InvestDepositStatusView.DEPOSIT_COMPLETED_SUCCESSFULLY -> navigateToInvDepositConfirmationScreen(status.estimatedDate)
            InvestDepositStatusView.DEPOSIT_FAILED -> showFailureMessage()
            InvestDepositStatusView.DEPOSIT_ACCOUNT_FAILED -> showFailureMessage()
            else -> Unit
        }
    }

    private fun renderInvestmentWithdrawStatus(status: InvestmentsWithdrawConfirmationView) {

        // Withdrawals have a single failure status; unlisted statuses are ignored.
        when(status.status) {
            InvestmentsWithdrawalStatusView.WITHDRAW_EXECUTING -> showExecutingButton()
            InvestmentsWithdrawalStatusView.WITHDRAW_COMPLETED_SUCCESSFULLY -> navigateToInvWithdrawConfirmationScreen(status.estimatedDate)
            InvestmentsWithdrawalStatusView.WITHDRAW_FAILED -> showFailureMessage()
            else -> Unit
        }
    }

    private fun showExecutingButton() {
        // The button switches to its centred loading view while the operation runs.
        confirmAndDepositInvestmentButton.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
    }

    private fun showFailureMessage() {
        // The same deposit-failed text is shown in both modes. The button then returns to its
        // call-to-action state so the user can confirm again.
        val message = getString(R.string.depositFailedKey)
        showPlumSnackBarErrorToast(this, message, confirmAndDepositInvestmentButton)
        confirmAndDepositInvestmentButton.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
    }

    private fun saveCurrentSelectedAmount(amount: Amount) {
        // The amount is stored for the navigation bundle as well as displayed.
        depositAmount = amount
        amountTextView.text = amount.formatCurrency(amountTextView.getLocaleCompat())
    }

    /**
     * Example: an amount of 100.0 at a quote price of 25.0 shows the unit count 100.0 / 25.0 = 4.0
     * through formatDouble. The current value shows 100.0 and the price shows 25.0, both as
     * currency. A missing quote or a price of 0.0 leaves the unit text empty instead of dividing
     * by zero.
     */
    private fun showUnitAmount(amount: Amount) {

        val price = fundAccount?.quote?.price ?: Amount(0.0)
        depositAmount = amount
        // All three fields are formatted with the locale taken from amountTextView.
        currentValueAmount.text = amount.formatCurrency(amountTextView.getLocaleCompat())

        // Number of units = selected amount divided by the current price per unit
        amountTextView.text = if (price.amount != 0.0) (amount.amount / price.amount).formatDouble() else ""
        pricePerUnitAmountTextView.text = price.formatCurrency(amountTextView.getLocaleCompat())
    }

    /**
     * The bundle carries the stored depositAmount, the estimated date from the status, the fund
     * name (null without a fund), both accounts and the deposit mode. The same navigation action
     * is used for both modes.
     */
    private fun navigateToInvDepositConfirmationScreen(date: String?) {
        val bundle = Bundle().apply {
            putSerializable("amount", depositAmount)
            putString("estimated_date", date)
            putString("account_name", fundAccount?.name)
            putSerializable("investment_fund", fundAccount)
            putSerializable("deposit_account", moneyAccount)
            putSerializable("withdraw_deposit_mode", InvestmentsWithdrawDepositMode.INVESTMENTS_DEPOSIT)
        }

        findNavController().navigate(R.id.from_depositConfirmationFragment_to_confirmationFragment, bundle)
    }

    /**
     * This mirrors the deposit bundle with the same keys; only the mode value differs, which tells
     * the next screen this was a withdrawal.
     */
    private fun navigateToInvWithdrawConfirmationScreen(date: String?) {

        val bundle = Bundle().apply {
            putSerializable("amount", depositAmount)
            putString("estimated_date", date)
            putString("account_name", fundAccount?.name)
            putSerializable("investment_fund", fundAccount)
            putSerializable("deposit_account", moneyAccount)
            putSerializable("withdraw_deposit_mode", InvestmentsWithdrawDepositMode.INVESTMENTS_WITHDRAW)
        }

        findNavController().navigate(R.id.from_depositConfirmationFragment_to_confirmationFragment, bundle)
    }

}
