/*
 * Shows the security settings screen, where the checked state of the biometric unlock switch
 * follows the view model's biometricsStatus. The row is hidden when biometric prompts are
 * unavailable. Each status update syncs the switch, and the first update also attaches a
 * BiometricsSwitchListener, which reaches back into this fragment for its viewModel.
 */
package com.renterio.youraccount_impl.view

import android.os.Bundle
import android.view.View
import app.biometric.BiometricPromptHelper
import com.renterio.onboarding.ui.enablebiometrics.EnableBiometricsViewModel
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.ui.view.list_item.PlumMenuRow
import com.renterio.youraccount_impl.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.util.gone
import app.ui.util.show

class SecurityFragment : BaseFragment(R.layout.fragment_security) {

    val viewModel: EnableBiometricsViewModel by viewModel(parameters = { parametersOf() })
    private lateinit var toolbar: PlumToolbar
    private lateinit var biometricsUnlockRow: PlumMenuRow
    private var biometricsSwitchListener: BiometricsSwitchListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The row used by this observer is assigned further down; a lifecycle-aware observer
        // registered here delivers values only once the view lifecycle has started.
        viewModel.biometricsStatus.observe(viewLifecycleOwner) { biometricStatus ->
            updateBiometricsSwitch(biometricStatus)
        }
        viewModel.refreshBiometricsStatus()

        toolbar = view.findViewById(R.id.toolbar)
        biometricsUnlockRow = view.findViewById(R.id.pmr_biometrics_unlock)

        // The row is made visible or gone on each view creation, based on whether biometric
        // prompts are available.
        if (BiometricPromptHelper(this).isAvailable()) {
            biometricsUnlockRow.show()
        } else {
            biometricsUnlockRow.gone()
        }

        toolbar.setNavigationOnClickListener { popBack() }

        // System back calls popSafe, while the toolbar's navigation button calls popBack.
        addBackPressedCallback {
            popSafe()
        }
    }

    private fun updateBiometricsSwitch(status: Boolean) {
        // switchState is written only when it differs from status; for example, status true with
        // the switch already on writes nothing.
        biometricsUnlockRow.takeIf { it.switchState != status }?.switchState = status
        // The listener is attached after the first status has been applied to the row, and only
        // once across all later updates.
        if (biometricsSwitchListener == null) {
            val listener = BiometricsSwitchListener(this)
            biometricsSwitchListener = listener
            biometricsUnlockRow.switchListener = listener
        }
    }
}
