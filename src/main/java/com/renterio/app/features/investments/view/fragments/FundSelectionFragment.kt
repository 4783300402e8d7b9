/*
 * Lists the accounts and funds a user can pick for an investment deposit or withdrawal, and moves
 * on to the next screen when one is tapped. onViewCreated binds the views and sets up the toolbar;
 * onActivityCreated then reads the mode and an optional account from the arguments, obtains the
 * view model and observes it. One stream sets the mode, the toolbar and the heading, and the other
 * rebuilds the rows. Tapping a savings or funding-source row opens this same fragment again in
 * TO_FUND mode. Tapping an investment-account row uses the stored mode to open either the withdraw
 * screen or the deposit screen.
 */
package com.renterio.app.features.investments.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.renterio.app.R
import com.renterio.app.extensions.obtainViewModel
import com.renterio.app.features.investments.view.model.FundingAccount
import com.renterio.app.features.investments.view.model.InvestmentsFundsMode
import com.renterio.app.features.investments.view.model.InvestmentsFundsType
import com.renterio.app.features.investments.view.model.InvestmentsWithdrawDepositMode
import com.renterio.app.features.investments.view.viewmodel.FundSelectionViewModel
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.keyboard.hideKeyboard
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.toolbar.PlumToolbarIcon
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.getThemedColor

/**
 * Views are bound in onViewCreated before the view model is observed in onActivityCreated, so
 * observer callbacks always find the lateinit views set.
 */
class FundSelectionFragment : BaseFragment(R.layout.fragment_fund_selection) {

    /**
     * Its concrete class depends on the mode read from the arguments, so one fragment class serves
     * every selection step.
     */
    private lateinit var fundSelectionViewModel: FundSelectionViewModel

    private lateinit var toolbar: PlumToolbar
    private lateinit var fundList: LinearLayout
    private lateinit var chooserFundTitle: TextView
    private lateinit var scrollView: NestedScrollView

    /**
     * The account handed in by a previous selection step, or null on the first step. It is
     * forwarded unchanged as the deposit account when an investment account is picked.
     */
    private var fundingAccount: FundingAccount? = null
    /**
     * Starts as FROM_ACCOUNT, is replaced from the arguments, and is replaced again by each UI
     * emission in handleMode. investmentAccountSelected reads it.
     */
    private var mode: InvestmentsFundsMode = InvestmentsFundsMode.FROM_ACCOUNT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
        initializeToolbar()
        initializeScrollListener()
    }

    /**
     * Runs after onViewCreated, so the view model work here can rely on the toolbar, list and
     * title already being bound.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViewModel()
        initializeBackPressCallback {
            backPressedAction()
        }
    }

    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        fundList = view.findViewById(R.id.ll_fund_list)
        chooserFundTitle = view.findViewById(R.id.tv_choose_fund)
        scrollView = view.findViewById(R.id.nsv_fund_selection)
    }

    private fun initializeToolbar() {
        context?.let { context ->
            toolbar.setToolbarBackgroundColor(ContextCompat.getColor(context, R.color.white))
            toolbar.setTitleColor(ContextCompat.getColor(context, R.color.grey_dark))
            // The toolbar's navigation icon behaves like the system back button, whatever icon the
            // mode shows.
            toolbar.setNavigationOnClickListener {
                backPressedAction()
            }
        }
    }

    private fun initializeScrollListener() {
        setupShadowOnToolbarOnScroll(toolbar, scrollView)
    }

    private fun backPressedAction() {
        // The keyboard is hidden first, while the activity is still reachable, then this screen is
        // popped.
        activity?.let { hideKeyboard(it) }
        findNavController().popBackStack()
    }

    private fun initializeViewModel() {
        // The mode argument is required: the cast to a non-null type fails if the key is missing.
        // The account argument may be absent and then stays null. The literal keys match the
        // constants at the end of the file.
        mode = arguments?.get("investment_withdraw_deposit_mode") as InvestmentsFundsMode
        fundingAccount = arguments?.get("investment_withdraw_deposit_fund") as FundingAccount?

        val viewModel =
            FundSelectionViewModel.createViewModelFromMode(mode)

        // The mode decides which view model class is obtained
        fundSelectionViewModel = obtainViewModel(viewModel.javaClass)

        // Both observers are attached before initializeViewModel, which receives the same
        // fundingAccount read from the arguments.
        fundSelectionViewModel.fundSelectionUILiveData.observe(viewLifecycleOwner) {
            handleMode(it)
        }
        fundSelectionViewModel.selectedFundsLiveData.observe(viewLifecycleOwner) {
            createFundingSourceListView(it)
        }
        fundSelectionViewModel.initializeViewModel(fundingAccount = fundingAccount)
    }

    private fun createFundingSourceListView(fundingAccounts: List<FundingAccount>) {

        // Clearing first means every emission replaces the list instead of appending to it. An
        // empty list leaves the container empty.
        fundList.removeAllViews()

        fundingAccounts.forEach { fundingAccount ->
            fundList.addView(createFundingAccountList(fundingAccount))
        }
    }

    /**
     * Besides choosing the layout, this overwrites mode, so the mode the view model reports wins
     * over the argument when a row is later tapped. Modes other than the three listed leave the UI
     * untouched.
     */
    private fun handleMode(investmentsWithdrawDepositMode: InvestmentsFundsMode) {
        this.mode = investmentsWithdrawDepositMode
        when (investmentsWithdrawDepositMode) {
            InvestmentsFundsMode.FROM_ACCOUNT -> showDepositFromAccountUI()
            InvestmentsFundsMode.FROM_FUND -> showWithdrawFromFundsUI()
            InvestmentsFundsMode.TO_FUND -> showDepositToFundsUI()
            else -> {}
        }
    }

    /**
     * Withdraw flow: EXIT icon, the withdraw title and the "which fund" heading.
     */
    private fun showWithdrawFromFundsUI() {
        toolbar.setTitle(getString(R.string.withdrawKey))
        toolbar.showNavigationIcon(PlumToolbarIcon.EXIT)
        toolbar.setNavigationButtonsColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.success_light
            )
        )
        chooserFundTitle.setText(getString(R.string.fromWhichFundKey))

    }

    /**
     * The first deposit step uses the same EXIT icon and colour as withdraw, and differs only in
     * title and heading.
     */
    private fun showDepositFromAccountUI() {
        toolbar.setTitle(getString(R.string.depositKey))
        toolbar.showNavigationIcon(PlumToolbarIcon.EXIT)
        toolbar.setNavigationButtonsColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.success_light
            )
        )
        chooserFundTitle.setText(getString(R.string.fromAccountKey))
    }

    private fun showDepositToFundsUI() {
        toolbar.setTitle(getString(R.string.depositKey))
        // TO_FUND is the mode this fragment uses to open itself, so a BACK arrow returns to the
        // previous selection step rather than leaving the flow.
        toolbar.showNavigationIcon(PlumToolbarIcon.BACK)
        toolbar.setNavigationButtonsColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.success_light
            )
        )
        chooserFundTitle.setText(getString(R.string.intoWhichFundKey))
    }


    private fun createFundingAccountList(fundingAccount: FundingAccount): PlumMenuRow {
        // Every account type maps to one row builder. Each row's tag holds the account id, and
        // each row's click handler captures its own account.
        return when (fundingAccount.type) {
            InvestmentsFundsType.SAVINGS -> createSavingsRow(fundingAccount)
            InvestmentsFundsType.FUNDING_SOURCE -> createFundingSourceRow(fundingAccount)
            InvestmentsFundsType.INVESTMENT_ACCOUNT -> createInvestmentAccountSourceRow(
                fundingAccount
            )
        }
    }

    private fun createSavingsRow(fundingAccount: FundingAccount): PlumMenuRow {
        val newRow = PlumMenuRow(requireContext()).apply {
            tag = fundingAccount.id
            setMenuTitle(fundingAccount.name)
            // The subtitle is the account amount formatted for the device locale.
            setMenuSubtitle(fundingAccount.amount.formatCurrency(getLocaleCompat()))
            setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.EMPTY)
            setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.NORMAL_UI)
            setMenuLeftIconDrawable(R.drawable.ic_circle)
            setMenuLeftIconTintColor(R.color.white)
            // Savings rows show the account emoji over a white-tinted circle instead of an image.
            setMenuLeftEmojiText(fundingAccount.emoji)

            // The background takes the account's colour string, maps it through PocketColorEnum to
            // a theme attribute and resolves that attribute against this row's context.
            setMenuLeftIconBackgroundReColor(
                R.drawable.circle_icon_info_light,
                context.getThemedColor(
                    PocketColorEnum.getFromString(fundingAccount.color).colorAttr
                )
            )

            setOnClickListener {
                fundingSourceSelected(fundingAccount)
            }
        }
        return newRow
    }


    private fun createFundingSourceRow(fundingAccount: FundingAccount): PlumMenuRow {
        val newRow = PlumMenuRow(requireContext()).apply {

            tag = fundingAccount.id
            setMenuTitle(fundingAccount.name)
            setMenuSubtitle(fundingAccount.amount.formatCurrency(getLocaleCompat()))
            // Funding-source rows load their icon from the account's image URL rather than a
            // drawable.
            setIconImageFromUrl(fundingAccount.imageUrl)
            setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.EMPTY)
            setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.NORMAL_UI)

            setOnClickListener {
                fundingSourceSelected(fundingAccount)
            }
        }
        return newRow
    }

    /**
     * Savings rows and funding-source rows both lead to the same next step, which is choosing the
     * fund to deposit into.
     */
    private fun fundingSourceSelected(fundingAccount: FundingAccount) {
        navigateToDepositIntoInvestmentFundScreen(fundingAccount)
    }

    /**
     * Opens this fragment again with the picked account and TO_FUND mode. The new instance reads
     * both keys in initializeViewModel, stores the account as its fundingAccount and later passes
     * it on as the deposit account.
     */
    private fun navigateToDepositIntoInvestmentFundScreen(fundingAccount: FundingAccount) {
        val bundle = Bundle().apply {
            putSerializable("investment_withdraw_deposit_fund", fundingAccount)
            putSerializable(
                "investment_withdraw_deposit_mode",
                InvestmentsFundsMode.TO_FUND
            )
        }

        findNavController().navigate(
            R.id.from_fundSelectionFragment_to_fundSelectionFragment,
            bundle
        )
    }

    private fun createInvestmentAccountSourceRow(fundingAccount: FundingAccount): PlumMenuRow {
        val newRow = PlumMenuRow(requireContext()).apply {

            tag = fundingAccount.id
            setMenuTitle(fundingAccount.name)
            setMenuSubtitle(fundingAccount.amount.formatCurrency(getLocaleCompat()))
            setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.EMPTY)
            setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.NORMAL_UI)
            // Investment rows share one triangle icon on a success-coloured circle, with no
            // per-account colour or image.
            setMenuLeftIconDrawable(R.drawable.ic_triangle)
            setMenuLeftIconTintColor(R.color.success_light)
            setMenuLeftIconBackgroundDrawable(R.drawable.circle_icon_success_fade)

            setOnClickListener {
                investmentAccountSelected(fundingAccount)
            }
        }
        return newRow
    }

    /**
     * What an investment row does depends on the current mode: FROM_FUND withdraws, TO_FUND
     * deposits, and any other mode, FROM_ACCOUNT included, ignores the tap.
     */
    private fun investmentAccountSelected(selectedAccount: FundingAccount) {
        when (this.mode) {
            InvestmentsFundsMode.FROM_FUND -> {
                navigateToWithdrawalFundScreen(selectedAccount)
            }
            InvestmentsFundsMode.TO_FUND -> {
                navigateToDepositToFundScreen(selectedAccount)
            }
            else -> {}
        }
    }

    /**
     * A withdrawal needs only the chosen fund and the withdraw mode; no source account is sent.
     */
    private fun navigateToWithdrawalFundScreen(selectedAccount: FundingAccount) {

        val bundle = Bundle().apply {
            putSerializable("investment_fund", selectedAccount)
            putSerializable(
                "withdraw_deposit_mode",
                InvestmentsWithdrawDepositMode.INVESTMENTS_WITHDRAW
            )
        }

        findNavController().navigate(
            R.id.from_fundSelectionFragment_to_withdrawFragment,
            bundle
        )

    }

    /**
     * A deposit sends the chosen fund together with the account picked on the previous step. That
     * account is whatever this instance received in its arguments, so it is null if none was
     * passed.
     */
    private fun navigateToDepositToFundScreen(selectedAccount: FundingAccount) {
        val bundle = Bundle().apply {
            putSerializable("investment_fund", selectedAccount)
            putSerializable("deposit_account", fundingAccount)
            putSerializable(
                "withdraw_deposit_mode",
                InvestmentsWithdrawDepositMode.INVESTMENTS_DEPOSIT
            )
        }

        findNavController().navigate(
            R.id.from_fundSelectionFragment_to_depositFragment,
            bundle
        )
    }
}

/**
 * These values equal the literal keys used in the bundles above, so the keys stay consistent if
 * either side uses the constants.
 */
const val INVESTMENT_PRODUCT = "investment_product"
const val INVESTMENT_FUND = "investment_fund"
const val DEPOSIT_ACCOUNT = "deposit_account"
const val INVESTMENT_WITHDRAW_DEPOSIT_FUND = "investment_withdraw_deposit_fund"
const val INVESTMENT_WITHDRAW_DEPOSIT_MODE = "investment_withdraw_deposit_mode"
const val WITHDRAW_DEPOSIT_MODE = "withdraw_deposit_mode"
