/*
 * Shows a list of pockets to choose from, then opens a deposit, withdraw, transfer, budget-control
 * or confirmation navigation graph depending on the mode. onViewCreated looks up the views and
 * sets up the toolbar and scrolling. onActivityCreated attaches the LiveData observers and the
 * back handling, then asks the view model to emit its mode. The view model, built with the mode
 * from the nav arguments, sends the pocket list, and each pocket click goes back to it; its answer
 * arrives on one of several LiveData streams, and each stream triggers a single navigation. The
 * toolbar arrow and system back both hide the keyboard and pop the back stack.
 */
package com.renterio.app.features.depositwithdraw.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.AccountSelectedView
import com.renterio.app.features.depositwithdraw.view.models.AccountSelectionViewState
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositViewNavigationDetails
import com.renterio.app.features.depositwithdraw.view.models.withdraw.WithdrawViewNavigationDetails
import com.renterio.app.features.depositwithdraw.view.viewmodels.AccountSelectionViewModel
import com.renterio.app.features.savings.view.recyclerviews.AccountSelectionRecyclerViewAdapter
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.keyboard.hideKeyboard
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showNetworkFailureToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccountSelectionFragment : BaseFragment(R.layout.fragment_account_selection) {

	private lateinit var toolbar: PlumToolbar
	private lateinit var chooserFundTitle: TextView
	private lateinit var accountsRecyclerView: RecyclerView
	private lateinit var accountSelectionScrollView: NestedScrollView
	/**
	 * The view model receives accountSelectionArgs.mode as its construction parameter; both
	 * delegates are lazy, so the arguments are read only on first access, when the fragment
	 * already holds them.
	 */
	private val accountSelectionViewModel by viewModel<AccountSelectionViewModel> { parametersOf(accountSelectionArgs.mode) }
	private val accountSelectionArgs: AccountSelectionFragmentArgs by navArgs()
	/**
	 * Overwritten by each mode the view model emits, so DEPOSIT is only the value before the first
	 * emission.
	 */
	private var currentMode = WithdrawDepositMode.DEPOSIT

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initializeViews(view)
		initializeToolbar()
		initializeScrollListener()
		setLayoutManager()
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// Observers are registered with viewLifecycleOwner, so they stop when the view is
		// destroyed and are added again when it is recreated.
		initializeViewModels()
		initializeBackPressCallback()
	}

	private fun initializeViews(view: View) {
		toolbar = view.findViewById(R.id.toolbar)
		chooserFundTitle = view.findViewById(R.id.tv_choose_fund)
		accountsRecyclerView = view.findViewById(R.id.rv_accounts)
		accountSelectionScrollView = view.findViewById(R.id.nsv_account_selection)
	}

	private fun initializeToolbar() {
		toolbar.setNavigationOnClickListener {
			backPressedAction()
		}
	}

	private fun initializeBackPressCallback() {
		// Bound to this fragment's view lifecycle, so the callback is removed with the view; while
		// enabled it takes every system back press from the activity.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				backPressedAction()
			}
		})
	}

	private fun setLayoutManager() {
		accountsRecyclerView.layoutManager = LinearLayoutManager(context)
	}

	private fun renderPockets(list: List<Pocket>) {
		attachAdapter(list)
	}

	/**
	 * A new adapter is built for every list emission, and its click listener is set straight
	 * after, so each emission replaces both. The fragment does not decide what a click means;
	 * goToNextScreen chooses which of the selected or confirmation streams fires.
	 */
	private fun attachAdapter(list: List<Pocket>) {
		accountsRecyclerView.adapter = AccountSelectionRecyclerViewAdapter(list, accountSelectionArgs.mode)
		(accountsRecyclerView.adapter as AccountSelectionRecyclerViewAdapter).pocketClickedListener = { pocket, view ->
			accountSelectionViewModel.goToNextScreen(
				pocket,
				view
			)
		}
	}

	private fun initializeScrollListener() {
		toolbar.setupShadowOnToolbarOnScroll(accountSelectionScrollView)
	}


	private fun initializeViewModels() {
		initializeAccountViewModel()
	}

	private fun initializeAccountViewModel() {
		accountSelectionViewModel.accountListLiveData.observe(viewLifecycleOwner) {
			renderPockets(it)
		}

		accountSelectionViewModel.accountSelectedLiveData.observe(viewLifecycleOwner) {
			handleSelectedAccount(it)
		}

		accountSelectionViewModel.accountSelectedForConfirmationLiveData.observe(viewLifecycleOwner) {
			goToPocketConfirmationFlow(it)
		}

		accountSelectionViewModel.accountWithdrawDepositModeLiveData.observe(viewLifecycleOwner) {
			handleMode(it)
		}

		accountSelectionViewModel.accountsSelectionStateLiveData.observe(viewLifecycleOwner) {
			handleState(it)
		}

		// Runs after every observer above is registered, so the mode emission it triggers has a
		// listener.
		accountSelectionViewModel.setMode()
	}

	/**
	 * Only FAILED produces feedback, as a retry toast; every other state leaves the screen
	 * unchanged.
	 */
	private fun handleState(accountSelectionViewState: AccountSelectionViewState) {
		when (accountSelectionViewState) {
			AccountSelectionViewState.FAILED -> {
				showNetworkFailureToast(getString(R.string.pleaseTryAgainKey))
			}
			else -> {}
		}
	}

	/**
	 * WITHDRAW and TRANSFER_TO_SAVINGS share the withdraw graph and pass their own mode so that
	 * graph can tell them apart. DEPOSIT and BUDGET_CONTROL each go to their own graph, and any
	 * other mode does nothing.
	 */
	private fun handleSelectedAccount(accountSelectedDetails: AccountSelectedView) {
		when (accountSelectedDetails.mode) {
			WithdrawDepositMode.WITHDRAW -> goToWithdrawFlow(
				accountSelectedDetails.accountID,
				accountSelectedDetails.mode
			)
			WithdrawDepositMode.TRANSFER_TO_SAVINGS -> goToWithdrawFlow(
				accountSelectedDetails.accountID,
				accountSelectedDetails.mode
			)
			WithdrawDepositMode.DEPOSIT -> goToDepositFlow(accountSelectedDetails.accountID)
			WithdrawDepositMode.BUDGET_CONTROL -> handleBudgetControlWithdrawIntro(accountSelectedDetails.accountID)
			else -> {

			}
		}
	}

	private fun handleBudgetControlWithdrawIntro(accountId: String){
		findNavController().navigate(
			AccountSelectionFragmentDirections.toNavGraphBudgetControlWithdrawIntro(
				WithdrawViewNavigationDetails(
					accountID = accountId,
					mode = WithdrawDepositMode.BUDGET_CONTROL
				)
			)
		)
	}

	/**
	 * Uses a raw action id and a hand-built Bundle, so the "navigation_details" key must match the
	 * argument name the deposit graph reads.
	 */
	private fun goToDepositFlow(accountID: String) {
		findNavController().navigate(
			R.id.action_accountSelectionFragment_to_nav_graph_account_deposit, Bundle().apply {
				putSerializable(
					"navigation_details",
					DepositViewNavigationDetails(
						accountID = accountID,
						mode = WithdrawDepositMode.DEPOSIT
					)
				)
			}
		)
	}

	/**
	 * Same "navigation_details" key as the deposit route; the mode is forwarded unchanged, so a
	 * transfer arrives here as TRANSFER_TO_SAVINGS.
	 */
	private fun goToWithdrawFlow(accountID: String, mode: WithdrawDepositMode) {
		findNavController().navigate(
			R.id.action_accountSelectionFragment_to_nav_graph_account_withdraw,
			Bundle().apply {
				putSerializable(
					"navigation_details",
					WithdrawViewNavigationDetails(accountID = accountID, mode = mode)
				)
			}


		)
	}

	/**
	 * The mode is fixed to TRANSFER_TO_SAVINGS, whatever mode the selected view carries; only the
	 * account id is taken from it.
	 */
	private fun goToPocketConfirmationFlow(accountSelectedDetails: AccountSelectedView) {
		findNavController().navigate(
			AccountSelectionFragmentDirections.actionAccountSelectionFragmentToPocketWithdrawConfirmationFragment(
				WithdrawViewNavigationDetails(
					accountID = accountSelectedDetails.accountID,
					mode = WithdrawDepositMode.TRANSFER_TO_SAVINGS
				)
			)
		)
	}

	private fun handleMode(mode: WithdrawDepositMode) {
		currentMode = mode
		setUIMode(mode)
	}

	/**
	 * Only WITHDRAW and DEPOSIT change the texts; for any other mode the toolbar title and heading
	 * keep whatever the layout set.
	 */
	private fun setUIMode(mode: WithdrawDepositMode) {
		when (mode) {
			WithdrawDepositMode.WITHDRAW -> showWithdrawFromFundsUI()
			WithdrawDepositMode.DEPOSIT -> showDepositUIToPockets()
			else -> {
			}
		}
	}


	private fun showWithdrawFromFundsUI() {
		toolbar.title = getString(R.string.withdrawKey)
		chooserFundTitle.text = getString(R.string.fromWhichPocketKey)
	}

	private fun showDepositUIToPockets() {
		toolbar.title = getString(R.string.depositKey)
		chooserFundTitle.text = getString(R.string.intoWhichPocketKey)
	}


	/**
	 * activity can be null once the fragment is detached; then only the keyboard step is skipped
	 * and the pop still runs.
	 */
	private fun backPressedAction() {
		activity?.let { activity ->
			hideKeyboard(activity)
		}
		findNavController().popBackStack()
	}

}
