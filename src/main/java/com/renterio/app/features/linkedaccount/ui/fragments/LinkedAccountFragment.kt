/*
 * Shows one linked bank account, identified by the accountId navigation argument: its name,
 * balance, masked number, a transactions list or empty state, error alerts and an optional VRP
 * banner. The fragment gets its views in onViewCreated, then wires clicks so they pass
 * LinkedAccountNavigations values to viewModel.navigations.i. It also observes the view model's
 * events, navigations, confirmEvent, loadingState and accountInfo streams and maps each value to
 * view changes or navigation. The observers are registered before initialize() is called.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.NestedScrollView
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import appbar.bindToolbarToScrollView
import com.renterio.app.R
import com.renterio.app.features.linkedaccount.ui.component.PlumLinkedAccountCardView
import com.renterio.app.features.linkedaccount.ui.model.LinkedAccountNavigations
import com.renterio.app.features.linkedaccount.ui.viewmodel.LinkedAccountViewModel
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.view.component.PlumAlertView
import com.renterio.ui.view.textfield.PlumShimmerTextView
import com.renterio.vrp.ui.analytics.VrpBannerAnalytics
import layoutmanager.createVerticalLayoutManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources2.AppStrings
import app.ui.transactions.TransactionsAdapter
import visibility.gone
import visibility.show
import app.navigation.api.VrpFlowDependency

class LinkedAccountFragment : BaseFragment(R.layout.fragment_linked_account) {

    private val args: LinkedAccountFragmentArgs by navArgs()
    /**
     * Koin builds the view model with args.accountId as a parameter, so the view model is bound to
     * the same account this screen shows.
     */
    private val viewModel: LinkedAccountViewModel by viewModel { parametersOf(args.accountId) }

    /**
     * These views are lateinit and are assigned in onViewCreated; listeners and observers touch
     * them, so they must be assigned before anything that uses them.
     */
    private lateinit var toolbar: PlumToolbar
    private lateinit var moneyAmountText: TextView
    private lateinit var moneySubtitleText: TextView
    private lateinit var accountStatusChip: TextView
    private lateinit var bankLogo: ImageView
    private lateinit var errorAlertView: PlumAlertView
    private lateinit var scrollView: NestedScrollView
    private lateinit var transactionsRecyclerView: RecyclerView
    private lateinit var emptyTransactions: LinearLayout
    private lateinit var redExclamationMark: ImageView
    private lateinit var linkedAccountCardView: PlumLinkedAccountCardView
    private lateinit var relinkButton: PlumMaterialButton
    private lateinit var mainButton: PlumMaterialButton
    private lateinit var unlinkAccountButton: PlumMaterialButton
    private lateinit var transactionsTitle: PlumShimmerTextView
    private lateinit var vrpBanner: ComposeView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar = view.findViewById(R.id.toolbar)
        errorAlertView = view.findViewById(R.id.pev_linked_account_error)
        relinkButton = view.findViewById(R.id.pmb_relink_button)
        moneyAmountText = view.findViewById(R.id.tv_account_money_amount)
        bankLogo = view.findViewById(R.id.iv_bank_logo)
        moneySubtitleText = view.findViewById(R.id.tv_account_money_subtitle)
        scrollView = view.findViewById(R.id.nsv_linked_account)
        redExclamationMark = view.findViewById(R.id.iv_red_exclamation_mark)
        linkedAccountCardView = view.findViewById(R.id.placv_linked_account)
        mainButton = view.findViewById(R.id.pmb_main)
        unlinkAccountButton = view.findViewById(R.id.pmb_unlink_button)
        accountStatusChip = view.findViewById(R.id.tv_view_chip)
        transactionsTitle = view.findViewById(R.id.tv_transactions_title)
        transactionsRecyclerView = view.findViewById(R.id.rv_transactions)
        emptyTransactions = view.findViewById(R.id.ll_transactions_empty)
        vrpBanner = view.findViewById(R.id.vrp_banner_linked_accounts)


        toolbar.setRightButtonText(getString(AppStrings.helpKey))
        // The toolbar back, the help action and the system back callback all hand a value to
        // navigations.i; the navigations observer below is where each value is turned into a
        // destination.
        toolbar.setNavigationOnClickListener { viewModel.navigations.i(LinkedAccountNavigations.Back) }
        toolbar.setRightClickToolbarListener { viewModel.navigations.i(LinkedAccountNavigations.Help) }
        transactionsRecyclerView.layoutManager = createVerticalLayoutManager(context)
        transactionsRecyclerView.adapter = TransactionsAdapter()
        bindToolbarToScrollView(toolbar, scrollView)
        // The card button and the status chip both send Relink with the fragment's own accountId,
        // so both lead to the same destination.
        linkedAccountCardView.setButtonClickListener { viewModel.navigations.i(LinkedAccountNavigations.Relink(args.accountId)) }
        accountStatusChip.setOnClickListener {
            viewModel.navigations.i(LinkedAccountNavigations.Relink(args.accountId))
        }
        unlinkAccountButton.setOnClickListener {
            viewModel.navigations.i(LinkedAccountNavigations.UnLink(args.accountId))
        }

        // Every observer is tied to viewLifecycleOwner, so callbacks stop when the view is
        // destroyed and never reach the lateinit views after that.
        viewModel.apply {
            // LoadDataModel is answered by sending LoadData with the account id back to the view
            // model; the visibility event is passed to updateTransactionsVisibility.
            events.observe(viewLifecycleOwner) { event ->
                when (event) {
                    is LinkedAccountEvent.LoadDataModel ->
                        viewModel.invokeWithArgs(LinkedAccountSideEffects.LoadData(args.accountId))
                    is LinkedAccountEvent.RecentTransactionsVisibility ->
                        updateTransactionsVisibility(event.visibility)

                }
            }

            navigations.observe(viewLifecycleOwner) { navigation ->
                when (navigation) {
                    is LinkedAccountNavigations.Transactions -> {
                        requireView().findNavController().navigate(
                            LinkedAccountFragmentDirections.toStatementFragment(args.accountId)
                        )
                    }

                    is LinkedAccountNavigations.UnLink -> {
                        // Navigation to the unlink dialog is skipped when the navigation value
                        // carries a null accountId.
                        if (navigation.accountId != null) {
                            requireView().findNavController().navigate(
                                LinkedAccountFragmentDirections.toUnlinkAccountDialog(navigation.accountId)
                            )
                        }
                    }

                    is LinkedAccountNavigations.Relink -> {
                        // Relink goes to the remove-excluded-transactions destination with
                        // args.accountId, not with the id carried by the navigation value.
                        requireView().findNavController().navigate(
                            LinkedAccountFragmentDirections.toRemoveExcludedTransactionsFragment(args.accountId)
                        )
                    }

                    is LinkedAccountNavigations.Help -> {
                        requireView().findNavController().navigate(
                            LinkedAccountFragmentDirections.toHelpCentreDetailsFragmentQuestions(navigation.payload)
                        )
                    }

                    is LinkedAccountNavigations.Back -> {
                        // Back, from the toolbar or the system back callback, uses a pop-up-to
                        // direction rather than a plain pop.
                        requireView().findNavController().navigate(
                            LinkedAccountFragmentDirections.toLinkedAccountsPopUpTo()
                        )
                    }

                    is LinkedAccountNavigations.Vrp -> navigateToVrp()

                    else -> {}
                }
            }

            // Only ShowError changes the view: its payload sets the text, icon and alert type.
            // Showing or hiding the alert is done separately by loadingState.
            confirmEvent.observe(viewLifecycleOwner) { event ->
                when (event) {
                    is MessageConfirmEvent.ShowError -> {
                        val alertPayload = event.payload
                        errorAlertView.setText(alertPayload.text)
                        errorAlertView.setIcon(alertPayload.icon)
                        errorAlertView.setAlertType(alertPayload.type)
                    }

                    else -> {}
                }
            }

            // Loading is split across two controls: ShowMainContainer clears loading on both the
            // toolbar and the main button. HideMainContainer only sets the main button loading and
            // leaves the toolbar as it is.
            loadingState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is LoadingState.ShowMainContainer -> {
                        toolbar.setLoading(false)
                        mainButton.isLoading = false
                    }

                    is LoadingState.HideMainContainer -> {
                        mainButton.isLoading = true
                    }

                    is LoadingState.ShowAlertView -> {
                        errorAlertView.show()
                    }

                    is LoadingState.HideAlertView -> {
                        errorAlertView.hide()
                    }
                }
            }

            accountInfo.observe(viewLifecycleOwner) { accountInfo ->
                if (accountInfo == null) return@observe
                // An empty accountName falls back to the transactions string. For example, ""
                // becomes that string, while "Savings" is shown as given.
                toolbar.setTitle(accountInfo.accountName.takeIf { it.isNotEmpty() }
                    ?: getString(AppStrings.transactionKey))
                moneyAmountText.text =
                    accountInfo.balance.addCurrencySymbol(R.font.aeonik_light)
                moneySubtitleText.text = accountInfo.maskedNumber
                // The banner is rebuilt each time account info arrives, so it shows the view
                // model's latest shouldShowVrpBanner.
                populateVrpBanner()
            }

            // Called after all observers are registered, so they are in place when initialize
            // runs.
            initialize()
        }

        // This callback keeps system back on the same Back path as the toolbar arrow.
        addBackPressedCallback {
            viewModel.navigations.i(LinkedAccountNavigations.Back)
        }
    }

    /**
     * setContent replaces the ComposeView's content on each call. shouldShowVrpBanner is read when
     * the content is composed; when it is false, the view has empty content.
     */
    private fun populateVrpBanner() {
        vrpBanner.setContent {
            if (viewModel.shouldShowVrpBanner) {
                // A tap sends the Vrp navigation and also tracks a banner-tap analytics event with
                // the account page and banner button as context.
                VrpBanner(
                    onClick = {
                        viewModel.navigations.i(LinkedAccountNavigations.Vrp)
                        viewModel.analytics.track(
                            analyticEvent = VrpBannerAnalytics.Events.QUICK_TRANSFER_BANNER_TAP,
                            extraContext = listOf(
                                VrpBannerAnalytics.Pages.ACCOUNT,
                                VrpBannerAnalytics.Buttons.QUICK_TRANSFERS_BANNER,
                            ),
                        )
                    },
                )
            }
        }
    }

    /**
     * The VRP flow dependency is injected lazily inside this method, so Koin resolves it only when
     * VRP navigation happens.
     */
    private fun navigateToVrp() {
        val vrpFlowDep: VrpFlowDependency by inject()
        vrpFlowDep.navigateTo(
            findNavController = {
                getFragmentNavController()
            },
            vrpEntrySource = VrpEntrySource.LinkedAccounts)
    }

    /**
     * Driven by the RecentTransactionsVisibility event, this toggles between the
     * empty-transactions layout and the list so that only one of them is shown at a time.
     */
    private fun updateTransactionsVisibility(visibility: Boolean) {
        when (visibility) {
            true -> {
                emptyTransactions.show()
                transactionsRecyclerView.gone()
            }

            false -> {
                emptyTransactions.gone()
                transactionsRecyclerView.show()
            }
        }
    }
}
