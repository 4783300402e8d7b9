/*
 * Handles taps on the close-account request screen. Type 0 sends the CancellationFlow effect into
 * the engine held by the fragment's viewModel, where EffectHandler type 1 turns it into
 * navigation. Every other type navigates up.
 */
package com.renterio.youraccount_impl.view.fragments

import android.view.View
import androidx.navigation.fragment.findNavController
import com.renterio.youraccount_impl.view.model.CloseAccountActionsView

class CloseAccountRequestClickListener(private val fragment: CloseAccountRequestFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val viewModel = fragment.viewModel
                val engine = viewModel.value
                engine.effects.send(CloseAccountActionsView.Effect.CancellationFlow)
            }
            else -> {
                fragment.findNavController().navigateUp()
            }
        }

    }
}
