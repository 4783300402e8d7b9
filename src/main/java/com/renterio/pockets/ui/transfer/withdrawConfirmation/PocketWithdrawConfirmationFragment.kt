/*
 * Shows a confirmation screen before money is withdrawn from a pocket, and routes the user's
 * answer to the view model. Button clicks go to the view model through a shared click listener.
 * The view model's state drives two collectors: one switches between the loading indicator and the
 * content, and the other fills in the source pocket card, the caption and the subtitle. The view
 * model's event flow then shows an error, navigates up or deep-links into the transfer flow. Data
 * loading starts only at the end of onViewCreated, after the origin account id from the navigation
 * arguments has been handed to the view model.
 */
package com.renterio.pockets.ui.transfer.withdrawConfirmation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.api.TransferDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.resources.LocaleUtils
import app.resources2.AppStrings
import app.ui.util.gone
import app.ui.util.ContextThemeUtils
import com.renterio.ui.utils.visible
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.platform.view.BaseFragment
import app.binding3.PocketWithdrawConfirmationBinding
import com.renterio.app.R
import com.renterio.toast.showError
import com.renterio.transfer.domain.models.TransferDetails
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PocketWithdrawConfirmationFragment : BaseFragment(R.layout.fragment_pocket_withdraw_confirmation) {
    internal val viewModel by viewModel<PocketWithdrawConfirmationViewModel>()
    private val navArgs: PocketWithdrawConfirmationFragmentArgs by navArgs()
    private val binding by viewBinding(PocketWithdrawConfirmationBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated, so it is set up once per fragment
        // instance and not again for each recreated view. Results posted under the "transfer_flow"
        // key go to FinishedTransferListener.
        setFragmentResultListener("transfer_flow", FinishedTransferListener(this))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The index tells the shared listener which button was clicked.
        with(binding) {
            // The indices 0, 1 and 2 go to the toolbar, no and yes buttons, so they must stay in
            // step with how WithdrawConfirmationClickListener reads them.
            toolbar.setNavigationOnClickListener(
                WithdrawConfirmationClickListener(
                    this@PocketWithdrawConfirmationFragment,
                    0,
                ),
            )

            noButton.setOnClickListener(
                WithdrawConfirmationClickListener(
                    this@PocketWithdrawConfirmationFragment,
                    1,
                ),
            )
            yesButton.setOnClickListener(
                WithdrawConfirmationClickListener(
                    this@PocketWithdrawConfirmationFragment,
                    2,
                ),
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and resumes when it returns, so
            // the views are not touched while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // distinctUntilChanged means the views change only when the flag flips. The
                // indicator and content group are always opposite: true shows the indicator and
                // hides the content.
                viewModel.state.map { it.isLoading }
                    .distinctUntilChanged().collect { isLoading ->
                        with(binding) {
                            loadingIndicator.isVisible = isLoading
                            contentGroup.isVisible = !isLoading
                        }
                    }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This collector has no deduplication, so every content emission redraws the card,
                // caption and subtitle. When source is null, both cards keep whatever visibility
                // they had before.
                viewModel.state.map { it.content }.collect { uiState ->
                    uiState.source?.let { sourcePocket ->
                        if (sourcePocket.isMoneyMarketFund()) {
                            // Money market fund pockets are drawn in Compose, and the classic
                            // pocket card is hidden. Each emission calls setContent again with the
                            // latest pocket.
                            with(binding.mmfCard) {
                                visible()
                                binding.pocketCard.gone()
                                setContent {
                                    WithdrawConfirmationHost(pocket = sourcePocket)
                                }
                            }
                        } else {
                            with(binding.pocketCard) {
                                visible()
                                binding.mmfCard.gone()
                                // Handle compose disposal
                                binding.mmfCard.disposeComposition()
                                // Amounts are formatted with the locale taken from the current
                                // context. The same approach is used for the caption and subtitle
                                // below.
                                setPocketAmount(sourcePocket.pocketAvailableAmount.formatCurrency(LocaleUtils.getLocale(requireContext())))
                                setPocketCardBackgroundColor(ContextThemeUtils.resolveDataValue(context, sourcePocket.colorAttr))
                                setEmojiTextView(sourcePocket.emoji)
                                setPocketTitle(sourcePocket.pocketName)
                                setPocketSubtitle(sourcePocket.getSubtitle(resources))
                                // The progress value is null when the pocket has no goal.
                                setPocketProgress(sourcePocket.pocketGoal?.completionPercentage)
                            }
                        }
                    }
                    // The test is strictly greater than zero, so a balance of exactly 0 falls into
                    // the else branch. That branch's caption also includes the primary pocket's
                    // name, and the no button's label changes with the branch.
                    if (uiState.primaryPocket.balance.amount > 0) {
                        with(binding) {
                            caption.text =
                                getString(
                                    AppStrings.transfers_withdrawConfirmationCaption,
                                    uiState.primaryPocket.balance.formatCurrency(LocaleUtils.getLocale(binding.context)),
                                )
                            caption.visible()
                            noButton.text = getString(AppStrings.noWithdrawFromPrimaryKey)
                        }
                    } else {
                        with(binding) {
                            caption.text =
                                getString(
                                    AppStrings.pocketWithdrawPrimaryAccountCaptionKey,
                                    uiState.primaryPocket.name,
                                    uiState.primaryPocket.balance.formatCurrency(LocaleUtils.getLocale(binding.context)),
                                )
                            caption.visible()
                            noButton.text = getString(AppStrings.noCancelWithdrawalKey)
                        }
                    }
                    // This local context shadows the imported context extension for the rest of
                    // this block.
                    val context = requireContext()
                    val source = uiState.source
                    // A goal amount is shown only when the source exists and has a goal. A null
                    // source or a missing goal falls back to the generic withdrawal title.
                    binding.subtitle.text =
                        if (source?.pocketGoal != null) {
                            context.getString(
                                AppStrings.pocketWithdrawConfirmationSubtitleKey,
                                source.pocketGoal!!.amount.formatCurrency(LocaleUtils.getLocale(context)),
                            )
                        } else {
                            context.getString(AppStrings.transfers_withdrawConfirmationTitle)
                        }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        is WithdrawConfirmationEvent.Confirm -> {
                            // A Confirm event does not navigate; it only shows a retry error
                            // message.
                            showError(getString(AppStrings.pleaseTryAgainKey), null)
                        }
                        is Dismiss -> findNavController().navigateUp()
                        is Withdraw -> {
                            val details =
                                TransferDetails(mode = event.mode, originId = event.originId)
                            // The destination comes from Koin with the transfer details as its
                            // parameter. The delegate is resolved on first use in the next line,
                            // so every Withdraw event gets a destination built for its own mode
                            // and origin.
                            val navigationTarget: TransferDestination by inject { parametersOf(details) }
                            findNavController().navigateToDeepLinkWithDefaults(navigationTarget)
                        }
                    }
                }
            }
        }

        viewModel.originAccountId = navArgs.originAccountId
        // One-shot loads run in the view model's scope, not the view's, so they outlive this view;
        // the account observer runs in the view's scope and ends with it. Each time the view is
        // recreated they are started again. originAccountId is assigned just before them.
        if (navArgs.isMmfWithdrawal) {
            viewModel.viewModelScope.launch {
                viewModel.loadMmfUserInvestment()
            }
        } else {
            // onStart sets the loading state before the first account result arrives. Results that
            // mapSingleAccount turns into null are dropped, so handleSingleAccount only ever
            // receives a pocket.
            viewModel.accountRepository.observeAccount(navArgs.originAccountId)
                .onStart { viewModel.showAccountLoading() }
                .map { result -> viewModel.mapSingleAccount(result) }
                .filterNotNull()
                .onEach { pocket -> viewModel.handleSingleAccount(pocket) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // The primary pocket name is loaded on both paths, whatever the money market fund flag
        // says. The caption above reads the primary pocket's name and balance.
        viewModel.viewModelScope.launch {
            viewModel.loadPrimaryPocketName()
        }
    }
}
