/*
 * Bundles the edited name, the UserName it started from and a CtaState, each defaulting to a fresh
 * instance.
 */
package com.renterio.compliance.ui.overview.legalName

import com.renterio.compliance.domain.models.overview.UserName

data class LegalNameState2(
    val nameState: NameState = NameState(),
    val originalUserName: UserName = UserName(),
    val ctaState: CtaState = CtaState()
) {

    /**
     * Prints as "State(...)" rather than under the class name.
     */
    override fun toString(): String =
        "State(nameState=$nameState, originalUserName=$originalUserName, ctaState=$ctaState)"
}
