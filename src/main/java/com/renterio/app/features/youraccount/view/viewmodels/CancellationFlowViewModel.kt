package com.renterio.app.features.youraccount.view.viewmodels

/**
 * Private to this file, so only code in `CancellationFlowViewModel.kt` can see it.
 */
private const val LONG_TERM_USER_DEPOSIT_THRESHOLD = 20
