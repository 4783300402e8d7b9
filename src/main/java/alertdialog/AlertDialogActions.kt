package alertdialog

/**
 * Every callback defaults to a no-op. Equality compares lambda references, so instances built with
 * fresh lambdas are never equal.
 */
data class AlertDialogActions(
    val onConfirmButtonClicked: () -> Unit = { }, // Called when the confirm button is pressed.
    val onDismissButtonClicked: () -> Unit = { }, // Called when the dismiss button is pressed.
    val onDismissRequest: () -> Unit = { }, // Passed to the dialog as its dismiss request handler.
) {
    override fun toString(): String =
        "PlumAlertDialogActions(onConfirmButtonClicked=$onConfirmButtonClicked, onDismissButtonClicked=$onDismissButtonClicked, onDismissRequest=$onDismissRequest)"
}
