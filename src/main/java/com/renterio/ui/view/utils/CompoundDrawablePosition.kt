/*
 * Enumerates the four sides on which a compound drawable can sit.
 */
package com.renterio.ui.view.utils

enum class CompoundDrawablePosition {
    LEFT,
    TOP, RIGHT, BOTTOM
}
