/*
 * Result screen state while loading, with an optional provider that defaults to null.
 */
package com.solnoza.payments.ui.screens.result

import com.solnoza.payments.core.domain.payments.PaymentProvider

data class Loading(val provider: PaymentProvider? = null) : ResultScreen
