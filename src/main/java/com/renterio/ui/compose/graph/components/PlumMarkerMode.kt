/*
 * Enumerates two modes, NORMAL and HIGHLIGHT, and no others.
 */
package com.renterio.ui.compose.graph.components

enum class PlumMarkerMode {
    NORMAL,
    HIGHLIGHT
}
