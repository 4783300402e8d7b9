package com.renterio.app.features.switching.view.models

/**
 * Single action value, GO_TO_BACKSTACK, for the white-label lost money screen.
 */
enum class CommonLostMoneyWhiteLabelActions {
    GO_TO_BACKSTACK
}
