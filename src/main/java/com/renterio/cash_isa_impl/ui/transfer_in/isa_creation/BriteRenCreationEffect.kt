/*
 * Lists the one-off effects the creation screen can emit: moving on with the collected criteria,
 * showing help, or opening a provider or account-type picker with its choices.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.isa_creation

import com.renterio.cash_isa.domain.models.BriteRenAccountType
import com.renterio.cash_isa_impl.domain.IsaCreationCriteria

sealed interface BriteRenCreationEffect {

    data class NavigateFurther(val criteria: IsaCreationCriteria) : BriteRenCreationEffect
    data object ShowHelp : BriteRenCreationEffect
    data class ShowProviderPicker(val providers: List<String>) : BriteRenCreationEffect
    data class ShowIsaTypePicker(val accountTypes: List<BriteRenAccountType>) : BriteRenCreationEffect
}
