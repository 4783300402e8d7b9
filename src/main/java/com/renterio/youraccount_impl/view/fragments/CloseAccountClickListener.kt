/*
 * Turns a tap on the close-account screen into one action, chosen by the integer type fixed at
 * construction. Types 0, 1 and 2 each send one effect (pause auto deposits, help, close account)
 * into the effects channel of the engine held by the fragment's viewModel. EffectHandler type 0
 * has branches for these effects.
 */
package com.renterio.youraccount_impl.view.fragments

import android.view.View
import androidx.navigation.fragment.findNavController
import com.renterio.youraccount_impl.view.model.CloseAccountActionsView

class CloseAccountClickListener(private val fragment: CloseAccountFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any type not listed, negative ones included, falls to navigateUp.
        when (type) {
            0 -> {
                val viewModel = fragment.viewModel
                val engine = viewModel.value
                engine.effects.send(CloseAccountActionsView.Effect.PauseAutoDeposits)
            }
            1 -> {
                val viewModel = fragment.viewModel
                val engine = viewModel.value
                engine.effects.send(CloseAccountActionsView.Effect.Help)
            }
            2 -> {
                val viewModel = fragment.viewModel
                val engine = viewModel.value
                engine.effects.send(CloseAccountActionsView.Effect.CloseAccount)
            }
            else -> {
                fragment.findNavController().navigateUp()
            }
        }
    }

}
