/*
 * Shows the final success screen of an investment deposit or withdrawal, built from the navigation
 * arguments. onViewCreated binds the views, tints the status bar and wires the done button;
 * onActivityCreated then observes the withdraw/deposit view model, loads the funding source,
 * pushes amount, date and account name into the view model, and sets the mode, which picks the
 * title. Each amount the view model emits is rendered into a mode-specific subtitle. Both the done
 * button and back press close the whole activity rather than returning to an earlier step.
 */
package com.renterio.app.features.investments.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.renterio.app.R
import com.renterio.app.extensions.updateStatusBarAttr
import com.renterio.app.features.investments.view.model.FundingAccount
import com.renterio.app.features.investments.view.model.InvestmentsWithdrawDepositMode
import com.renterio.app.features.investments.view.viewmodel.InvestmentsWithdrawDepositViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.isoTimesStampToDayNameDayMonthFormat
import com.renterio.ui.utils.visible
import com.renterio.utilities.Amount
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmationFragment : BaseFragment(R.layout.fragment_confirmation) {

    private lateinit var doneTitleTextView: TextView
    private lateinit var doneSubtitleTextView: TextView
    private lateinit var doneButton: PlumMaterialButton
    private val withdrawDepositViewModel by viewModel<InvestmentsWithdrawDepositViewModel>()
    /**
     * Filled from the optional navigation arguments; stays null when that argument is absent.
     */
    private var moneyAccount: FundingAccount? = null
    private var fundAccount: FundingAccount? = null
    /**
     * Deposit until handleMode replaces it with the mode from the arguments.
     */
    private var mode: InvestmentsWithdrawDepositMode =
        InvestmentsWithdrawDepositMode.INVESTMENTS_DEPOSIT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
        initializeToolbar()
        initializeListeners()
    }

    /**
     * AMOUNT, ESTIMATED_DATE, ACCOUNT_NAME and withdraw_deposit_mode are required here, since a
     * missing one makes its non-null cast throw; the two funding accounts may be absent.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer uses viewLifecycleOwner, so it receives values only once the view is
        // started, later than handleMode below; the subtitle therefore sees the mode taken from
        // the arguments.
        initializeViewModels()
        initializeBackPressCallback { finishActivity() }
        handleDepositAmount(arguments?.get(AMOUNT) as Amount)
        handleDepositDate(arguments?.get(ESTIMATED_DATE) as String)
        handleAccountName(arguments?.get(ACCOUNT_NAME) as String)
        handleInvestmentFund(arguments?.get("investment_fund") as FundingAccount?)
        handleMoneyAccountFund(arguments?.get("deposit_account") as FundingAccount?)
        handleMode(arguments?.get("withdraw_deposit_mode") as InvestmentsWithdrawDepositMode)
    }

    private fun handleInvestmentFund(fundingAccount: FundingAccount?) {
        this.fundAccount = fundingAccount
    }

    private fun handleMoneyAccountFund(moneyFund: FundingAccount?) {
        this.moneyAccount = moneyFund
    }

    private fun handleAccountName(accountName: String) {
        withdrawDepositViewModel.setAccountName(accountName)
    }

    private fun handleDepositDate(date: String) {
        withdrawDepositViewModel.setEstimationDate(date)
    }

    private fun handleMode(investmentsWithdrawDepositMode: InvestmentsWithdrawDepositMode) {
        this.mode = investmentsWithdrawDepositMode
        // Any other mode leaves the title and button text as the layout defines them.
        when (investmentsWithdrawDepositMode) {
            InvestmentsWithdrawDepositMode.INVESTMENTS_DEPOSIT -> showInvestmentsDepositUI()
            InvestmentsWithdrawDepositMode.INVESTMENTS_WITHDRAW -> showInvestmentsWithdrawUI()
            else -> {
            }
        }
    }

    private fun showInvestmentsWithdrawUI() {
        doneTitleTextView.text =
            getString(R.string.boomYouDidItKey)
        doneButton.text =
            getString(R.string.doneKey)
    }

    private fun showInvestmentsDepositUI() {
        doneTitleTextView.text =
            getString(R.string.allDoneKey)
        doneButton.text =
            getString(R.string.doneKey)
    }

    private fun handleDepositAmount(amount: Amount) {
        withdrawDepositViewModel.setCurrentAmount(amount)
    }

    private fun initializeViews(view: View) {
        doneButton = view
            .findViewById(R.id.mb_done)
        doneTitleTextView = view
            .findViewById(R.id.tv_done_title)
        doneSubtitleTextView = view
            .findViewById(R.id.tv_done_subtitle)
    }

    /**
     * Skipped when the fragment is not attached to an activity.
     */
    private fun initializeToolbar() {
        activity?.let {
            it.updateStatusBarAttr(
                R.attr.colorPrimary
            )
        }
    }

    /**
     * Matches the back press callback, so both exits end the activity.
     */
    private fun initializeListeners() {
        doneButton.setOnClickListener { finishActivity() }
    }

    private fun backPressedAction() {
        findNavController().popBackStack()
    }

    private fun initializeViewModels() {
        initializeWithdrawDepositViewModel()
    }

    private fun initializeWithdrawDepositViewModel() {
        withdrawDepositViewModel.selectedAmountLiveData.observe(
            viewLifecycleOwner,
            Observer { saveCurrentSelectedAmount(it) }
        )
        withdrawDepositViewModel.getUserFundingSourceFromDB()
    }

    /**
     * Renders the subtitle for the current mode from each emitted amount; other modes leave it
     * unchanged.
     */
    private fun saveCurrentSelectedAmount(amount: Amount) {
        when (mode) {
            InvestmentsWithdrawDepositMode.INVESTMENTS_DEPOSIT -> showInvestmentsDepositSubtitle(
                amount
            )
            InvestmentsWithdrawDepositMode.INVESTMENTS_WITHDRAW -> showInvestmentsWithdrawSubtitle(
                amount
            )
            else -> {
            }
        }
    }

    /**
     * The deposit text takes three values: the amount formatted for the text view's locale, the
     * account name argument, and the estimated date argument passed through
     * isoTimesStampToDayNameDayMonthFormat.
     */
    private fun showInvestmentsDepositSubtitle(amount: Amount) {
        doneSubtitleTextView.visible()
        doneSubtitleTextView.text = getString(
            R.string.investmentsDepositConfirmationKey,
            amount.formatCurrency(doneSubtitleTextView.getLocaleCompat()),
            arguments?.get(ACCOUNT_NAME),
            isoTimesStampToDayNameDayMonthFormat(arguments?.get(ESTIMATED_DATE) as String, " ")
        )
    }

    /**
     * Unlike the deposit text, this one takes only the formatted amount and the estimated date,
     * with no account name.
     */
    private fun showInvestmentsWithdrawSubtitle(amount: Amount) {
        doneSubtitleTextView.visible()
        doneSubtitleTextView.text = getString(
            R.string.investmentsWithdrawConfirmationKey,
            amount.formatCurrency(doneSubtitleTextView.getLocaleCompat()),
            isoTimesStampToDayNameDayMonthFormat(arguments?.get(ESTIMATED_DATE) as String, " ")
        )
    }
}
