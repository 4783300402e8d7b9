/*
 * Defines every user intent the ISA creation screen sends to BriteRenCreationViewModel.onAction:
 * field edits and focus taps, opening and choosing from the pickers, help, and continue.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.isa_creation

sealed interface BriteRenCreationAction {
    data class ISAValueChanged(val value: String) : BriteRenCreationAction
    data object ISAValueFocused : BriteRenCreationAction
    data class AccountNumberChanged(val value: String) : BriteRenCreationAction
    data object AccountNumberFocused : BriteRenCreationAction
    data object SelectIsaAccountType : BriteRenCreationAction
    data object SelectIsaProvider : BriteRenCreationAction

    data class ProviderSelected(val provider: String) : BriteRenCreationAction

    /**
     * The id is looked up among the loaded account types, and an id with no match is ignored.
     */
    data class AccountTypeSelected(val id: String) : BriteRenCreationAction
    data object HelpClicked : BriteRenCreationAction
    data object Continue : BriteRenCreationAction
}
