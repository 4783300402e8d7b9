/*
 * Four placements, each pairing a top or bottom edge with a horizontal direction.
 */
package com.renterio.ui.compose.spotlight

enum class SpotlightPositionDirection {
    BOTTOM_LEFT_TO_RIGHT,
    BOTTOM_RIGHT_TO_LEFT,
    TOP_LEFT_TO_RIGHT,
    TOP_RIGHT_TO_LEFT
}
