/*
 * Start value for the retailer interstitial's once-per-second countdown.
 */
@file:JvmName("CashbackRetailerTransitionViewModelKt")

package com.renterio.app.features.cashback.view.viewmodels

const val RETAILER_INITIAL_COUNTER_VALUE = 4
