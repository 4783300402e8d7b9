/*
 * Fills a scaffold body with the order confirmation screen, using the inner padding the scaffold
 * passes in. A padded column stacks, in order: an optional upsell dialog, ConfirmOrderContent, an
 * optional crypto disclaimer, a spacer and a close button. The dialog's title, text and icon are
 * built from the state's free-trades info and resolved through the current Context. onDismiss and
 * onConfirm go only to ConfirmOrderContent, while the dialog and the close button use callbacks
 * from Actions.
 */
package com.renterio.investments.order.orderconfirm.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.renterio.subscription.view.ProductView
import gk.Actions
import gk.OrderConfirmState
import designsystem.R as DesignR
import localization.R

internal class ConfirmOrderScaffoldContent(
    private val modifier: Modifier,
    private val uiState: OrderConfirmState,
    private val actions: Actions,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The scaffold padding is applied first so the content clears the app bars. The extra 16
        // dp goes on the sides and bottom only, with no extra top inset.
        Column(
            modifier = modifier
                .padding(paddingValues)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
        ) {

            // The dialog needs both this flag and non-null freeTradesInfo. If freeTradesInfo is
            // null, no dialog is shown even when the flag is set.
            if (uiState.shouldDisplayUpsellDialog) {
                val context = LocalContext.current
                // Builds the upsell dialog texts from the free trades info
                val upsellDialogInfo: OrderConfirmState.UpsellDialogInfo? = when (val freeTradesInfo = uiState.freeTradesInfo) {
                    null -> null
                    else -> {
                        // For the text, upsellOption.total picks the plural form and is also the
                        // second format argument. The first argument is the label of the offered
                        // plan, looked up through ProductView.
                        OrderConfirmState.UpsellDialogInfo(
                            title = when {
                                // When this is the last free trade, freeTrades.total is both the
                                // plural quantity and the format argument. For example, a total of
                                // 5 selects the plural form for 5 and inserts 5 into the title.
                                // Otherwise a fixed generic title is used.
                                freeTradesInfo.freeTrades.isLastFreeTrade() -> context.resources.getQuantityString(
                                    R.plurals.confirmOrder_upsellDialogTitle, freeTradesInfo.freeTrades.total, freeTradesInfo.freeTrades.total
                                )
                                else -> context.getString(R.string.confirmOrder_upsellDialogTitleGeneric)
                            },
                            text = context.resources.getQuantityString(
                                R.plurals.confirmOrder_upsellDialogText,
                                freeTradesInfo.upsellOption.total,
                                context.getString(ProductView.fromPlanType(freeTradesInfo.upsellOption.subscriptionType).labelId),
                                freeTradesInfo.upsellOption.total,
                            ),
                            icon = when {
                                // The icon follows the same last-free-trade test as the title, so
                                // the coins icon always comes with the counted title.
                                freeTradesInfo.freeTrades.isLastFreeTrade() -> DesignR.drawable.ic_coins_stack_purple
                                else -> DesignR.drawable.ic_magic_wand_purple
                            }
                        )
                    }
                }
                // UpsellDialog is composed only when the info was built; a null result skips it.
                upsellDialogInfo?.let { UpsellDialog(info = it, actions = actions) }
            }

            ConfirmOrderContent(
                uiState = uiState,
                actions = actions,
                onDismiss = onDismiss,
                onConfirm = onConfirm,
            )

            val context = LocalContext.current
            // Only crypto assets get a bottom disclaimer. Every other asset type yields null, and
            // nothing is shown.
            val bottomDisclaimerResId = when (uiState.assetType) {
                AssetType.CRYPTO -> R.string.crypto_detailsBottomDisclaimer
                else -> null
            }
            bottomDisclaimerResId?.let { SectionTitle(title = context.getString(it)) }
            Spacer(Modifier.height(16.dp))
            // The close button calls onDoneClicked from Actions, not the onDismiss passed to this
            // class.
            CloseButton(onClick = actions.onDoneClicked)
        }
    }
}
