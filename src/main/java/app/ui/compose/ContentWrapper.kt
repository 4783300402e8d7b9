/*
 * Invocable that calls ContentScaffold or ContentBox again with the captured modifier, content and
 * defaults. kind 0 selects ContentScaffold, and any other value selects ContentBox.
 */
package app.ui.compose

import B0.j_2
import N0.g_2
import app.brain.status.ContentBox

// Re-invokes the owning composable when its restart scope is recomposed.
class ContentWrapper(
    private val modifier: g_2,
    private val content: J0.a_2,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changedFlags: Int) {
        // The flags are rebuilt from the captured value with bit 0 set; the incoming changedFlags
        // are ignored.
        val updatedChanged = B0.c_2.I(changed or 1)
        when (kind) {
            0 -> ContentScaffold(modifier, content, composer, updatedChanged, defaults)
            else -> ContentBox(modifier, content, composer, updatedChanged, defaults)
        }
    }
}
