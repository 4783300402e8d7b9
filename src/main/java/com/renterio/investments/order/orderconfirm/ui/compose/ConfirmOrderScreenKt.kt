/*
 * Renders an order confirmation screen in Jetpack Compose. It shows a scrollable summary of the
 * asset and the order details with a close button at the bottom, all inside a modal bottom sheet
 * layout that shows explainers. Data flows one way: OrderConfirmState is read to build each row
 * and the sheet body, and every tap is forwarded to an OrderConfirmActions callback. The sheet is
 * driven by state.explainerType: a non-null value opens it, and when the sheet settles back to
 * Hidden the screen calls onExplainerDismissed. createPreviewState builds a fixed sample state.
 */
package com.renterio.investments.order.orderconfirm.ui.compose

import investments.amounts.formatAmount
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.button.Button
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.FreeTradesInfo
import com.renterio.investments.order.common.domain.models.Logo
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.common.ui.models.InfoIconPosition
import com.renterio.investments.order.orderconfirm.ui.entity.ExplainerType
import com.renterio.utilities.Amount
import gk.Actions as OrderConfirmActions
import gk.OrderConfirmState
import com.renterio.app.R as DrawableR
import app.resources.LocaleUtils.currentLocale
import app.datetime.isToday
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import localization.R
import app.ui.investments.showLogo
import com.renterio.investments.order.orderpreview.compose.showFreeTradesExplainer
import app.ui.investments.showInfoRow
import app.ui.investments.showTitleText
import promo.PromoCard
import promo.PromoCardState
import theme.borderColor
import theme.scrimColor

/**
 * Picks the sheet body from state.explainerType, so the sheet always shows whichever explainer the
 * state currently names.
 */
@Composable
private fun ExplainerContent(
    state: OrderConfirmState,
    actions: OrderConfirmActions,
) {
    when (state.explainerType) {
        ExplainerType.TOTAL_AMOUNT -> {
            showTitleText(
                title = stringResource(id = R.string.investmentsOrder_explainerAmountMayDifferTitle),
                text = stringResource(id = R.string.investmentsOrder_explainerAmountMayDifferDescription),
            )
        }

        ExplainerType.COMMISSION_FREE_TRADES -> {
            // With no freeTradesInfo the sheet body is empty. Otherwise the explainer gets a copy
            // whose freeTrades has been passed through inc(), so it sees a different value from
            // the one the details card uses, while the state object itself is left unchanged.
            state.freeTradesInfo?.let { freeTradesInfo ->
                showFreeTradesExplainer(
                    freeTradesInfo = freeTradesInfo.copy(freeTrades = freeTradesInfo.freeTrades.inc()),
                    onFeesLearnMoreClicked = actions.onUpsell,
                )
            }
        }

        // No explainer selected means no sheet content. This is the normal case while the sheet is
        // hidden.
        null -> Unit
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ConfirmOrderScreen(
    state: OrderConfirmState,
    actions: OrderConfirmActions,
    modifier: Modifier = Modifier,
) {
    // skipHalfExpanded makes show() go straight from Hidden to fully expanded, so the sheet never
    // stops at half height.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    val scope = rememberCoroutineScope()

    // Back only closes the sheet while it is visible; when it is hidden the press falls through to
    // outer handlers. hide() suspends for the animation, so it runs in the remembered scope.
    BackHandler(enabled = sheetState.isVisible) {
        scope.launch {
            sheetState.hide()
        }
    }

    // Keyed on the settled sheet value, so it fires on every close, whether by swipe, scrim tap or
    // back. It also fires on first composition, because the sheet starts Hidden.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            actions.onExplainerDismissed()
        }
    }

    // Reruns only when explainerType changes. Opening the same explainer twice therefore needs the
    // value to change in between, for example to null via onExplainerDismissed. If a new type
    // arrives while the sheet is open, only the content swaps.
    LaunchedEffect(state.explainerType) {
        if (state.explainerType != null && sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            sheetState.show()
        }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            ExplainerContent(
                state = state,
                actions = actions,
            )
        },
        sheetState = sheetState,
        sheetShape = RectangleShape,
        scrimColor = MaterialTheme.colors.scrimColor,
    ) {
        // The two info callbacks are wrapped here, so the content composables only deal in plain
        // lambdas.
        ConfirmOrderBottomSheet(
            state = state,
            actions = actions,
            onAmountInfoClicked = { actions.onTotalAmountClicked() },
            onCommissionFreeTradeClicked = { actions.onCommissionFreeTradeClicked() },
            modifier = modifier,
        )
    }
}

/**
 * Declared on ColumnScope so weight(1f) can be used. The scrolling content takes whatever height
 * is left above the close button, which stays pinned at the bottom.
 */
@Composable
internal fun ColumnScope.ConfirmOrderContent(
    state: OrderConfirmState,
    actions: OrderConfirmActions,
    onAmountInfoClicked: () -> Unit,
    onCommissionFreeTradeClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .weight(1f)
            .verticalScroll(rememberScrollState()),
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            showLogo(state.assetLogo, 64f)
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = state.assetName,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = MaterialTheme.typography.subtitle2,
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(id = R.string.investmentsOrder_detailsTitle),
            style = MaterialTheme.typography.subtitle1,
        )
        Spacer(modifier = Modifier.height(8.dp))

        // The amount info icon only appears for ETF sell orders. takeIf turns the callback into
        // null otherwise, e.g. for a FUND BUY, and showInfoRow receives that null as onInfoClick.
        val shouldShowInfoIcon = state.assetType == AssetType.ETF && state.orderType == OrderType.SELL
        OrderDetails(
            state = state,
            onAmountInfoClicked = onAmountInfoClicked.takeIf { shouldShowInfoIcon },
            onCommissionFreeTradeClicked = onCommissionFreeTradeClicked,
        )

        Spacer(modifier = Modifier.height(32.dp))
        // The regular-investment promo is shown only when the state asks for a next step. Its tap
        // goes to onSplitterClicked.
        if (state.shouldShowNextStepCta) {
            NextStepButton(
                onClick = { actions.onSplitterClicked() },
            )
        }
    }
}

/**
 * The label comes from the platform's android.R.string.ok rather than the app's own localization
 * resources.
 */
@Composable
private fun CloseButton(
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        content = { Text(text = stringResource(id = android.R.string.ok)) },
    )
}

/**
 * Adds a 16dp gap and then a caption-styled title inside the caller's column.
 */
@Composable
private fun ColumnScope.SectionTitle(title: String) {
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = title,
        style = MaterialTheme.typography.caption,
    )
}

/**
 * The whole row, text plus icon, is the click target. The icon has no content description, so
 * screen readers announce only the text.
 */
@Composable
private fun InfoText(
    text: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.caption,
        )
        Spacer(modifier = Modifier.width(6.dp))
        Icon(
            painter = painterResource(id = DrawableR.drawable.ic_info_tiny),
            contentDescription = null,
            tint = MaterialTheme.colors.onSurface,
        )
    }
}

/**
 * The top bar has an empty title and mainly reserves space. The Scaffold's content padding is
 * applied to the column so the content starts below that bar.
 */
@Composable
private fun ConfirmOrderBottomSheet(
    state: OrderConfirmState,
    actions: OrderConfirmActions,
    onAmountInfoClicked: () -> Unit,
    onCommissionFreeTradeClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        topBar = { TopAppBar(title = {}) },
    ) { contentPadding ->
        Column(modifier = modifier.padding(contentPadding)) {
            ConfirmOrderContent(
                state = state,
                actions = actions,
                onAmountInfoClicked = onAmountInfoClicked,
                onCommissionFreeTradeClicked = onCommissionFreeTradeClicked,
            )
            CloseButton(
                onClick = { actions.onDoneClicked() },
            )
        }
    }
}

/**
 * Renders a subtitle heading above a full-width promo card. The card's own onClick carries the
 * tap, and the refresh icon is decorative.
 */
@Composable
private fun NextStepButton(
    onClick: () -> Unit,
) {
    Column {
        Text(
            stringResource(id = R.string.investmentIndividualFund_confirmOrderNextStep),
            style = MaterialTheme.typography.subtitle1,
        )
        Spacer(modifier = Modifier.height(12.dp))
        PromoCard(
            state = PromoCardState(
                title = stringResource(id = R.string.investmentsOrder_setUpRegularInvestment),
                subtitle = stringResource(id = R.string.investmentsOrder_automateFundInvestments),
                startSlot = {
                    Icon(
                        imageVector = Icons.Default.Refresh,
                        contentDescription = null,
                    )
                },
            ),
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick,
        )
    }
}

/**
 * Builds a bordered card of rows. Each row is added only when its source field is non-null, so an
 * order with no amount, estimate, reference or frequency produces a card with fewer rows.
 */
@Composable
private fun OrderDetails(
    state: OrderConfirmState,
    onAmountInfoClicked: (() -> Unit)?,
    onCommissionFreeTradeClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, MaterialTheme.colors.borderColor, RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val amount = state.amount
        if (amount != null) {
            showInfoRow(
                title = stringResource(id = R.string.investmentIndividualFund_confirmOrderTotalAmount),
                value = amount.formatAmount(LocalContext.current, state.assetType == AssetType.ETF && state.orderType == OrderType.SELL),
                onInfoClick = onAmountInfoClicked,
                infoIconPosition = InfoIconPosition.VALUE,
            )
        }

        val context = LocalContext.current
        val freeTradesInfo = state.freeTradesInfo
        // With freeTradesInfo and freeTrades both present: no free trades plus an active upsell
        // gives the upgrade prompt. Free trades left that are not the last one gives the one-used
        // message. Everything else, including the last free trade or no trades with an inactive
        // upsell, says all are used. If either value is null, no line is shown.
        val commissionFreeMessage = if (freeTradesInfo != null && freeTradesInfo.freeTrades != null) {
            when {
                !freeTradesInfo.freeTrades.hasFreeTrades && freeTradesInfo.upsellOption.active ->
                    context.getString(R.string.confirmOrder_upgradeForCommissionFreeTrades)

                freeTradesInfo.freeTrades.hasFreeTrades && !freeTradesInfo.freeTrades.isLastFreeTrade ->
                    context.getString(R.string.confirmOrder_oneFreeTradeUsed)

                else -> context.getString(R.string.confirmOrder_youHaveUsedAllFreeTrades)
            }
        } else {
            null
        }
        if (commissionFreeMessage != null) {
            InfoText(
                text = commissionFreeMessage,
                onClick = onCommissionFreeTradeClicked,
            )
        }

        val estimatedCompletionAt = state.estimatedCompletionAt
        if (estimatedCompletionAt != null) {
            showInfoRow(
                title = stringResource(id = R.string.investmentIndividualFund_confirmOrderEstimate),
                value = LocalContext.current.let { estimateContext ->
                    if (estimatedCompletionAt.isToday()) {
                        estimateContext.getString(R.string.todayKey)
                    } else {
                        estimatedCompletionAt.format(
                            DateTimeFormatter.ofPattern(
                                "EEEE, d MMMM",
                                currentLocale(estimateContext),
                            ),
                        )
                    }
                },
            )
        }

        val reference = state.reference
        if (reference != null) {
            showInfoRow(
                title = stringResource(id = R.string.investmentIndividualFund_confirmOrderReferenceNumber),
                value = reference,
            )
        }

        // frequencyLabel needs a Context to build its text. A null result skips the row.
        state.frequencyLabel(LocalContext.current)?.let { frequency ->
            showInfoRow(
                title = stringResource(id = R.string.investmentsOrder_detailsItemFrequency),
                value = frequency,
            )
        }
    }
}

/**
 * Builds a FUND BUY sample, so the amount row never shows the info icon. commissionFreeTrade only
 * toggles the next-step promo, and transfer fills frequencyInfo.
 */
private fun createPreviewState(
    commissionFreeTrade: Boolean = false,
    reference: String? = null,
    transfer: OrderConfirmState.OrderFrequency? = null,
    freeTradesInfo: FreeTradesInfo? = null,
) = OrderConfirmState(
    assetType = AssetType.FUND,
    assetName = "Tech Giants",
    orderType = OrderType.BUY,
    amount = Amount(201.1),
    estimatedCompletionAt = LocalDate.of(2023, 9, 22),
    reference = reference,
    shouldShowNextStepCta = commissionFreeTrade,
    assetLogo = Logo.Emoji("💹", "#FF6E8B99"),
    frequencyInfo = transfer,
    freeTradesInfo = freeTradesInfo,
)
