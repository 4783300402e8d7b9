/*
 * Serves as a no-argument callback whose behaviour is picked by kind: kinds 0 to 5 each send one
 * fixed BriteRenCreationAction to a handler held in target, and any other kind builds an initial
 * text field state from a String target.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.isa_creation

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class ActionClickLambda(val target: Any, val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // For kinds 0 to 5 target must be a function accepting BriteRenCreationAction; a
                // target of another shape fails at this cast or at the call, and the value
                // returned is the handler's Unit.
                val onAction = target as (BriteRenCreationAction) -> Unit
                return onAction.invoke(BriteRenCreationAction.SelectIsaProvider)
            }
            1 -> {
                val onAction = target as (BriteRenCreationAction) -> Unit
                return onAction.invoke(BriteRenCreationAction.SelectIsaAccountType)
            }
            2 -> {
                val onAction = target as (BriteRenCreationAction) -> Unit
                return onAction.invoke(BriteRenCreationAction.AccountNumberFocused)
            }
            3 -> {
                val onAction = target as (BriteRenCreationAction) -> Unit
                return onAction.invoke(BriteRenCreationAction.ISAValueFocused)
            }
            4 -> {
                val onAction = target as (BriteRenCreationAction) -> Unit
                return onAction.invoke(BriteRenCreationAction.HelpClicked)
            }
            5 -> {
                val onAction = target as (BriteRenCreationAction) -> Unit
                return onAction.invoke(BriteRenCreationAction.Continue)
            }
            else -> {
                // Initial text field state with the cursor placed at the end of the text
                val it = target as String
                // For target "1234" this gives TextRange(4), a collapsed range with start and end
                // both at 4, wrapped in mutable Compose state so later edits can replace it.
                return mutableStateOf(TextFieldValue(text = it, selection = TextRange(it.length)))
            }
        }
    }
}
