/*
 * Pairs a string with a color resolved during composition. The Error case returns
 * surfaceContainerLowestColor of A1_2.a as a Long.
 */
package app.singleton

import androidx.compose.runtime.Composable
import q0.A1_2
import remote.image.surfaceContainerLowestColor

sealed class TextSource(open val text: String) {

    @Composable
    abstract fun resolveColor(): Long

    data class Error(override val text: String) : TextSource(text) {
        @Composable
        override fun resolveColor(): Long = A1_2.a.surfaceContainerLowestColor
    }
}
