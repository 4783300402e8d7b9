/*
 * Stores every argument of one SearchAppBar call and repeats that call each time it is invoked.
 * The incoming changedFlags is ignored.
 */
package com.renterio.ui.compose.appbar

class ToolbarContent(
    val title: String,
    val modifier: N0.g_2?,
    val navigationIcon: Boolean,
    val actions: String?,
    val source: Float,
    val disabled: ((B0.j_2, Int) -> Unit)?,
    val onValueChanged: (() -> Unit)?,
    val defaultValue: Int,
    val loading: (() -> Unit)?,
    val options: ((Any?) -> Unit)?,
    val changed: Int,
    val defaultFlags: Int,
) : (B0.j_2, Int) -> Unit {
    override fun invoke(composer: B0.j_2, changedFlags: Int) {
        // The stored changed value is ORed with 1 and passed through B0.c_2.I before reaching
        // SearchAppBar. defaultFlags is passed unchanged.
        SearchAppBar(
            title,
            modifier,
            navigationIcon,
            actions,
            source,
            disabled,
            onValueChanged,
            defaultValue,
            loading,
            options,
            composer,
            B0.c_2.I(changed or 1),
            defaultFlags,
        )
    }
}
