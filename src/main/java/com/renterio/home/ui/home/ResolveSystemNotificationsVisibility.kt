package com.renterio.home.ui.home

import com.renterio.config.models.Feature
import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.resolverSystemNotificationsVisibility() {
    // update may rerun this lambda on contention, repeating the feature check.
    _screenSubNavgationState.update {
        it.copy(
            isSystemPanelVisible = featureRepo.isFeatureEnabled(Feature.SYSTEM_NOTIFICATIONS_WIDGET),
        )
    }
}
