package com.renterio.app.features.home.view.viewmodels

/**
 * A Double private to this file, so changes stay within RatingViewModel.kt.
 */
private const val FUTURE_AVAILABLE_BALANCE_AMOUNT = 50.0
