package com.renterio.banks_impl.ui.otp.sms

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.renterio.banks.domain.models.OtpAuth
import org.koin.core.parameter.parametersOf

/**
 * The receiver is kept untyped, and each branch casts it to the type that branch needs. A wrong
 * receiver type throws ClassCastException.
 */
class OtpSmsAction(val `$this_withUi`: Any?, val type: Int) : () -> Any {
    override fun invoke(): Any =
        when (type) {
            // A null session or display name becomes an empty string before it reaches
            // the view model's parameters. The chosen method is passed as its enum constant name.
            0 ->
                (`$this_withUi` as InstitutionSmsOtpFragment).navArgs.run {
                    parametersOf(
                        OtpAuth(
                            session = session.orEmpty(),
                            authenticationType = chosenScaMethod.name,
                        ),
                        institutionDisplayName.orEmpty(),
                    )
                }

            // This returns Unit so it fits the () -> Any shape.
            1 ->
                (`$this_withUi` as ComposeView).let { composeView ->
                    composeView.findNavController().navigateUp()
                    Unit
                }

            else -> {
                (`$this_withUi` as (SmsOtpAction) -> Unit).invoke(SmsOtpAction.Dismiss)
                // Any type other than 0 or 1 sends Dismiss to the receiver's callback.
                Unit
            }
        }
}
