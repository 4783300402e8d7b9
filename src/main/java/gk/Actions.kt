/*
 * Bundles UI event callbacks into one value; three default to no-ops when omitted.
 */
package gk

internal data class Actions(
    val onDoneClicked: () -> Unit,
    val onSplitterClicked: () -> Unit,
    val onTotalAmountClicked: () -> Unit = {},
    val onUpsell: () -> Unit = {},
    val onUpsellDialogDismissed: () -> Unit,
    val onCommissionFreeTradeClicked: () -> Unit,
    val onExplainerDismissed: () -> Unit = {},
)
