/*
 * Sealed padding type with two forms: explicit start, top, end and bottom values that each default
 * to zero, or the UnspecifiedPadding object.
 */
package ui.padding

sealed interface PaddingValues {
    class PaddingValuesImpl(
        private val start: Float = 0f,
        private val top: Float = 0f,
        private val end: Float = 0f,
        private val bottom: Float = 0f,
    ) : PaddingValues

    object UnspecifiedPadding : PaddingValues

    companion object
}
