package com.renterio.cash_isa_impl.ui.transfer_in.declaration

internal suspend fun DeclarationViewModel.emitDeclarationUrl(
    declarationUrl: String
) {
    // send suspends until the channel can accept the event.
    eventChannel.send(DeclarationEvent.ShowDeclarationEvent(declarationUrl))
}
