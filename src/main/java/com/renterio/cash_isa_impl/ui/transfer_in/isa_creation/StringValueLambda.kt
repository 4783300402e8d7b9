/*
 * Text change callback: kind 0 forwards the raw string to callback, kind 1 wraps it as
 * AccountNumberChanged, and any other kind wraps it as IsaValueChanged.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.isa_creation

class StringValueLambda(val callback: (Any) -> Unit, val kind: Int) : (String) -> Unit {

    override fun invoke(value: String) {
        when (kind) {
            0 -> {
                callback.invoke(value)
            }
            1 -> {
                callback.invoke(BriteRenCreationAction.AccountNumberChanged(value))
            }
            else -> {
                callback.invoke(BriteRenCreationAction.IsaValueChanged(value))
            }
        }
    }
}
