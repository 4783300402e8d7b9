package com.renterio.cash_isa_impl.ui.transfer_in.declaration

internal suspend fun DeclarationViewModel.emitDeclarationUrl(
    declarationUrl: String
) {
    // trySend does not suspend, so the event is dropped if the channel cannot accept it.
    eventChannel.trySend(DeclarationEvent.ShowDeclarationEvent(declarationUrl))
}
