/*
 * The one effect here, a request to dismiss the screen.
 */
package com.renterio.savers_impl.ui.payday.choose.first_last

sealed class PayDayFirstLastEffect {
    object DismissEffect: PayDayFirstLastEffect()
}
