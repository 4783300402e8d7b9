package com.renterio.transfer_impl.ui.success

import com.renterio.vrp_public.domain.models.VrpBannerStatus
import kotlinx.coroutines.flow.update

// Shows the VRP prompt once the banner status becomes visible.
internal suspend fun TransferSuccessViewModel.onVrpPromptStatus(status: VrpBannerStatus) =
    when (status) {
        // Other statuses leave showVrpPrompt as it is, so this never sets it back to false.
        VrpBannerStatus.VISIBLE -> stateFlow.update { it.copy(shouldShowVrpPrompt = true) }
        else -> Unit
    }
