/*
 * Directions for startInfiniteScrolling: RIGHT scrolls by negative pixel offsets, LEFT by positive
 * ones.
 */
package com.renterio.platform.extensions

enum class ScrollDirection {
    RIGHT, LEFT
}
