/*
 * Pairs a UserName with first- and last-name edit callbacks that default to no-ops.
 */
package com.renterio.compliance.ui.overview.legalName

import com.renterio.compliance.domain.models.overview.UserName

data class NameState(
    val userName: UserName = UserName(),
    val onFirstNameUpdated: (String) -> Unit = {},
    val onLastNameUpdated: (String) -> Unit = {}
)
