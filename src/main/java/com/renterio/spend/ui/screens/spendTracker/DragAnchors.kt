/*
 * Two named anchor positions for a drag, Center and End.
 */
package com.renterio.spend.ui.screens.spendTracker

enum class DragAnchors {
    Center,
    End,
}
