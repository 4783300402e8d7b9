/*
 * Declares a class that cannot be instantiated and has an empty companion object.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen

internal class ExplainerScreenDefaults private constructor() {
    companion object {}
}
