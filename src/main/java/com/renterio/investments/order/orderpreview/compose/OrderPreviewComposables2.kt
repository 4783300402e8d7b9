/*
 * Renders the order preview screen in Jetpack Compose: showScreen shows a spinner for the
 * Placeholder state. For Content it either hands off to the payment processor, when an instant
 * deposit authorization is pending, or draws the preview inside a modal bottom sheet layout. The
 * preview body is a Scaffold with a title bar, the order details and a bottom bar that shows
 * either an error snackbar or an asset-specific disclaimer above the confirm button. Explainer
 * sheets are driven by state: an info tap reports an ExplainerType through actions.onInfoClicked,
 * the new state.explainerType opens the sheet, and hiding the sheet reports null back so the state
 * clears. User input leaves only through OrderPreviewActions or the passed callbacks, and the only
 * state held here is the remembered sheet state and coroutine scope.
 */
package com.renterio.investments.order.orderpreview.compose

import android.annotation.SuppressLint
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.button.PlumButton
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.FreeTrades
import com.renterio.investments.order.common.domain.models.FreeTradesInfo
import com.renterio.investments.order.common.domain.models.Logo
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.common.domain.models.UpsellOption
import com.renterio.investments.order.orderpreview.entity.ExplainerType
import com.renterio.investments.order.orderpreview.entity.OrderDisclaimerType
import com.renterio.subscription.domain.models.AvailablePlanType
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.ui.compose.toast.SnackBarState
import com.renterio.utilities.Amount
import com.solnoza.payments.ui.screens.processor.Processor
import com.solnoza.payments.ui.screens.processor.ProcessorContext
import app.resources.LocaleUtils
import frequency.isRecurring
import java.util.Currency
import kotlinx.coroutines.launch
import app.markethours3.MarketHours2
import app.ui.investments.showLogo
import app.ui.investments.showTitleText
import order.preview.model.OrderCommission
import order.preview.model.OrderDisclaimer
import order.preview.model.OrderDisclaimerLink
import app.orderpreview.InstantDepositAuthorization
import app.orderpreview.OrderPreviewActions
import app.orderpreview.OrderPreviewState
import snackbar.showSnackBar
import textcomponent.LinkTextComponent
import textcomponent.TextComponentParams
import com.renterio.app.R
import theme.scrimColor

/**
 * Picks the bottom bar from state.bottomBarState. An Error shows a snackbar instead of the confirm
 * area. Loading, which carries the isLoading flag, shows the disclaimer and confirm button.
 */
@Composable
fun showStatus(
    state: OrderPreviewState.Content,
    onErrorDismissed: () -> Unit,
    onConfirmClicked: () -> Unit,
    onDisclaimerClicked: (OrderDisclaimerType) -> Unit
) {
    when (val bottomBarState: OrderPreviewState.Content.BottomBarState = state.bottomBarState) {
        is OrderPreviewState.Content.BottomBarState.Error -> showError(bottomBarState, onErrorDismissed)
        is OrderPreviewState.Content.BottomBarState.Loading -> showConfirmation(state, bottomBarState, onConfirmClicked, onDisclaimerClicked)
    }
}

/**
 * Builds the disclaimer for the asset type, then the confirm button, which stays disabled while
 * confirmation.isLoading is true so a pending order cannot be confirmed twice.
 */
@Composable
fun showConfirmation(
    state: OrderPreviewState.Content,
    confirmation: OrderPreviewState.Content.BottomBarState.Loading,
    onConfirmClicked: () -> Unit,
    onDisclaimerClicked: (OrderDisclaimerType) -> Unit
) {
    Column {
        @SuppressLint("LocalContextGetResourceValueCall")
        val context: Context = LocalContext.current
        // Each branch passes the same strings both as format arguments and as link entries, so
        // every link label also appears in the message. Asset types without a branch, ETF for
        // example, yield null and show the button alone.
        val orderDisclaimer = when (state.assetType) {
            AssetType.STOCK -> {
                // The safe call makes a null frequencyOption count as a one-off order, which falls
                // through to the single-link stock disclaimer.
                if (state.frequencyOption?.isRecurring() == true) {
                    val learnMore: String = context.getString(R.string.investWithdraw_learnMore)
                    val capitalAtRiskRepeatInvestment = context.getString(R.string.capitalAtRiskRepeatInvestmentDisclaimer_tc)

                    // A recurring stock order gets two links: learn more opens the risk disclosure
                    // and the second opens the repeat investment terms.
                    val links: List<OrderDisclaimerLink> =
                        listOf(
                            OrderDisclaimerLink(learnMore, OrderDisclaimerType.STOCKS_RISK_DISCLOSURE),
                            OrderDisclaimerLink(capitalAtRiskRepeatInvestment, OrderDisclaimerType.STOCKS_REPEAT_INVESTMENT_TERMS_AND_CONDITIONS)
                        )

                    val text: String = context.getString(
                        R.string.investmentsOrderPreview_disclaimerRepeatInvestment,
                        *arrayOf(
                            learnMore, capitalAtRiskRepeatInvestment
                        )
                    )

                    OrderDisclaimer(text, links)
                } else {
                    val learnMore: String = context.getString(R.string.investWithdraw_learnMore)

                    val links: List<OrderDisclaimerLink> =
                        listOf(
                            OrderDisclaimerLink(learnMore, OrderDisclaimerType.STOCKS_RISK_DISCLOSURE)
                        )

                    val text: String = context.getString(
                        R.string.investmentsOrderPreview_disclaimer,
                        *arrayOf(
                            learnMore
                        )
                    )

                    OrderDisclaimer(text, links)
                }
            }
            AssetType.CRYPTO -> {
                val learnMore: String = context.getString(R.string.investWithdraw_learnMore)

                val links: List<OrderDisclaimerLink> =
                    listOf(
                        OrderDisclaimerLink(learnMore, OrderDisclaimerType.CRYPTO_RISK_DISCLOSURE_LEARN_MORE)
                    )

                val text: String = context.getString(
                    R.string.investmentsOrderPreview_cryptoDisclaimer,
                    *arrayOf(
                        learnMore
                    )
                )

                OrderDisclaimer(text, links)
            }
            // Two strings are formatted into the fund message, but only learnMore is registered as
            // a link, so the trading disclosure is plain text.
            AssetType.FUND -> {
                val tradingDisclosure: String = context.getString(R.string.capitalAtRiskRepeatInvestmentDisclaimer_tradingDisclosure)
                val learnMore: String = context.getString(R.string.investWithdraw_learnMore)

                val links: List<OrderDisclaimerLink> =
                    listOf(
                        OrderDisclaimerLink(learnMore, OrderDisclaimerType.FUNDS_RISK_DISCLOSURE_LEARN_MORE)
                    )

                val text: String = context.getString(
                    R.string.capitalAtRiskPriceFluctuationDisclaimer,
                    *arrayOf(
                        tradingDisclosure,
                        learnMore
                    )
                )

                OrderDisclaimer(text, links)
            }
            else -> null
        }

        orderDisclaimer?.let {
            // Maps each link label to a click handler that reports that link's disclaimer type.
            // associate keeps the last entry for a repeated label, so two links with equal text
            // would collapse into one.
            val linkTextMap: Map<String, () -> Unit> =
                it.links.associate { link ->
                    link.link to { onDisclaimerClicked(link.type) }
                }

            // Start padding only, no end padding, so the text may run to the right edge.
            LinkTextComponent(
                it.text, TextComponentParams.Links(linkTextMap),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
            )
        }

        confirmButton(
            text = stringResource(R.string.investmentsOrderPreview_ctaLabelConfirmOrder),
            enabled = !confirmation.isLoading,
            onClick = onConfirmClicked
        )
    }
}

/**
 * Sheet content for the current explainer. Each type that needs data shows nothing when that data
 * is null, which leaves an empty sheet rather than failing.
 */
@Composable
fun showExplainer(state: OrderPreviewState.Content, actions: OrderPreviewActions) {
    when (state.explainerType) {
        ExplainerType.FX_FEE -> {
            // The fee explainer also receives freeTradesInfo because the ETF case shows the free
            // trades explainer instead of fee text.
            state.commission?.let {
                showFeeExplainer(state.assetType, it, state.freeTradesInfo, { actions.onFeesLearnMoreClicked() })
            }
        }
        ExplainerType.COMMISSION_FREE_TRADES -> {
            state.freeTradesInfo?.let {
                showFreeTradesExplainer(it, { actions.onFeesLearnMoreClicked() })
            }
        }
        ExplainerType.MARKET_TIME -> {
            state.marketTimeInfo?.let {
                MarketHours2.MarketHoursPopup(it.marketOpenTime, it.marketCloseTime)
            }
        }
        ExplainerType.TOTAL_AMOUNT -> {
            showTitleText(
                stringResource(R.string.investmentsOrder_explainerAmountMayDifferTitle),
                stringResource(R.string.investmentsOrder_explainerAmountMayDifferDescription)
            )
        }
        // The when over orderType has no else, so it compiles only while BUY and SELL cover every
        // OrderType, and a new type forces a choice of text here.
        ExplainerType.PRICE_REFRESH -> {
            showTitleText(
                stringResource(R.string.crypto_priceRefreshes),
                when (state.orderType) {
                    OrderType.BUY -> stringResource(R.string.crypto_priceRefreshesBuyExplanation)
                    OrderType.SELL -> stringResource(R.string.crypto_priceRefreshesSellExplanation)
                }
            )
        }
        else -> Unit /* Safe to ignore */
    }
}

/**
 * Shared full-width confirm button. The label takes LocalContentColor so it follows the button's
 * enabled and disabled colours.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun confirmButton(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The "confirm" test tag is exposed as a resource id through testTagsAsResourceId, so tests
    // that find views by resource id can reach the button.
    PlumButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp)
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
            .testTag("confirm"),
        enabled = enabled
    ) {
        Text(
            text,
            modifier = Modifier.padding(8.dp),
            color = LocalContentColor.current,
            style = MaterialTheme.typography.button
        )
    }
}

/**
 * Wraps the preview in a modal sheet that carries the explainers. skipHalfExpanded = true makes
 * the sheet move only between Hidden and Expanded.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showContent(actions: OrderPreviewActions, state: OrderPreviewState.Content, onBackClicked: () -> Unit, modifier: Modifier) {
    val coroutineScope = rememberCoroutineScope()
    // Starts Hidden, so on first composition the effect below reports null once before any
    // explainer is chosen.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Back closes the explainer sheet while it is shown
    BackHandler(sheetState.isVisible) {
        coroutineScope.launch { sheetState.hide() }
    }

    // Every time the sheet settles to Hidden, swiped away, scrim tapped or closed with back, the
    // explainer type is cleared. Without this, state.explainerType would keep its value and
    // tapping the same info button again would not retrigger the effect that opens the sheet.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            actions.onInfoClicked(null)
        }
    }

    // Trace: tapping the total amount info sets explainerType to TOTAL_AMOUNT, this effect runs
    // and shows the sheet; closing it reports null, and the next tap changes the key again. A null
    // key leaves the sheet as it is.
    LaunchedEffect(state.explainerType) {
        if (state.explainerType != null) {
            coroutineScope.launch { sheetState.show() }
        }
    }

    // sheetContent reads the same state, so the sheet redraws for whichever explainer is current.
    ModalBottomSheetLayout(
        sheetContent = { showExplainer(state, actions) },
        sheetState = sheetState,
        sheetShape = RectangleShape,
        scrimColor = MaterialTheme.colors.scrimColor(),
        content = {
            showSheet(state, actions, onBackClicked, { actions.onInfoClicked(it) }, modifier)
        }
    )
}

/**
 * Shows the bottom bar error as an error-styled snackbar whose action runs onDismissed.
 */
@SuppressLint("LocalContextGetResourceValueCall")
@Composable
fun showError(error: OrderPreviewState.Content.BottomBarState.Error, onDismissed: () -> Unit) {
    val context: Context = LocalContext.current

    // The Hidden case maps to the insufficient funds message. A GeneralError shows its own
    // message, falling back to the generic text when that message is null.
    val message = when (error) {
        OrderPreviewState.Content.BottomBarState.Error.Hidden ->
            context.getString(R.string.investmentsOrderPreview_insufficientFundsError)
        is OrderPreviewState.Content.BottomBarState.Error.GeneralError ->
            error.message ?: context.getString(R.string.investmentsOrderPreview_genericError)
    }

    // The action label follows the same split: Hidden gets the enter-new-amount label, and every
    // other error gets dismiss.
    val actionLabel =
        context.getString(
            when (error) {
                OrderPreviewState.Content.BottomBarState.Error.Hidden ->
                    R.string.investmentsOrderPreview_enterNewAmountLabel
                else ->
                    R.string.dismiss
            }
        )

    val snackbarMessage = OrderPreviewSnackbarMessage(
        actionLabel,
        message,
        onDismissed
    )

    showSnackBar(snackbarData = snackbarMessage, modifier = null, type = SnackBarState.ERROR)
}

/**
 * Fee text per asset type. commission is read only for crypto, where its amount is formatted with
 * the app locale from LocaleUtils. ETF shows the free trades explainer when info is present, and
 * other types show nothing.
 */
@Composable
fun showFeeExplainer(type: AssetType, commission: OrderCommission, info: FreeTradesInfo?, onInfoClicked: () -> Unit) {
    when (type) {
        AssetType.STOCK -> {
            showTitleText(
                stringResource(R.string.investmentsOrder_explainerFeeTitle),
                stringResource(R.string.investmentsOrder_explainerFxFeeStocksDescription)
            )
        }
        AssetType.CRYPTO -> {
            showTitleText(
                stringResource(R.string.investmentsOrder_explainerFeeTitle),
                stringResource(
                    R.string.crypto_commissionDisclaimer,
                    commission.amount.formatCurrency(LocaleUtils.getLocale(LocalContext.current))
                )
            )
        }
        AssetType.ETF -> {
            info?.let {
                showFreeTradesExplainer(it, onInfoClicked)
            }
        }
        else -> Unit
    }
}

/**
 * Full-screen spinner, 24dp with a 3dp stroke, centred, used while the state is Placeholder.
 */
@Composable
fun showLoading() {
    Box(Modifier.fillMaxSize()) {
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .size(24.dp),
            strokeWidth = 3.dp
        )
    }
}

/**
 * Centres the logo horizontally in a full-width row.
 */
@Composable
fun showLogo(logo: Logo) {
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        // This two-argument call resolves to the imported showLogo, which takes the size, not to
        // this one-argument function, so it does not recurse.
        showLogo(logo, 64f)
    }
}

/**
 * The close button calls onSkipClicked only when it is non-null, so a null action makes the button
 * do nothing.
 */
@Composable
fun showSheet(state: OrderPreviewState.Content, actions: OrderPreviewActions, onBackClicked: () -> Unit, onExplainerClicked: (ExplainerType) -> Unit, modifier: Modifier) {
    // The body is padded by the Scaffold's padding values so the details are not drawn under the
    // top or bottom bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            showAppBar(R.string.investmentsOrderPreview_title, onBackClicked, { actions.onSkipClicked?.invoke() })
        },
        bottomBar = {
            showStatus(
                state,
                { actions.onErrorDismissed() },
                { actions.onConfirmClicked() },
                { actions.onDisclaimerClicked(it) }
            )
        }
    ) { paddingValues ->
        OrderPreviewDetails(state, onExplainerClicked, Modifier.padding(paddingValues))
    }
}

/**
 * A pending instant deposit authorization takes priority: the payment processor replaces the whole
 * preview, sheet and bottom bar included, until the state drops it.
 */
@Composable
fun showOrderPreview(state: OrderPreviewState.Content, actions: OrderPreviewActions, onBackClicked: () -> Unit, modifier: Modifier) {
    // Smart cast lets the property be passed as non-null, because it is a stable val read in this
    // module.
    if (state.instantDepositAuthorization != null) {
        showProcessor(state.instantDepositAuthorization, actions)
    } else {
        showContent(actions, state, onBackClicked, modifier)
    }
}

/**
 * Entry point. The when covers Placeholder and Content with no else, so it relies on these being
 * the only OrderPreviewState cases.
 */
@Composable
fun showScreen(state: OrderPreviewState, actions: OrderPreviewActions, onBackClicked: () -> Unit, modifier: Modifier = Modifier) {
    when (state) {
        OrderPreviewState.Placeholder -> showLoading()
        is OrderPreviewState.Content -> showOrderPreview(state, actions, onBackClicked, modifier)
    }
}

/**
 * Title bar with a close action on the right and a back arrow; the back press is routed through
 * onBack. Neither icon sets a content description.
 */
@Composable
fun showAppBar(@StringRes titleRes: Int, onBackClicked: () -> Unit, onDismissClicked: () -> Unit) {
    val title: String = stringResource(titleRes)

    showTitleToolbar(
        title = title,
        actions = {
            IconButton(onClick = onDismissClicked) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        },
        navigationIcon = {
            Icon(Icons.Filled.ArrowBack, contentDescription = null)
        },
        onBack = onBackClicked
    )
}

@Composable
fun showProcessor(paymentContext: InstantDepositAuthorization, actions: OrderPreviewActions) {
    // Copies the authorization fields into a processor payment context. shouldPresentResultScreen
    // = false turns off the processor's own result screen, so the outcome comes back through the
    // callbacks below.
    val context = ProcessorContext.PaymentContext(
        paymentId = paymentContext.paymentId,
        resourceToken = paymentContext.resourceToken,
        redirectUrl = paymentContext.redirectUri,
        paymentPreferencesConfiguration = ProcessorContext.PaymentPreferences(shouldPresentResultScreen = false),
    )

    // Success and failure results are forwarded unchanged to the instant deposit actions.
    Processor(
        context = context,
        onSuccess = { actions.onInstantDepositSuccess(it) },
        onFailure = { actions.onInstantDepositFailure(it) }
    )
}

/**
 * Builds a FreeTradesInfo from fixed values; only the plan type and the discount flag come from
 * the caller.
 */
fun createFreeTradesInfo(subscriptionType: AvailablePlanType, isDiscounted: Boolean): FreeTradesInfo {
    // 5 of 10 free trades used on the given plan.
    val freeTrades = FreeTrades(used = 5, total = 10, subscriptionType = subscriptionType)
    // The upsell always names EU_PREMIUM with 20 trades, and it is active only when isDiscounted
    // is true.
    val upsell = UpsellOption(total = 20, subscriptionType = AvailablePlanType.EU_PREMIUM, active = isDiscounted)
    // FX fee of 0.25 in GBP. Currency.getInstance throws for an unknown code, and "GBP" is a valid
    // ISO 4217 code.
    val fxFee = Amount(amount = .25, currency = Currency.getInstance("GBP"))
    return FreeTradesInfo(freeTrades, upsell, fxFee)
}
