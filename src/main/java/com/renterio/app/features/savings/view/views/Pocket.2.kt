package com.renterio.app.features.savings.view.views

/**
 * One fixed emoji shared by every reference to the primary pocket.
 */
const val PRIMARY_POCKET_EMOJI = "💰"
