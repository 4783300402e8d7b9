/*
 * View effect that carries only the network status of a create or edit pocket request.
 */
package com.renterio.app.features.savings.view.views

import com.renterio.app.features.savings.view.models.CreateEditPocketNetworkStatus

data class PocketViewEffect(
    val status: CreateEditPocketNetworkStatus
)
