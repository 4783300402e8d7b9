/*
 * Shows the details screen for a single pocket: a coloured header with the pocket's name, amount,
 * available-amount line, goal progress, withdraw chip and buttons, an optional banner, and a
 * tabbed pager of detail pages. PocketViewModel drives all of it. One collector rebuilds the pager
 * and its tab mediator when the pocket changes. A second reapplies the header, colours and banner
 * on every state emission, and a third turns one-shot events into navigation or a snackbar. Each
 * collector runs only while the view is at least STARTED, and onDestroyView lets go of the pager
 * adapter and mediator. Taps and back presses are handed to the view model, and other features are
 * reached through destinations that Koin builds from event data.
 */
package com.renterio.pockets.ui.details

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL
import com.renterio.platform.extensions.applyStatusBarColor
import com.renterio.platform.extensions.setStatusBarColorRes
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.pockets.databinding.FragmentPocketBinding
import com.renterio.pockets.ui.analytics.MmfAnalytics
import com.renterio.recurring_deposits.ui.models.RecurringDepositInfo
import com.renterio.toast.SnackBarUtils
import com.renterio.transfer.domain.models.TransferDetails
import com.renterio.ui.utils.localeCompat as locale
import com.renterio.ui.utils.getColorCompat
import app.navigation.api.MmfRecurringOrderSetupDestination
import app.navigation.api.TransferDestination
import app.navigation.api.VrpFlowDependency
import com.renterio.vrp.ui.navigation.IntroSource
import app.navigation.api.navigateToDeepLinkWithDefaults as navigateTo
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pockets.R
import app.resources2.StringResourceIds
import com.renterio.ui.utils.getColorWithAlpha
import com.renterio.ui.utils.getColorCompat as getColorFromResource
import com.renterio.ui.utils.getThemedColor as getThemeColor
import app.ui.util.gone
import app.ui.util.show
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

/**
 * Fragment for the pocket details screen; it keeps no pocket data of its own and renders whatever
 * the view model's state and events carry.
 */
class PocketFragment : BaseFragment(R.layout.fragment_pocket) {

    internal val navArgs: PocketFragmentArgs by navArgs()
    /**
     * The pocket's view mode from the navigation arguments (the account id, or the money market
     * fund) is passed to the view model when it is first created.
     */
    internal val viewModel: PocketViewModel by viewModel(parameters = pocketViewModelParameters())

    /**
     * Binding tied to the fragment's view, so it is only valid between onViewCreated and
     * onDestroyView.
     */
    private val binding by viewBinding(FragmentPocketBinding::bind)
    /**
     * Mediator for the current adapter; it is replaced on each new pocket and is null while no
     * view exists.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Clears the pager adapter and detaches the mediator before super, so neither outlives the
     * view that a later onViewCreated replaces with a fresh pair.
     */
    override fun onDestroyView() {
        binding.vpPocketContent.adapter = null
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    /**
     * Launches three view-lifecycle collectors (pager, header state, events), then starts the view
     * model's state helper and wires clicks and back handling.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.toolbar) {
            // Initial toolbar colours until a pocket arrives; the pocket's own colour attribute
            // replaces the background further down.
            setToolbarBackgroundColor(binding.context.getColorFromResource(common.R.color.info_light))
            setTitleTextColor(binding.context.getColorFromResource(common.R.color.white))
            setNavigationOnClickListener { findNavController().navigateUp() }
        }

        // Starting status bar colour; once a pocket is present it is overwritten with the pocket's
        // colour.
        activity?.setStatusBarColorRes(common.R.attr.savingsColor)

        // The pager is only rebuilt when the pocket itself changes
        val pocketFlow = viewModel.stateFlow.mapNotNull { it.pocket }
        // Uses the view's lifecycle owner rather than the fragment's, so collection ends with the
        // view and cannot touch a destroyed binding.
        val pocketOwner = viewLifecycleOwner
        pocketOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the block below STARTED and runs it again on the next
            // start, so distinctUntilChanged compares only within one started period and a restart
            // rebuilds the pager from the first pocket it sees.
            pocketOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                pocketFlow.distinctUntilChanged().collect { pocket ->
                    val adapter = PocketDetailsAdapter(this@PocketFragment, pocket.id, pocket.pocketType)
                    binding.vpPocketContent.adapter = adapter

                    // The limit equals the number of Content entries, so with three entries a
                    // limit of 3 keeps every page alive from any selected page.
                    val offscreenLimit = PocketDetailsAdapter.Content.entries.size
                    binding.vpPocketContent.offscreenPageLimit = offscreenLimit

                    // The old mediator must be detached first, or it would keep syncing tabs
                    // against an adapter that is no longer set.
                    tabMediator?.detach()
                    tabMediator = TabLayoutMediator(
                        binding.tlPocketContent,
                        binding.vpPocketContent
                    ) { tab, position ->
                        tab.text = getString(PocketDetailsAdapter.Content.entries[position].titleRes)
                    }.apply {
                        attach()
                    }

                    // Tabs and pager are set visible here, once a pocket exists and the adapter is
                    // in place.
                    binding.tlPocketContent.visibility = View.VISIBLE
                    binding.vpPocketContent.visibility = View.VISIBLE
                }
            }
        }

        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Not deduplicated: every emission reapplies the whole header; when pocket is null
                // only the banner handling below runs.
                viewModel.stateFlow.collect { state ->
                    state.pocket?.let {
                        // Both transitions are checked in order, so a pocket under full withdrawal
                        // ends with the no-withdraw-deposit transition even when deposit is hidden
                        // too.
                        if (!state.isDepositVisible) binding.motionLayout.setTransition(R.id.savings_transition_no_deposit)
                        binding.mcWithdraw.apply {
                            val badge = state.withdrawBadge
                            text = getString(badge.labelId)
                            // Close icon and clickability follow the same flag, so the chip only
                            // reacts to taps when it shows the info icon.
                            isCloseIconVisible = badge.shouldShowInfoIcon
                            isClickable = badge.shouldShowInfoIcon
                            visibility = View.VISIBLE
                        }
                        it.apply {
                            if (isUnderFullWithdrawal) {
                                binding.motionLayout.setTransition(R.id.savings_transition_no_withdraw_deposit)
                            }
                            val themeColor = binding.context.getThemeColor(colorAttr)
                            binding.background.setBackgroundColor(themeColor)

                            binding.accountTitle.text = pocketName
                            binding.tvAccountAmount.text = pocketAmount.formatCurrency(binding.tvAccountAmount.locale)

                            binding.apply {
                                mcWithdraw.apply {
                                    // The first branch swaps the emoji for the composed icon and
                                    // paints text, chip and buttons with the dark and light theme
                                    // colours; other pockets show their emoji and a chip tinted
                                    // from the pocket colour.
                                    if (isMoneyMarketFund()) {
                                        val darkColor = binding.context.getThemeColor(common.R.attr.pocketMmfDark)
                                        val lightColor = binding.context.getThemeColor(common.R.attr.pocketMmfLight)

                                        binding.toolbar.setNavigationButtonsColor(darkColor)
                                        etvAccount.isVisible = false
                                        cvAccount.isVisible = true
                                        cvAccount.setContent { MmfAccountIcon() }

                                        accountTitle.setTextColor(darkColor)
                                        tvAccountAmount.setTextColor(darkColor)
                                        accountFutureAmount.setTextColor(darkColor)
                                        setTextColor(darkColor)
                                        closeIconTint = ColorStateList.valueOf(darkColor)
                                        chipBackgroundColor = ColorStateList.valueOf(lightColor)
                                        depositButton.setPlumMaterialButtonColorStateList(
                                            ColorStateList.valueOf(
                                                binding.context.getColorCompat(common.R.color.black_op20)
                                            )
                                        )
                                        withdrawButton.setPlumMaterialButtonColorStateList(
                                            ColorStateList.valueOf(
                                                binding.context.getColorCompat(common.R.color.black_op20)
                                            )
                                        )
                                    } else {
                                        val accountEmoji = it.emoji
                                        etvAccount.isVisible = true
                                        cvAccount.isVisible = false
                                        etvAccount.text = accountEmoji
                                        // Chip background comes from the pocket's theme colour
                                        // through getColorWithAlpha with 0.9f.
                                        val lightChipColor = themeColor.getColorWithAlpha(0.9f)

                                        chipBackgroundColor = ColorStateList.valueOf(lightChipColor)
                                    }
                                }
                            }

                            val locale = binding.mcWithdraw.locale
                            // Picks the available-amount line by pocket kind: interest and plain
                            // pockets add goal percentage and goal amount when a goal exists, and
                            // only the interest and second branches add the rate.
                            if (isInterest()) {
                                binding.accountFutureAmount.text = if (it.pocketGoal != null) {
                                    getString(
                                        StringResourceIds.interestPocketWithGoalAvailableAmountKey,
                                        it.pocketGoal.completionPercentage.toString(),
                                        it.pocketGoal.amount.formatCurrency(locale),
                                        it.pocketAvailableAmount.formatCurrency(locale),
                                        it.ratePercentage,
                                    )
                                } else {
                                    getString(
                                        StringResourceIds.interestAvailableAmountKey,
                                        it.pocketAvailableAmount.formatCurrency(locale),
                                        it.ratePercentage
                                    )
                                }
                            } else if (isMoneyMarketFund()) {
                                // The earnings form needs both a positive available amount and
                                // non-null earnings; with an available amount of 0 the plain
                                // balance line is shown even if earnings are set.
                                binding.accountFutureAmount.text = if (it.pocketAvailableAmount.amount > 0 && it.earnings != null) {
                                    getString(
                                        StringResourceIds.pockets_earningsAvailableBalanceVar,
                                        it.earnings.formatCurrency(locale),
                                        it.pocketAvailableAmount.formatCurrency(locale),
                                        it.ratePercentage,
                                    )
                                } else {
                                    getString(
                                        StringResourceIds.pockets_availableBalanceVar,
                                        it.pocketAvailableAmount.formatCurrency(locale),
                                        it.ratePercentage
                                    )
                                }
                            } else {
                                binding.accountFutureAmount.text = if (it.pocketGoal != null) {
                                    getString(
                                        StringResourceIds.pocketWithGoalAvailableAmountKey,
                                        it.pocketGoal.completionPercentage.toString(),
                                        it.pocketGoal.amount.formatCurrency(locale),
                                        it.pocketAvailableAmount.formatCurrency(locale),
                                    )
                                } else {
                                    getString(
                                        StringResourceIds.availableAmountKey,
                                        it.pocketAvailableAmount.formatCurrency(locale)
                                    )
                                }
                            }

                            // Replaces the info_light background set at view creation with the
                            // pocket's colour.
                            binding.toolbar.setToolbarBackgroundColor(binding.context.getThemeColor(colorAttr))

                            // The edit action is only set up while isEditVisible is true; the
                            // click goes to viewModel.onEditClicked.
                            if (state.isEditVisible) {
                                with(binding.toolbar) {
                                    setRightTextColor(
                                        context.getColorCompat(common.R.color.white)
                                    )
                                    setRightButtonText(getString(StringResourceIds.editKey))
                                    setRightClickToolbarListener(object : PlumToolbar.RightClickListener { override fun onRightClick() = viewModel.onEditClicked() })
                                }
                            }

                            // Primary pockets never show the bar, even with a goal; any other
                            // pocket whose goal has completionPercentage 40 gets the bar shown at
                            // 40.
                            if (it.isPrimary()) {
                                binding.pbPocketCompletion.gone()
                            } else if (it.pocketGoal != null) {
                                binding.pbPocketCompletion.show()
                                binding.pbPocketCompletion.progress = it.pocketGoal.completionPercentage
                            } else {
                                binding.pbPocketCompletion.gone()
                            }
                            // Status bar follows the pocket colour
                            activity?.applyStatusBarColor(binding.context.getThemeColor(it.colorAttr))
                        }

                        // Banner choice follows state.banner: the overview destination shows the
                        // MmfSolsaTia banner, the activity destination the VRP banner, and
                        // anything else, null included, clears it.
                        when (state.banner) {
                            PocketDetailsDestination.OverviewDestination.INSTANCE -> showMmfSolsaTiaBanner()
                            PocketDetailsDestination.ActivityDestination.INSTANCE -> showVrpBanner()
                            else -> {
                                binding.accountBanner.apply {
                                    // Empty content replaces any earlier banner composition before
                                    // the view is hidden.
                                    setContent { }
                                    gone()
                                }
                            }
                        }
                    }
                }
            }
        }

        val eventsOwner = viewLifecycleOwner
        eventsOwner.lifecycleScope.launch {
            eventsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each event is handled once per emission while started.
                viewModel.events.collect { event ->
                    when (event) {
                        // Dismiss needs no UI work here.
                        PocketUiEvent.Navigate.Dismiss -> Unit
                        PocketUiEvent.Navigate.Close -> findNavController().navigateUp()
                        is PocketUiEvent.Navigate.WithdrawConfirmation -> findNavController().navigate(
                            PocketFragmentDirections.actionToPocketWithdrawConfirmationFragment(
                                originAccountId = event.originAccountId,
                                isMmfWithdrawal = event.isMmfWithdrawal,
                            )
                        )

                        // Shows the withdraw-failed message as a snackbar instead of navigating.
                        PocketUiEvent.NoAction -> {
                            val message = getString(StringResourceIds.withdrawAccountFailedKey)
                            SnackBarUtils.show(this@PocketFragment, message)
                        }

                        is PocketUiEvent.Navigate.EditPocket -> findNavController().navigate(
                            PocketFragmentDirections.actionToCreatePocketFragment(pocket = event.pocket)
                        )

                        is PocketUiEvent.Navigate.WithdrawalTimes -> findNavController().navigate(
                            PocketFragmentDirections.actionToWithdrawalTimes(event.isMmfPocket)
                        )

                        is PocketUiEvent.Navigate.TransferFlow -> {
                            // Transfer mode, origin and destination come from the event unchanged.
                            val transferDetails = TransferDetails(
                                mode = event.mode,
                                originId = event.originId,
                                destinationId = event.destinationId
                            )
                            navigateToTransfers(transferDetails)
                        }

                        is PocketUiEvent.Navigate.MmfSolsaTiaSetup ->
                            navigateToMmfSolsaTiaSetup(event.mmfSolsaTiaDepositInfo)

                        // Enters the VRP flow with the pocket as its intro source.
                        PocketUiEvent.Navigate.VrpIntro -> navigationToVrpIntro()
                    }
                }
            }
        }

        // Starts the pocket state handling and reports the MMF pocket screen
        with(viewModel) {
            stateHelper.invoke(viewModelScope, state, effect)
            // Analytics is sent only for the Dismiss view mode; Account view modes send nothing.
            when (stateHelper.viewMode) {
                DetailsAction.Dismiss -> analyticsUseCase.trackProperties(
                    MmfAnalytics.MmfEvents.MMF_POCKET,
                    listOf(MmfAnalytics.Property.Pages.ACTIVITY_SCREEN),
                    ALL_EXCEPT_MIXPANEL,
                )

                is DetailsAction.Account -> Unit
            }
        }

        with(binding) {
            // Buttons and the withdraw chip only forward taps; the resulting navigation arrives
            // through the events collector.
            depositButton.setOnClickListener { viewModel.onDepositClicked() }
            withdrawButton.setOnClickListener { viewModel.onWithdrawButtonClicked() }
            mcWithdraw.setOnClickListener { viewModel.onWithdrawChipClicked() }
        }

        // Back presses go to viewModel.closePocket instead of being popped here.
        addBackPressedCallback {
            viewModel.closePocket()
        }
    }

    /**
     * Shows the MmfSolsaTia banner with click and close handlers bound to the view model.
     */
    private fun showMmfSolsaTiaBanner() {
        binding.accountBanner.apply {
            // Keeps the composition until the view tree's lifecycle is destroyed rather than
            // disposing it when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MmfSolsaTiaBanner(
                    onBannerClick = viewModel::onMmfSolsaTiaBannerClick,
                    onClose = viewModel::onBannerCancelClick,
                )
            }
            show()
        }
    }

    /**
     * Same pattern as the other banner, but with only a click handler and no close action.
     */
    private fun showVrpBanner() {
        binding.accountBanner.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                VrpInfoBanner(
                    onBannerClick = viewModel::onVrpBannerClick,
                )
            }
            show()
        }
    }

    private fun navigateToTransfers(details: TransferDetails) {
        // Koin's inject is lazy here: the destination is resolved when read on the next line, with
        // details passed to its definition.
        val destination: TransferDestination by inject { parametersOf(details) }
        findNavController().navigateTo(destination)
    }

    private fun navigateToMmfSolsaTiaSetup(info: RecurringDepositInfo) {
        // The recurring deposit info from the event becomes the parameter for the resolved setup
        // destination.
        val destination: MmfRecurringOrderSetupDestination by inject { parametersOf(info) }
        findNavController().navigateTo(destination)
    }

    private fun navigationToVrpIntro() {
        // IntroSource.POCKET is passed to the VRP destination's definition so the flow knows it
        // was opened from a pocket.
        val destination: VrpFlowDependency by inject { parametersOf(IntroSource.POCKET) }
        findNavController().navigateTo(destination)
    }
}
