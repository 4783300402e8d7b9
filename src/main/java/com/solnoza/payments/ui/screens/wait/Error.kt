/*
 * Wraps a CoreError as a WaitScreens case that is compared by value.
 */
package com.solnoza.payments.ui.screens.wait

import com.solnoza.payments.core.domain.errors.CoreError

data class Error(val error: CoreError) : WaitScreens
