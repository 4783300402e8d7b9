package com.renterio.app.features.savings.view.fragments

/**
 * This must equal the key that SavingsFragmentArgs uses for isFromSuccessfulInstantDeposit.
 */
private const val ARGUMENT_INSTANT_DEPOSIT = "isFromSuccessfulInstantDeposit"
