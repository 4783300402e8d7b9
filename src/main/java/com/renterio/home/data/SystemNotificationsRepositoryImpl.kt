package com.renterio.home.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.getstarted.ui.getstartedsplash.SplashMapperFunction
import com.renterio.home.domain.models.SystemNotifications
import home.notifications.SystemNotificationsRepository
import notifications2.SystemNotificationsApi

class SystemNotificationsRepositoryImpl(
    private val api: SystemNotificationsApi
) : SystemNotificationsRepository {

    override suspend fun fetchSystemNotifications(): Either<Failure, SystemNotifications> {
        // The API's Either result is mapped with SplashMapperFunction(1) into the
        // SystemNotifications type this repository's interface returns.
        return api.getSystemNotifications().map(SplashMapperFunction(1))
    }
}
