package app.singleton

import androidx.compose.runtime.Composable
import q0.A1_2
import remote.image.onPrimaryFixedColor
import remote.image.secondaryFixedColor

/**
 * Populated and NotEditable resolve to the same colour; only Empty differs.
 */
sealed class EditState {
    data object Empty : EditState() {
        @Composable
        override fun resolveColor(): Long =
            A1_2.a.onPrimaryFixedColor
    }

    data object Populated : EditState() {
        @Composable
        override fun resolveColor(): Long =
            A1_2.a.secondaryFixedColor
    }

    data object NotEditable : EditState() {
        @Composable
        override fun resolveColor(): Long =
            A1_2.a.secondaryFixedColor
    }

    /**
     * Composable so that each subtype can read its colour during composition.
     */
    @Composable
    abstract fun resolveColor(): Long
}
