package com.renterio.app.features.switching.view.models

/**
 * Single action value, GO_TO_BACKSTACK, for the common lost money screen.
 */
enum class CommonLostMoneyActions {
    GO_TO_BACKSTACK
}
