/*
 * Turns a compound button's checked change into a callback on the target object, with kind
 * choosing how the target is read. Each branch casts target with as, so a target that does not
 * match its kind throws ClassCastException when the button is toggled.
 */
package app.ui.resources

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.renterio.crypto_impl.ui.onboarding.terms.SupportToolbarListener
import com.renterio.crypto_impl.ui.onboarding.terms.TermsAndConditionsView
import com.renterio.ui.view.component.PlumMaterialSwitch
import com.renterio.ui.view.list_item.PlumMenuRow
import kotlinx.coroutines.flow.update

class CheckedChangeListener(
    private val target: Any,
    private val kind: Int
): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        when (kind) {
            // Kind 0 takes the target as a menu row and calls its switch listener's onChecked or
            // onUnchecked.
            0 -> {
                val row = target as PlumMenuRow
                when (checked) {
                    true -> row.switchListener?.onChecked()
                    false -> row.switchListener?.onUnchecked()
                }
            }
            1 -> {
                val t = target as PlumMaterialSwitch
                when (checked) {
                    true -> t.switchListener?.onSwitchOn()
                    false -> t.switchListener?.onSwitchOff()
                }
            }
            // Kind 2 writes the toggle into the fragment view model's state: checking it enables
            // the call-to-action in the idle state, and unchecking it disables it.
            2 -> {
                val t = target as SupportToolbarListener
                val stateFlow = t.fragment.viewModel.stateFlow

                when (checked) {
                    true -> {
                        val actionState = TermsAndConditionsView.CtaState.Enabled.IDLE
                        // update applies copy atomically to the state, so the cta and toggle
                        // fields always change together.
                        stateFlow.update { it.copy(cta = actionState, toggle = true) }
                    }
                    false -> {
                        val actionState = TermsAndConditionsView.CtaState.Disabled
                        stateFlow.update { it.copy(cta = actionState, toggle = false) }
                    }
                }
            }
            else -> {
                val chip = target as Chip
                val d = chip.j

                if (d != null) {
                    val delegate = (d as com.google.android.material.internal.a_2).a
                    val changed =
                        if (checked) delegate.a(chip) else delegate.f(chip, delegate.e)
                    if (changed) delegate.e()
                }

                // The chip's own i_4 listener is then given the same button and state, whether or
                // not j was set.
                chip.i_4?.onCheckedChanged(button, checked)
            }
        }
    }
}
