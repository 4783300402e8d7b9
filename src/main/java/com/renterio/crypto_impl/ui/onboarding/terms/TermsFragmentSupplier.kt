/*
 * Returns a value chosen by kind. Kind 0 gives Koin parameters holding the args' onboarding id and
 * step, and kind 1 gives parameters holding the fragment's activity. Kinds 2 and 3 give the
 * primary and disabled-background colours, resolved from the binding's theme. Any other kind
 * navigates back and returns Unit.
 */
package com.renterio.crypto_impl.ui.onboarding.terms

import androidx.navigation.fragment.findNavController
import com.renterio.app.platform.lifecycle.ContextUtils
import org.koin.core.parameter.parametersOf
import app.ui.util.ContextThemeUtils
import app.resources.AttrResources

internal class TermsFragmentSupplier(
    val kind: Int,
    val fragment: TermsAndConditionsFragment
) : () -> Any? {
    override fun invoke(): Any? {
        return when(kind) {
            0 -> parametersOf(fragment.args.onboardingId, fragment.args.step)
            1 -> parametersOf(fragment.activity)
            2 -> ContextThemeUtils.resolveDataValue(ContextUtils.bindingContext(fragment.binding), AttrResources.colorPrimary)
            3 -> ContextThemeUtils.resolveDataValue(
                ContextUtils.bindingContext(fragment.binding), AttrResources.disableBackgroundColor
            )
            else -> {
                fragment.findNavController().navigateUp()
                Unit
            }
        }
    }
}
