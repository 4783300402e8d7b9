/*
 * Wraps a UserName as a ReasonSelectionState value; toString prints only the name field.
 */
package com.renterio.compliance.ui.overview.legalName

import com.renterio.compliance.domain.models.overview.UserName

data class BackWithUserName(
    val name: UserName,
) : ReasonSelectionState {
    override fun toString(): String = "BackWithResult(name=$name)"
}
