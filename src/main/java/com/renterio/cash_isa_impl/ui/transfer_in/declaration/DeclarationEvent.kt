/*
 * Declares the closed set of declaration events: four stateless objects and one carrying a URL.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.declaration

sealed interface DeclarationEvent {
    object BackEvent : DeclarationEvent
    object CloseEvent : DeclarationEvent
    object SubmitEvent : DeclarationEvent
    object ContinueEvent : DeclarationEvent
    data class ShowDeclarationEvent(val url: String) : DeclarationEvent
}
