/*
 * Bundles the order preview's UI callbacks into one value that is passed around as a unit. Only
 * the confirm and error-dismiss handlers must be supplied. Skip is nullable, and every other
 * callback defaults to a no-op.
 */
package app.orderpreview

import com.renterio.investments.order.orderpreview.entity.ExplainerType
import com.renterio.investments.order.orderpreview.entity.OrderDisclaimerType
import com.solnoza.payments.ui.screens.processor.ProcessorResult

/**
 * As a data class, equality compares lambda references, so two instances built from fresh lambdas
 * are unequal even if they behave the same.
 */
data class OrderPreviewActions(
    val onSkipClicked: (() -> Unit)? = null,
    val onConfirmClicked: () -> Unit,
    val onErrorDismissed: () -> Unit,
    val onDisclaimerClicked: (OrderDisclaimerType) -> Unit = {},
    val onFeesLearnMoreClicked: () -> Unit = {},
    val onInfoClicked: (ExplainerType?) -> Unit = {},
    val onSippDialogDismissed: () -> Unit = {},
    val onSippDialogCancelClicked: () -> Unit = {},
    val onSippDialogConfirmClicked: () -> Unit = {},
    val onInstantDepositSuccess: (ProcessorResult.PaymentStep) -> Unit = {},
    val onInstantDepositFailure: (ProcessorResult.FailureReason) -> Unit = {},
    val onUpsell: () -> Unit = {},
) {
    // Prints all twelve properties under the name Actions, and each lambda appears through its own
    // toString.
    override fun toString(): String =
        "Actions(onSkipClicked=$onSkipClicked, onConfirmClicked=$onConfirmClicked, onErrorDismissed=$onErrorDismissed" +
            ", onDisclaimerClicked=$onDisclaimerClicked, onFeesLearnMoreClicked=$onFeesLearnMoreClicked" +
            ", onInfoClicked=$onInfoClicked, onSippDialogDismissed=$onSippDialogDismissed" +
            ", onSippDialogCancelClicked=$onSippDialogCancelClicked" +
            ", onSippDialogConfirmClicked=$onSippDialogConfirmClicked" +
            ", onInstantDepositSuccess=$onInstantDepositSuccess, onInstantDepositFailure=$onInstantDepositFailure" +
            ", onUpsell=$onUpsell)"
}
