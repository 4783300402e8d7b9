package com.renterio.app.features.savings.view.viewmodel

/**
 * File-private names for the promo button and the screen.
 */
private const val PROMO_BUTTON_NAME = "start_transfer_to_interest"
private const val SCREEN_NAME = "pocket_details"
