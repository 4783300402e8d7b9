/*
 * Produces a value on demand from an owner that is cast according to kind. Kind 0 gives Koin
 * parameters wrapping LinkingData, built from the fragment's navigation arguments, and any other
 * kind gives a stored boolean. An owner that does not match its kind throws ClassCastException at
 * the cast.
 */
package com.renterio.banks_impl.ui.linkingcheck

import com.renterio.sharedprefs.SharedPrefs
import org.koin.core.parameter.parametersOf

// kind 0 builds the view model parameters from the fragment's arguments;
// any other kind reads the logged-in entry through the view model
class InstitutionDataSupplier(
    private val owner: Any,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val fragment = owner as LinkingCheckFragment
            val result = fragment.navArgs.result
            // A null or unrecognized result falls back to ERROR in fromValue, so success becomes
            // false.
            val success = AuthenticationResultRaw.fromValue(result).isSuccess
            val institutionData = InstitutionData(
                institution = fragment.navArgs.institution,
                session = fragment.navArgs.session,
                forFs = fragment.navArgs.forFs,
                success = success
            )

            val otpData = OtpData(
                institutionDisplayName = fragment.navArgs.institutionDisplayName.orEmpty(),
                session = fragment.navArgs.session,
                chosenScaMethod = fragment.navArgs.chosenScaMethod.orEmpty(),
                scaMethods = fragment.navArgs.scaMethods.contentToString()
            )
            // This is wrapped in parametersOf so the result can be cast to the ParametersHolder
            // that the fragment's viewModel factory expects.
            parametersOf(
                LinkingData(
                    institutionData = institutionData,
                    otpData = otpData
                )
            )
        }
        else -> (owner as LinkingCheckViewModel).sharedPrefsRepository.getBoolean(SharedPrefs.LOGGED_IN)
    }
}
