/*
 * Non-instantiable holder whose private constructor leaves only its empty companion object.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.declaration

class DeclarationFragmentNoArgs private constructor() {
    companion object
}
