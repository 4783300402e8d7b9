package com.renterio.cash_isa_impl.ui.transfer_in.isa_creation

/**
 * Immutable screen snapshot; BriteRenCreationState() gives both selections Empty, the
 * call-to-action disabled and no validation error, so changing any field means making a copy.
 */
data class BriteRenCreationState(
    val providerState: UiState<String> = UiState.Empty,
    val accountTypeState: UiState<BriteRenTypeView> = UiState.Empty,
    val isCtaEnabled: Boolean = false,
    val declarationUrl: String = "",
    val validationError: IntPair? = null
) {
    override fun toString(): String =
        "State(providerState=$providerState, accountTypeState=$accountTypeState, isCtaEnabled=$isCtaEnabled, declarationUrl=$declarationUrl, validationError=$validationError)"
}
