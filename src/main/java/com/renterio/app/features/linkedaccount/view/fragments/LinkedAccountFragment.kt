/*
 * Shows one linked bank account: its card, logo, balances, status chip, action buttons, error
 * banner and a paged list of transactions. onViewCreated binds the views, then sets up the
 * toolbar, the recycler view and the click listeners, and only after that subscribes to the view
 * model's LiveData streams and calls initialize(). User taps are passed to the view model. It
 * answers with a LinkedAccountInfoView that populateLinkInfo renders, with navigation events that
 * handleInstitutionLinkActions turns into destinations, and with error events. Transactions are
 * observed only after the view model reports they are ready, and a separate flag switches between
 * the list and an empty placeholder.
 */
package com.renterio.app.features.linkedaccount.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.features.banks.models.LinkedAccount
import com.renterio.banks.domain.models.TransactionBase
import com.renterio.app.features.home.view.recyclerviews.TransactionsPagedAdapter
import com.renterio.app.features.linkedaccount.view.model.FundingSourceNotSupportedView
import com.renterio.app.features.linkedaccount.view.model.LinkErrorView
import com.renterio.app.features.linkedaccount.view.model.LinkedAccountAdditionalCTA
import com.renterio.app.features.linkedaccount.view.model.LinkedAccountAmountsView
import com.renterio.app.features.linkedaccount.view.model.LinkedAccountErrorTitleView
import com.renterio.app.features.linkedaccount.view.model.LinkedAccountEvents
import com.renterio.app.features.linkedaccount.view.model.LinkedAccountInfoView
import com.renterio.app.features.linkedaccount.view.model.LinkedAccountMainCTA
import com.renterio.app.features.linkedaccount.view.model.LinkedAccountNavigations
import com.renterio.app.features.linkedaccount.view.model.LinkedConnectionStatusView
import com.renterio.app.features.linkedaccount.view.viewmodel.LinkedAccountViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.support.view.PlumHelpSheetDialogHelper
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.text.PlumShimmerTextView
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.formatTimestampDifferenceFromNow
import com.renterio.ui.utils.formatTimestampDifferenceToDaysFromNow
import com.renterio.ui.utils.getColorCompat
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.getSmoothVerticalLayoutManager
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.loadFromUrlCircleCrop
import com.renterio.ui.utils.parseColor
import com.renterio.ui.utils.safeNavigate
import com.renterio.ui.utils.showNetworkFailureToast
import com.renterio.ui.utils.visible
import com.renterio.ui.views.PlumAlertView
import com.renterio.ui.views.PlumLinkedAccountCardView
import io.intercom.android.sdk.Intercom
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LinkedAccountFragment :
    BaseFragment(R.layout.fragment_linked_account) {

    /**
     * Navigation arguments for this screen; they are read only when the view model is first
     * created.
     */
    private val args: LinkedAccountFragmentArgs by navArgs()
    /**
     * Created lazily by Koin on first access, with the external account ID, link ID and forced
     * re-auth flag handed to the view model's constructor in that order.
     */
    private val viewModel: LinkedAccountViewModel by viewModel {
        parametersOf(
            args.externalAccountID,
            args.linkID,
            args.forceReAuthFlow
        )
    }

    /**
     * All lateinit views are assigned in initializeViews; touching any of them before
     * onViewCreated runs throws UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: PlumToolbar
    private lateinit var errorMessageView: PlumAlertView
    private lateinit var relinkPlumMaterialButton: PlumMaterialButton
    private lateinit var linkedAccountTitle: TextView
    private lateinit var bankLogoImageView: ImageView
    private lateinit var linkedAccountSubtitle: TextView
    private lateinit var scrollView: NestedScrollView
    private lateinit var dangerIcon: ImageView
    private lateinit var linkedAccountCardView: PlumLinkedAccountCardView
    private lateinit var mainButton: PlumMaterialButton
    private lateinit var unlinkAccountButton: PlumMaterialButton
    private lateinit var accountStatusChip: TextView
    private lateinit var transactionsRecyclerView: RecyclerView
    private lateinit var transactionsTextView: PlumShimmerTextView
    private lateinit var emptyTransactions: LinearLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views must be bound first, because every later step reads the lateinit fields.
        initializeViews(view)
        initializeToolbar()
        // The adapter is attached before any observer can deliver a paged list, so
        // showTransactionList always finds a TransactionsPagedAdapter.
        initializeRecyclerView()
        initializeOnClickListeners()
        // Runs last, so clicks and layout are ready before the view model starts emitting.
        initializeViewModels()
        // System back goes through the view model, just as the toolbar's navigation icon does, so
        // the view model decides whether to emit Back.
        initializeBackPressCallback(viewModel::onBackPressed)
    }

    private fun initializeViewModels() {
        initializeFundingSourceViewModel()
    }

    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        errorMessageView = view.findViewById(R.id.pev_linked_account_error)
        relinkPlumMaterialButton = view.findViewById(R.id.pmb_relink_button)
        linkedAccountTitle = view.findViewById(R.id.tv_account_money_amount)
        bankLogoImageView = view.findViewById(R.id.iv_bank_logo)
        linkedAccountSubtitle = view.findViewById(R.id.tv_account_money_subtitle)
        scrollView = view.findViewById(R.id.nsv_linked_account)
        dangerIcon = view.findViewById(R.id.iv_red_exclamation_mark)
        linkedAccountCardView = view.findViewById(R.id.placv_linked_account)
        mainButton = view.findViewById(R.id.pmb_main)
        unlinkAccountButton = view.findViewById(R.id.pmb_unlink_button)
        accountStatusChip = view.findViewById(R.id.tv_view_chip)
        transactionsTextView = view.findViewById(R.id.tv_transactions_title)
        transactionsRecyclerView = view.findViewById(R.id.rv_transactions)
        emptyTransactions = view.findViewById(R.id.ll_transactions_empty)
    }

    private fun initializeToolbar() {
        // The right-hand toolbar button is labelled with the help string and opens the help bottom
        // sheet.
        toolbar.setRightButtonText(getString(R.string.helpKey))
        toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
        toolbar.setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
            override fun onRightButtonClicked() {
                showHelpBottomSheet()
            }
        })
    }

    private fun initializeOnClickListeners() {
        // Lets the toolbar show its shadow when the scroll view is scrolled.
        setupShadowOnToolbarOnScroll(toolbar, scrollView)

        // The card's open-banking auth button starts the relink flow in the view model.
        linkedAccountCardView.setButtonClickListener(object : PlumLinkedAccountCardView.PlumLinkedAccountListener {
            override fun onOpenBankingAuthButtonClicked() {
                viewModel.onRelinkClicked()
            }
        })

        // Tapping the status chip asks the view model to show the account type screen, which it
        // answers with ShowAccountType.
        accountStatusChip.setOnClickListener {
            viewModel.onAccountTypeClicked()
        }

        unlinkAccountButton.setOnClickListener {
            viewModel.onUnlinkAccountClicked()
        }
    }


    private fun initializeFundingSourceViewModel() {

        // Every observer uses viewLifecycleOwner, so it stops with this view and is registered
        // again when the view is recreated.
        viewModel.linkedAccountEvent.observe(viewLifecycleOwner) {
            handleLinkedAccountActions(it)
        }

        viewModel.institutionLinkActionsEvent.observe(viewLifecycleOwner) {
            handleInstitutionLinkActions(it)
        }

        // The paged list is only observed once the view model reports true; a null
        // transactionsPagedList is skipped by the safe call.
        viewModel.transactionsReadyEvent.observe(viewLifecycleOwner) { shouldShow ->
            if (shouldShow) {
                viewModel.transactionsPagedList?.observe(viewLifecycleOwner) { list ->
                    showTransactionList(list)
                }
            }
        }

        // True shows the empty placeholder and hides the list, false does the reverse.
        viewModel.emptyTransactionList.observe(viewLifecycleOwner) {
            hideTransactionList(it)
        }

        viewModel.linkAccountInfoLiveData.observe(viewLifecycleOwner) {
            populateLinkInfo(it)
        }

        // Called after every observer is attached, so no emission from start-up is missed.
        viewModel.initialize()
    }

    /**
     * The card, logo, chip, unlink visibility and connection status are always applied; each
     * optional section is skipped when null, which leaves its views as they already were.
     */
    private fun populateLinkInfo(linkedAccountView: LinkedAccountInfoView) {
        populateCard(linkedAccountView)
        populateLogo(linkedAccountView.logo)

        //Status Chip
        accountStatusChip.text = getString(linkedAccountView.statusChipTextRes)

        // The main button stays in its layout state unless a main CTA is present.
        linkedAccountView.mainCTA?.let {
            populateMainCTA(it)
        }

        linkedAccountView.additionalCTA?.let {
            populateAdditionalCTA(it)
        }

        //Unlink Button visibility
        unlinkAccountButton.visibility = if (linkedAccountView.canUnlink) View.VISIBLE else View.GONE

        // The error banner and danger icon are only ever made visible here; nothing in this class
        // hides them again.
        linkedAccountView.linkErrorView?.let {
            showErrorContainer(it)
        }

        linkedAccountView.amountsView?.let {
            populateAmount(it)
        }

        // The connection status is applied after the card is built, so it sets the state of a
        // fully built card.
        populateConnectionStatus(linkedAccountView.connectionStatus)

        // Runs after populateAmount, so when both are present the error title replaces the future
        // balance on the title TextView.
        linkedAccountView.errorTitle?.let {
            populateErrorTitle(it)
        }
    }

    /**
     * Chooses the format arguments by whether there is an expiration. With none, errorStringRes
     * gets only the account name. With one, it gets the day text first and then the account name,
     * so that string resource must take both.
     */
    private fun showErrorContainer(linkErrorView: LinkErrorView) {
        // The expiration timestamp becomes day text that ends with a space and the daysKey string.
        val days = linkErrorView.expiration?.toDaysDifference()
        val accountName = linkErrorView.accountName
        errorMessageView.setText(
            if (days == null) {
                getString(linkErrorView.errorStringRes, accountName)
            } else {
                getString(linkErrorView.errorStringRes, days, accountName)
            }
        )
        // The banner's visual state comes from the view model.
        errorMessageView.setState(linkErrorView.state)
        visible(errorMessageView)
        visible(dangerIcon)
    }

    private fun populateCard(linkedAccountView: LinkedAccountInfoView) {
        // The last update timestamp becomes relative text, such as a number followed by the
        // minutes or hours suffix, and is put into lastBalanceUpdatedKey.
        val updatedAt = linkedAccountView.lastUpdatedAt.toTimeDifference()
        val lastBalanceUpdatedString = getString(R.string.lastBalanceUpdatedKey, updatedAt)

        // The card gets the account name, the update text, the logo URL, the parsed colour and the
        // raw expiration.
        linkedAccountCardView.buildAccountView(
            linkedAccountView.accountName,
            lastBalanceUpdatedString,
            linkedAccountView.logo,
            linkedAccountView.color.parseColor(),
            linkedAccountView.expiration
        )
    }

    /**
     * Loads the logo URL into the header image, circle-cropped at the dim_96 size converted to
     * pixels.
     */
    private fun populateLogo(logo: String) {
        bankLogoImageView.loadFromUrlCircleCrop(
            logo,
            resources.getDimensionPixelSize(R.dimen.dim_96)
        )
    }

    /**
     * The title shows the future balance and the subtitle shows the available balance, each
     * formatted with its own TextView's locale; the subtitle becomes visible only here.
     */
    private fun populateAmount(amounts: LinkedAccountAmountsView?) {
        amounts?.let {
            linkedAccountTitle.text =
                it.futureBalance.formatCurrency(linkedAccountTitle.getLocaleCompat())
            linkedAccountSubtitle.text =
                getString(
                    R.string.availableAmountKey,
                    it.availableBalance.formatCurrency(linkedAccountSubtitle.getLocaleCompat())
                )

            visible(linkedAccountSubtitle)
        }
    }

    private fun populateConnectionStatus(statusView: LinkedConnectionStatusView) {
        // The card's connection state is taken directly from the status view.
        linkedAccountCardView.setPlumLinkedAccountState(statusView.cardViewStatus)
    }

    private fun populateErrorTitle(errorTitle: LinkedAccountErrorTitleView) {
        linkedAccountTitle.text = getString(errorTitle.titleStringRes)
    }

    /**
     * The listener captures this cta, so a tap reports the CTA that was rendered; rendering again
     * replaces both the listener and the label.
     */
    private fun populateMainCTA(cta: LinkedAccountMainCTA) {
        mainButton.text = getString(cta.titleStringRes)
        mainButton.setOnClickListener {
            viewModel.onMainCTA(cta)
        }
        visible(mainButton)
    }

    /**
     * The secondary button always gets the danger_light background. ConfirmWithBank fills its
     * title with the bank name, while the other CTAs use their title resource as it is.
     */
    private fun populateAdditionalCTA(cta: LinkedAccountAdditionalCTA) {
        relinkPlumMaterialButton.setBackgroundColor(relinkPlumMaterialButton.context.getColorCompat(R.color.danger_light))
        relinkPlumMaterialButton.text = when (cta) {
            is LinkedAccountAdditionalCTA.ConfirmWithBank -> {
                getString(cta.titleStringRes, cta.bankName)
            }
            else -> {
                getString(cta.titleStringRes)
            }
        }
        relinkPlumMaterialButton.setOnClickListener {
            viewModel.onAdditionalCTA(cta)
        }

        visible(relinkPlumMaterialButton)
    }

    /**
     * Maps each navigation event to a destination. Back pops this fragment, and ChatToHuman opens
     * the chat composer instead of navigating.
     */
    private fun handleInstitutionLinkActions(actions: LinkedAccountNavigations) {
        when (actions) {
            is LinkedAccountNavigations.CannotRelinkAction ->
                navigateToBankNotSupportedScreen(actions.fundingSourceNotSupportedView)
            is LinkedAccountNavigations.ReinstateDirectDebitAction ->
                navigationToReinstateDirectDebitScreen(actions.bankDisplayName)
            is LinkedAccountNavigations.SwitchToMainAccountAction ->
                navigateToSwitchToMainAccountScreen(actions.externalAccountID)
            is LinkedAccountNavigations.UnlinkAccountAction ->
                navigateToUnlinkAccountScreen(actions.linkedAccount)
            LinkedAccountNavigations.ChangeBank ->
                navigateToChangeBank()
            LinkedAccountNavigations.ChatToHuman ->
                openIntercomWithSpecificText()
            LinkedAccountNavigations.Back ->
                backPressedAction()
            is LinkedAccountNavigations.ShowAccountType ->
                navigateToLinkedAccountTypeScreen(actions.isPrimary)
            is LinkedAccountNavigations.ReAuthenticationAction ->
                navigateToReAuthentication(actions.linkedAccount)
        }
    }

    /**
     * Only ERROR and RE_LINK_API_FAILED lead to a visible reaction; every other event is ignored
     * here.
     */
    private fun handleLinkedAccountActions(action: LinkedAccountEvents) {
        when (action) {
            LinkedAccountEvents.ERROR -> onLinkError()
            // A failed relink call only shows the retry toast, while ERROR also disables the
            // controls.
            LinkedAccountEvents.RE_LINK_API_FAILED -> showNetworkFailureToast(
                getString(R.string.pleaseTryAgainKey)
            )
            else -> {}
        }
    }

    private fun showHelpBottomSheet() {
        // When the fragment is detached the context is null and no sheet is shown.
        context?.let {
            PlumHelpSheetDialogHelper.showHelpDialog(it)
        }
    }

    private fun initializeRecyclerView() {
        // A vertical layout manager with smooth scrolling, built from the current context.
        transactionsRecyclerView.layoutManager = getSmoothVerticalLayoutManager(context)
        transactionsRecyclerView.adapter = TransactionsPagedAdapter()
    }

    private fun backPressedAction() {
        // Leaves this screen by popping it off the navigation back stack.
        findNavController().popBackStack()
    }

    /**
     * Each unit suffix is a localized string with a leading space, so the helper can append it
     * directly to the number.
     */
    private fun String.toTimeDifference(): String {
        return formatTimestampDifferenceFromNow(
                this,
                " ${getString(R.string.minsAgoKey)}",
                " ${getString(R.string.hoursAgoKey)}",
                " ${getString(R.string.daysAgoKey)}",
                " ${getString(R.string.monthsAgoKey)}",
                " ${getString(R.string.yearsAgoKey)}"
        )
    }

    private fun String.toDaysDifference(): String {
        return formatTimestampDifferenceToDaysFromNow(
            this,
            " ${getString(R.string.daysKey)}"
        )
    }

    /**
     * Sets the section title, stops its shimmer and reveals the list before handing the page data
     * to the adapter.
     */
    fun showTransactionList(pagedList: PagedList<TransactionBase>) {
        transactionsTextView.setText(getString(R.string.latestTransactionsTitleKey))
        transactionsTextView.hideShimmer()
        hideTransactionList(false)

        val adapter = transactionsRecyclerView.adapter
        // The type check guards the cast; if the adapter were not a TransactionsPagedAdapter, the
        // list would be dropped silently.
        if (adapter is TransactionsPagedAdapter) {
            adapter.submitList(pagedList)
        }
    }

    /**
     * Swaps visibility between the empty placeholder and the recycler view based on the flag.
     */
    private fun hideTransactionList(shouldBeHidden: Boolean) {
        if (shouldBeHidden) {
            visible(emptyTransactions)
            gone(transactionsRecyclerView)
        } else if (!shouldBeHidden) {
            gone(emptyTransactions)
            visible(transactionsRecyclerView)
        }
    }

    /**
     * Shows the retry toast and disables the chip, both buttons with CTAs, the card and the unlink
     * button; nothing in this class enables them again.
     */
    private fun onLinkError() {
        showNetworkFailureToast(getString(R.string.pleaseTryAgainKey))

        accountStatusChip.isEnabled = false
        relinkPlumMaterialButton.isEnabled = false
        linkedAccountCardView.isEnabled = false
        mainButton.isEnabled = false
        unlinkAccountButton.isEnabled = false
    }

    /**
     * Every navigation here goes through safeNavigate with the generated directions for this
     * fragment.
     */
    private fun navigateToBankNotSupportedScreen(fundingSourceNotSupportedView: FundingSourceNotSupportedView) {
        findNavController().safeNavigate(
            LinkedAccountFragmentDirections.fromNewLinkedAccountFragmentToFundingSourceNotSupportedFragment(
                fundingSourceNotSupportedView
            )
        )
    }

    /**
     * Passes the external account ID on to the screen for switching the main account.
     */
    private fun navigateToSwitchToMainAccountScreen(externalAccountID: String) {
        findNavController().safeNavigate(
            LinkedAccountFragmentDirections.actionLinkedAccountFragmentToSwitchMainAccountFragment(
               externalAccountID
            )
        )
    }

    /**
     * The reinstate direct debit screen receives the bank's display name.
     */
    private fun navigationToReinstateDirectDebitScreen(bankDisplayName: String) {
        findNavController().safeNavigate(
            LinkedAccountFragmentDirections.actionLinkedAccountFragmentToReinstateDirectDebitFragment(
                bankDisplayName
            )
        )
    }

    /**
     * Opens the institution list graph so the user can pick another bank.
     */
    private fun navigateToChangeBank() {
        findNavController().safeNavigate(
            LinkedAccountFragmentDirections.actionNewLinkedAccountFragmentToNavGraphInstitutionList()
        )
    }

    private fun openIntercomWithSpecificText() {
        // Opens the Intercom message composer with the direct debit support text already filled
        // in.
        Intercom.client().displayMessageComposer(getString(R.string.directDebitMandateBrokenSupportKey))
    }

    /**
     * Passes the isPrimary value from the ShowAccountType event on to the account type screen.
     */
    private fun navigateToLinkedAccountTypeScreen(isPrimary: Boolean = true) {
        findNavController().safeNavigate(
            LinkedAccountFragmentDirections.actionLinkedAccountFragmentToLinkedAccountTypeFragment(
                isPrimary
            )
        )
    }

    /**
     * The unlink screen receives the whole linked account object from the event.
     */
    private fun navigateToUnlinkAccountScreen(linkedAccount: LinkedAccount) {
        findNavController().safeNavigate(
            LinkedAccountFragmentDirections.actionLinkedAccountFragmentToUnlinkAccountFragment(
                linkedAccount
            )
        )
    }

    private fun navigateToReAuthentication(linkedAccount: LinkedAccount) {
        // The first argument keeps its default; only the linked account is passed
        findNavController().safeNavigate(
            LinkedAccountFragmentDirections.actionLinkedAccountFragmentToReAuthenticationFragment(linkedAccount = linkedAccount)
        )
    }
}
