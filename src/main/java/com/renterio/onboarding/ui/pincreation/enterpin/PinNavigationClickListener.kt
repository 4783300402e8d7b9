package com.renterio.onboarding.ui.pincreation.enterpin

import android.view.View
import androidx.navigation.fragment.findNavController
import com.renterio.platform.view.BaseFragment

/**
 * Click listener shared by the PIN screens.
 *
 * **kind = 0** — navigates up from [EnterPinFragment].
 *
 * **any other kind** — navigates from [ReenterPinFragment] with
 * [ReenterPinFragmentDirections.actionReenterPinFragmentToCreatePin], passing its
 * fromResetPin argument on.
 */
public class PinNavigationClickListener(
    private val fragment: BaseFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // The casts are unchecked. Kind 0 needs an EnterPinFragment and any other kind needs a
            // ReenterPinFragment; anything else throws ClassCastException.
            0 -> (fragment as EnterPinFragment).findNavController().navigateUp()
            else -> (fragment as ReenterPinFragment).apply {
                // Passing fromResetPin on keeps the reset context when the user goes back to the
                // Create screen.
                findNavController().navigate(
                    ReenterPinFragmentDirections.actionReenterPinFragmentToCreatePin(
                        fromResetPin = navArgs.fromResetPin
                    )
                )
            }
        }
    }
}
