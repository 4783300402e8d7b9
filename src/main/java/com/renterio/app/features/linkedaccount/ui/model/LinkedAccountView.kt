/*
 * Returns true only when the account's connection status is OK and it is primary; any other
 * status, or a non-primary account, gives false.
 */
package com.renterio.app.features.linkedaccount.ui.model

import com.renterio.banks.domain.models.LinkConnectionStatus
import com.renterio.banks.domain.models.LinkedAccount

internal fun resolveVrpAccountStatus(linkedAccount: LinkedAccount): Boolean =
    linkedAccount.linkConnectionStatus == LinkConnectionStatus.OK && linkedAccount.isPrimary
