/*
 * Shows one savings account or pocket, chosen by the accountId navigation argument, and sends the
 * user's actions on it to other screens. The view model is created lazily with that accountId.
 * After initialize is called at the end of onViewCreated, it pushes state through separate
 * LiveData streams for pocket details, the feed, linked-account status, deposit and withdrawal
 * targets, navigation events and alert banners, and each stream has its own handler here.
 * Linked-account status is kept in two flags that the deposit and withdraw buttons check before
 * asking the view model to go on. A shared-element enter transition is postponed in onCreate when
 * a suffix is given and is started once pocket details are drawn, and confetti from a successful
 * deposit is tracked so onDestroyView can stop it.
 */
package com.renterio.app.features.savings.view.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionInflater
import com.github.jinatonic.confetti.CommonConfetti
import com.github.jinatonic.confetti.ConfettiManager
import com.renterio.app.R
import com.renterio.app.databinding.FragmentSavingsBinding
import com.renterio.app.extensions.updateStatusBarAttr
import com.renterio.app.extensions.updateStatusBarColor
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositViewNavigationDetails
import com.renterio.app.features.depositwithdraw.view.models.withdraw.WithdrawViewNavigationDetails
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.models.Feed
import com.renterio.app.features.savings.models.InterestProduct
import com.renterio.app.features.savings.models.InterestType
import com.renterio.app.features.savings.view.models.AlertViewState
import com.renterio.app.features.savings.view.models.FeedState
import com.renterio.app.features.savings.view.models.PocketViewStatus
import com.renterio.app.features.savings.view.models.SavingsNavigationEvent
import com.renterio.app.features.savings.view.models.SavingsViewAccountForDepositState
import com.renterio.app.features.savings.view.models.SavingsViewAccountForWithdrawalState
import com.renterio.app.features.savings.view.models.SavingsViewLinkedAccountStatus
import com.renterio.app.features.savings.view.recyclerviews.FeedRecyclerViewAdapter
import com.renterio.app.features.savings.view.viewmodel.SavingsViewModel
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.app.platform.lifecycle.BaseActivity
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.clearKeyWithDeepLinkIntent
import com.renterio.app.utils.hasDeepLinkAction
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getColorCompat
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.visible
import com.renterio.ui.views.PlumAlertView
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import java.util.Locale

class SavingsFragment : BaseFragment(R.layout.fragment_savings) {

    /**
     * The accountId from the navigation arguments is passed to Koin as a parameter, so the
     * arguments must hold it by the time the view model is first used. NONE skips synchronisation;
     * the view model is reached here from lifecycle and UI callbacks.
     */
    private val savingsViewModel: SavingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel { parametersOf(args.accountId) }
    }

    /**
     * Read from the fragment's arguments Bundle through SavingsFragmentArgs.fromBundle, which
     * throws if accountId is missing.
     */
    private val args: SavingsFragmentArgs by navArgs()

    private val binding by viewBinding(FragmentSavingsBinding::bind)

    /**
     * Both flags start true and only handleLinkedAccountStatus changes them, so until a status
     * arrives the buttons go straight to the view model.
     */
    private var depositButtonClickable: Boolean = true
    private var withdrawButtonClickable: Boolean = true

    private val emojis: List<String> = listOf("💰", "💵", "🤑", "🎉", "💸", "🧧")

    /**
     * Holds confetti managers that were still attached once their start delay had passed;
     * onDestroyView terminates and clears them.
     */
    private val activeConfettiManagers = mutableListOf<ConfettiManager>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A blank suffix means no shared element was passed and the screen enters normally.
        // Otherwise the move transition is used, and entry waits until handleAccountDetails calls
        // startPostponedEnterTransition.
        if (!args.transitionSuffix.isBlank()) {
            val transition = TransitionInflater.from(requireContext())
                .inflateTransition(android.R.transition.move)
            sharedElementEnterTransition = transition
            postponeEnterTransition()
        }
    }

    private fun rainEmojis() {
        val emojiParentLayout = binding.flEmojiContainer as ViewGroup
        // Streams the emoji list over flEmojiContainer for CONFETTI_STREAM_DURATION.
        val confettiManager = CommonConfetti.emojiRainingConfetti(emojiParentLayout, emojis.toTypedArray())
            .stream(CommonConfetti.CONFETTI_STREAM_DURATION)
        // After CONFETTI_DELAY, a manager whose view has meanwhile been destroyed is stopped at
        // once; otherwise it is kept so onDestroyView can stop it later.
        Handler().postDelayed({
            if (view == null) confettiManager.terminate() else activeConfettiManagers.add(confettiManager)
        }, CommonConfetti.CONFETTI_DELAY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared-element names and the disabled motion transitions are set before the
        // observers are attached, so the first pocket and feed states render into views that are
        // already prepared.
        initializeViews()
        initializeToolbar()
        initializeViewModel()
        initializeBackPressCallback { backPressedAction() }
        initializeRecyclerView()
    }

    override fun onDestroyView() {
        // Running confetti is stopped before the view goes away, because its managers draw into
        // flEmojiContainer.
        activeConfettiManagers.forEach { it.terminate() }
        activeConfettiManagers.clear()
        super.onDestroyView()
        // The faster-payment deep link and the instant-deposit flag are cleared so that a
        // recreated view, through hasLaunchedAfterSuccessfulInstantDeposit, no longer treats the
        // visit as coming right after a successful instant deposit.
        arguments?.clearKeyWithDeepLinkIntent("/_app/deep-links/faster-payment")
        arguments?.putBoolean("isFromSuccessfulInstantDeposit", false)
    }

    /**
     * Disables the motion layout transitions until the feed is shown and applies the shared element transition names.
     */
    private fun initializeViews() {
        // Both motion transitions stay disabled until attachAdapter enables them for a non-empty
        // feed; showEmptyListUI disables them again.
        binding.mlAccounts.getTransition(R.id.savings_transition).setEnable(false)
        binding.mlAccounts.getTransition(R.id.savings_transition_no_withdraw_deposit).setEnable(false)
        applyTransitionNames()
    }

    private fun applyTransitionNames() {
        // Each shared view gets its base transition name plus this suffix. The result must match
        // the names on the screen that navigated here for the views to be paired. For example, a
        // suffix of "_3" turns the amount view's name into the amount base string followed by
        // "_3", and a blank suffix leaves only the base strings.
        val transitionSuffix = args.transitionSuffix
        binding.tvAccountAmount.transitionName =
            getString(R.string.transitionNamePocketAmount) + transitionSuffix
        binding.tvAccountFutureAmount.transitionName =
            getString(R.string.transitionNamePocketSubtitle) + transitionSuffix
        binding.etvAccount.transitionName =
            getString(R.string.transitionNameSynoDex) + transitionSuffix
        binding.tvAccountTitle.transitionName =
            getString(R.string.transitionNamePocketName) + transitionSuffix
        binding.pbPocketCompletion.transitionName =
            getString(R.string.transitionNamePocketProgressBar) + transitionSuffix
        binding.tvWithdrawLabel.transitionName =
            getString(R.string.transitionNamePocketWithdrawBadge) + transitionSuffix
        binding.mlAccounts.transitionName =
            getString(R.string.transitionNamePocketBackground) + transitionSuffix
    }

    /**
     * Sets up the toolbar background color, title text color and navigation button, and the status bar color.
     */
    private fun initializeToolbar() {
        // Nothing is styled when the fragment has no context.
        context?.let { context ->
            binding.toolbar.apply {
                setToolbarBackgroundColor(context.getColorCompat(R.color.info_light))
                setTitleColor(context.getColorCompat(R.color.white))
                // The navigation button uses the same backPressedAction as the system back
                // callback, so both honour the instantHome argument.
                setNavigationOnClickListener { backPressedAction() }
            }
            // The status bar gets the generic savings colour here; handleAccountDetails later
            // replaces it with the pocket's own colour.
            activity?.updateStatusBarAttr(R.attr.savingsColor)
        }
    }

    /**
     * Sets up all observers for the viewmodel's liveData. This delegates the results observed to the appropriate behavioural function.
     */
    private fun initializeViewModel() {
        savingsViewModel.singlePocket.observe(
            viewLifecycleOwner,
            { pocketViewStatus -> handleAccountDetails(pocketViewStatus) })
        savingsViewModel.feedLiveData.observe(viewLifecycleOwner) { feedState ->
            renderFeed(feedState)
        }
        savingsViewModel.savingsViewLinkedAccountStatusLiveData.observe(viewLifecycleOwner) { linkedAccountStatus ->
            handleLinkedAccountStatus(linkedAccountStatus)
        }

        savingsViewModel.accountForWithdrawalLiveData.observe(viewLifecycleOwner) { event ->
            handleAccountForWithdrawal(event)
        }
        savingsViewModel.accountForDepositLiveData.observe(viewLifecycleOwner) { event ->
            handleAccountForDeposit(event)
        }
        savingsViewModel.navigationLiveData.observe(viewLifecycleOwner) { event ->
            handleNavigationEvent(event)
        }

        savingsViewModel.alertStateLiveData.observe(viewLifecycleOwner) { alertViewState ->
            handleAlertState(alertViewState)
        }
        // initialize is called only after every observer is registered. It is told whether the
        // screen was opened after a successful instant deposit.
        savingsViewModel.initialize(
            hasLaunchedAfterSuccessfulInstantDeposit = hasLaunchedAfterSuccessfulInstantDeposit()
        )
    }

    /**
     * True when the arguments carry the faster-payment deep link action, or when the
     * isFromSuccessfulInstantDeposit flag is true; a missing flag counts as false.
     */
    private fun hasLaunchedAfterSuccessfulInstantDeposit() =
        arguments.hasDeepLinkAction("/_app/deep-links/faster-payment", "") ||
                (arguments?.getBoolean("isFromSuccessfulInstantDeposit") ?: false) == true

    private fun handleLinkedAccountStatus(linkedAccountStatus: SavingsViewLinkedAccountStatus) {
        // The two flags gate onDepositClicked and onWithdrawClicked. A failed link blocks both, an
        // unusable mandate blocks deposits only, and any other status leaves the flags as they
        // were.
        when (linkedAccountStatus) {
            SavingsViewLinkedAccountStatus.LINKED_ACCOUNT_FAILED -> {
                withdrawButtonClickable = false
                depositButtonClickable = false
            }
            SavingsViewLinkedAccountStatus.NOT_USABLE_MANDATE -> {
                withdrawButtonClickable = true
                depositButtonClickable = false
            }
            SavingsViewLinkedAccountStatus.LINKED_ACCOUNT_OK -> {
                withdrawButtonClickable = true
                depositButtonClickable = true
            }
            else -> Unit
        }
    }

    private fun handleAccountForWithdrawal(state: SavingsViewAccountForWithdrawalState) {
        // The primary account opens the withdraw graph in WITHDRAW mode. A pocket opens either a
        // confirmation screen in WITHDRAW mode or the withdraw graph in TRANSFER_TO_SAVINGS mode,
        // as chosen by the view model's state.
        when (state) {
            is SavingsViewAccountForWithdrawalState.PrimaryWithdrawal -> {
                goToPrimaryWithdrawalScreen(
                    state.accountId
                )
            }
            is SavingsViewAccountForWithdrawalState.PocketConfirmationWithdrawal -> {
                goToPocketConfirmationWithdrawalScreen(
                    state.accountId
                )
            }
            is SavingsViewAccountForWithdrawalState.PocketWithdrawal -> goToPocketWithdrawalScreen(
                state.accountId
            )
        }
    }

    private fun handleAccountForDeposit(state: SavingsViewAccountForDepositState) {
        // The primary account goes straight to the deposit graph in DEPOSIT mode, while a pocket
        // first opens source-account selection with mode UNKNOWN.
        when (state) {
            is SavingsViewAccountForDepositState.PrimaryDeposit -> {
                goToPrimaryDepositScreen(
                    state.accountId
                )
            }
            is SavingsViewAccountForDepositState.PocketDeposit -> goToPocketDepositScreen(
                state.accountId
            )
        }
    }

    /**
     * Shows the selected pocket/account: background color, icon, name, amount, goal progress and toolbar,
     * starts the postponed enter transition and adds the click behaviours of the interactive view components.
     */
    private fun handleAccountDetails(pocketViewStatus: PocketViewStatus) {
        // Confetti starts before the UI is updated, whenever the state asks for it.
        if (pocketViewStatus.shouldRain)  rainEmojis()

        val pocket = pocketViewStatus.pocket
        (activity as? BaseActivity)?.let { activity ->
            setPocketUI(activity, pocket, pocketViewStatus.interestProduct)
            changeToolbarUI(activity, pocket)
            showPocketGoalProgress(pocket)
            // The status bar takes the same themed pocket colour as the background and the
            // toolbar.
            activity.updateStatusBarColor(activity.getThemedColor(pocket.getColorAttr()))
        }

        (view?.parent as? ViewGroup)?.doOnPreDraw {
            startPostponedEnterTransition()
        }
        // Listeners are set again for every pocket state, replacing the previous ones, so the
        // buttons do nothing until the first state arrives.
        initializeListeners()
    }

    private fun setPocketUI(
        context: Context,
        pocket: Pocket,
        interestProduct: InterestProduct?
    ) {
        // Pockets under full withdrawal use the transition without the withdraw/deposit buttons
        if (pocket.isUnderFullWithdrawal) {
            binding.mlAccounts.setTransition(R.id.savings_transition_no_withdraw_deposit)
        }

        // The background colour is resolved from the pocket's theme attribute, so it follows the
        // current theme.
        binding.mlAccounts.setBackgroundColor(context.getThemedColor(pocket.getColorAttr()))
        binding.etvAccount.text = pocket.getEmoji()
        binding.tvAccountTitle.text = pocket.getPocketName()
        // The amount is formatted with the locale of the amount view itself.
        binding.tvAccountAmount.text =
            pocket.getPocketAmount().formatCurrency(binding.tvAccountAmount.getLocaleCompat())
        setGoalAndInterestValues(pocket, interestProduct)
        setWithdrawBadge(pocket, interestProduct)
    }

    private fun setGoalAndInterestValues(pocket: Pocket, interestProduct: InterestProduct?) {
        // A missing interest product and a NO_INTEREST product are both shown without a rate.
        if (interestProduct == null || interestProduct.type == InterestType.NO_INTEREST) {
            setGoalNoInterest(pocket)
        } else {
            setGoalWithInterest(pocket, interestProduct)
        }
    }

    private fun setGoalWithInterest(pocket: Pocket, interestProduct: InterestProduct) {
        // The locale is taken from tvWithdrawLabel and is used for both the goal amount and the
        // available amount.
        val locale: Locale = binding.tvWithdrawLabel.getLocaleCompat()
        // With a goal, the subtitle shows completion percentage, goal amount, available amount and
        // rate; without one it shows only the available amount and the rate.
        pocket.getPocketGoal()?.let { pocketGoal ->
            binding.tvAccountFutureAmount.text =
                getString(
                    R.string.interestPocketWithGoalAvailableAmountKey,
                    pocketGoal.getCompletionPercentage().toString(),
                    pocketGoal.getAmount().formatCurrency(locale),
                    pocket.getPocketAvailableAmount().formatCurrency(locale),
                    interestProduct.ratePercentage
                )
        } ?: run {
            binding.tvAccountFutureAmount.text =
                getString(
                    R.string.interestAvailableAmountKey,
                    pocket.getPocketAvailableAmount().formatCurrency(locale),
                    interestProduct.ratePercentage
                )
        }
    }

    private fun setGoalNoInterest(pocket: Pocket) {
        val amountCurrencyFormat: Locale = binding.tvWithdrawLabel.getLocaleCompat()
        // Same split as setGoalWithInterest but with the rate left out: a goal adds completion
        // percentage and goal amount, otherwise only the available amount is shown.
        pocket.getPocketGoal()?.let { pocketGoal ->
            binding.tvAccountFutureAmount.text =
                getString(
                    R.string.pocketWithGoalAvailableAmountKey,
                    pocketGoal.getCompletionPercentage().toString(),
                    pocketGoal.getAmount().formatCurrency(amountCurrencyFormat),
                    pocket.getPocketAvailableAmount().formatCurrency(amountCurrencyFormat)
                )
        } ?: run {
            binding.tvAccountFutureAmount.text =
                getString(
                    R.string.availableAmountKey,
                    pocket.getPocketAvailableAmount().formatCurrency(amountCurrencyFormat)
                )
        }
    }

    private fun setWithdrawBadge(pocket: Pocket, interestProduct: InterestProduct?) {
        binding.tvWithdrawLabel.apply {
            // Notice days default to 0 when there is no interest product. A blank notice hides the
            // badge so it takes no space.
            text = pocket.getWithdrawNotice(resources, interestProduct?.noticeDays ?: 0)
            visibility = if (text.isBlank()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Sets the progress bar from a pocket goal value. The progress bar view will be hidden/visible if a goal was applied to the selected pocket
     * @param pocket Selected pocket that will have a goal displayed in a progress bar
     */
    private fun showPocketGoalProgress(pocket: Pocket) {
        val pocketGoal = pocket.getPocketGoal()
        // The primary account never shows a progress bar, even when it has a goal. Pockets show it
        // only when a goal exists, filled to the goal's completion percentage.
        when {
            pocket.isPrimary() -> {
                binding.pbPocketCompletion.gone()
            }
            pocketGoal != null -> {
                binding.pbPocketCompletion.visible()
                binding.pbPocketCompletion.progress = pocketGoal.getCompletionPercentage()
            }
            else -> {
                binding.pbPocketCompletion.gone()
            }
        }
    }

    /**
     * Initializes the listeners for the buttons used in this screen.
     * The buttons are as follows:
     * <ol>
     *     <li>Deposit Button</li>
     *     <li>Withdraw Button</li>
     *     <li>More Info Button</li>
     * </ol>
     */
    private fun initializeListeners() {
        binding.pmbDeposit.setOnClickListener { onDepositClicked() }
        binding.pmbWithdraw.setOnClickListener { onWithdrawClicked() }
        binding.pmbMoreInfo.setOnClickListener { savingsViewModel.onMoreInfoClicked() }
    }

    /**
     * Sets the toolbar background color for the selected account and its right button.
     */
    private fun changeToolbarUI(context: Context, pocket: Pocket) {
        binding.toolbar.setToolbarBackgroundColor(context.getThemedColor(pocket.getColorAttr()))
        setRightButtonOnToolbar(pocket)
    }

    /**
     * For pockets, sets the right button text of the toolbar and its onClick listener, which navigates to the pocket editing screen.
     */
    private fun setRightButtonOnToolbar(pocket: Pocket) {
        // Only non-primary pockets get the Edit button. Each new pocket state installs a new
        // listener, so the button opens the create-pocket screen with the latest pocket.
        if (!pocket.isPrimary()) {
            binding.toolbar.apply {
                setRightTextColor(ContextCompat.getColor(context, R.color.white))
                setRightButtonText(getString(R.string.editKey))
                setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
                    override fun onRightButtonClicked() {
                        findNavController(this@SavingsFragment).navigate(
                            SavingsFragmentDirections.actionSavingsFragmentToCreatePocketFragment(
                                pocket = pocket
                            )
                        )
                    }
                })
            }
        }
    }

    /**
     * An empty feed shows the no-data view; any other feed replaces the adapter with the new list
     * and the pocket colour.
     */
    private fun renderFeed(state: FeedState) {
        val isFeedEmpty = state.feedList.isEmpty()
        when {
            isFeedEmpty -> showEmptyListUI()
            isFeedEmpty.not() -> attachAdapter(state.feedList, state.pocketColor)
        }
    }

    private fun initializeRecyclerView() {
        // The layout manager is attached once per view. attachAdapter only swaps adapters and
        // relies on it already being set.
        attachLayoutManager()
    }

    private fun showEmptyListUI() {
        binding.llNoData.visible()
        binding.llPlaceholders.gone()
        binding.rvSavingsData.gone()
        // The header transitions are turned off with an empty feed, so there is no list to scroll
        // the header away.
        binding.mlAccounts.getTransition(R.id.savings_transition).setEnable(false)
        binding.mlAccounts.getTransition(R.id.savings_transition_no_withdraw_deposit).setEnable(false)
    }

    private fun attachLayoutManager() {
        binding.rvSavingsData.layoutManager = LinearLayoutManager(context).apply {
            isSmoothScrollbarEnabled = true
        }
    }

    /**
     * A new adapter is built for each feed state rather than updating the old one. The
     * placeholders are hidden, and both motion transitions are enabled only here, once there are
     * items to scroll.
     */
    private fun attachAdapter(feedList: List<Feed>, colorAttr: Int) {
        binding.llPlaceholders.gone()
        binding.llNoData.gone()
        binding.rvSavingsData.apply {
            adapter = FeedRecyclerViewAdapter(
                feedList,
                colorAttr,
                hasLaunchedAfterSuccessfulInstantDeposit()
            ) { id -> savingsViewModel.onFeedItemClick(id) }
            visible()
        }
        binding.mlAccounts.getTransition(R.id.savings_transition).setEnable(true)
        binding.mlAccounts.getTransition(R.id.savings_transition_no_withdraw_deposit)
            .setEnable(true)
    }

    /**
     * Starts the deposit flow for the selected account or pocket, or shows an error when deposits
     * are not possible with the linked account.
     */
    private fun onDepositClicked() {
        // When the linked-account status blocks deposits, an error snackbar is shown instead of
        // navigating.
        if (depositButtonClickable) { savingsViewModel.goToDepositScreen() }
        else {
            showPlumSnackBarErrorToast(getString(R.string.ouchLinkBrokenKey))
        }
    }

    /**
     * Starts the withdrawal flow for the selected account or pocket, or shows an error when withdrawals
     * are not possible with the linked account.
     */
    private fun onWithdrawClicked() {
        if (withdrawButtonClickable) {
            savingsViewModel.goToWithdrawalScreen()
        } else {
            // The withdraw error uses a different message from the deposit one, because
            // withdrawals stay allowed under an unusable mandate.
            showPlumSnackBarErrorToast(getString(R.string.withdrawAccountFailedKey))
        }
    }

    private fun handleNavigationEvent(event: SavingsNavigationEvent) {
        // Each event maps to exactly one destination. CreateRestrictedInterestPocket and
        // TransferToNewInterestPocket are matched as single objects and carry no data.
        when (event) {
            is SavingsNavigationEvent.NavigateMoreInfo -> goToMoreInfoScreen(event)
            is SavingsNavigationEvent.ComboSaver -> navigateToComboSaverScreen(event.id, event.pocketId)
            is SavingsNavigationEvent.CreatePocket -> navigateToCreatePocketFlow()
            is SavingsNavigationEvent.CreateDefaultPocket -> navigateToCreateDefaultInterestPocket(event.account)
            SavingsNavigationEvent.CreateRestrictedInterestPocket -> navigateToCreateRestrictedInterestPocket()
            SavingsNavigationEvent.TransferToNewInterestPocket -> navigateToStartInterestTransfer()
        }
    }

    private fun handleAlertState(alertViewState: AlertViewState) {
        // The three promo states share one banner layout and differ only in title and subtitle
        // strings and the rate; the two warning states show plain text in the warning style.
        when (alertViewState) {
            is AlertViewState.WarningState -> showWarningMessage(alertViewState)
            is AlertViewState.InterestProPromoState -> showInterestPromoMessage(
                R.string.earnInterestExactKey,
                alertViewState.rate,
                R.string.growSavingsFSCSKey,
                alertViewState.clickListener
            )
            is AlertViewState.InterestFreePromoState -> showInterestPromoMessage(
                R.string.earnUpToInterestKey,
                alertViewState.rate,
                R.string.growSavingsFSCSKey,
                alertViewState.clickListener
            )
            is AlertViewState.WarningInterestUpgradeState -> showInterestUpgradeMessage(
                alertViewState
            )
            is AlertViewState.TransferInterestPromoState -> showInterestPromoMessage(
                R.string.transferToInterestEarnKey,
                alertViewState.rate,
                R.string.takesAMinuteKey,
                alertViewState.clickListener
            )
        }
    }

    private fun showWarningMessage(alertViewState: AlertViewState.WarningState) {
        binding.pavBanner.apply {
            setText(getString(alertViewState.message))
            setState(PlumAlertView.State.WARNING_STANDARD)
            visible()
        }
    }

    private fun showInterestPromoMessage(
        @StringRes titleKey: Int,
        rate: String,
        @StringRes subtitleKey: Int,
        clickListener: (() -> Unit)
    ) {
        binding.pavBanner.apply {
            // The rate is first wrapped in the percent label, and that label is then put into the
            // title string.
            val rateLabelText = getString(R.string.percentageNoSpaceKey, rate)
            val bannerText = getString(titleKey, rateLabelText)
            val subtitle = getString(subtitleKey)
            setTitleSubtitleText(bannerText, subtitle)
            setState(PlumAlertView.State.PROMO_STANDARD)
            // The arrow icon is rotated by 90 degrees to point sideways as the banner's action
            // hint.
            setRightActionIcon(R.drawable.ic_arrow_up, 90f)
            setThumbnailImage(R.drawable.ic_percent, R.drawable.circle_icon_brand_fade)
            // The whole banner is clickable and runs the listener carried by the alert state.
            setOnClickListener {
                clickListener()
            }
            visible()
        }
    }

    private fun showInterestUpgradeMessage(viewState: AlertViewState.WarningInterestUpgradeState) {
        // Both rates become percent labels and are put, with the target pocket name, into the
        // message resource in the order current rate, target rate, name.
        val currentRateLabelText = getString(R.string.percentageNoSpaceKey, viewState.currentRate)
        val targetRateLabelText = getString(R.string.percentageNoSpaceKey, viewState.targetRate)
        val targetPocketName = getString(viewState.targetPocketName)
        val bannerText = getString(
            viewState.message,
            currentRateLabelText,
            targetRateLabelText,
            targetPocketName
        )
        binding.pavBanner.apply {
            setText(bannerText)
            setState(PlumAlertView.State.WARNING_STANDARD)
            visible()
        }
    }

    /**
     * Navigates user to the more info screen for the selected pocket/account
     */
    private fun goToMoreInfoScreen(event: SavingsNavigationEvent.NavigateMoreInfo) {
        // The view state from the event is passed as the pocketInfo argument of the more-info
        // screen.
        val action = SavingsFragmentDirections.toAccountMoreInfo(
            event.viewState
        )
        findNavController(this).navigate(action)
    }

    private fun goToPocketWithdrawalScreen(accountId: String) {
        findNavController(this).navigate(
            SavingsFragmentDirections.actionSavingsFragmentToNavGraphAccountWithdraw(
                WithdrawViewNavigationDetails(
                    accountId,
                    withdraw = WithdrawDepositMode.TRANSFER_TO_SAVINGS
                )
            )
        )
    }

    private fun goToPocketConfirmationWithdrawalScreen(accountId: String) {
        findNavController(this).navigate(
            SavingsFragmentDirections.actionSavingsFragmentToPocketWithdrawConfirmationFragment(
                WithdrawViewNavigationDetails(
                    accountId,
                    withdraw = WithdrawDepositMode.WITHDRAW
                )
            )
        )
    }

    private fun goToPrimaryWithdrawalScreen(accountId: String) {
        findNavController(this).navigate(
            SavingsFragmentDirections.actionSavingsFragmentToNavGraphAccountWithdraw(
                WithdrawViewNavigationDetails(
                    accountId,
                    withdraw = WithdrawDepositMode.WITHDRAW
                )
            )
        )
    }

    private fun goToPrimaryDepositScreen(accountId: String) {
        findNavController(this).navigate(
            SavingsFragmentDirections.actionSavingsFragmentToNavGraphAccountDeposit(
                DepositViewNavigationDetails(
                    accountId,
                    deposit = WithdrawDepositMode.DEPOSIT
                )
            )
        )
    }

    private fun goToPocketDepositScreen(accountId: String) {
        findNavController(this).navigate(
            SavingsFragmentDirections.actionSavingsFragmentToSelectDepositSourceAccountFragment(
                DepositViewNavigationDetails(
                    accountId,
                    deposit = WithdrawDepositMode.UNKNOWN
                )
            )
        )
    }

    private fun navigateToComboSaverScreen(id: String, pocketId: String) {
        // Both the combo saver id and the pocket id are passed on unchanged as navigation
        // arguments.
        findNavController(this).navigate(
            SavingsFragmentDirections.actionSavingsFragmentToNavGraphComboSaver(
                id,
                pocketId
            )
        )
    }

    private fun navigateToCreatePocketFlow() {
        findNavController(this).navigate(
            SavingsFragmentDirections.actionSavingsFragmentToCreatePocketDefaultsListFragment()
        )
    }

    private fun navigateToCreateDefaultInterestPocket(
        accountToCreate: CreateAccount
    ) {
        findNavController(this).navigate(
            SavingsFragmentDirections.actionSavingsFragmentToInterestInfoFragment(
                accountToCreate
            )
        )
    }

    private fun navigateToCreateRestrictedInterestPocket() {
        findNavController(this).navigate(
            SavingsFragmentDirections.actionSavingsFragmentToInterestUpsellFragment()
        )
    }

    private fun navigateToStartInterestTransfer() {
        findNavController(this).navigate(
            SavingsFragmentDirections.actionSavingsFragmentToNavGraphCreateAccount()
        )
    }

    private fun backPressedAction() {
        // When the screen was opened from the instant home flow, back pops every screen above
        // newHomeFragment and keeps that fragment; otherwise only this screen is popped.
        if (args.instantHome) {
            findNavController(this).popBackStack(R.id.newHomeFragment, false)
        } else findNavController(this).popBackStack()
    }
}

private const val ARGUMENT_INSTANT_DEPOSIT = "isFromSuccessfulInstantDeposit"
