package com.renterio.app.features.card.view.fragments

const val DELIVERY_RESULT = "delivery_result"
/**
 * The stored string differs from the constant name, so search for both.
 */
const val KEY_IS_FROM_DELIVERY = "isReturningFromAddress"
