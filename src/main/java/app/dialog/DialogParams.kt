/*
 * Groups the title, subtitle and both button texts for a dialog.
 */
package app.dialog

data class DialogParams(
    val title: String,
    val subtitle: String,
    val positiveButtonText: String,
    val negativeButtonText: String,
)
