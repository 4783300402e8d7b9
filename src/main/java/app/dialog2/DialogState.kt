/*
 * Resource ids, an optional format argument and callbacks that ShowDialog turns into a dialog.
 */
package app.dialog2

data class DialogState(
    val titleResId: Int,
    val contentResId: Int,
    val contentArg: String? = null,
    val primaryButtonTextResId: Int,
    val secondaryButtonTextResId: Int? = null,
    val primaryButtonAction: () -> Unit,
    val secondaryButtonAction: () -> Unit = {},

)
