/*
 * Shared string constants naming the lost-money, pending-switch, switch and recommendation values,
 * so callers compare against one spelling.
 */
package com.renterio.app.features.switching.view.models

const val MY_LOST_MONEY = "my_lost_money"
const val PENDING_SWITCH = "pending_switch"
const val DETECTED_RECOMMENDATION = "detected_recommendation"
const val COMMON_RECOMMENDATION = "common_recommendation"
const val LOST_MONEY_TYPE = "lost_money_type"
const val SWITCH = "switch"
