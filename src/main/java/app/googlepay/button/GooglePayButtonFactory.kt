/*
 * Builds a configured Google Pay PayButton from a Context. An instance can be passed wherever a
 * (Context) -> PayButton is expected. Theme and type are passed as their value fields, with the
 * corner radius in pixels and the allowed payment methods as one string, in a single initialize
 * call.
 */
package app.googlepay.button

import android.content.Context
import com.google.android.gms.wallet.button.ButtonOptions
import com.google.android.gms.wallet.button.PayButton
import com.renterio.google_pay.ui.ButtonTheme
import com.renterio.google_pay.ui.ButtonType

class GooglePayButtonFactory(
    val theme: ButtonTheme,
    val type: ButtonType,
    val cornerRadiusPx: Int,
    val allowedPaymentMethods: String
) : (Context) -> PayButton {
    override fun invoke(context: Context): PayButton {
        return PayButton(context).apply {
            initialize(
                ButtonOptions.newBuilder()
                    .setButtonTheme(theme.value)
                    .setButtonType(type.value)
                    .setCornerRadius(cornerRadiusPx)
                    .setAllowedPaymentMethods(allowedPaymentMethods)
                    .build()
            )
        }
    }
}
