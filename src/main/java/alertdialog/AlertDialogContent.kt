/*
 * Holds the texts, optional drawable icon id and button labels that AppAlertDialog renders; a null
 * dismissLabel leaves out the dismiss button.
 */
package alertdialog

data class AlertDialogContent(
    val title: String,
    val text: String,
    val icon: Int? = null,
    val confirmLabel: String,
    val dismissLabel: String?, // If null, hide dismiss
) {
    override fun toString(): String =
        "PlumAlertDialogContent(title=$title, text=$text, icon=$icon, confirmLabel=$confirmLabel, dismissLabel=$dismissLabel)"
}
