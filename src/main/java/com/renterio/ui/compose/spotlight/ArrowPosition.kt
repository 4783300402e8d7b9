/*
 * bubbleBackground reserves arrow space below the body for BOTTOM values and above it for TOP
 * values.
 */
package com.renterio.ui.compose.spotlight

enum class ArrowPosition {
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    TOP_LEFT,
    TOP_RIGHT;

    companion object
}
