/*
 * A WaitScreens case that pairs a Payment with a Waiting value and is compared field by field.
 */
package com.solnoza.payments.ui.screens.wait

import com.solnoza.payments.core.domain.payments.Payment

data class PaymentStatusChanged(val payment: Payment, val waitingScreen: Waiting) : WaitScreens
