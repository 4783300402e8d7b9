/*
 * Wraps one of three composables as a single lambda object, passing it the stored func and arg;
 * case picks the composable and so decides what type arg must have.
 */
package com.renterio.funds.onboarding.ui.explainer.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.renterio.transfer_impl.ui.setup.TickIcon
import com.renterio.ui.compose.textfield.otp.OtpDigit
import com.renterio.ui.compose.textfield.otp.OtpTextFieldState

// Shared restart lambda; [case] selects which composable is invoked again.
class ContentLambda(private val case: Int, private val func: Int , private val arg: Any?): @Composable () -> Unit{
    @Composable
    override fun invoke() {
            // Every case past 1 reaches OtpDigit, and an arg of the wrong type throws
            // ClassCastException when invoked.
            when(case){
                0 -> ExplainerBulletRow((arg as String), func)
                1 -> (arg as RowScope).TickIcon(func)
                else -> OtpDigit(func, (arg as OtpTextFieldState))
            }
        }
}
