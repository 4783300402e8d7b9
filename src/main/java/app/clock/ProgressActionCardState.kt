/*
 * Holds the card's inputs; progress and stroke width have defaults, and both texts must be
 * supplied.
 */
package app.clock

data class ProgressActionCardState(
    val progress: Float = 0f,
    val strokeWidth: Float = 2f,
    val title: String,
    val subtitle: String,
)
