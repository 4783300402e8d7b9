package com.renterio.app.features.switching.view.models

/**
 * Changing this value changes it for every place that compares against it.
 */
const val COMMON_LOST_MONEY = "common_lost_money"
