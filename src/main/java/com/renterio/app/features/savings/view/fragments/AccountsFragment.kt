/*
 * Shows the savings accounts screen: a header with the available and savings amounts, monthly and
 * lifetime stats, a pocket list, a create-pocket card and an optional cashback card. The fragment
 * renders state and forwards input. onViewCreated wires the toolbar, scroll, click and
 * swipe-to-refresh listeners that call AccountsViewModel, and onActivityCreated starts the load
 * and observes the view model's LiveData streams. User actions come back as AccountsNavigation
 * events, which handlePocketNavigationEvent maps to a nav-graph direction or a deep link. Opening
 * a pocket passes the card's child views as shared elements for the transition.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Observer
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.renterio.app.R
import com.renterio.app.databinding.FragmentAccountsBinding
import com.renterio.app.extensions.updateStatusBarAttr
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.home.view.model.deepLinkNavigate
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.recyclerviews.PocketsRecyclerViewAdapter
import com.renterio.app.features.savings.view.viewmodel.AccountsViewModel
import com.renterio.app.features.savings.view.views.AccountSavingsScreenView
import com.renterio.app.features.savings.view.views.AccountsNavigation
import com.renterio.app.features.savings.view.views.CreatePocketCardViewState
import com.renterio.app.features.savings.view.views.DisplayablePocket
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.app.features.subscription.view.fragments.SubscriptionsOptionsFragmentArgs
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.hasDeepLinkAction
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.cards.PlumPocketCardView
import com.renterio.ui.toolbar.PlumToolbarIcon
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.localeCompat
import com.renterio.ui.utils.visible
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccountsFragment : BaseFragment(R.layout.fragment_accounts) {
    private val binding by viewBinding(FragmentAccountsBinding::bind)
    /**
     * The flag is computed from the arguments only when the view model is first resolved, which
     * happens in initializeViewModel. Because onDestroyView clears the arguments, any later read
     * of them would give false.
     */
    private val accountsViewModel by viewModel<AccountsViewModel> { parametersOf(hasLaunchedForPocketCreation()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeListeners()
    }

    /**
     * Passes the create-pocket deep-link path and the "is_from_chat" key to hasDeepLinkAction on
     * the possibly null arguments bundle. The result tells the view model whether the screen was
     * opened to create a pocket.
     */
    private fun hasLaunchedForPocketCreation(): Boolean {
        return arguments.hasDeepLinkAction(
            getString(R.string.createPocketDeepLinkPath),
            "is_from_chat"
        )
    }

    /**
     * Observers are registered here because the view already exists, so viewLifecycleOwner is
     * valid and the observers stop when the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume because the status bar belongs to the whole activity, and
        // screens opened from here share it.
        activity?.updateStatusBarAttr(R.attr.onLightTransparent)
        accountsViewModel.pocketNavigationLiveData.free()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the bundle means a recreated view of this instance no longer sees the deep-link
        // action that opened it.
        arguments?.clear()
    }

    private fun initializeViewModel() {
        // Starts the initial load. Swipe-to-refresh calls the same method.
        accountsViewModel.getAccounts()

        // The emitted value is ignored: any emission reveals the cashback card, and nothing in
        // this fragment hides it again.
        accountsViewModel.earnMoneyViewLiveData.observe(viewLifecycleOwner, Observer {
            showEarnMoneyView()
        })

        accountsViewModel.pocketsLiveData.observe(
            viewLifecycleOwner,
            Observer(::renderPockets)
        )

        accountsViewModel.accountsTitleLiveData.observe(
            viewLifecycleOwner,
            Observer(::renderAccountTitle)
        )

        accountsViewModel.lifetimeSavingsLiveData.observe(
            viewLifecycleOwner,
            Observer(::handleLifetimeSavings)
        )

        accountsViewModel.monthlySavingsLiveData.observe(
            viewLifecycleOwner,
            Observer(::handleMonthlySavings)
        )

        accountsViewModel.goalCompletedPocketLiveData.observe(
            viewLifecycleOwner,
            Observer(::handleCompletedPocket)
        )

        accountsViewModel.createPocketLiveData.observe(viewLifecycleOwner, Observer {
            renderCreateAnotherPocket(it)
        })

        accountsViewModel.pocketNavigationLiveData.observe(
            viewLifecycleOwner,
            Observer(::handlePocketNavigationEvent)
        )
    }

    /**
     * Fills the card with fixed strings and a gradient background. The progress and amount views
     * are hidden because this card shows neither a goal nor a balance.
     */
    private fun showEarnMoneyView() {
        binding.apply {
            tvEarnMoneyTitle.visible()
            ppcvCashbackPocketCard.visible()
            ppcvCashbackPocketCard.apply {
                setBackgroundResource(R.drawable.background_gradient_pro)
                setEmojiTextView(context.getString(R.string.bagOfMoneyEmoji))
                setPocketTitle(context.getString(R.string.cashbackKey))
                setPocketSubtitle(context.getString(R.string.cashbackPocketInfoKey))
                hideProgressView()
                hideAmountView()
            }
        }
    }

    /**
     * With interest, the title changes and viewState.interestRate is formatted into the subtitle
     * string. Otherwise both texts are the fixed create-pocket strings.
     */
    private fun renderCreateAnotherPocket(viewState: CreatePocketCardViewState) {
        binding.pccvCreatePocket.apply {
            if (viewState.shouldShowInterest) {
                setTitle(getString(R.string.createInterestPocketTitleKey))
                setSubtitle(
                    getString(
                        R.string.createInterestPocketSubtitleKey,
                        viewState.interestRate
                    )
                )
            } else {
                setTitle(getString(R.string.createPocketTitleKey))
                setSubtitle(getString(R.string.createPocketSubTitleKey))
            }
        }
    }

    private fun handleMonthlySavings(savings: Amount) {
        // The amount is formatted with the locale of the text view that displays it, so currency
        // symbols and separators follow that view's configuration.
        binding.tvStatsMonthlyValue.text = savings.formatCurrency(binding.tvStatsMonthlyValue.localeCompat)
    }

    private fun handleLifetimeSavings(savings: Amount) {
        binding.tvStatsLifetimeValue.text = savings.formatCurrency(binding.tvStatsLifetimeValue.localeCompat)
    }

    private fun handleCompletedPocket(pocket: Pocket) {
        // The whole Pocket object is passed as the navigation argument, not just its id.
        val goalCompleteDirection =
            AccountsFragmentDirections.globalActionToGoalCompleteEntranceFragment(pocket)
        findNavController().navigate(goalCompleteDirection)
    }

    private fun renderAccountTitle(accountsScreenView: AccountSavingsScreenView) {
        // A title emission is the signal that a load has finished, so the swipe-refresh spinner is
        // stopped only here.
        hideRefreshingLoading()
        changeAccountsTitleAmounts(accountsScreenView)
    }

    private fun changeAccountsTitleAmounts(accountsScreenView: AccountSavingsScreenView) {
        binding.patvAccounts.apply {
            // The large header figure is futureAvailableAmount. savingsAmount is inserted into the
            // availableAmountKey subtitle template.
            setAmount(accountsScreenView.futureAvailableAmount.formatCurrency(localeCompat))
            setAmountSubtitle(
                getString(
                    R.string.availableAmountKey,
                    accountsScreenView.savingsAmount.formatCurrency(localeCompat)
                )
            )
        }
    }

    private fun hideRefreshingLoading() {
        binding.srfAccountList.isRefreshing = false
    }

    private fun renderPockets(displayablePockets: List<DisplayablePocket>) {
        // A new adapter is built on each emission, replacing the whole list. The click callback
        // asserts that the clicked view is non-null, because the view is needed later for the
        // shared-element extras.
        binding.rvPockets.adapter = PocketsRecyclerViewAdapter(displayablePockets) { pocket, view ->
            accountsViewModel.onPocketClicked(pocket, view!!)
        }

        // Shared Element Transition:
        // Calling `postponeEnterTransition` would wait for `startPostponedEnterTransition`
        // which is called once the RecyclerView is about to be drawn
        postponeEnterTransition()
        // doOnPreDraw runs once, on the next pre-draw after the adapter is set.
        binding.rvPockets.doOnPreDraw {
            startPostponedEnterTransition()
        }
    }

    private fun initializeListeners() {
        initializeScrollListener()
        initializeOnClickListeners()
        initializeSwipeListener()
    }

    private fun initializeScrollListener() {
        binding.apply {
            // The toolbar shadow follows the scroll position of nsvAccounts, not the RecyclerView.
            toolbar.setupShadowOnToolbarOnScroll(nsvAccounts)
        }
    }

    private fun initializeToolbar() {
        // If the fragment has no context, the toolbar is left unconfigured. In onViewCreated a
        // context is normally attached.
        context?.let {
            binding.toolbar.apply {
                showNavigationIcon(PlumToolbarIcon.BACK)
                setNavigationButtonsColor(ContextCompat.getColor(it, R.color.brand_light))
                setNavigationOnClickListener {
                    // Back goes through the view model, which answers with a GoBack event that
                    // ends in popBackStack.
                    accountsViewModel.onBackClicked()
                }
            }
        }
    }

    private fun initializeSwipeListener() {
        // Repeats the full load. The spinner shown by the gesture is cleared when the next account
        // title arrives.
        binding.srfAccountList.setOnRefreshListener { accountsViewModel.getAccounts() }
    }

    private fun initializeOnClickListeners() {
        binding.apply {
            // Each click only notifies the view model; it decides the destination and emits a
            // navigation event.
            pmbDeposit.setOnClickListener {
                accountsViewModel.onDepositClicked()
            }

            pmbWithdraw.setOnClickListener {
                accountsViewModel.onWithdrawClicked()
            }

            pccvCreatePocket.setOnClickListener {
                accountsViewModel.onCreatePocketClicked()
            }

            ppcvCashbackPocketCard.setOnClickListener {
                accountsViewModel.onEarnMoneyCardClicked()
            }
        }
    }

    private fun handlePocketNavigationEvent(navigationEvent: AccountsNavigation) {
        // Each event type maps to exactly one navigation method. GoBack is matched by equality
        // because it carries no data.
        when (navigationEvent) {
            is AccountsNavigation.CashbackPocket -> navigateToCashbackPocket(navigationEvent.pocket, navigationEvent.view)
            is AccountsNavigation.PocketDetails -> navigateToPocket(navigationEvent.pocket, navigationEvent.view)
            is AccountsNavigation.CreatePocket -> goToCreatePocket()
            is AccountsNavigation.CreateDefaultInterestPocket -> goToInterestInfo(navigationEvent.defaultAccount)
            is AccountsNavigation.CreateRestrictedInterestPocket -> goToInterestUpsell()
            is AccountsNavigation.Upsell -> goToUpsell(navigationEvent.source)
            is AccountsNavigation.CashbackOffers -> goToCashbackOffers()
            is AccountsNavigation.WithdrawDeposit -> goToWithdrawDeposit(navigationEvent.mode)
            AccountsNavigation.GoBack -> goBack()
            is AccountsNavigation.InterestTermsNavigationEvent -> goToInterestTerms(navigationEvent.account)
            is AccountsNavigation.BudgetControlPocket -> navigateToBudgetControlPocket(navigationEvent.pocket)
        }
    }

    private fun navigateToBudgetControlPocket(pocket: Pocket) {
        // Only the pocket id is passed, and no shared elements are used for this destination.
        findNavController().navigate(
            AccountsFragmentDirections.toNavGraphBudgetControlPocket(pocket.id)
        )
    }

    private fun goToCashbackOffers() {
        findNavController().navigate(
            AccountsFragmentDirections.fromAccountsFragmentToNavGraphCashback()
        )
    }

    private fun navigateToPocket(pocket: Pocket, view: View) {
        // The extras must be built from the clicked card view, so that the destination screen can
        // use the same transition names.
        val extras = getPocketCardViewExtras(view)
        val directions = AccountsFragmentDirections.fromAccountsFragmentToSavingsFragment(
            pocket.id,
            view.tag as? String ?: String.empty()
        )

        findNavController().navigate(directions, extras)
    }

    private fun navigateToCashbackPocket(pocket: Pocket, view: View) {
        val extras = getPocketCardViewExtras(view)
        // Unlike navigateToPocket, the whole Pocket is passed, together with the card's tag as a
        // String or an empty string.
        val args = AccountsFragmentDirections.fromAccountsFragmentToCashbackPocketFragment(
            pocket,
            view.tag as? String ?: String.empty()
        )
        findNavController().navigate(args, extras)
    }

    private fun getPocketCardViewExtras(view: View): FragmentNavigator.Extras {
        // The clicked view must be a PlumPocketCardView; any other view makes this cast throw
        // ClassCastException.
        val pocketCard = view as PlumPocketCardView

        // Each pair links a view to its own current transitionName. The destination views must
        // carry matching names for the shared-element animation to run.
        return FragmentNavigatorExtras(
            pocketCard.pocketAmount to pocketCard.pocketAmount.transitionName,
            pocketCard.pocketSubtitle to pocketCard.pocketSubtitle.transitionName,
            pocketCard.emojiTextView to pocketCard.emojiTextView.transitionName,
            pocketCard.pocketTitle to pocketCard.pocketTitle.transitionName,
            pocketCard.pocketProgressBar to pocketCard.pocketProgressBar.transitionName,
            pocketCard.withdrawLabel to pocketCard.withdrawLabel.transitionName,
            pocketCard to pocketCard.transitionName,
        )
    }

    private fun goToCreatePocket() {
        // No arguments are passed. The destination lists default pockets to create.
        findNavController().navigate(AccountsFragmentDirections.actionAccountsFragmentToCreatePocketDefaultsListFragment())
    }

    private fun goToInterestInfo(accountToCreate: CreateAccount) {
        // The CreateAccount from the event is passed on, so the info screen knows which interest
        // account to open.
        findNavController().navigate(AccountsFragmentDirections.fromAccountsToInterestInfo(accountToCreate))
    }

    private fun goToInterestUpsell() {
        // Used when the interest pocket is restricted, instead of opening the interest info
        // screen.
        val upsellDirection = AccountsFragmentDirections.toInterestUpsell()
        findNavController().navigate(upsellDirection)
    }

    private fun goToUpsell(source: SubscriptionUpsellSource) {
        goToSubscriptionSplash(source)
    }

    private fun goToSubscriptionSplash(source: SubscriptionUpsellSource) {
        // Uses a context-level deep link instead of this fragment's nav controller. The
        // subscription options arguments are built as a Bundle carrying the upsell source.
        requireContext().deepLinkNavigate(
            DeepLinkActions.SUBSCRIPTIONS_OPTIONS,
            SubscriptionsOptionsFragmentArgs(source).toBundle()
        )
    }

    private fun goToWithdrawDeposit(mode: WithdrawDepositMode) {
        // The mode from the event chooses between withdraw and deposit on the account selection
        // screen.
        findNavController().navigate(AccountsFragmentDirections.actionAccountsFragmentToAccountSelectionFragment(mode))
    }

    private fun goBack() {
        // Pops only this graph's back stack. If nothing is left to pop, the call returns false and
        // the screen stays.
        findNavController().popBackStack()
    }

    private fun goToInterestTerms(account: CreateAccount) {
        // Uses a global action, so this destination is reachable without an action defined on this
        // fragment.
        findNavController().navigate(
            AccountsFragmentDirections.globalActionToInterestAccountInfoFragment(account)
        )
    }
}
