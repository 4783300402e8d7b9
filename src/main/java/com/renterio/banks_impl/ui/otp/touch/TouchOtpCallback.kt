/*
 * Puts two unrelated callbacks behind one zero-argument function chosen by id, casting receiver to
 * the type each case needs. Id 0 builds Koin parameters from the fragment's navigation arguments.
 * Any other id navigates up from the ComposeView's NavController and returns Unit.
 */
package com.renterio.banks_impl.ui.otp.touch

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.renterio.banks.domain.models.OtpAuth
import com.renterio.banks.domain.models.ScaMethod
import org.koin.core.parameter.parametersOf
import app.sca.ScaMethodLookup

class TouchOtpCallback(
    val receiver: Any,
    val id: Int,
) : () -> Any {
    override operator fun invoke(): Any {
        when (id) {
            0 -> {
                // A receiver of any other type throws ClassCastException here.
                val instance = receiver as InstitutionTouchOtpFragment
                val navArgs = instance.navArgs
                // Order is OtpAuth, display name, then SCA method list; a missing session or name
                // becomes an empty string and a missing method array an empty list.
                return parametersOf(
                    OtpAuth(
                        session = navArgs.session ?: "",
                        authenticationType = navArgs.chosenScaMethod.name,
                    ),
                    navArgs.institutionDisplayName ?: "",
                    navArgs.scaMethods?.asList()
                        ?.map { name -> ScaMethodLookup.fromName(name) } ?: emptyList<ScaMethod>(),
                )
            }
            else -> {
                val instance = receiver as ComposeView
                // findNavController throws if no NavController is attached to this view.
                instance.findNavController().navigateUp()
                return Unit
            }
        }
    }
}
