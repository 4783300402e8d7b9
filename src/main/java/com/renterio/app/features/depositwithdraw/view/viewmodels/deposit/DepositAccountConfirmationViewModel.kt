package com.renterio.app.features.depositwithdraw.view.viewmodels.deposit

/**
 * The page name reported depends on which of these two strings is chosen.
 */
private const val PAGE_NAME_DEPOSIT = "deposit_confirmation"

private const val PAGE_NAME_FD = "first_deposit_confirmation"
