/*
 * Shows a card pocket screen with the card face, balance, deposit and withdraw buttons, a paged
 * list of transactions and adding the card to Google Pay. The view model sends one-off effects
 * through a LiveData and through a flow, and handleEffect turns both into navigation, snackbars or
 * wallet SDK calls. The public style and show methods take resolved resources and only write to
 * the binding, so they must run while the view exists. The wallet data listener is registered on
 * each resume and removed on each stop, and wallet results come back through GooglePayCallback,
 * which reports to the view model.
 */
package com.renterio.card.ui.fragments

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import theme.ThemeAttrs
import app.cardactivation.CardActivationActions
import cardgraph.R
import com.sybetra.mpp.GooglePayDataChangedListener
import com.sybetra.mpp.GooglePayTokenizeListener
import com.sybetra.mpp.MeaPushProvisioning
import com.sybetra.mpp.MppError
import com.sybetra.mpp.MppPaymentNetwork
import com.sybetra.mpp.MppPushCardToGooglePayListener
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.card.analytics.GooglePayDebugEvents
import com.renterio.card.analytics.CardManagement
import app.card.binding.FragmentCardPocketBinding
import com.renterio.card.ui.models.CardPocketView
import com.renterio.card.ui.models.CardReIssueEntryPoint
import com.renterio.card.ui.viewmodel.CardPocketViewModel
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.toast.SnackBarUtils
import com.renterio.transfer.domain.models.TransferDetails
import com.renterio.utilities.Amount
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.navigation.api.NavigationTarget2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources2.AppStrings
import app.ui.util.resolveDataValue
import app.ui.util.tintDrawable
import cardmanagement.ui.TransactionLoadStateAdapter
import cardmanagement.ui.TransactionsAdapter
import app.resources.ColorResources
import app.resources.DrawableRes as DrawableResources
import com.renterio.ui.utils.localeCompat
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

class CardPocketFragment : BaseFragment(R.layout.fragment_card_pocket) {

    /**
     * The view model gets the navigation args through Koin's parametersOf, so args is read the
     * first time viewModel is touched, which must come after the fragment has its arguments.
     */
    internal val viewModel: CardPocketViewModel by viewModel { parametersOf(args) }

    /**
     * The binding follows the view, so it is usable only from onViewCreated until the view is
     * destroyed; the public style methods depend on this.
     */
    internal val binding by viewBinding(FragmentCardPocketBinding::bind)

    private val args: CardPocketFragmentArgs by navArgs()

    /**
     * The adapter belongs to the fragment and outlives each view, which is why its load state
     * listener is removed on view destroy in onViewCreated.
     */
    private val pagingAdapter = TransactionsAdapter(onTransactionClicked = CardPocketResultListener(this, 1))

    /**
     * A single lazy instance is used for both the register and remove calls, so the SDK is given
     * the same listener object it was given before.
     */
    private val googlePayListener: GooglePayDataChangedListener by lazy { GooglePayCardListener() }
    /**
     * One callback object serves both the tokenize path and the push card path.
     */
    private val googlePayCallback = GooglePayCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the authorization flow sets this result on return, the card info is loaded again;
        // registering in onCreate means the listener exists before the result arrives.
        setFragmentResultListener("isReturningFromAuthorization") { _, _ ->
            this.viewModel.refreshCardInfo()
        }
    }

    override fun onResume() {
        super.onResume()

        // Any Throwable from the wallet SDK is swallowed so that the screen works without it.
        try {
            MeaPushProvisioning.GooglePay.registerDataChangedListener(googlePayListener)
        } catch (ignored: Throwable) {
        }
    }

    override fun onStop() {
        super.onStop()

        try {
            MeaPushProvisioning.GooglePay.removeDataChangedListener(googlePayListener)
        } catch (ignored: Throwable) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // Effects come from both the LiveData and effectFlow and go to the same handler; the
            // flow is collected only while the view is STARTED and is collected again after each
            // restart.
            effects.observe(viewLifecycleOwner) { effect -> handleEffect(effect) }
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    this@with.effectFlow.collect {
                        handleEffect(it)
                    }
                }
            }
            initialize()
            state.observe(viewLifecycleOwner, cardPocketStateObserver(this@CardPocketFragment))
        }

        // The footer's retry action calls pagingAdapter.retry, and it is fed only the append
        // state, so it covers page appends while the refresh state is handled in
        // renderPaginatedTransactionsStates.
        val footer = TransactionLoadStateAdapter { pagingAdapter.retry() }
        val footerListener: (CombinedLoadStates) -> Unit = { footer.loadState = it.append }
        pagingAdapter.addLoadStateListener(footerListener)
        // Without this removal, each recreated view would add one more listener that keeps an old
        // footer alive on the long-lived adapter.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                pagingAdapter.removeLoadStateListener(footerListener)
            }
        })
        // The footer rows come after the transaction rows.
        val adapterWithFooter = ConcatAdapter(pagingAdapter, footer)

        binding.rvTransactions.adapter = adapterWithFooter

        viewLifecycleOwner.lifecycleScope.launch {
            // When the view stops, collection is cancelled, and on the next start
            // getPaginatedTransactions is called again.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                renderPaginatedTransactionsLoad()
            }
        }
        // This collector runs for the whole view lifecycle, not only while STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            renderPaginatedTransactionsStates()
        }

        binding.run {
            toolbar.setRightClickToolbarListener(object : PlumToolbar.RightClickListener {
                override fun onRightClick() {
                findNavController().navigate(CardPocketFragmentDirections.actionCardPocketFragmentToCardFaqFragment())
                }
            })
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            pmbDeposit.setOnClickListener {
                findNavController().navigate(CardPocketFragmentDirections.toDeposit())
            }
            pmbWithdraw.setOnClickListener {
                findNavController().navigate(CardPocketFragmentDirections.toWithdraw())
            }
            // The included button and the re-issue entry view in showEntryPoint both lead to
            // openCardManagement.
            buttonInclude.root.setOnClickListener {
                openCardManagement()
            }
        }
    }

    /**
     * The card's settings with its id, status and last four digits, as FragmentClickListener's
     * case 3 (the pocket's manage button) sends them; the digits are null until the card's
     * extended info is read.
     */
    private fun openCardManagement() {
        // The tap is tracked before navigating.
        viewModel.trackButtonClick(CardManagement.Event.TAP_MANAGE, CardManagement.Button.MANAGE)
        // The last four digits come from the current state value and are null if no state has been
        // posted yet.
        val card = viewModel.cardInfo.card
        findNavController().navigate(
            CardPocketFragmentDirections.CardFrontCard2ToCardSettings(
                card.id, card.status, viewModel.state.value?.extendedCardInfo?.last4Digits
            )
        )
    }

    private fun handleEffect(effect: CardPocketView.Effect) {
        when (effect) {
            is CardPocketView.Effect.CardFlowsNavigation -> when (effect) {
                is CardPocketView.Effect.CardFlowsNavigation.ToCardActivation -> findNavController().navigate(
                    CardActivationActions.GlobalActionToCardActivation(effect.cardIdToActivate)
                )

                is CardPocketView.Effect.CardFlowsNavigation.ToCardOrdering -> findNavController().navigate(
                    ActionOnlyNavDirections(R.id.global_action_to_card_ordering)
                )

                is CardPocketView.Effect.CardFlowsNavigation.ToCardManagement -> findNavController().navigate(
                    CardPocketFragmentDirections.CardFrontCard2ToCardSettings(
                        effect.cardId, effect.status, effect.last4Digits
                    )
                )
            }

            is CardPocketView.Effect.MoneyFlowsNavigation.ToTransferFlow -> {
                // The transfer target is resolved through Koin with these details; inject is lazy,
                // so the lookup happens when navigationTarget is read on the next line.
                val details = TransferDetails(
                    mode = effect.mode, originId = effect.originId, destinationId = effect.destinationId
                )
                val navigationTarget: NavigationTarget2 by inject { parametersOf(details) }
                navigateToDeepLinkWithDefaults(findNavController(), navigationTarget)
            }

            is CardPocketView.Effect.TransactionDetailsNavigation -> when (effect) {
                is CardPocketView.Effect.TransactionDetailsNavigation.ToComboDeposit -> findNavController().navigate(
                    CardPocketFragmentDirections.ActionToComboDepositDetails(effect.transactionId, effect.pocketId)
                )

                is CardPocketView.Effect.TransactionDetailsNavigation.ToTransaction -> findNavController().navigate(
                    CardPocketFragmentDirections.ActionToTransactionDetails(effect.transactionId)
                )
            }

            is CardPocketView.Effect.InitiateGPayPushProvisioning -> {
                // If the fragment is no longer attached, the provisioning effect is dropped.
                val activity = activity ?: return

                try {
                    val tokenInfo = effect.tokenInfo
                    // When a token already exists it is tokenized; otherwise the full card params
                    // and the user address are pushed. Both calls report to googlePayCallback.
                    if (tokenInfo != null) {
                        MeaPushProvisioning.GooglePay.tokenize(
                            tokenInfo,
                            "Example Pay",
                            activity,
                            googlePayCallback
                        )
                    } else {
                        MeaPushProvisioning.GooglePay.pushCard(
                            effect.cardParams,
                            "Example Pay",
                            effect.userAddress,
                            activity,
                            googlePayCallback
                        )
                    }

                } catch (e: Throwable) {
                    // Only errors thrown synchronously end up here, where they are tracked and
                    // then shown to the user. Failures the SDK reports later go to
                    // GooglePayCallback.onFailure, which only tracks them.
                    viewModel.analyticsUseCase.track(
                        GooglePayDebugEvents.Event.CARD_TOKENIZATION_FAILURE,
                        mapOf(GooglePayDebugEvents.Error.MESSAGE.value to e.message.toString()),
                        listOf(AnalyticsChannel.MIXPANEL) + ALL_EXCEPT_MIXPANEL_AND_FIREBASE
                    )
                    SnackBarUtils.showError(this, getString(AppStrings.tryAgainLaterKey))
                }
            }

            CardPocketView.Effect.GenericError -> {
                SnackBarUtils.showError(this, getString(AppStrings.tryAgainLaterKey))
            }

            // GoBack and ToAuthorize leave this screen; the authorization graph is opened with a
            // null argument.
            CardPocketView.Effect.Navigate.GoBack -> findNavController().navigateUp()
            is CardPocketView.Effect.Navigate.ToAuthorize -> findNavController().navigate(
                CardPocketFragmentDirections.ActionGlobalActionAuthorizationGraph(null)
            )
            // The two messages differ: one says deposits are not allowed, the other that deposits
            // work once the card is activated.
            CardPocketView.Effect.ShowDepositNotAllowed -> {
                SnackBarUtils.showMessage(this, getString(AppStrings.card_cancelledNoDepositMessage))
            }
            CardPocketView.Effect.ShowDepositWhenActivated -> {
                SnackBarUtils.showMessage(
                    this, getString(AppStrings.card_cancelledDepositWhenActiveMessage)
                )
            }
        }
    }

    private suspend fun renderPaginatedTransactionsLoad() {
        // With collectLatest, a new PagingData cancels the suspended submitData of the previous
        // one.
        viewModel.getPaginatedTransactions().collectLatest {
            pagingAdapter.submitData(it)
        }
    }

    private suspend fun renderPaginatedTransactionsStates() {
        pagingAdapter.loadStateFlow.collectLatest { state ->
            val isError = state.refresh is LoadState.Error
            val isNotLoading = state.refresh is LoadState.NotLoading

            // The list counts as empty once the refresh has finished or failed without any items
            val isListEmpty = (isNotLoading || isError) &&
                    pagingAdapter.itemCount == 0

            // For example, a finished refresh with 0 items shows the empty views and hides the
            // list, while a failed refresh with 5 items left in the adapter keeps the list and
            // shows the error snackbar.
            val loading = state.refresh is LoadState.Loading

            binding.psplLoadingTransactions.visibility = when (loading) {
                true -> View.VISIBLE
                else -> View.GONE
            }

            binding.gEmptyViews.isVisible = isListEmpty
            binding.rvTransactions.isVisible = !isListEmpty
            // The snackbar appears on each emission whose refresh state is Error, not once per
            // failure.
            if (isError) SnackBarUtils.showError(this, getString(AppStrings.tryAgainLaterKey))
        }
    }

    /**
     * Applies the card face look from resource ids: chipColor is resolved to a colour and tints
     * ivContactless with SRC_ATOP, contactlessImage is set on ivChip, and contactlessTint is a
     * theme attribute resolved for the separator colour.
     */
    fun styleCard(
        @DrawableRes background: Int,
        @ColorRes chipColor: Int,
        @DrawableRes contactlessImage: Int,
        @AttrRes contactlessTint: Int,
        separatorVisible: Boolean,
        elevation: Float
    ) {
        binding.cardFront.apply {
            container.elevation = elevation
            container.setBackgroundResource(background)
            ivContactless.setColorFilter(this.context.getColor(chipColor), PorterDuff.Mode.SRC_ATOP)
            ivChip.setImageResource(contactlessImage)
            binding.vCardSeparator.setBackgroundColor(this.context.resolveDataValue(contactlessTint))
            binding.vCardSeparator.isVisible = separatorVisible
        }
    }

    /**
     * DISABLED hides the entry view. RE_ISSUE and TO_ACTIVATION show it with the icon, title and
     * subtitle that the enum value carries, colorOnSecondary text on a rounded background tinted
     * with colorSecondaryVariant, and a tap opens card management.
     */
    fun showEntryPoint(entryPoint: CardReIssueEntryPoint) {
        when (entryPoint) {
            CardReIssueEntryPoint.DISABLED -> binding.cavCardEntry.isVisible = false
            CardReIssueEntryPoint.RE_ISSUE, CardReIssueEntryPoint.TO_ACTIVATION -> {
                val icon = entryPoint.icon
                val title = getString(entryPoint.title)
                val subtitle = getString(entryPoint.subtitle)
                val colorAttr = ThemeAttrs.colorSecondaryVariant
                binding.cavCardEntry.apply {
                    isVisible = true
                    setThumbnailImage(icon, DrawableResources.background_transparent)
                    setTitleSubtitleText(title, subtitle)
                    binding.tvTitle.run {
                        setTextColor(this@apply.context.resolveDataValue(ThemeAttrs.colorOnSecondary))
                        // The container was made visible just above, so the title, subtitle and
                        // thumbnail become visible too.
                        isVisible = this@apply.isVisible
                    }
                    binding.etvSubtitle.run {
                        setTextColor(this@apply.context.resolveDataValue(ThemeAttrs.colorOnSecondary))
                        isVisible = this@apply.isVisible
                    }
                    binding.peivThumb.run {
                        isVisible = this@apply.isVisible
                        // Zero margin and padding let the icon fill its thumbnail container.
                        setContainerMargin(0)
                        setContainerPadding(0)
                    }
                    background = context.tintDrawable(
                        DrawableResources.rounded_corners_rect,
                        context.resolveDataValue(colorAttr)
                    )
                    setOnClickListener {
                        openCardManagement()
                    }
                }
            }
        }
    }

    /**
     * The toolbar and the root get the same background colour, and both clip flags on the root
     * take the same value.
     */
    fun styleToolbar(@ColorInt backgroundColor: Int, @ColorInt iconsColor: Int, clip: Boolean) {
        binding.run {
            toolbar.run {
                setToolbarBackgroundColor(backgroundColor)
                setNavigationButtonsColor(iconsColor)
                setRightTextColor(iconsColor)
            }
            root.apply {
                clipChildren = clip
                clipToPadding = clip
                setBackgroundColor(backgroundColor)
            }
        }
    }

    fun showBalance(
        balance: Amount,
        @StringRes cardStatusText: Int,
        @ColorInt balanceLabelColor: Int,
        @ColorInt cardStatusTextColor: Int,
    ) {
        binding.run {
            // The amount is formatted with the locale of the balance text view.
            tvBalance.text = balance.formatCurrency(tvBalance.localeCompat)
            tvBalance.setTextColor(balanceLabelColor)
            cardStatus.setTextColor(cardStatusTextColor)
            cardStatus.text = getString(cardStatusText)
        }
    }

    /**
     * Both buttons always get the same visibility and colours. Inverted means white text and
     * ripple on a translucent white background; otherwise brand text and ripple on a white
     * background.
     */
    fun setTransferButtons(visible: Boolean, invertedColors: Boolean) {
        binding.run {
            pmbDeposit.isVisible = visible
            pmbWithdraw.isVisible = visible
            if (invertedColors) {
                val textColor = this.context.getColor(ColorResources.white)
                // The ripple is given as a resource id, not a resolved colour, because
                // setRippleColorResource takes an id.
                val rippleColor = ColorResources.white
                val bgColor = this.context.getColor(ColorResources.white_op10)

                pmbDeposit.apply {
                    setTextColor(textColor)
                    setRippleColorResource(rippleColor)
                    backgroundTintList = ColorStateList.valueOf(bgColor)
                }
                pmbWithdraw.apply {
                    setTextColor(textColor)
                    setRippleColorResource(rippleColor)
                    backgroundTintList = ColorStateList.valueOf(bgColor)
                }
            } else {
                val bgColor = this.context.getColor(ColorResources.white)
                val textColor = this.context.getColor(ColorResources.brand_light)
                val rippleColor = ColorResources.brand_mid

                pmbDeposit.apply {
                    setTextColor(textColor)
                    setRippleColorResource(rippleColor)
                    backgroundTintList = ColorStateList.valueOf(bgColor)
                }
                pmbWithdraw.apply {
                    setTextColor(textColor)
                    setRippleColorResource(rippleColor)
                    backgroundTintList = ColorStateList.valueOf(bgColor)
                }
            }
        }
    }

    /** The wallet's data changed: the card's token state is read again. */
    inner class GooglePayCardListener : GooglePayDataChangedListener {
        override fun onDataChanged() {
            viewModel.onPaymentTokenStateUpdate()
        }
    }

    /**
     * Failures are only tracked, with the message, the wallet API error code, the name and the
     * code. They are sent to Mixpanel plus the channels in ALL_EXCEPT_MIXPANEL_AND_FIREBASE.
     */
    inner class GooglePayCallback : MppPushCardToGooglePayListener, GooglePayTokenizeListener {
        override fun onFailure(error: MppError) {
            val channels = listOf(AnalyticsChannel.MIXPANEL) + ALL_EXCEPT_MIXPANEL_AND_FIREBASE
            viewModel.analyticsUseCase.track(
                GooglePayDebugEvents.Event.CARD_TOKENIZATION_FAILURE,
                mapOf(
                    GooglePayDebugEvents.Error.MESSAGE.value to error.message,
                    GooglePayDebugEvents.Error.GOOGLE_CODE.value to error.walletApiErrorCode.toString(),
                    GooglePayDebugEvents.Error.NAME.value to error.name,
                    GooglePayDebugEvents.Error.CODE.value to error.code.toString()
                ),
                channels
            )
        }

        /**
         * This overload with token details and the one without them below both end in
         * onAddedToGooglePay, and the token values are not used.
         */
        override fun onSuccess(
            token: String?,
            tokenId: String?,
            paymentNetwork: MppPaymentNetwork?
        ) {
            viewModel.onAddedToGooglePay()
        }

        override fun onSuccess() {
            viewModel.onAddedToGooglePay()
        }
    }
}
