/*
 * Logs a VRP banner status error at debug level and leaves the prompt state unchanged.
 */
package com.renterio.transfer_impl.ui.success

import com.renterio.vrp_public.domain.models.VrpBannerStatus
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

internal suspend fun TransferSuccessViewModel.onVrpPromptStatusError(send: FlowCollector<in VrpBannerStatus>, error: Throwable) =
    Logger.d(error)
