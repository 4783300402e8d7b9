/*
 * Puts five button composables behind one invoke, so a single class can stand in for each of them.
 * The constructor stores the arguments and invoke passes them on during composition. text,
 * isActive, mode and onClick are untyped slots, and their meaning and required runtime type depend
 * on kind. If an argument has the wrong type, the cast throws ClassCastException when invoke runs,
 * not when the object is built.
 */
package app.ui.backicon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renterio.investments.onBoarding.ui.step.legalStuffEtf.ContinueSection
import com.renterio.onboarding.ui.common.components.countrypicker.CountryItem
import com.renterio.onboarding.ui.common.model.PhoneCountry
import com.renterio.pockets.ui.conversion.selection.NextButton
import ui.button.Button
import f0.i_2

// Re-invokes one of several button composables; [kind] selects which one.
class ComposableActionLambda(
    private val kind: Int,
    private val text: Any,
    private val isActive: Boolean,
    private val mode: Boolean,
    private val onClick: Function<Unit>,
    flags: Int,
) {
    @Composable
    operator fun invoke() {
        // Any kind other than 0 to 3, including negative values, falls through to Button with text
        // used as its label.
        when (kind) {
            0 -> {
                // For kind 0, mode reaches SubmitButton as isAccented, which that composable
                // passes on as the button's enabled flag.
                val modifier = text as Modifier
                SubmitButton(
                    isLoading = isActive,
                    isAccented = mode,
                    modifier = modifier,
                    onSubmitPressed = onClick as () -> Unit,
                )
            }
            1 -> {
                val state = text as (Boolean) -> Unit
                ContinueSection(
                    onAccepted = state,
                    isBottomCtaLoading = isActive,
                    bottomCtaType = mode,
                    onCtaClick = onClick as () -> Unit,
                )
            }
            2 -> {
                // Kind 2 is the only case where onClick takes an argument, so it must accept the
                // PhoneCountry of the row.
                val country = text as PhoneCountry
                CountryItem(
                    phoneCountry = country,
                    isCurrent = isActive,
                    isEnabled = mode,
                    onCountrySelected = onClick as (PhoneCountry) -> Unit,
                )
            }
            3 -> {
                val scope = text as i_2
                scope.NextButton(
                    enabled = isActive,
                    isLoading = mode,
                    onClick = onClick as () -> Unit,
                )
            }
            else -> {
                val variant = text as String
                Button(
                    onClick = onClick as () -> Unit,
                    label = variant,
                    type = isActive,
                    enabled = mode,
                )
            }
        }
    }
}
